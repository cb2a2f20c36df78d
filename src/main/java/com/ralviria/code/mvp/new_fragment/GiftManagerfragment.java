/*
 * Shows one tab of a gift list and keeps it in step with a presenter. The tab is picked by the int
 * "tag" argument (1, 2 or 3), and the presenter hands each requested page back through
 * netUIGiftList. Every load goes through getPresenter().getGiftReportList with four values: the
 * page, a sort code, a keyword and the tab. The sort code comes from the last tapped toggle and
 * whether its view tag is 2 or 3. The fields page, keyword, checkedButton and mList are the shared
 * state that these calls read and reset. Page-1 loads clear mList first and later pages append to
 * it, while the EventBus strings "change" and "addsuccess" tie this list to other screens.
 */
package com.ralviria.code.mvp.new_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.mvp.adpter.GiftManageAdapter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.new_activity.AddGiftActivity;
import com.ralviria.code.mvp.new_entity.GiftReportEntity;
import com.ralviria.code.mvp.new_entity.GiftReportListEntity;
import com.ralviria.code.mvp.presenter.GiftManagerPresenter;
import com.ralviria.code.mvp.view.IGiftManagerView;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.CommomDialog;
import com.ralviria.code.view.CustomWhiteRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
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

public class GiftManagerfragment extends BaseFragment<IGiftManagerView, GiftManagerPresenter> implements IGiftManagerView {

    /**
     * Bound to toggle_jifen_count and cycled by the rl_duihuan click. Its id maps to sort code 3
     * at view tag 2 and to sort code 2 at view tag 3.
     */
    @BindView(R.id.toggle_jifen_count)
    ToggleButton downloadToggle;
    /**
     * Bound to toggle_yue and cycled by the rl_time click. Its id maps to sort code 1 at view tag
     * 2 and to sort code 0 at view tag 3, the same code sent when no toggle is set.
     */
    @BindView(R.id.toggle_yue)
    ToggleButton uploadToggle;
    /**
     * Bound to toggle_xiaofei and cycled by the rl_sum click. Its id maps to sort code 5 at view
     * tag 2 and to sort code 4 at view tag 3.
     */
    @BindView(R.id.toggle_xiaofei)
    ToggleButton historyToggle;
    /**
     * Last toggle tapped, or null until one is; null means every load asks for sort code 0. Once
     * set, its view tag is already 2 or 3, because onViewClicked moves the tag off 1 in the same
     * click.
     */
    ToggleButton checkedButton;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler)
    SwipeMenuRecyclerView recycler;
    /**
     * Built over the same mList instance, so any change to mList shows after notifyDataSetChanged.
     */
    GiftManageAdapter giftManageAdapter;
    @BindView(R.id.add_gift)
    Button addGift;
    @BindView(R.id.empty_view)
    LinearLayout emptyview;

    /**
     * Tab number read from the arguments in initUI. Every list request and row action branches on
     * 1, 2 or 3; with any other value no list request is sent.
     */
    private int tag;

    /**
     * Holds only the dialog from the most recent showDialog; onCompleted closes that one.
     */
    LoadingDialog ld;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    /**
     * Page last requested: 1 for a fresh list, raised by load-more before its request goes out.
     */
    int page = 1;
    /**
     * Keyword of the last search. Load-more sends it; unfiltered page-1 loads set it back to "".
     */
    private String keyword = "";
    /**
     * Rows on screen, shared with giftManageAdapter. Page-1 paths clear it before they request,
     * and netUIGiftList appends each delivered page.
     */
    private List<GiftReportListEntity.DataBean> mList = new ArrayList<>();

    /**
     * Stores the tab number in the arguments under "tag", which initUI reads; arguments are kept
     * when the system recreates the fragment.
     */
    public static GiftManagerfragment newInstance(int tag) {
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        GiftManagerfragment fragment = new GiftManagerfragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a fresh LoadingDialog on each call and keeps it in ld for onCompleted to close.
     */
    public void showDialog() {
        ld = new LoadingDialog(getContext(), "加载中");
        ld.show();
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_gift_manager;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base view is built fills the @BindView fields that initUI and
        // the click handlers use.
        unbinder = ButterKnife.bind(this, view);//绑定framengt  view

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Runs a search posted as an EventGroup titled "搜索". It drops back to page 1, stores the info
     * as the keyword that later load-more calls send, empties the list and asks for sort code 0
     * whatever toggle is set. Because the subscription is sticky, EventBus can deliver a stored
     * event during register in initUI, which runs before the adapter is built; hence the null
     * check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refresh(EventGroup group) {
        if (group.getTitle().equals("搜索")) {
            page = 1;
            // Joining with "" turns whatever getInfo returns into a String; a null becomes the
            // text "null".
            keyword = "" + group.getInfo();
            mList.clear();
            if (giftManageAdapter != null) {
                giftManageAdapter.notifyDataSetChanged();
            }
            getPresenter().getGiftReportList(getContext(), 1, 0, 0, keyword, tag);
        }
    }


    @Override
    public void initUI() {
        // Registered first so that refresh and addSuccess can receive events; onDestroyView
        // unregisters.
        EventBus.getDefault().register(this);

        // Must be read before any request, since every load and row action branches on tag.
        tag = getArguments().getInt("tag");

        // The adapter gets the same list object that netUIGiftList and the delete dialog change.
        giftManageAdapter = new GiftManageAdapter(getContext(), mList, tag);
        //设置状态
        uploadToggle.setTag(1);
        downloadToggle.setTag(1);
        historyToggle.setTag(1);

        recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        recycler.setSwipeMenuItemClickListener(mMenuItemClickListener);
        // 创建布局管理器。
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // This has to come before setAdapter, because RecyclerView refuses to change stable-id
        // mode once the adapter has observers.
        giftManageAdapter.setHasStableIds(true);
        recycler.setAdapter(giftManageAdapter);
        // Row button taps arrive with the row's position in mList; only the PRACTISE view name is
        // handled.
        giftManageAdapter.setOnItemClickListener((view, name, position) -> {
            if (name == GiftManageAdapter.ViewName.PRACTISE) {
                switch (view.getId()) {
                    // tv_download sends state 0 for a tab 1 row and state 1 for a tab 2 row; tab 3
                    // rows send nothing.
                    case R.id.tv_download:
                        //下载
                        if (tag == 1) {
                            getPresenter().modifyGiftState(getContext(), mList.get(position).getId(), 0);
                        }
                        if (tag == 2) {
                            getPresenter().modifyGiftState(getContext(), mList.get(position).getId(), 1);
                        }
                        break;
                    case R.id.tv_edit:
                        // Opens AddGiftActivity with the row's DataBean and a boolean "tag" extra
                        // of false; the add button opens the same screen with true and no
                        // DataBean.
                        Intent intent = new Intent(getContext(), AddGiftActivity.class);
                        intent.putExtra("dataBean", mList.get(position));
                        intent.putExtra("tag", false);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // Pull-down runs onRefresh and pull-up runs onLoadmore below.
        smartRefreshLayout.setRefreshHeader(new CustomWhiteRefreshHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore();

                page += 1;
                if (tag == 1) {
                    //判断初始状态
                    if (checkedButton == null) {
                        // No toggle tapped yet, so sort code 0 is sent.
                        getPresenter().getGiftReportList(getContext(), page, 0, 0, keyword, 1);
                    } else {
                        // At view tag 2 the table is jifen_count 3, yue 1, xiaofei 5; at view tag
                        // 3 it is 2, 0 and 4. onRefresh and toggleTochange use the same table.
                        if (checkedButton.getTag().equals(2)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 3, keyword, 1);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 1, keyword, 1);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 5, keyword, 1);
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (checkedButton.getTag().equals(3)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 2, keyword, 1);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 0, keyword, 1);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 4, keyword, 1);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                // Same table and order as tab 1, sent with tab 2.
                if (tag == 2) {
                    if (checkedButton == null) {
                        getPresenter().getGiftReportList(getContext(), page, 0, 0, keyword, 2);
                    } else {
                        if (checkedButton.getTag().equals(2)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 3, keyword, 2);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 1, keyword, 2);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 5, keyword, 2);
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (checkedButton.getTag().equals(3)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 2, keyword, 2);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 0, keyword, 2);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 4, keyword, 2);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                // Same table again, sent with tab 3.
                if (tag == 3) {
                    if (checkedButton == null) {
                        getPresenter().getGiftReportList(getContext(), page, 0, 0, keyword, 3);
                    } else {
                        if (checkedButton.getTag().equals(2)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 3, keyword, 3);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 1, keyword, 3);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 5, keyword, 3);
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (checkedButton.getTag().equals(3)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 2, keyword, 3);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 0, keyword, 3);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 4, keyword, 3);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }


            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                page = 1;
                keyword = "";
                mList.clear();
                giftManageAdapter.notifyDataSetChanged();

                // Each tab block picks the same sort code as load-more would, but sends "" as the
                // keyword.
                if (tag == 1) {
                    if (checkedButton == null) {
                        getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 1);
                    } else {
                        if (checkedButton.getTag().equals(2)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 3, "", 1);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 1, "", 1);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 5, "", 1);
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (checkedButton.getTag().equals(3)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 2, "", 1);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 1);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 4, "", 1);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                if (tag == 2) {
                    if (checkedButton == null) {
                        getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 2);
                    } else {
                        if (checkedButton.getTag().equals(2)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 3, "", 2);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 1, "", 2);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 5, "", 2);
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (checkedButton.getTag().equals(3)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 2, "", 2);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 2);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 4, "", 2);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }


                if (tag == 3) {
                    if (checkedButton == null) {
                        getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 3);
                    } else {
                        if (checkedButton.getTag().equals(2)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 3, "", 3);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 1, "", 3);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 5, "", 3);
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (checkedButton.getTag().equals(3)) {
                            switch (checkedButton.getId()) {
                                case R.id.toggle_jifen_count:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 2, "", 3);
                                    break;
                                case R.id.toggle_yue:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 3);
                                    break;
                                case R.id.toggle_xiaofei:
                                    getPresenter().getGiftReportList(getContext(), page, 0, 4, "", 3);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads page 1 of this tab, in the sort of the last tapped toggle if any. It runs again
     * on an "addsuccess" event.
     */
    @Override
    public void initData() {
        // Resetting the keyword here keeps an earlier search from being sent by the next
        // load-more.
        page = 1;
        keyword = "";
        // With a toggle set, toggleTochange clears the list, redraws it and reloads in that
        // toggle's sort.
        if (checkedButton != null) {
            toggleTochange();
            return;
        }
        // This clear does not notify the adapter; the list redraws when netUIGiftList hands back
        // page 1.
        if (mList.size() != 0) {
            mList.clear();
        }
        // Sort code 0 for whichever of the three tabs this is; relies on tag having been read in
        // initUI.
        if (tag == 1) {
            getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 1);
        }
        if (tag == 2) {
            getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 2);
        }

        if (tag == 3) {
            getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 3);
        }
    }

    @Override
    public GiftManagerPresenter createPresenter() {
        // The presenter is built around the application object from getApp.
        return new GiftManagerPresenter(getApp());
    }


    @Override
    public void onDestroyView() {
        // Unbinding releases the views, and unregistering stops later events from reaching refresh
        // or addSuccess after the view is gone.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the add button and three clickable areas, each tied to one toggle. Each tap on an
     * area sets its toggle as checkedButton, moves its view tag, restyles all three toggles and
     * reloads page 1 through toggleTochange.
     */
    @OnClick({R.id.add_gift, R.id.rl_time, R.id.rl_duihuan, R.id.rl_sum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_gift:
                //添加礼品
                if (!Hawk.get("siteusertype").equals("3")) {
                    ToastUtils.showToast(getContext(), "暂无权限");
                } else {
                    Intent intent = new Intent(getContext(), AddGiftActivity.class);
                    intent.putExtra("tag", true);
                    startActivity(intent);
                }
                break;
            case R.id.rl_time:
                // checkedButton is set before the tag moves so that toggleTochange reads this
                // toggle. Each toggle keeps its own view tag, and tapping another one only
                // restyles the others. Example: tap rl_time (uploadToggle to 2), then rl_duihuan,
                // then rl_time again, and uploadToggle goes to 3.
                checkedButton = uploadToggle;
                if (uploadToggle.getTag().equals(1)) {
                    uploadToggle.setTag(2);
                    // ic_top marks the toggle at view tag 2 and ic_bottom the one at view tag 3;
                    // the other two always get ic_middle.
                    uploadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_top));
                    downloadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    historyToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    toggleTochange();
                } else if (uploadToggle.getTag().equals(2)) {
                    uploadToggle.setTag(3);
                    uploadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_bottom));
                    downloadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    historyToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    toggleTochange();
                } else if (uploadToggle.getTag().equals(3)) {
                    uploadToggle.setTag(2);
                    uploadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_top));
                    downloadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    historyToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    toggleTochange();
                }
                break;
            case R.id.rl_duihuan:
                //兑换
                checkedButton = downloadToggle;
                if (downloadToggle.getTag().equals(1)) {
                    downloadToggle.setTag(2);
                    uploadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    downloadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_top));
                    historyToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    toggleTochange();
                } else if (downloadToggle.getTag().equals(2)) {
                    downloadToggle.setTag(3);
                    uploadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    downloadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_bottom));
                    historyToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    toggleTochange();
                } else if (downloadToggle.getTag().equals(3)) {
                    downloadToggle.setTag(2);
                    uploadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    downloadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_top));
                    historyToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    toggleTochange();
                }
                break;
            case R.id.rl_sum:
                // Same cycle again, applied to historyToggle.
                checkedButton = historyToggle;
                if (historyToggle.getTag().equals(1)) {
                    historyToggle.setTag(2);
                    uploadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    downloadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    historyToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_top));
                    toggleTochange();
                } else if (historyToggle.getTag().equals(2)) {
                    historyToggle.setTag(3);
                    uploadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    downloadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    historyToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_bottom));
                    toggleTochange();
                } else if (historyToggle.getTag().equals(3)) {
                    historyToggle.setTag(2);
                    uploadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    downloadToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_middle));
                    historyToggle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.ic_top));
                    toggleTochange();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Restarts the list at page 1 for the toggle tapped last. Every call in this class comes after
     * onViewClicked has set checkedButton and moved its tag to 2 or 3.
     */
    public void toggleTochange() {
        // Resets paging and drops any search, so a sort change always starts from an unfiltered
        // page 1.
        page = 1;
        keyword = "";
        // Clears and redraws only when there is something to clear.
        if (mList.size() != 0) {
            mList.clear();
            giftManageAdapter.notifyDataSetChanged();
        }
        // Any view tag other than 2 takes the view-tag-3 column of the table. Example: tab 3 with
        // historyToggle at view tag 2 sends sort code 5, and after the next tap (view tag 3) sends
        // sort code 4.
        if (tag == 1) {
            if (checkedButton.getTag().equals(2)) {
                switch (checkedButton.getId()) {
                    case R.id.toggle_jifen_count:
                        getPresenter().getGiftReportList(getContext(), page, 0, 3, "", 1);
                        break;
                    case R.id.toggle_yue:
                        getPresenter().getGiftReportList(getContext(), page, 0, 1, "", 1);
                        break;
                    case R.id.toggle_xiaofei:
                        getPresenter().getGiftReportList(getContext(), page, 0, 5, "", 1);
                        break;
                    default:
                        break;
                }
            } else {
                switch (checkedButton.getId()) {
                    case R.id.toggle_jifen_count:
                        getPresenter().getGiftReportList(getContext(), page, 0, 2, "", 1);
                        break;
                    case R.id.toggle_yue:
                        getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 1);
                        break;
                    case R.id.toggle_xiaofei:
                        getPresenter().getGiftReportList(getContext(), page, 0, 4, "", 1);
                        break;
                    default:
                        break;
                }
            }
        }
        if (tag == 2) {
            if (checkedButton.getTag().equals(2)) {
                switch (checkedButton.getId()) {
                    case R.id.toggle_jifen_count:
                        getPresenter().getGiftReportList(getContext(), page, 0, 3, "", 2);
                        break;
                    case R.id.toggle_yue:
                        getPresenter().getGiftReportList(getContext(), page, 0, 1, "", 2);
                        break;
                    case R.id.toggle_xiaofei:
                        getPresenter().getGiftReportList(getContext(), page, 0, 5, "", 2);
                        break;
                    default:
                        break;
                }
            } else {
                switch (checkedButton.getId()) {
                    case R.id.toggle_jifen_count:
                        getPresenter().getGiftReportList(getContext(), page, 0, 2, "", 2);
                        break;
                    case R.id.toggle_yue:
                        getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 2);
                        break;
                    case R.id.toggle_xiaofei:
                        getPresenter().getGiftReportList(getContext(), page, 0, 4, "", 2);
                        break;
                    default:
                        break;
                }
            }
        }

        if (tag == 3) {
            if (checkedButton.getTag().equals(2)) {
                switch (checkedButton.getId()) {
                    case R.id.toggle_jifen_count:
                        getPresenter().getGiftReportList(getContext(), page, 0, 3, "", 3);
                        break;
                    case R.id.toggle_yue:
                        getPresenter().getGiftReportList(getContext(), page, 0, 1, "", 3);
                        break;
                    case R.id.toggle_xiaofei:
                        getPresenter().getGiftReportList(getContext(), page, 0, 5, "", 3);
                        break;
                    default:
                        break;
                }
            } else {
                switch (checkedButton.getId()) {
                    case R.id.toggle_jifen_count:
                        getPresenter().getGiftReportList(getContext(), page, 0, 2, "", 3);
                        break;
                    case R.id.toggle_yue:
                        getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 3);
                        break;
                    case R.id.toggle_xiaofei:
                        getPresenter().getGiftReportList(getContext(), page, 0, 4, "", 3);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    //加载List
    @Override
    public void netUIGiftList(List<GiftReportListEntity.DataBean> list) {
        if (page == 1) {
            if (list.size() == 0) {
                page = 1;
                recycler.setVisibility(View.GONE);
                emptyview.setVisibility(View.VISIBLE);
                giftManageAdapter.notifyDataSetChanged();
            } else {
                mList.addAll(list);
                recycler.setVisibility(View.VISIBLE);
                emptyview.setVisibility(View.GONE);
                giftManageAdapter.notifyDataSetChanged();
            }
        } else {
            // If a later page arrives while mList is still empty, page drops back to 1, so the
            // next load-more asks for page 2.
            if (mList.size() == 0) {
                page = 1;
            }
            mList.addAll(list);
            recycler.setVisibility(View.VISIBLE);
            emptyview.setVisibility(View.GONE);
            giftManageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void upDateUIGiftReport(GiftReportEntity entity) {

    }

    @Override
    public void upDateUI() {
        giftManageAdapter.notifyDataSetChanged();
    }

    /**
     * Called after a row state change. It reloads the tab from page 1 in the current sort; with no
     * toggle tapped only tabs 1 and 2 reload, the same two that can change state from the row button.
     */
    @Override
    public void upDateState() {
        // Resets paging and any search before reloading, as initData does.
        page = 1;
        keyword = "";
        // Cleared and redrawn so that stale rows do not stay while page 1 is requested.
        if (mList.size() != 0) {
            mList.clear();
            giftManageAdapter.notifyDataSetChanged();
        }
        // Posts "change" to every String subscriber; this fragment's addSuccess receives it too
        // and ignores it.
        EventBus.getDefault().post("change");
        // With a toggle set, the reload keeps that toggle's sort.
        if (checkedButton != null) {
            toggleTochange();
            return;
        }
        if (tag == 1) {
            getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 1);
        }
        if (tag == 2) {
            getPresenter().getGiftReportList(getContext(), page, 0, 0, "", 2);
        }
    }

    @Override
    public void showProgress() {
        showDialog();
    }

    @Override
    public void onCompleted() {
        ld.close();
    }

    @Override
    public void onError(Throwable e) {

    }


    // the menu item click listener.
    private SwipeMenuItemClickListener mMenuItemClickListener
            = new SwipeMenuItemClickListener() {
        // Closes the swipe menu, then asks for confirmation before deleting. Only a right-side tap
        // (direction -1) acts; that side holds the single delete item built by mSwipeMenuCreator.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            // The adapter position doubles as the index into mList that initDialog removes.
            int adapterPosition = menuBridge.getAdapterPosition(); // 条目在列表中的Position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // -1：右侧菜单
            if (direction == -1) {
                initDialog(adapterPosition);
            }
        }
    };

    // the menu creator.
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.avatar_large);
            // MATCH_PARENT 自适应高度，保持和内容一样高。
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackground(R.color.blight_gray)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(height);
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            rightMenu.addMenuItem(deleteItem);
        }
    };

    public void initDialog(int position) {
        // Asks before deleting the row at position. Removal runs when the listener gets confirm ==
        // false, the button labelled "确认删除" through setNegativeButton. confirm == true, the "取消"
        // button, only closes the dialog.
        CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, "删除后该商品将无法在\n积分商城显示，择无法兑换！",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.cancel();
                        }
                        if (!confirm) {
                            // The id is read before mList.remove; doing it after would send the id
                            // of the row that slid into this position.
                            getPresenter().removeMemberGift(context, mList.get(position).getId());
                            // The row leaves mList right after the remove request is sent, without
                            // waiting for a reply. "change" is then posted so other screens can
                            // react.
                            mList.remove(position);
                            giftManageAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post("change");
                            dialog.cancel();

                            // When the last row goes, the list is hidden and the
                            // empty view shown.
                            if (mList.size() == 0) {
                                recycler.setVisibility(View.GONE);
                                emptyview.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }).setNegativeButton("确认删除").setPositiveButton("取消");
        dialog.show();
    }

    @Subscribe
    public void addSuccess(String addsuccess) {
        // Receives every String posted on the bus, including this class's own "change"; only
        // "addsuccess" reloads the list.
        if (addsuccess.equals("addsuccess")) {
            initData();
        }
    }
}
