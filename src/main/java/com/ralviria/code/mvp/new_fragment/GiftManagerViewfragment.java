/*
 * Hosts three gift list tabs in one container, each built by GiftManagerfragment.newInstance with
 * 1, 2 or 3, and shows two counts on the tab labels. onViewCreated registers with EventBus and
 * shows the first tab; each tab button swaps its cached fragment into the container. The presenter
 * loads the report in initData, and again whenever a sticky "change" string is posted, then passes
 * it to upDateView. Text in the search box is broadcast as an EventGroup for other subscribers.
 */
package com.ralviria.code.mvp.new_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.new_entity.GiftReportEntity;
import com.ralviria.code.mvp.presenter.GiftManagerViewPresenter;
import com.ralviria.code.mvp.view.IGiftManagerViewfragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for GiftManagerViewPresenter; the progress, completion and error callbacks
 * are left empty.
 */
public class GiftManagerViewfragment extends BaseFragment<IGiftManagerViewfragment, GiftManagerViewPresenter> implements IGiftManagerViewfragment {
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
    /**
     * Each tab fragment is created on its first use and reused on later switches.
     */
    GiftManagerfragment giftManagerfragmentUpload;
    GiftManagerfragment giftManagerfragmentDownload;
    GiftManagerfragment giftManagerfragmentHistory;


    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration here lets sticky "change" posts reach change(); onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The first tab, built with 1, is shown when the view appears.
        showGiftFragmentUpload();
    }

    @Override
    public void initUI() {

    }

    @OnClick({R.id.ic_search, R.id.rg_upload, R.id.rg_download, R.id.rg_history, R.id.et_member_serch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_search:
                // Posts nothing when the box is empty; otherwise the text goes out tagged "搜索" to
                // any EventGroup subscriber.
                if (!TextUtils.isEmpty(etMemberSerch.getText())){
                    EventBus.getDefault().post(new EventGroup("搜索",etMemberSerch.getText().toString()));
                }
                break;
            case R.id.rg_upload:
                showGiftFragmentUpload();
                break;
            case R.id.rg_download:
                showGiftFragmentDownload();
                break;
            case R.id.rg_history:
                showGiftFragmentHistory();
                break;
            case R.id.et_member_serch:
                // Tapping the box makes it focusable.
                etMemberSerch.setFocusable(true);
                break;
        }
    }

    /**
     * 显示上架中页面
     */
    public void showGiftFragmentUpload() {
        // Uses the activity's fragment manager to place the tab into fragmentContent.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (giftManagerfragmentUpload==null){
            giftManagerfragmentUpload = GiftManagerfragment.newInstance(1);
        }
        // replace removes whatever fragmentContent holds, so only one tab is visible at a time.
        transaction.replace(R.id.fragmentContent,giftManagerfragmentUpload);
        commitShowFragment(transaction, giftManagerfragmentUpload);
    }

    /**
     * 显示已下架页面
     */
    public void showGiftFragmentDownload() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (giftManagerfragmentDownload==null){
            // Built with 2 on first use and kept for later switches.
            giftManagerfragmentDownload = GiftManagerfragment.newInstance(2);
        }
        transaction.replace(R.id.fragmentContent,giftManagerfragmentDownload);
        commitShowFragment(transaction, giftManagerfragmentDownload);
    }

    /**
     * 显示历史记录页面
     */
    public void showGiftFragmentHistory() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (giftManagerfragmentHistory==null){
            // Built with 3 on first use and kept for later switches.
            giftManagerfragmentHistory = GiftManagerfragment.newInstance(3);
        }
        transaction.replace(R.id.fragmentContent,giftManagerfragmentHistory);
        commitShowFragment(transaction, giftManagerfragmentHistory);
    }
    public void commitShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // Marks the fragment shown, then commits; commit schedules the transaction instead of
        // running it at once.
        transaction.show(fragment);
        transaction.commit();
        }

    @Override
    public void initData() {
        // The presenter loads the report, whose result arrives through upDateView.
        getPresenter().getGiftReportDetail(getContext());
    }

    /**
     * Sticky, so a "change" posted before registration is still delivered once registered; other
     * strings are ignored. Runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void change(String change){
        if (change.equals("change")){
            getPresenter().getGiftReportDetail(getContext());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_giftview_manager;
    }

    @Override
    public GiftManagerViewPresenter createPresenter() {
        return new GiftManagerViewPresenter(getApp());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void upDateView(GiftReportEntity entity) {
        // The first tab shows getShelfCount and the second getPutawayCount; a count of 5 gives
        // "上架中(5)".
        rgUpload.setText("上架中" + "(" + entity.getData().getShelfCount() + ")");
        rgDownload.setText("已下架" + "(" + entity.getData().getPutawayCount() + ")");
    }

}
