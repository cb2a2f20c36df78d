/*
 * Shows a paged list of order records that can be filtered by shop, seller, state, order type, pay
 * type and date range. Filter values come from the user type stored in Hawk, from launch extras,
 * from picker activities' results and from EventBus events. A filter change, pull-to-refresh,
 * resume or the first load asks the presenter for page 1. Load-more asks for the next page. The
 * presenter answers through onGetOrderRecord or onError, which update the adapter, the empty view
 * and the paging flags. Load-more is gated by those flags.
 */
package com.ralviria.code.mvp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.OrderInquire;
import com.ralviria.code.mvp.activity.ParamSelecterActivity;
import com.ralviria.code.mvp.adpter.TestCouponsListRecyclerViewAdapter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.new_activity.OrderStateFilterActivity;
import com.ralviria.code.mvp.new_activity.PreAuthoOrderActivity;
import com.ralviria.code.mvp.presenter.OrderRecordPresenter;
import com.ralviria.code.mvp.view.IOrderRecordView;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.GridDivider;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 记录
 */

public class OrderRecordFragment extends BaseFragment<IOrderRecordView, OrderRecordPresenter>
        implements IOrderRecordView {

    public static final String TAG = "OrderRecordFragment";

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_order_record_check)
    TextView ivOrderRecordCheck;
    @BindView(R.id.rv_order_record)
    RecyclerView rvOrderRecord;
    @BindView(R.id.srl_order_record)
    SmartRefreshLayout mSwipeRefreshOrderRecord;
    Unbinder unbinder;

    @BindView(R.id.rl_all_shop)
    LinearLayout allshop;
    @BindView(R.id.rl_all_seller)
    LinearLayout allseller;


    @BindView(R.id.tv_shop)
    TextView shopName;
    @BindView(R.id.tv_seller)
    TextView sellerName;
    @BindView(R.id.rl_all_state)
    LinearLayout allstate;
    @BindView(R.id.tv_state)
    TextView stateName;
    @BindView(R.id.empty_view)
    View empty_view;
    private TestCouponsListRecyclerViewAdapter adapter;
    private Intent intent;
    /**
     * Current page, starting at 1: raised by load-more, set back to 1 by every full reload, and
     * lowered again by onError when a later page fails.
     */
    private int page = 1;
    /**
     * Shop and seller filters are passed to the presenter as they are; picking a new shop puts
     * sellerid back to "0" next to the all-cashiers label.
     */
    private String shopid = "0";
    private String sellerid = "0";

    /**
     * The default date range runs from DayWeekMoonTImeUtil's last-month begin time to the end of
     * today; launch extras or the query screen's result can replace it.
     */
    private String begintime = DayWeekMoonTImeUtil.getLastMoonBeginTime();
    private String endtime = DayWeekMoonTImeUtil.getTodayEndTime();

    private String msellername;
    private String mshopname;
    private String mstatename;
    private String userType;
    private boolean hadIntercept;
    private OrderRecordPresenter orderRecordPresenter;
    /**
     * Stays false until the first response arrives, so load-more does nothing before any page has
     * loaded.
     */
    private boolean finish;

    //判断第一次进入
    private Boolean firstin = false;
    /**
     * True when the last response had a non-empty data list; load-more only asks for another page
     * while it holds.
     */
    private boolean hasMore;
    /**
     * Pay type and order type start at "0" and are replaced by the query screen and the state
     * filter screen respectively.
     */
    private String mPayType = "0";
    private String orderType = "0";
    private String stateid = "0";
    private TextView tvEmpty;

    public static OrderRecordFragment newInstance() {
        Bundle args = new Bundle();
        OrderRecordFragment fragment = new OrderRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Reads the user type before initData needs it, and registers for EventBus events (paired with
     * unregister in onDestroy).
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userType = Hawk.get("siteusertype");

        EventBus.getDefault().register(this);
        if (mSwipeRefreshOrderRecord != null) {
            mSwipeRefreshOrderRecord.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    // The refresh spinner is closed right away instead of after the response; the
                    // list updates when onGetOrderRecord runs.
                    refreshLayout.finishRefresh();
                    getPresenter().getOrderRecord(context, 1, shopid, sellerid, stateid, orderType, firstin,
                            begintime, endtime, mPayType);
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs the refresh listener set in onViewCreated, so each return to this
        // screen reloads page 1 with the current filters.
        mSwipeRefreshOrderRecord.autoRefresh();
    }

    /**
     * The first back press finishes with the exit animation and consumes the event; after that the
     * flag makes later presses return false so they are not handled here.
     */
    @Override
    public boolean onBackPressed() {
        if (hadIntercept) {
            return false;
        }
        finishAndAnimExit();
        hadIntercept = true;
        return true;
    }

    @Override
    public void initUI() {

    }

    /**
     * Order matters: the labels and picker state are set from the user type first, then launch
     * extras may override the filters, and only then is the first page requested.
     */
    @Override
    public void initData() {
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        Log.e(TAG, "initData: " + userType);
        // User type "1" fixes both shop and seller labels from Hawk, hiding their arrows and
        // disabling both pickers; "2" fixes only the shop; "4" fixes the shop and keeps the seller
        // label from the layout; any other type keeps every picker enabled.
        if (userType.equals("1")) {
            shopName.setText((CharSequence) Hawk.get("shopname"));
            sellerName.setText((CharSequence) Hawk.get("siteusername"));
            mstatename = "全部状态";
            ivShop.setVisibility(View.GONE);
            ivSellername.setVisibility(View.GONE);
            allshop.setEnabled(false);
            allseller.setEnabled(false);

        } else if (userType.equals("2")) {
            shopName.setText((CharSequence) Hawk.get("shopname"));
            Log.e(TAG, "initData: " + mshopname);
            msellername = "全部收银员";
            mstatename = "全部状态";
            allshop.setEnabled(false);
            ivShop.setVisibility(View.GONE);

        } else if (userType.equals("4")) {
            shopName.setText((CharSequence) Hawk.get("shopname"));
            mstatename = "全部状态";
            ivShop.setVisibility(View.GONE);
            allshop.setEnabled(false);

        } else {
            mshopname = "全部门店";
            msellername = "全部收银员";
            mstatename = "全部状态";
        }


        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(R.string.text_dingdan_record));
        }
        adapter = new TestCouponsListRecyclerViewAdapter(getActivity());
        rvOrderRecord.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvOrderRecord.setLayoutManager(manager);
        rvOrderRecord.addItemDecoration(new GridDivider(getActivity(), 3,
                getResources().getColor(R.color.bg_ios)));

        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        rvOrderRecord.addItemDecoration(headersDecor);
        // The sticky-header decoration caches header views, so it must drop them whenever the
        // adapter's data changes or old headers would stay on screen.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });

        StickyRecyclerHeadersTouchListener touchListener =
                new StickyRecyclerHeadersTouchListener(rvOrderRecord, headersDecor);
        touchListener.setOnHeaderClickListener(new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(View header, int position, long headerId) {

            }
        });
        rvOrderRecord.addOnItemTouchListener(touchListener);

        // Routes a tapped order by pay state: 1 opens the detail screen marked successful, 4 to 8
        // open the pre-authorisation detail activity, and 2 or any other value open the detail
        // screen marked unsuccessful.
        adapter.setOnItemClickListener((itemView, bean) -> {
            if (bean.getPaystate() == 1) {
                toOrderDetailFragment(bean, true);
            } else if (bean.getPaystate() == 2) {
                toOrderDetailFragment(bean, false);
            } else if (bean.getPaystate() == 4 || bean.getPaystate() == 5 || bean.getPaystate() == 6 || bean.getPaystate() == 7 || bean.getPaystate() == 8) {
                // 跳转预授下单详情
                Intent intent = new Intent(getContext(), PreAuthoOrderActivity.class);
                intent.putExtra("orderid", bean.getOrderid());
                intent.putExtra("tag", "detail");
                startActivity(intent);
            } else {
                toOrderDetailFragment(bean, false);
            }
        });


        mSwipeRefreshOrderRecord.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        mSwipeRefreshOrderRecord.setRefreshFooter(new ClassicsFooter(getContext()));
        // Load-more also closes its indicator at once, then asks for page + 1 only if a response
        // has arrived and the last one was non-empty. With page 2 loaded and hasMore true, for
        // example, it requests page 3.
        mSwipeRefreshOrderRecord.setOnLoadmoreListener(refreshLayout -> {

            refreshLayout.finishLoadmore();
            if (finish && hasMore) {
                page++;
                getPresenter().getOrderRecord(context, page, shopid, sellerid, stateid, orderType, firstin, begintime, endtime, mPayType);

            }
        });
        firstin = true;
        Intent intent = getIntent();
        // A "homebill" extra means the screen was opened with preset filters: shop, seller, dates
        // and state replace the defaults, and the labels follow. A state of "2,7" shows the refund
        // label and "0" shows the all label.
        if (intent.getStringExtra("homebill") != null) {
            shopid = intent.getStringExtra("shopid");
            sellerid = intent.getStringExtra("sellerid");
            begintime = intent.getStringExtra("begintime");
            endtime = intent.getStringExtra("endtime");
            stateid = intent.getStringExtra("stateid");

            if (stateid.equals("2,7")) {
                stateName.setText("全部类型-退款");

            }
            if (stateid.equals("0")) {
                stateName.setText("全部类型-全部状态");
            }
            mshopname = intent.getStringExtra("shopname");
            Log.e(TAG, "initData:-----" +" "+ mshopname);
            msellername = intent.getStringExtra("sellername");

            if (!TextUtils.isEmpty(mshopname)) {
                shopName.setText(mshopname);
            }

            if (!TextUtils.isEmpty(msellername)) {
                sellerName.setText(msellername);

            }

            // Without the extra, firstin falls back to false.
            firstin = intent.getBooleanExtra("firstin", false);
        }
        getPresenter().
                getOrderRecord(context, 1, shopid, sellerid, stateid, orderType, firstin,
                        begintime, endtime, mPayType);
    }

    /**
     * Delivered on the main thread. Only an event titled "退款" triggers a reload, which resets
     * page to 1 and fetches it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getRefresh(EventGroup mMessageEvent) {

        // Because the subscription is sticky, a matching event posted before registration is also
        // delivered as soon as onViewCreated registers.
        if (mMessageEvent.getTitle().equals("退款")) {
            page = 1;
            getPresenter().
                    getOrderRecord(context, 1, shopid, sellerid, stateid, orderType, firstin, begintime, endtime, mPayType);
        }
    }

    /**
     * Opens ContentActivity, which picks the detail fragment by the key_fragment constant; the
     * whole order bean travels as a Serializable, and isSuccess tells the detail screen which
     * variant to show.
     */
    private void toOrderDetailFragment(OrderGetPosOrderLEntity.DataBean.ListBean bean, boolean isSuccess) {
        Intent intent = new Intent(context, ContentActivity.class);

        Bundle mBundle = new Bundle();
        mBundle.putSerializable("OrderGetPosOrderLEntity_Detail", bean);
        intent.putExtras(mBundle);
        intent.putExtra("is_success_orderdetail", isSuccess);
        intent.putExtra("key_fragment", Constants.ORDER_RECORD_DETAIL_FRAGMENT);
        intent.putExtra("tag", true);
        startActivity(intent);
    }

    /**
     * The presenter is kept in a field as well, but requests in this class go through
     * getPresenter().
     */
    @Override
    public OrderRecordPresenter createPresenter() {
        orderRecordPresenter = new OrderRecordPresenter(getApp());
        return orderRecordPresenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The unbinder kept here is released in onDestroyView, which nulls every bound view field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_order_record;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Request codes: 43 for the query screen, 44 shop picker, 45 seller picker, 56 state filter;
     * onActivityResult tells the results apart by them.
     */
    @OnClick({R.id.btn_back,
            R.id.iv_order_record_check,
            R.id.rl_all_shop,
            R.id.rl_all_seller,
            R.id.rl_all_state})
    public void onViewClicked(View view) {
        // The picker intent is built once and reused, so extras accumulate: after a seller pick,
        // the "shopid" extra is still present on later shop picks.
        if (intent == null) {
            intent = new Intent(getContext(), ParamSelecterActivity.class);
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finishAndAnimExit();
                break;
            case R.id.iv_order_record_check:
                Intent intent1 = new Intent(getContext(), OrderInquire.class);
                startActivityForResult(intent1, 43);
                break;
            case R.id.rl_all_shop:
                intent.putExtra("type", "shop");
                startActivityForResult(intent, 44);


                break;
            case R.id.rl_all_seller:
                    intent.putExtra("type", "seller");
                    intent.putExtra("shopid", shopid);
                    startActivityForResult(intent, 45);


                break;
            case R.id.rl_all_state:
                startActivityForResult(new Intent(getContext(), OrderStateFilterActivity.class), 56);

                break;
            default:
                break;
        }
    }

    /**
     * Whatever the request code, result code or data, the method ends by reloading page 1 with the
     * current filters, so a cancelled picker still triggers a fetch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 44) {
            if (data != null) {
                mshopname = data.getStringExtra("shopname");
                shopid = data.getStringExtra("shopid");
                shopName.setText(mshopname);
                // A new shop invalidates the chosen seller, so the seller filter goes back to "0"
                // and the all-cashiers label.
                msellername = "全部收银员";
                sellerid = "0";
                sellerName.setText(msellername);

            }
        } else if (requestCode == 45) {
            if (data != null) {
                msellername = data.getStringExtra("sellername");
                sellerid = data.getStringExtra("sellerid");
                sellerName.setText(msellername);
            }
        } else if (requestCode == 43) {
            // The query screen replaces the pay type and both dates; it changes the state filter
            // only when it returns a "state" extra.
            if (data != null) {
                mPayType = data.getStringExtra("paytype");
                begintime = data.getStringExtra("startDate");
                endtime = data.getStringExtra("enddate");
                // A state picked on the query screen ("0" for none) replaces the state filter.
                if (data.getStringExtra("state") != null) {
                    stateid = data.getStringExtra("state");
                }
            }
        } else {
            // Only the state filter screen checks for RESULT_OK; the other request codes accept
            // any result code as long as data is present.
            if (data != null && requestCode == 56 && resultCode == Activity.RESULT_OK) {
                orderType = data.getStringExtra("order_type");
                stateid = data.getStringExtra("order_state");

                // The label joins the type name and the state name with a hyphen, as in the
                // launch-extra labels.
                stateName.setText(data.getStringExtra("order_type_name") + "-" + data.getStringExtra("order_state_name"));
            }
        }
        page = 1;
        getPresenter().
                getOrderRecord(context, 1, shopid, sellerid, stateid, orderType
                        , firstin, begintime, endtime, mPayType);
    }

    @Override
    public void showProgress() {

    }

    /**
     * Undoes the page step of a failed load-more, so the next load-more asks for the same page
     * again; a failed page 1 leaves page at 1.
     */
    @Override
    public void onError(Throwable e) {
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onGetOrderRecord(OrderGetPosOrderLEntity orderGetPosOrderLEntity) {


        // An empty data list ends paging; any non-empty list allows one more load-more.
        if (orderGetPosOrderLEntity.getData().size() > 0) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        // Page 1 replaces the adapter contents and switches between the list and the empty view;
        // later pages append through loardDatas without touching visibility.
        if (page == 1) {
            if (orderGetPosOrderLEntity.getData().size() > 0) {
                rvOrderRecord.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                adapter.setDatas(hasMore, orderGetPosOrderLEntity);
            } else {
                rvOrderRecord.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
                tvEmpty.setText("暂无相关记录");
                adapter.setDatas(hasMore, orderGetPosOrderLEntity);
            }
        } else {
            adapter.loardDatas(hasMore, orderGetPosOrderLEntity);
        }
        // Clearing firstin makes later requests send false, and setting finish lets load-more
        // start working.
        firstin = false;
        finish = true;
    }


    /**
     * The transition override must follow finish() to replace the default exit animation; context
     * is assumed to be an Activity.
     */
    private void finishAndAnimExit() {
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }


    /**
     * Shop and seller arrow icons, hidden in initData for the user types whose filters are fixed.
     */
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.iv_sellername)
    ImageView ivSellername;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated; the fragment keeps receiving events until
        // it is destroyed, not only while its view exists.
        EventBus.getDefault().unregister(this);
    }
}
