/*
 * Collects a first-level menu name and sends it to the addCategory service with the shop and flags
 * given by setParams. Either button closes the dialog first; a confirm with blank text stops
 * there, otherwise a loading dialog covers the request. A successful reply clears the field, posts
 * an ADD_CATEGORY_SUCCESS MessageEvent and toasts; a failed reply or an error toasts the message.
 * setParams must run before confirm, or the request carries null shop and flag values.
 */
package com.ralviria.code.dialog;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.entity.IResult;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseDialog;
import com.ralviria.code.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加一级菜单弹窗
 */
public class AddShanGouOneMenuDialog extends BaseDialog {
    @BindView(R.id.menuEt)
    EditText menuEt;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.confirmTv)
    TextView confirmTv;

    /**
     * Set by setParams; after it runs, zizhu, waisong and diancan each hold "0" or "1", with
     * exactly one of them "1".
     */
    private String shopId, zizhu, waisong, diancan, show;
    private LoadingDialog ld;

    public AddShanGouOneMenuDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_add_one_menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);
        ld = new LoadingDialog(context);
    }

    @OnClick({R.id.cancelTv, R.id.confirmTv})
    public void onViewClicked(View view) {
        // Closing happens before the id check, so even a blank confirm closes the dialog.
        dismiss();
        switch (view.getId()) {
            case R.id.cancelTv:
                break;
            case R.id.confirmTv:
                // Whitespace-only input counts as blank and sends nothing.
                if (TextUtils.isEmpty(menuEt.getText().toString().trim())) {
                    return;
                }
                addCategory();
                break;
        }
    }

    //添加一级菜单
    private void addCategory() {
        ld.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        // The same trimmed text checked in onViewClicked is sent as the name.
        map.put("name", menuEt.getText().toString().trim());
        map.put("index", "");
        map.put("zizhu", zizhu);
        map.put("waisong", waisong);
        map.put("diancan", diancan);
        map.put("show", show);
        APIRetrofit.getAPIService()
                .addCategory(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                               @Override
                               public void onNext(IResult iResult) {
                                   // The loading dialog is closed before the null check, so a null
                                   // reply still clears it, though no message is then shown.
                                   ld.close();
                                   if (iResult == null) {
                                       return;
                                   }
                                   if (iResult.getSuccess() == 1) {
                                       // The field is cleared only on success; after a failure the
                                       // typed name stays.
                                       menuEt.setText("");
                                       MessageEvent messageEvent = new MessageEvent("ADD_CATEGORY_SUCCESS");
                                       EventBus.getDefault().post(messageEvent);
                                       ToastUtils.showShortToast("添加成功");
                                   } else {
                                       ToastUtils.showShortToast(iResult.getErrMsg());
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   ld.close();
                                   ToastUtils.showShortToast(e.getMessage());
                               }
                           }
                );
    }

    //"0"为自助，"1"为外送，其余为点餐
    public void setParams(String shopId, String showZiZhu, String show) {
        this.shopId = shopId;
        // For example, showZiZhu "1" gives zizhu "0", waisong "1", diancan "0"; null or any value
        // other than "0" and "1" selects diancan.
        if ("0".equals(showZiZhu)) {
            zizhu = "1";
            waisong = "0";
            diancan = "0";
        } else if ("1".equals(showZiZhu)) {
            zizhu = "0";
            waisong = "1";
            diancan = "0";
        } else {
            zizhu = "0";
            waisong = "0";
            diancan = "1";
        }
        this.show = show;
    }
}
