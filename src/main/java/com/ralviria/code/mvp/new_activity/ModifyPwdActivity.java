/*
 * Changes a password in one of two modes chosen by the intent's int "type". Type 1 changes the
 * login password, and type 2 changes the merchant password. onViewClicked checks the three fields
 * in a fixed order and stops at the first failure with a toast. Type 1 then compares against the
 * password stored in Hawk and posts through postModifyPwd, which writes the new password back to
 * Hawk on success. Type 2 sends all three values to changeMerchantPwd, whose subscription is kept
 * so onDestroy can dispose it.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 修改密码界面
 */

public class ModifyPwdActivity extends ToolbarBaseActivity {

    @BindView(R.id.btn_keep)
    Button btnKeep;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public final static String TAG = "ModifyPwdActivity";

    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_again)
    EditText etNewPwdAgain;

    /**
     * Stays -1 when the intent has no "type", and then the title is not set and the save button
     * does nothing after validation.
     */
    private int type = -1;

    private Disposable merchantPwdDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the merchant-password reply from toasting or calling finish after the
        // activity is gone.
        if (merchantPwdDisposable != null && !merchantPwdDisposable.isDisposed()) {
            merchantPwdDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override 
    protected void initToolbar() {
        super.initToolbar();
        // The type is read here rather than in onCreate, and initToolbar sets the title.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            tvTitle.setText("修改密码");
        } else if (type == 2) {
            tvTitle.setText("修改商户密码");
        }
    }

    @OnClick(R.id.btn_keep)
    public void onViewClicked() {
        // All three inputs are trimmed, so surrounding spaces neither count toward the length nor
        // reach the server.
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String newPwdAgain = etNewPwdAgain.getText().toString().trim();

        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showShortToast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShortToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(newPwdAgain)) {
            ToastUtils.showShortToast("请再次输入新密码");
            return;
        }
        // The minimum is 6 characters; for example "abc12" is rejected. newPwdAgain is not
        // measured here, but the equality check below makes it match newPwd.
        if (oldPwd.length() < 6 || newPwd.length() < 6 ) {
            ToastUtils.showShortToast("密码不能低于6位");
            return;
        }

        if (!TextUtils.equals(newPwd, newPwdAgain)) {
            ToastUtils.showShortToast("两次输入的新密码不一致");
            return;
        }
        if (type == 1) {
            // Hawk.get returns the value stored under "password", which postModifyPwd replaces
            // after each successful change.
            String saveOldPwd = Hawk.get("password");//这里获取保存的原密码
            if (!TextUtils.equals(oldPwd, saveOldPwd)) {
                ToastUtils.showShortToast("请输入正确的原密码");
                return;
            }
            // Rejects a new password equal to the stored old one. The merchant path has no such
            // check here and leaves that rule to the server.
            if (TextUtils.equals(newPwd, saveOldPwd)){
                ToastUtils.showShortToast("新密码不能和原密码相同!请重新设置新密码");
                return;
            }
            // newPwdAgain equals newPwd at this point, so passing either gives the same value.
            postModifyPwd(newPwdAgain);
        } else if (type == 2) {
            changeMerchantPwd(oldPwd, newPwd, newPwdAgain);
        }
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_modify_pwd;
    }

    private void postModifyPwd(String newPwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pwd",newPwd);
        // The old password is read again from the field, trimmed the same way as in onViewClicked.
        params.put("oldpassword",etOldPwd.getText().toString().trim());
        APIRetrofit.getAPIService().getModifyPwd(RXRequest.getParams(params, ModifyPwdActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Code 1 is success and -4 shows a fixed data-error message. Any other code
                    // shows the server's errMsg.
                    int code = entity.getSuccess();
                    if (code == 1) {
                        ToastUtils.showShortToast("密码修改成功");
                        // Keeps the local copy in step with the server, so the next type 1 change
                        // compares against the new password.
                        Hawk.put("password",etNewPwdAgain.getText().toString().trim());
                        finish();
                    } else if (code == -4) {
                        ToastUtils.showShortToast("数据异常");
                    } else {
                        ToastUtils.showShortToast(entity.getErrMsg());
                    }
                }, throwable -> {
                    // Any failure gets the same network-error toast, and the screen stays open.
                    ToastUtils.showShortToast("网络异常");
                });
    }

    private void changeMerchantPwd(String oldPwd, String newPwd, String newPwdAgain) {
        HashMap<String, String> params = new HashMap<>();
        params.put("oldpassword",oldPwd);
        params.put("newpassword",newPwd);
        params.put("confirmpassword",newPwdAgain);
        // Only this subscription is stored, so onDestroy can dispose it.
        merchantPwdDisposable = APIRetrofit.getAPIService().changeMerchantPwd(RXRequest.getParams(params, ModifyPwdActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    int code = entity.getSuccess();
                    if (code == 1) {
                        ToastUtils.showShortToast("密码修改成功");
                        // Nothing is written to Hawk here, so the stored login password is
                        // unaffected.
                        finish();
                    } else if (code == -4) {
                        ToastUtils.showShortToast("数据异常");
                    } else {
                        ToastUtils.showShortToast(entity.getErrMsg());
                    }
                }, throwable -> {
                    ToastUtils.showShortToast("网络异常");
                });
    }
    
    
}
