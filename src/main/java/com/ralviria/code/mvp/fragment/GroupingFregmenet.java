/*
 * Shows a paged list of grouping entries from GroupingPresenter inside a SwipeRefreshView that
 * supports pull refresh and delayed load-more. Data comes back through the GroupingView callback
 * onGroupingViewData. That method compares the response's page index with pager to decide hasMore,
 * then passes the data and the flag to GroupFragAdpter. onResume and pull refresh both request
 * page 1, and load-more advances pager after 2 seconds. The host activity must be
 * MeCommentActivity.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.entity.GroupingEntity;
import com.ralviria.code.mvp.activity.MeCommentActivity;
import com.ralviria.code.mvp.adpter.GroupFragAdpter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.presenter.GroupingPresenter;
import com.ralviria.code.mvp.view.GroupingView;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.SwipeRefreshView;

import java.util.List;

/**
 * 拼团活动
 */
public class GroupingFregmenet extends BaseFragment<GroupingView, GroupingPresenter> implements GroupingView {

    @BindView(R.id.lv_jiesuan_center)
    ListView lvJiesuanCenter;
    @BindView(R.id.srf_jiesuancenter)
    SwipeRefreshView srfMendian;
    Unbinder unbinder;
    private boolean hadIntercept;
    private GroupFragAdpter groupFragAdpter;

    int pager = 1;
    int pagercount = 1;
    boolean hasMore = false;

    public static GroupingFregmenet newInstance() {

        Bundle args = new Bundle();

        GroupingFregmenet fragment = new GroupingFregmenet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_group;
    }

    //在fragment中重写
    @Override
    public boolean onBackPressed() {
        // The first call sets hadIntercept and returns true. Every later call returns false,
        // because nothing here resets the flag.
        if (hadIntercept) {
            return false;
        }
        hadIntercept = true;
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initUI() {
        // The cast requires the host to be MeCommentActivity, or it throws ClassCastException.
        final MeCommentActivity mainmeActivity = (MeCommentActivity) getActivity();
        groupFragAdpter = new GroupFragAdpter(mainmeActivity);
        lvJiesuanCenter.setAdapter(groupFragAdpter);
        srfMendian.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srfMendian.setColorSchemeResources(
                R.color.colorAccent,
                android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_purple);

        srfMendian.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srfMendian.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                // Pull refresh asks for page 1 and hides the spinner at once, without waiting for
                // the response.
                getPresenter().getGrouping(getContext(), 1 + "");
                srfMendian.setRefreshing(false);
            }
        });
        srfMendian.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after onDestroyView, when unbind has set
                        // srfMendian to null, so it stops here in that case.
                        if (srfMendian == null) {
                            return;
                        }
                        pager = pager + 1;
                        getPresenter().getGrouping(getContext(), pager + "");
                        srfMendian.setLoading(false);
                    }
                }, 2000);
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and resets pager, so load-more after returning to this
        // fragment starts again from page 2.
        getPresenter().getGrouping(getContext(), "1");
        pager=1;
    }

    @Override
    public GroupingPresenter createPresenter() {
        return new GroupingPresenter(getApp());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void onGroupingViewData(GroupingEntity entity) {
        // hasMore is true only when the server's page index is above pager. With pager 2 and page
        // index 3 it is true; with both at 1 it is false.
        if (entity.getPageIndex() > pager) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        if (hasMore) {
            if (entity.getSuccess() == 1) {
                List<GroupingEntity.DataBean> data = entity.getData();
                if (data != null) {
                    groupFragAdpter.setdata(data, hasMore);
                }
            } else {
                ToastUtils.showToast(getContext(), "" + entity.getErrMsg());
            }
        } else {
            if (entity.getSuccess() == 1) {
                List<GroupingEntity.DataBean> data = entity.getData();

                // When there are no more pages, an empty list ends the update with a toast, and
                // the adapter keeps what it had.
                if (data != null && data.size() == 0) {
                    ToastUtils.showToast(getContext(), "没有更多的数据了");
                    return;
                }
                if (data != null) {
                    groupFragAdpter.setdata(data, hasMore);
                }
            } else {
                ToastUtils.showToast(getContext(), "" + entity.getErrMsg());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
