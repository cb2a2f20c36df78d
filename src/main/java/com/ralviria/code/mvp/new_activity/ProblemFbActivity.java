/*
 * Collects a feedback title, body, name and phone number, checks that none is blank, and posts
 * them to the feedback API. onViewClicked checks the trimmed inputs in a fixed order and passes
 * them to getFeedBack. getFeedBack sends the request on an IO thread and handles the reply on the
 * main thread. A reply with success 1 closes the screen, while a server error shows its message
 * and a request failure shows a fixed one, both leaving the input in place.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ProblemFbActivity extends ToolbarBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone_num)
    EditText editPhoneNum;
    @BindView(R.id.btn_keep_feedback)
    Button btnKeepFeedback;
    @BindView(R.id.et_feedback_title)
    EditText etFeedbackTitle;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_problem_fb;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("问题反馈");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_keep_feedback)
    public void onViewClicked() {
        // Values are trimmed, so input made only of spaces counts as empty.
        String content = etFeedback.getText().toString().trim();
        String userName = editName.getText().toString().trim();
        String userTel = editPhoneNum.getText().toString().trim();
        String userTitle = etFeedbackTitle.getText().toString().trim();
        // Fields are checked as title, content, name, phone, and only the first empty one is
        // reported before returning.
        if (StringUtils.isEmpty(userTitle)) {
            ToastUtils.showShortToast("请输入标题 ！");
            return;
        } else if (StringUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请输入要反馈的内容或者建议 ！");
            return;
        } else if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShortToast("请输入您的尊姓大名 ！");
            return;
        } else if (StringUtils.isEmpty(userTel)) {
            ToastUtils.showShortToast("请输入您的联系方式  ！");
            return;
        }

        getFeedBack(userName, userTel, content, userTitle);
    }


    private void getFeedBack(String name, String tel, String content, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("title", title);
        map.put("phone", tel);
        map.put("content", content);
        // The request runs on Schedulers.io() and both callbacks run on the main thread, so they
        // can show toasts and call finish.
        APIRetrofit.getAPIService().getFeedBack(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedBackEntity -> {
                    // When Tools.isAvailable reports true for the reply, it is dropped without any
                    // message.
                    if (Tools.isAvailable(feedBackEntity)) {
                        return;
                    }
                    // Only success == 1 counts as accepted; any other value shows the server's
                    // errMsg.
                    if (feedBackEntity.getSuccess() == 1) {
                        ToastUtils.showShortToast("反馈成功");
                        finish();
                    } else {
                        ToastUtils.showShortToast(feedBackEntity.getErrMsg());
                    }
                }, throwable -> {
                    // Network or parsing errors end here with a fixed message, leaving the screen
                    // open so the user can retry.
                    ToastUtils.showShortToast("反馈失败，请稍后重试");
                });
    }
}
