/*
 * Shows a swipeable list of activities for the online state (presenter argument 0) or the offline
 * state (argument 1), chosen by isUp. Rows come from ActivityPresenter through upDateUI into
 * mList. Sticky EventBus strings switch the state and clear the list, reloading only while the
 * fragment is visible. "up" and "down" reload the current state. Swiping a row shows a delete item
 * that asks the presenter to delete and drops the row locally, and tapping a row opens the edit
 * screen.
 */
package com.ralviria.code.mvp.new_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralviria.code.R;
import com.ralviria.code.entity.ActivityEntity;
import com.ralviria.code.mvp.adpter.AtivityAdapter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.new_activity.ActivityCreateActivity;
import com.ralviria.code.mvp.presenter.ActivityPresenter;
import com.ralviria.code.mvp.view.IActivityView;
import com.ralviria.code.util.SpaceItemmDecoration;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcitivityFrament extends BaseFragment<IActivityView, ActivityPresenter> implements IActivityView {

    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    SwipeMenuRecyclerView recyclerView;
    AtivityAdapter ativityAdapter;

    /**
     * Handed to the adapter at construction. Every change is followed by notifyDataSetChanged, and
     * both item clicks and swipe deletes index it by adapter position.
     */
    private List<ActivityEntity.DataBean> mList = new ArrayList<>();
    /**
     * true maps to presenter argument 0 and false to 1. It starts at true, so the first load asks
     * for online activities.
     */
    Boolean isUp = true;

    public static AcitivityFrament newInstance() {
        Bundle args = new Bundle();
        AcitivityFrament fragment = new AcitivityFrament();
        fragment.setArguments(args);
        return fragment;
    }
    LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Marked sticky, so a string posted sticky before register() in initUI is still delivered on
     * registration. A status string always clears the list and sets isUp, but a reload happens
     * only if the fragment is visible. For example, "已下线_1" while visible sets isUp to false and
     * calls getActivityList(1).
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void change(String str) {
        if (str.equals("上线中" + "_" + "1")) {
            mList.clear();
            if (ativityAdapter != null) {
                ativityAdapter.notifyDataSetChanged();
            }
            isUp = true;
        }
        if (str.equals("已下线" + "_" + "1")) {
            mList.clear();
            if (ativityAdapter != null) {
                ativityAdapter.notifyDataSetChanged();
            }
            isUp = false;
        }
        if (isVisible()) {
            if (str.equals("上线中" + "_" + "1")) {
                getPresenter().getActivityList(0, getContext());
            }
            if (str.equals("已下线" + "_" + "1")) {
                getPresenter().getActivityList(1, getContext());
            }
        }
        if (str.equals("down")) {
            if (isUp) {
                getPresenter().getActivityList(0, getContext());
            } else {
                getPresenter().getActivityList(1, getContext());
            }
        }
        if (str.equals("up")) {
            if (isUp) {
                getPresenter().getActivityList(0, getContext());
            } else {
                getPresenter().getActivityList(1, getContext());
            }
        }


    }

    @Override
    public void initUI() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ativityAdapter = new AtivityAdapter(getActivity(), mList, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        recyclerView.addItemDecoration(new SpaceItemmDecoration(10));
        recyclerView.setAdapter(ativityAdapter);
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        // Clears the rows, asks for the current state and ends the refresh indicator right after
        // the request is issued, not when rows arrive.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (isUp) {
                mList.clear();
                ativityAdapter.notifyDataSetChanged();
                getPresenter().getActivityList(0, getContext());
                refreshlayout.finishRefresh();
            } else {
                mList.clear();
                ativityAdapter.notifyDataSetChanged();
                getPresenter().getActivityList(1, getContext());
                refreshlayout.finishRefresh();
            }


        });

        ativityAdapter.setOnItemClickListener((view, name, i) -> {
            // The row is taken from mList at the clicked position and sent with tag 1.
            if (name == AtivityAdapter.ViewName.PRACTISE) {//点击编辑
                Intent intent = new Intent(getContext(), ActivityCreateActivity.class);
                intent.putExtra("tag", 1);
                intent.putExtra("dataBean", mList.get(i));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Loads whichever state isUp currently selects.
        getPresenter().getActivityList(isUp ? 0 : 1, getContext());
    }

    @Override
    public void onCompleted() {
        if (loadingDialog != null && !loadingDialog.isShow()) {
            loadingDialog.close();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showProgress() {

    }

    @Override
    public ActivityPresenter createPresenter() {
        return new ActivityPresenter(getApp());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_activity;
    }

    /**
     * Always clears mList before adding the new rows. With an empty result, either path shows the
     * empty view and hides the list. For example, three rows fill mList with three items, show the
     * list and notify the adapter.
     */
    @Override
    public void upDateUI(List<ActivityEntity.DataBean> list) {
        if (mList.size() != 0) {
            mList.clear();
        }
        if (refreshLayout.isRefreshing() && list.size() == 0) {
            mList.clear();
            ativityAdapter.notifyDataSetChanged();
            empty_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        mList.addAll(list);

        if (mList.size() == 0) {
            empty_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        empty_view.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        ativityAdapter.notifyDataSetChanged();


    }


    /**
     * RecyclerView的Item的Menu创建器，就是Item滑动后在边上会出现菜单。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Each row gets exactly one right-side delete item whose width is the avatar_large
            // dimension.
            int width = getResources().getDimensionPixelSize(R.dimen.avatar_large);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackground(R.color.blight_gray)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);


        }
    };

    /**
     * Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed before the row is touched, so it does not stay open on a shifted
            // row.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == -1) { // 右侧菜单
                // The id is read before the removal shifts positions. The row then disappears
                // locally at once, without waiting for the presenter's result.
                getPresenter().deleteActivity(mList.get(adapterPosition).getId(), getContext());
                mList.remove(adapterPosition);
                ativityAdapter.notifyDataSetChanged();
            }


        }
    };

}
