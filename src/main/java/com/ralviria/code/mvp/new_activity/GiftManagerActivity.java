/*
 * Shows a gift management screen whose content area switches between three lists of one fragment
 * class, created with arguments 1, 2 and 3 and reused once made. On creation it sets header texts
 * and fetches a gift report from the server whose counts label the first two tab buttons, and it
 * fetches again whenever the event bus delivers the string "change". The search icon posts the
 * typed text as an EventGroup for listeners elsewhere, and the header text opens
 * WriteOffRecordActivity. The activity registers with the event bus in onCreate and unregisters in
 * onDestroy.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.ralviria.code.mvp.new_entity.GiftReportEntity;
import com.ralviria.code.mvp.new_fragment.GiftManagerfragment;
import com.ralviria.code.util.Tools;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftManagerActivity extends ToolbarBaseActivity implements BackHandledInterface {
    private BaseFragment baseFragment;
    /**
     * Each tab fragment is created lazily on its first selection and kept, so switching back
     * reuses the same instance.
     */
    GiftManagerfragment giftManagerfragmentUpload;
    GiftManagerfragment giftManagerfragmentDownload;
    GiftManagerfragment giftManagerfragmentHistory;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.git_manager)
    TextView gitManager;
    @BindView(R.id.fragmentContent)
    FrameLayout fragmentContent;
    @BindView(R.id.rg_upload)
    RadioButton rgUpload;
    @BindView(R.id.rg_download)
    RadioButton rgDownload;
    @BindView(R.id.rg_history)
    RadioButton rgHistory;
    @BindView(R.id.et_member_serch)
    EditText etMemberSerch;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_gift_manager;
    }

    @Override
    protected void prepareContentView() {
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView() starts the first report fetch before registration; because change() is a
        // sticky subscriber, a "change" string already posted is delivered when register() runs
        // and triggers a second fetch.
        initView();
        EventBus.getDefault().register(this);
       // The upload tab is the one shown first.
       showGiftFragmentUpload();
    }

    @OnClick({R.id.rg_upload, R.id.rg_download, R.id.rg_history, R.id.ic_search, R.id.et_member_serch, R.id.git_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rg_upload:
                showGiftFragmentUpload();
                break;
            case R.id.rg_download:
                showGiftFragmentDownload();
                break;
            case R.id.rg_history:
                showGiftFragmentHistory();
                break;
            case R.id.ic_search:
                // An empty search box posts nothing, so listeners only ever get a non-empty
                // keyword.
                if (!TextUtils.isEmpty(etMemberSerch.getText())) {
                    EventBus.getDefault().post(new EventGroup("搜索", etMemberSerch.getText().toString()));
                }
                break;
            case R.id.et_member_serch:
                etMemberSerch.setFocusable(true);
                break;
            case R.id.git_manager:
                startActivity(new Intent(GiftManagerActivity.this, WriteOffRecordActivity.class));
                break;
        }
    }

    /**
     * replace() removes whichever tab fragment is in the content frame and adds this one; the kept
     * field lets the same instance be added again next time.
     */
    public void showGiftFragmentUpload() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (giftManagerfragmentUpload == null) {
            giftManagerfragmentUpload = GiftManagerfragment.newInstance(1);
        }
        fragmentTransaction.replace(R.id.fragmentContent, giftManagerfragmentUpload);
        commitShowFragment(fragmentTransaction, giftManagerfragmentUpload);
    }

    public void showGiftFragmentDownload() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (giftManagerfragmentDownload == null) {
            giftManagerfragmentDownload = GiftManagerfragment.newInstance(2);
        }
        fragmentTransaction.replace(R.id.fragmentContent, giftManagerfragmentDownload);
        commitShowFragment(fragmentTransaction, giftManagerfragmentDownload);
    }

    public void showGiftFragmentHistory() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (giftManagerfragmentHistory == null) {
            giftManagerfragmentHistory = GiftManagerfragment.newInstance(3);
        }
        fragmentTransaction.replace(R.id.fragmentContent, giftManagerfragmentHistory);
        commitShowFragment(fragmentTransaction, giftManagerfragmentHistory);
    }


    /**
     * commit() only queues the transaction, so the switch happens later on the main thread rather
     * than before this method returns.
     */
    public void commitShowFragment(FragmentTransaction transaction, Fragment fragment) {
        transaction.show(fragment);
        transaction.commit();
    }


    public void initView() {
        tvTitle.setText("礼品管理");
        gitManager.setText("核销记录");
        gitManager.setVisibility(View.VISIBLE);
        getGiftReportDetail();
    }

    /**
     * Sends an otherwise empty parameter map through RXRequest.getParams() to the gift report
     * endpoint on the io scheduler, and handles the reply on the main thread so the tab buttons
     * can be changed.
     */
    public void getGiftReportDetail() {
        Map<String, String> params = new HashMap<>();
        Observable<GiftReportEntity> observable = APIRetrofit.getAPIService().getGiftReport(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GiftReportEntity>() {
                    @Override
                    public void onNext(GiftReportEntity giftReportEntity) {
                        if (!Tools.isAvailable(giftReportEntity)) {
                            // A success value of 1 puts the two counts into the tab labels, so
                            // counts 5 and 2 give labels ending "(5)" and "(2)"; any other value
                            // shows the server's error message in a toast.
                            if (giftReportEntity.getSuccess() == 1) {
                                rgUpload.setText("上架中(" + giftReportEntity.getData().getShelfCount() + ")");
                                rgDownload.setText("已下架(" + giftReportEntity.getData().getPutawayCount() + ")");
                            } else {
                                // Concatenating with "" turns a null message into the text "null"
                                // instead of passing null to the toast.
                                ToastUtils.showShortToast("" + giftReportEntity.getErrMsg());
                            }
                        } else {
                            ToastUtils.showShortToast(giftReportEntity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end here with only a toast; the tab labels
                        // keep their previous text.
                        ToastUtils.showShortToast("" + e.getMessage());
                    }
                });
    }

    /**
     * Sticky, so the last posted String also arrives at the moment this activity registers; any
     * string other than "change" is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)

    public void change(String string) {
        if (("change").equals(string)) {
            getGiftReportDetail();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep calling change() on a finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        this.baseFragment = selectedFragment;
    }

    @Override
    public void popBackSelectedFragment(BaseFragment selectedFragment) {

    }

}
