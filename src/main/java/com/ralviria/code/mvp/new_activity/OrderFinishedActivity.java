/*
 * Shows the details of one finished order. onCreate reads the shop id, order id and title from the
 * launching intent, attaches a product list to the recycler view, and requests the order detail
 * from the API. The reply arrives on the main thread. There the products are appended to the list
 * the adapter already holds, and processData fills the header and footer text. The title decides
 * the layout: two specific titles show a table number and hide the consignee fields, and any other
 * title shows a courier label.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_entity.OrderDetailsBean;
import com.ralviria.code.mvp.new_entity.ProductListBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.ruffian.library.widget.RRelativeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * @Description: 订单完成
 */
public class OrderFinishedActivity extends BaseSmallActivity {
    /**
     * Backing list shared with mOrderFinishedAdapter, which reads this same instance, so appending
     * here and then notifying the adapter is how new products appear.
     */
    private List<ProductListBean> mProductLists = new ArrayList<>();
    private OrderFinishedAdapter mOrderFinishedAdapter;
    /**
     * Stays null until the first successful response; processData reads every field from it, so
     * processData may only run after this is set.
     */
    private OrderDetailsBean.DataBean mOrderBean;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;
    @BindView(R.id.tv_marki)
    TextView mTvMarki;
    @BindView(R.id.view_1)
    View mView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_place_order)
    TextView mTvPlaceOrder;
    @BindView(R.id.recycler_menu)
    RecyclerView mRecyclerMenu;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.relative_layout)
    RRelativeLayout mRelativeLayout;

    /**
     * Taken from the intent extras in onCreate and sent unchanged as the request parameters in
     * getOrderDetail.
     */
    private String shopId;
    private String orderId;
    /**
     * Compared with equals in processData, so the launching intent must supply a title extra.
     */
    private String mTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be set when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        shopId = getIntent().getStringExtra("shopId");
        orderId = getIntent().getStringExtra("orderId");
        mTitle = getIntent().getStringExtra("title");
        mRecyclerMenu.setLayoutManager(new MyLinearLayoutManager(this));
        // The adapter starts with the empty list; rows appear only after getOrderDetail gets a
        // successful reply.
        mOrderFinishedAdapter = new OrderFinishedAdapter(this, mProductLists);
        mRecyclerMenu.setAdapter(mOrderFinishedAdapter);
        mTvTitle.setText(mTitle);
        getOrderDetail();
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            }
        });
    }

    public void getOrderDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("orderId", orderId);
        // The call runs on the io scheduler and results are delivered on the main thread, which is
        // why onNext and onError can touch views directly.
        APIRetrofit.getAPIService().getorderdetail(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<OrderDetailsBean>() {
                               @Override
                               public void onNext(OrderDetailsBean response) {
                                   // Only a success flag of 1 updates the screen; any other value
                                   // is ignored without a message, leaving the list empty and the
                                   // detail panel unchanged.
                                   if (response.getSuccess() == 1) {
                                       mOrderBean = response.getData();
                                       // addAll appends rather than replaces, so if getOrderDetail
                                       // ran twice the products would be listed twice.
                                       mProductLists.addAll(response.getData().getProductList());
                                       mOrderFinishedAdapter.notifyDataSetChanged();
                                       processData();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Network or parsing failures show only a toast with the
                                   // exception message; the screen stays as it was.
                                   ToastUtils.showToast(OrderFinishedActivity.this, e.getMessage());
                               }
                           }
                );
    }


    public void processData() {
        // For the two matched titles the marki line shows the table number, and the divider,
        // consignee and address are hidden. Any other title shows a courier label and keeps them
        // visible. For example, the title 代客点餐订单 with table number 8 gives 餐桌号：8.
        if (mTitle.equals("扫码点餐订单") || mTitle.equals("代客点餐订单")) {
            mTvMarki.setText("餐桌号：" + mOrderBean.getTableNumber());
            mView.setVisibility(View.GONE);
            mTvName.setVisibility(View.GONE);
            mTvAddress.setVisibility(View.GONE);
        } else {
            mTvMarki.setText("配送员：");
        }
        mTvDate.setText(mOrderBean.getDate());
        mTvTime.setText(mOrderBean.getTime());
        mTvOrder.setText("订单号：" + mOrderBean.getOrderId());
        mTvAnswer.setText(mOrderBean.getOrderState());
        // Consignee and address are written even when they were hidden above, so for the matched
        // titles the text is set but never seen.
        mTvName.setText("收货人：" + mOrderBean.getConsignee());
        mTvAddress.setText("收货地址：" + mOrderBean.getAddress());
        mTvNumber.setText("一共" + mOrderBean.getProductCount() + "件");
        mTvPrice.setText("￥：" + mOrderBean.getOrderMoney());
        // The panel is made visible last, after every field has been filled.
        mRelativeLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Each row inflates item_order_finished and shows only the product title; it reads the list
     * passed in, which here is mProductLists.
     */
    public class OrderFinishedAdapter extends CommonAdapter<ProductListBean> {

        public OrderFinishedAdapter(Context context, List<ProductListBean> datas) {
            super(context, R.layout.item_order_finished, datas);
        }

        @Override
        protected void convert(ViewHolder holder, ProductListBean beanList, int position) {
            holder.setText(R.id.tv_shop_name, beanList.getTitle());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_finished;
    }
}
