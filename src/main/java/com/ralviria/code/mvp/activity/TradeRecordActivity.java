/*
 * Shows a paged list of one member's consumption and recharge records, fetched over the network by
 * the member's serial number and appended to a ListView adapter. onCreate reads the member from
 * the launching intent, loads page 1, and wires pull-to-refresh (cancel pending requests, clear
 * the list, reload page 1) and load-more (advance the page and fetch it). Successful responses are
 * appended to the shared bodyList, which the adapter renders and the item click handler reads to
 * pass the tapped record on to MemberPayStateActivity. The page field is shared by both listeners
 * and the error handler, which rolls it back when a later page fails.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.GetMemberListEntity;
import com.ralviria.code.entity.MemberConsumptionAndRechargeEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeRecordActivity extends AppCompatActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler)
    ListView recyclerView;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The adapter has no list of its own; it reads and writes the activity's bodyList.
     */
    private MyAdpter myAdpter;
    /**
     * Holds every in-flight request so a refresh can cancel pending pages and onDestroy can
     * dispose all of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    GetMemberListEntity.DataBean dataBean;
    private String serialnumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_record);
        ButterKnife.bind(this);
        // 把activity放到application栈中管理
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        tv_title.setText("交易记录");
        myAdpter = new MyAdpter();
        // The intent must carry a "dataBean" extra; without it dataBean is null and the next line
        // throws a NullPointerException.
        dataBean = (GetMemberListEntity.DataBean) getIntent().getSerializableExtra("dataBean");
        serialnumber = dataBean.getSerialnumber();
        recyclerView.setAdapter(myAdpter);
        getDataFromNet(page);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if that request fails, the error
                // handler steps it back so the next load-more asks for the same page again.
                page++;
                getDataFromNet(page);
                // Load-more is marked finished at once, without waiting for the response.
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Pending subscriptions are cleared before the list, so a late response for an
                // older page cannot append rows to the freshly emptied list.
                disposables.clear();
                myAdpter.clearData();
                getDataFromNet(page);
                refreshlayout.finishRefresh();
            }
        });
        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(TradeRecordActivity.this, MemberPayStateActivity.class);
            intent.putExtra("tag", "traderecord");
            // The list position indexes bodyList directly, the same list the adapter draws from.
            intent.putExtra("databean", bodyList.get(position));
            startActivity(intent);
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
        // 把activity从application栈中移除
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * Current page number; getDataFromNet's parameter shadows it, so the error handler reaches
     * this field through TradeRecordActivity.this.
     */
    int page = 1;

    private void getDataFromNet(int page) {

        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // String concatenation turns a null serial number into the text "null" rather than
        // failing.
        params.put("scanMemberNo", serialnumber + "");

        // The request runs on the IO scheduler and results come back on the main thread because
        // the callbacks touch views and the adapter.
        disposables.add(APIRetrofit.getAPIService().getMemberConsumptionAndRecharge(RXRequest.getParams(params, TradeRecordActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((MemberConsumptionAndRechargeEntity entity) -> {
                    // Nothing further happens, not even the toast, when Tools.isAvailable returns
                    // true for the entity.
                    if (Tools.isAvailable(entity)) {
                        return;
                    }
                    ToastUtils.showToast(TradeRecordActivity.this, "加载完成");
                    // Only success == 1 is treated as data; any other value just shows the
                    // server's error message.
                    if (entity.getSuccess() == 1) {
                        List<MemberConsumptionAndRechargeEntity.DataBean> data = entity.getData();
                        // An empty page 1, or an empty result during a refresh, hides the list and
                        // shows the empty view; an empty later page changes nothing visible,
                        // because setData with an empty list adds no rows.
                        if (data.size() == 0) {
                            if (smartRefreshLayout.isRefreshing()) {
                                smartRefreshLayout.setVisibility(View.GONE);
                                empty_view.setVisibility(View.VISIBLE);
                                myAdpter.setData(data);
                                return;
                            }
                            if (page == 1) {
                                smartRefreshLayout.setVisibility(View.GONE);
                                empty_view.setVisibility(View.VISIBLE);
                                myAdpter.setData(data);
                            } else {
                                if (smartRefreshLayout.isLoadmoreFinished()) {
                                    myAdpter.setData(data);
                                }

                            }
                        } else {
                            // Appends rather than replaces, so pages accumulate in request order.
                            myAdpter.setData(data);
                        }
                    } else {
                        ToastUtils.showToast(TradeRecordActivity.this, "" + entity.getErrMsg());
                    }
                }, (Throwable e) -> {
                    // Rolls back only a failed page above 1 that is still current: load-more moves
                    // page from 2 to 3, page 3 fails, page returns to 2; if a refresh has
                    // meanwhile reset page to 1, then 1 != 3 and it is left alone.
                    if (page > 1 && TradeRecordActivity.this.page == page) {
                        TradeRecordActivity.this.page = page - 1;
                    }
                    ToastUtils.showToast(TradeRecordActivity.this, "加载失败");
                }));
    }

    /**
     * Backing list shared by the adapter and the item click listener; it grows only through
     * setData and empties only through clearData.
     */
    List<MemberConsumptionAndRechargeEntity.DataBean> bodyList = new ArrayList<>();

    class MyAdpter extends BaseAdapter {
        @Override
        public int getCount() {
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
        public View getView(int position, View convertView, ViewGroup parent) {

            BodyHolder bodyHolder;
            // New rows are inflated once and their holder stored as the tag; recycled rows reuse
            // it to avoid repeated view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(TradeRecordActivity.this).inflate(R.layout.item_memberrecharge, parent, false);
                bodyHolder = new BodyHolder(convertView);
                convertView.setTag(bodyHolder);
            } else {
                bodyHolder = (BodyHolder) convertView.getTag();
            }
            // Type "1" gets the img_member_xiaofei background; any other type gets
            // img_member_congzhi.
            if (bodyList.get(position).getType().equals("1")) {
                bodyHolder.img_member_congzhiorxiaofei_icon.setBackgroundResource(R.drawable.img_member_xiaofei);
            } else {
                bodyHolder.img_member_congzhiorxiaofei_icon.setBackgroundResource(R.drawable.img_member_congzhi);
            }
            // The bonus is parsed as a number: money "100" with sendmoney "0" shows "100", with
            // sendmoney "20" shows "100(赠20)"; a non-numeric value throws NumberFormatException.
            if (Double.valueOf(bodyList.get(position).getSendmoney()) == 0) {
                bodyHolder.tv_addordelete_money.setText(bodyList.get(position).getMoney());
            } else {
                bodyHolder.tv_addordelete_money.setText(bodyList.get(position).getMoney() + "(赠" + bodyList.get(position).getSendmoney() + ")");
            }
            bodyHolder.tv_jiaoyijilu_number.setText(bodyList.get(position).getOrderid());
            // createtime must hold a date and a time separated by a space; the part before the
            // space fills the date view and a time part such as "14:05:33" shows as "14:05";
            // without the space or colons the indexing throws ArrayIndexOutOfBoundsException.
            String[] dateTime = bodyList.get(position).getCreatetime().split(" ");
            bodyHolder.tv_member_date.setText(dateTime[0]);
            String[] time = dateTime[1].split(":");
            bodyHolder.tv_member_time.setText(time[0] + ":" + time[1]);

            return convertView;
        }

        public void setData(List<MemberConsumptionAndRechargeEntity.DataBean> data) {
            bodyList.addAll(data);
            notifyDataSetChanged();
        }

        public void clearData() {
            bodyList.clear();
            notifyDataSetChanged();
        }



        /**
         * Caches the five row views that getView fills on every bind.
         */
        class BodyHolder {

            private final ImageView img_member_congzhiorxiaofei_icon;
            private final TextView tv_addordelete_money;
            private final TextView tv_jiaoyijilu_number;
            private final TextView tv_member_date;
            private final TextView tv_member_time;

            public BodyHolder(View inflate) {
                img_member_congzhiorxiaofei_icon = (ImageView) inflate.findViewById(R.id.img_member_congzhiorxiaofei_icon);
                tv_addordelete_money = (TextView) inflate.findViewById(R.id.tv_addordelete_money);
                tv_jiaoyijilu_number = (TextView) inflate.findViewById(R.id.tv_jiaoyijilu_number);
                tv_member_date = (TextView) inflate.findViewById(R.id.tv_member_date);
                tv_member_time = (TextView) inflate.findViewById(R.id.tv_member_time);
            }
        }
    }


}
