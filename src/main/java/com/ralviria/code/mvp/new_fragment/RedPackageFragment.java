/*
 * Shows a paged list of red-package activities that switches between an online list (type 1) and
 * an offline list (type 2). initUI builds the adapter over mList and registers for EventBus, and
 * initData then requests page 1 of the online list. The presenter answers through upDateUI, which
 * appends into mList. Sticky string events switch lists or reload, pull-to-refresh restarts at
 * page 1, and load-more asks for the next page. The fragment unregisters from EventBus in
 * onDestroy.
 */
package com.ralviria.code.mvp.new_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralviria.code.R;
import com.ralviria.code.entity.ActivityEntity;
import com.ralviria.code.mvp.adpter.AtivityAdapter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.new_activity.RedPackageActivity;
import com.ralviria.code.mvp.presenter.RedPackagePresenter;
import com.ralviria.code.mvp.view.IRedPackageView;
import com.ralviria.code.util.SpaceItemmDecoration;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPackageFragment extends BaseFragment<IRedPackageView, RedPackagePresenter> implements IRedPackageView {
    @BindView(R.id.recycler)
    SwipeMenuRecyclerView recycler;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;
    /**
     * This is the same list instance the adapter reads, so clearing or appending here and then
     * calling notifyDataSetChanged is how the screen updates.
     */
    private List<ActivityEntity.DataBean> mList = new ArrayList<>();
    AtivityAdapter ativityAdapter;
    /**
     * true picks type 1 in every getHongBaoList call and false picks type 2. It is also handed to
     * the adapter and to the detail screen.
     */
    Boolean isUp = true;
    LoadingDialog ld;
    /**
     * Each call creates a new dialog and overwrites ld, so onCompleted only closes the most recent
     * one.
     */
    public void showDialog() {
        ld = new LoadingDialog(getContext(), "加载中");
        ld.show();
    }

    public static RedPackageFragment newInstance() {
        Bundle args = new Bundle();
        RedPackageFragment fragment = new RedPackageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page sent with each request; upDateUI treats page 1 as a fresh list and any other page as an
     * append.
     */
    int page=1;
    /**
     * Because the subscription is sticky, the last posted tag is delivered on the main thread as
     * soon as initUI registers, so the adapter must already exist. setUp and notify run for every
     * tag, including "downred".
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void change(String tag){
        page=1;
        if (tag.equals("上线中_1")){
            isUp=true;
            mList.clear();
        }
        if (tag.equals("已下线_1")){
            isUp=false;
            mList.clear();
        }
        ativityAdapter.setUp(isUp);
        ativityAdapter.notifyDataSetChanged();
        // A hidden fragment only records isUp and empties its list on a tab change; it fetches
        // only while visible.
        if (isVisible()){
            if (tag.equals("上线中_1")){
                getPresenter().getHongBaoList(getContext(),1,page);
            }
            if (tag.equals("已下线_1")){
                getPresenter().getHongBaoList(getContext(),2,page);
            }
        }
        // "downred" reloads page 1 of whichever list isUp currently selects, without switching
        // lists.
        if (tag.equals("downred")){
            mList.clear();
            ativityAdapter.notifyDataSetChanged();
            page=1;
            if (isUp){
                getPresenter().getHongBaoList(getContext(),1,page);
            }else {
                getPresenter().getHongBaoList(getContext(),2,page);
            }
        }
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initUI() {
        // The adapter is created before register so that a sticky event delivered during register
        // finds it non-null.
        ativityAdapter=new AtivityAdapter(getActivity(),mList,2,isUp);
        EventBus.getDefault().register(this);
        recycler.setLayoutManager(new MyLinearLayoutManager(getContext()));
        recycler.addItemDecoration(new SpaceItemmDecoration(10));
        recycler.setAdapter(ativityAdapter);
        refreshLayout.setRefreshHeader(
                new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, after page 1 has loaded, load-more requests page 2. finishLoadmore
                // runs right after the request is issued, not when its data arrives.
                page++;
                if (isUp){
                    getPresenter().getHongBaoList(getContext(),1,page);
                    refreshLayout.finishLoadmore();
                }else {
                    getPresenter().getHongBaoList(getContext(),2,page);
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page and clearing first makes the reply go through upDateUI's page 1
                // branch, which can show the empty view.
                page=1;
                mList.clear();
                ativityAdapter.notifyDataSetChanged();
                if (isUp){
                    getPresenter().getHongBaoList(getContext(),1,page);
                    refreshLayout.finishRefresh();
                }else {
                    getPresenter().getHongBaoList(getContext(),2,page);
                    refreshLayout.finishRefresh();
                }
            }
        });
        ativityAdapter.setOnItemClickListener(new AtivityAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, AtivityAdapter.ViewName name, int pos) {
                // Only the PRACTISE view opens the detail screen, passing tag 1, the tapped item
                // (cast to Serializable) and the current isUp.
                if (name == AtivityAdapter.ViewName.PRACTISE) {
                    Intent intent = new Intent(getContext(), RedPackageActivity.class);
                    intent.putExtra("tag", 1);
                    intent.putExtra("dataBean",(Serializable) mList.get(pos));
                    if (isUp){
                        intent.putExtra("isUp",true);
                    }else {
                        intent.putExtra("isUp",false);
                    }
                    startActivity(intent);
                }
            }
        });
    }




    @Override
    public void initData() {
        // The first load always shows the online list, matching isUp's initial true.
        page=1;
        mList.clear();
        getPresenter().getHongBaoList(getContext(),1, page);
    }

    @Override
    public void showProgress() {
        showDialog();
    }

    @Override
    public void onCompleted() {
        // ld is set only in showDialog, so this relies on showProgress having run before
        // completion.
        ld.close();
    }


    @Override
    public RedPackagePresenter createPresenter() {
        return new RedPackagePresenter(getApp());
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_redpackage;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }



    @Override
    public void upDateUI(List<ActivityEntity.DataBean> dataBeans) {
        // On page 1, an empty result shows empty_view, hides the list and returns before
        // re-enabling the recycler. On later pages results are appended, so a page with 0 items
        // leaves the list as it was.
        if (page==1) {
            if (dataBeans.size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                return;
            } else {
                empty_view.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
                mList.addAll(dataBeans);
                ativityAdapter.notifyDataSetChanged();
            }
        } else {
            mList.addAll(dataBeans);
            ativityAdapter.notifyDataSetChanged();
        }
        // The recycler is re-enabled once data lands, and setEnabledRecycle lets the presenter
        // toggle it in between.
        recycler.setEnabled(true);
    }

    @Override
    public void setEnabledRecycle(boolean isE) {
        recycler.setEnabled(isE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register call in initUI, so the subscription lasts until the fragment
        // itself is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
