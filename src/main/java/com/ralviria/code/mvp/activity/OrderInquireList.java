/*
 * Shows a paged list of orders grouped under sticky date headers, filtered by search criteria
 * passed in the launching intent. onCreate binds views, reads the criteria, starts the first-page
 * request and then attaches the adapter. Pull-to-refresh fetches page 1 again and pull-up fetches
 * the next page. Both requests send PageIndex plus the criteria to the same order endpoint,
 * flatten each date group's rows into one list tagged with a head id, and give that list to the
 * adapter. Tapping a row opens a detail screen chosen by the row's pay state.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_activity.PreAuthoOrderActivity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.SerializableMap;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class OrderInquireList extends AppCompatActivity {

    public static final String TAG = "OrderInquireList";

    private stickListAdpter stickListAdpter_2;
    /**
     * Holds the flattened rows of every loaded page. After setListDate the adapter holds this same
     * list object, so load-more appends straight into the adapter's data.
     */
    private ArrayList<OrderGetPosOrderLEntity.DataBean.ListBean> bodyList = new ArrayList<>();
    /**
     * Counts date groups loaded so far. A first-page load sets it to that page's group count, and
     * each group added by load-more raises it by one.
     */
    private int headSiza;
    private SmartRefreshLayout mSwipeRefreshView;
    /**
     * Last page requested. Load-more raises it before sending, a failed load-more lowers it again,
     * and refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Criteria from the intent, merged into every request map after PageIndex, so a PageIndex key
     * in here would replace the page number.
     */
    private Map<String, String> serchmap = null;
    private int bodysize;
    private TextView tvEmpty;
    /**
     * Holds the first-page request subscriptions so onDestroy can dispose them and no callback
     * touches the views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_inquire_list);
        // Must run before empty_view is read on the next lines and before stickylist is used in
        // initui, since ButterKnife fills those fields here.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        mSwipeRefreshView = (SmartRefreshLayout) findViewById(R.id.srl);
        mSwipeRefreshView.setRefreshHeader(new CustomGreyRefreshHeader(this));
        mSwipeRefreshView.setRefreshFooter(new ClassicsFooter(this));
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        initEvent();
        initparam();
        // The request is issued before initui creates the adapter. This still works because
        // observeOn(mainThread) posts the result to the main looper, so it cannot be handled until
        // onCreate has returned and stickListAdpter_2 exists.
        initdata();
        initui();
        // Both btn_back and the ll_back click bound through ButterKnife close the screen.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initEvent() {
        mSwipeRefreshView.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // The load-more indicator is finished at once, without waiting for the request
                // started just above.
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page means that the next load-more asks for page 2 and not for the
                // page after the old position.
                page = 1;
                initData();
                refreshlayout.finishRefresh();
            }
        });

    }

    private void initData() {
        getDataFromNet(1);
    }


    private void loadMoreData() {
        // page is advanced before the request and is rolled back when the request fails.
        page++;
        getDataFromNetShangLa(page);
    }

    private void initparam() {
        Bundle extras = getIntent().getExtras();
        // The intent extras must exist and contain a SerializableMap under "serializableMap",
        // otherwise this line or the next throws NullPointerException.
        SerializableMap s_map = (SerializableMap) extras.get("serializableMap");
        serchmap = s_map.getMap();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initdata() {
        getDataFromNet(page);

    }


    /**
     * 获取上拉加载更多数据
     *
     * @param page
     */
    private void getDataFromNetShangLa(int page) {


        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", "" + page);
        if (serchmap != null) {
            map.putAll(serchmap);
        }

        APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {

                    // Returns early when Tools.isAvailable reports true for the response, leaving
                    // the list and headSiza as they were.
                    if (Tools.isAvailable(entity)) return;

                    List<OrderGetPosOrderLEntity.DataBean> dataBeanlist = entity.getData();
                    List<String> headList = new ArrayList<>();
                    //                    一.加载head

                    for (int i = 0; i < dataBeanlist.size(); i++) {
                        OrderGetPosOrderLEntity.DataBean dataBean = dataBeanlist.get(i);
                        headList.add(dataBean.getDate());
                        List<OrderGetPosOrderLEntity.DataBean.ListBean> listBeans = dataBean.getList();
                        for (int j = 0; j < listBeans.size(); j++) {

                            OrderGetPosOrderLEntity.DataBean.ListBean listBean = listBeans.get(j);
                            // The id is headSiza + i - 1, and headSiza grows by one after each
                            // group, so every group's id depends on both the running count and its
                            // index on this page.
                            listBean.setHeadId(headSiza + i - 1);
                            bodyList.add(listBean);

                        }
                        headSiza = headSiza + 1;

                    }


                    // Only the new page's dates are passed as heads, but the body is the whole
                    // accumulated list, so earlier rows stay visible.
                    stickListAdpter_2.setListDate(headList, bodyList);

                }, throwable -> {
                    // Rolls back only if the field still equals the page this request asked for.
                    // For example, page 3 fails and page drops to 2, but if a refresh has already
                    // reset page to 1, it stays 1.
                    if (OrderInquireList.this.page == page) {
                        OrderInquireList.this.page--;
                    }
                    Toast.makeText(OrderInquireList.this, "网络异常", Toast.LENGTH_SHORT).show();


                });
    }
/**
 * The dialog currently shown. Each showDialog call replaces it, and the request callbacks close
 * whichever dialog this field holds when they run.
 */
LoadingDialog ld;
    public void showDialog(){
        ld = new LoadingDialog(this, "加载中");
        ld.show();
    }
    /**
     * 获取网络数据
     */
    private void getDataFromNet(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", "" + page);
        if (serchmap != null) {
            map.putAll(serchmap);
        }
        // The dialog shows only for first-page and refresh loads, not for load-more. Both the
        // success and error callbacks close it.
        showDialog();
        disposables.add(APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    ld.close();

                    if (Tools.isAvailable(entity)) return;

                    Log.e(TAG, entity.getData().size()+"getDataFromNet: ---------------");
                    // An empty first page shows the empty view and clears rows from an earlier
                    // load before returning.
                    if(entity.getData().size()<=0){
                        headSiza = 0;
                        bodyList = new ArrayList<>();
                        stickListAdpter_2.setListDate(new ArrayList<>(), bodyList);
                        empty_view.setVisibility(View.VISIBLE);
                        Log.e(TAG, "getDataFromNet: 显示空数据");
                        tvEmpty.setText("暂无相关记录");
                        return;
                    }else {
                        empty_view.setVisibility(View.GONE);
                    }


                    List<OrderGetPosOrderLEntity.DataBean> dataBeanlist = entity.getData();
                    List<String> headList = new ArrayList<>();
                    //                    一.加载head
                    headSiza = dataBeanlist.size();
                    // A new list object replaces the old one, and setListDate below makes the
                    // adapter share it, so rows from earlier pages are dropped.
                    bodyList = new ArrayList<>();
                    bodyList.clear();

                    for (int i = 0; i < dataBeanlist.size(); i++) {
                        OrderGetPosOrderLEntity.DataBean dataBean = dataBeanlist.get(i);
                        headList.add(dataBean.getDate());
                        List<OrderGetPosOrderLEntity.DataBean.ListBean> listBeans = dataBean.getList();
                        for (int j = 0; j < listBeans.size(); j++) {
                            OrderGetPosOrderLEntity.DataBean.ListBean listBean = listBeans.get(j);
                            listBean.setHeadId(i);
                            bodyList.add(listBean);
                        }

                    }


                    stickListAdpter_2.setListDate(headList, bodyList);

                }, throwable -> {
                    ld.close();
                    Toast.makeText(OrderInquireList.this, "网络异常", Toast.LENGTH_SHORT).show();

                }));
    }


    private void initui() {
        TextView titleDesc = (TextView) findViewById(R.id.tv_title);
        titleDesc.setText("订单查询");
        stickListAdpter_2 = new stickListAdpter(this);
        stickylist.setAdapter(stickListAdpter_2);

    }


    /**
     * Flat adapter for the sticky list. Rows come from bodyList, and each header is derived from
     * the row at the given position.
     */
    class stickListAdpter extends BaseAdapter implements StickyListHeadersAdapter {
        private Context context;
        private List<String> headList = new ArrayList<>();
        private List<OrderGetPosOrderLEntity.DataBean.ListBean> bodyList = new ArrayList<>();

        public stickListAdpter(OrderInquireList orderInquireList) {
            this.context = orderInquireList;
        }


        /**
         * Keeps the given list references rather than copying them, then asks the list to redraw.
         */
        public void setListDate(List<String> headList, List<OrderGetPosOrderLEntity.DataBean.ListBean> bodyList) {
            this.headList = headList;
            this.bodyList = bodyList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list gives zero rows instead of throwing an exception.
            return bodyList != null ? bodyList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return bodyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            BodyHolder bodyHolder;
            if (convertView == null) {
                // Views are reused through the holder stored in the view tag, so every field set
                // below must be set again for each position.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_testcoupons_list_recycler, parent, false);
                bodyHolder = new BodyHolder(convertView);
                convertView.setTag(bodyHolder);
            } else {
                bodyHolder = (BodyHolder) convertView.getTag();
            }
            bodyHolder.tv_pay_jiner.setText(bodyList.get(position).getOrdermoney());
            bodyHolder.tv_pay_nicheng.setText(bodyList.get(position).getSiteusername());

            // Refunded orders, state 2, get red text, and every other state uses text_color_54.
            if (bodyList.get(position).getPaystate() == 2) {
                bodyHolder.tv_pay_state.setText("已退款");
                bodyHolder.tv_pay_state.setTextColor(context.getResources().getColor(R.color.text_red));
            } else {
                switch (bodyList.get(position).getPaystate()) {
                    case 1:
                        bodyHolder.tv_pay_state.setText("支付成功");
                        break;
                    case 2:
                        bodyHolder.tv_pay_state.setText("已退款");
                        break;
                    case 3:
                        bodyHolder.tv_pay_state.setText("未付款");
                        break;
                }
                bodyHolder.tv_pay_state.setTextColor(context.getResources().getColor(R.color.text_color_54));
            }

            // Shows characters at indices 10 to 18 of paytime, so paytime must be at least 19
            // characters long or substring throws StringIndexOutOfBoundsException.
            bodyHolder.tv_pay_time.setText(bodyList.get(position).getPaytime().substring(10, 19));
            // Picks the payment icon from paytype. Types 3 and 5 share the same cash drawable.
            switch (bodyList.get(position).getPaytype()) {
                case 1:
                    //微信
                    bodyHolder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.img_order_wechat1));

                    break;
                case 2:
                    //支付宝
                    bodyHolder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.img_order_zhifubao));

                    break;
                case 3:
                    bodyHolder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.img_order_cash));

                    break;
                case 4:
                    //刷卡
                    bodyHolder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.img_order_shuaka));

                    break;
                case 5:
                    bodyHolder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.img_order_cash));

                    break;

            }
            // The listener is set again on each bind, so a recycled view always opens the row at
            // its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State 1 opens the order detail flagged as successful. State 2 and any state
                    // not listed open it unflagged. States 4 to 8 open PreAuthoOrderActivity by
                    // order id, with tag "detail".
                    if (bodyList.get(position).getPaystate() == 1) {
                        toOrderDetailFragment(bodyList.get(position), true);

                        //支付成功的详情查询

                    } else if (bodyList.get(position).getPaystate() == 2) {

                        toOrderDetailFragment(bodyList.get(position), false);
                        //退款成功的详情查询
                    } else if (bodyList.get(position).getPaystate() == 4
                            || bodyList.get(position).getPaystate() == 5
                            || bodyList.get(position).getPaystate() == 6
                            || bodyList.get(position).getPaystate() == 7
                            || bodyList.get(position).getPaystate() == 8) {
                        Intent intent = new Intent(OrderInquireList.this, PreAuthoOrderActivity.class);
                        intent.putExtra("orderid", bodyList.get(position).getOrderid());
                        intent.putExtra("tag", "detail");
                        startActivity(intent);

                    } else {
                        toOrderDetailFragment(bodyList.get(position), false);
                    }

                }
            });

            return convertView;
        }

        /**
         * bean must be Serializable to go into the bundle. The flag isSuccess goes out as
         * "is_success_orderdetail".
         */
        private void toOrderDetailFragment(OrderGetPosOrderLEntity.DataBean.ListBean bean, boolean isSuccess) {
            Intent i = new Intent(context, ContentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("OrderGetPosOrderLEntity_Detail", bean);
            i.putExtras(bundle);
            i.putExtra("is_success_orderdetail", isSuccess);
            // ContentActivity picks the fragment to show from key_fragment. Here it is the order
            // record detail.
            i.putExtra("key_fragment", Constants.ORDER_RECORD_DETAIL_FRAGMENT);
            i.putExtra("tag",true);
            startActivity(i);

        }

        @Override
        public View getHeaderView(final int position, View convertView, ViewGroup parent) {
            HeadHolder headHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pmr_header, parent, false);
                headHolder = new HeadHolder(convertView);
                convertView.setTag(headHolder);
            } else {
                headHolder = (HeadHolder) convertView.getTag();
            }
            // The header text is the date of the row at this position, so it always matches the
            // group that getHeaderId gives for that row.
            headHolder.tvTime.setText(bodyList.get(position).getDate());

            return convertView;
        }

        @Override
        public long getHeaderId(int position) {

            // Rows with equal date strings get the same header id, so neighbouring rows with the
            // same date share one sticky header. The head id set on each row does not affect this
            // grouping.
            return Math.abs(bodyList.get(position).getDate().hashCode());
        }

        /**
         * headholder
         */
        class HeadHolder {
            private TextView tvTime;

            public HeadHolder(View headerView) {
                tvTime = (TextView) headerView.findViewById(R.id.tv_time);

            }
        }

        /**
         * bodyholder
         */
        class BodyHolder {

            private final TextView tv_pay_state;
            private final TextView tv_pay_time;
            private final TextView tv_pay_nicheng;
            private final TextView tv_pay_jiner;
            private final ImageView iv_kaquan_icon_detail;

            public BodyHolder(View convertView) {


                iv_kaquan_icon_detail = (ImageView) convertView.findViewById(R.id.iv_kaquan_icon_detail);
                tv_pay_jiner = (TextView) convertView.findViewById(R.id.tv_pay_jiner);
                tv_pay_nicheng = (TextView) convertView.findViewById(R.id.tv_pay_nicheng);
                tv_pay_time = (TextView) convertView.findViewById(R.id.tv_pay_time);
                tv_pay_state = (TextView) convertView.findViewById(R.id.tv_pay_state);

            }
        }

    }

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stickylist)
    StickyListHeadersListView stickylist;


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
    @BindView(R.id.empty_view)
    View empty_view;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the AppManager list it joined in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        disposables.dispose();

    }
}
