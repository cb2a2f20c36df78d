/*
 * Shows three create buttons, and each click sets a tag on one shared reminder dialog and shows
 * it. setCreate maps the same tags to the next step: "1" opens RedPackageActivity and "2" opens
 * CreateMianCunActivity. For "0" it first asks the server for the member state and opens
 * ActivityCreateActivity only when the returned data is neither "0" nor "3".
 */
package com.ralviria.code.mvp.new_fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.dialog.ActRemindDialog;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.new_activity.ActivityCreateActivity;
import com.ralviria.code.mvp.new_activity.CreateMianCunActivity;
import com.ralviria.code.mvp.new_activity.RedPackageActivity;
import com.ralviria.code.mvp.presenter.AcSettingPresenter;
import com.ralviria.code.mvp.view.IAcSettingView;
import com.ralviria.code.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AcSettingFragment extends BaseFragment<IAcSettingView, AcSettingPresenter> implements IAcSettingView {


    /**
     * Built once in initUI and reused, and each click overwrites its tag, so it holds only the
     * last button's tag.
     */
    private ActRemindDialog actRemindDialog;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_acsetting;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        actRemindDialog = new ActRemindDialog(getActivity());
    }



    @Override
    public AcSettingPresenter createPresenter() {
        return new AcSettingPresenter(getApp());
    }



    @OnClick({R.id.btn_activity, R.id.btn_mianyucun, R.id.btn_redpackage})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_activity:
                // Tags: "0" for the recharge activity, "1" for red packets, "2" for the
                // pre-deposit type, the values setCreate checks.
                actRemindDialog.setTag("0");
                actRemindDialog.show();
                break;
            case R.id.btn_redpackage:
                actRemindDialog.setTag("1");
                actRemindDialog.show();
                break;
            case R.id.btn_mianyucun:
                actRemindDialog.setTag("2");
                actRemindDialog.show();
                break;
        }
    }
    /**
     * Compares with literal.equals(tag), so null or any other value does nothing.
     */
    public void setCreate(String tag) {

        if ("0".equals(tag)) { //会员充值送
            getMenberOpenState();
        } else if ("1".equals(tag)) {
            Intent intent = new Intent(getContext(), RedPackageActivity.class);
            // Passes the int extra 2 under "tag"; the member-state path sends the same extra to
            // ActivityCreateActivity.
            intent.putExtra("tag", 2);
            startActivity(intent);

        } else if ("2".equals(tag)) {
            startActivity(new Intent(getContext(), CreateMianCunActivity.class));
        }
    }

    /**
     * Sends an empty parameter map through RXRequest.getParams, runs the call on the io scheduler
     * and handles the result on the main thread, so the toasts and startActivity run on the UI
     * thread.
     */
    public  void getMenberOpenState(){
        Map<String, String> stringMap = new HashMap<>();

        APIRetrofit.getAPIService().getMemberState(RXRequest.getParams(stringMap, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseInfoResolt -> {
                    // Only success == 1 is acted on. Other values and errors show a toast.
                    if (baseInfoResolt.getSuccess() == 1) {
                        // For example data "1" opens the create screen, while "0" or "3" only
                        // shows the not-opened toast.
                        if (baseInfoResolt.getData().equals("0") || baseInfoResolt.getData().equals("3")) {
                            ToastUtils.showToast(getContext(), "暂未开通会员功能");
                        } else {
                            Intent intent = new Intent(getContext(), ActivityCreateActivity.class);
                            intent.putExtra("tag", 2);
                            getContext().startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast(getContext(), "获取会员状态失败");
                    }
                }, throwable -> {
                    // A failed request gets the same toast as a response with success other than
                    // 1.
                    throwable.printStackTrace();
                    ToastUtils.showToast(getContext(), "获取会员状态失败");
                });

    }




    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
