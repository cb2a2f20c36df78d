/*
 * Shows a paged list of member transaction records under a summary header, filtered by shop, staff
 * member, period and consume or refund kind. The filter state lives in fields that initUI seeds
 * from Hawk storage according to the stored role and time code. Every request sends the same six
 * filter keys from those fields. The summary comes from initTopData on each resume. The list comes
 * from getDataFromNet for page 1 and getDataFromNetShangLa for later pages, and both feed
 * onMemberlistView, which replaces or appends adapter rows. Picker screens return through
 * onActivityResult, which updates the filters, stores the range and time code, and reloads page 1.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.MemberConsumeListEntity;
import com.ralviria.code.entity.MemberConsumeReportEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.MyBaseActivity;
import com.ralviria.code.mvp.new_activity.MemberConsumeDetailActivity;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.NetUtils;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionRecordActivity extends MyBaseActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.iv_store_down)
    ImageView mIvStoreDown;
    @BindView(R.id.ll_shop)
    RelativeLayout mLlShop;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_cashier_down)
    ImageView mIvCashierDown;
    @BindView(R.id.ll_staff)
    RelativeLayout mLlStaff;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_time)
    RelativeLayout mLlTime;
    @BindView(R.id.img_serch_member)
    ImageView imgSerchMember;
    @BindView(R.id.tv_integral_card)
    TextView tvIntegralCard;
    @BindView(R.id.tv_integral_scan)
    TextView tvIntegralScan;
    @BindView(R.id.lv_member_recharg)
    ListView lvMemberRecharg;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.sr_member)
    SmartRefreshLayout srMember;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.tv_today_incharge)
    TextView tvTodayIncharge;
    @BindView(R.id.tv_today_cusum)
    TextView tvTodayCusum;
    @BindView(R.id.tv_realy_incharg)
    TextView tvRealyIncharg;
    @BindView(R.id.tv_send_incharg)
    TextView tvSendIncharg;
    @BindView(R.id.tv_cusum_pepole_number)
    TextView tvCusumPepoleNumber;
    @BindView(R.id.tv_avry_susum)
    TextView tvAvrySusum;
    /**
     * Period code sent as "t", from 0 to 5. It is set from the stored "timeCode" in initUI and
     * from the time picker result, and both places use the same label-to-code mapping.
     */
    private int mTimeCode;
    /**
     * Label returned by the time picker, compared against the six period labels in
     * onActivityResult.
     */
    private String timename;
    /**
     * Shop filter sent as "shopId". It is "-1" for role 3; otherwise it is the stored shop id
     * until the shop picker replaces it.
     */
    private String mShopId;
    /**
     * Staff filter sent as "siteUserId". It is "-1" or "0" depending on role, and goes back to
     * "-1" whenever a new shop is picked.
     */
    private String mSyyid;
    private String userType;

    /**
     * Last page asked for by load-more. initData and onActivityResult reset it to 1, loadMoreData
     * raises it before its request, and it is stepped back when that request fails.
     */
    int page = 1;
    /**
     * Chosen from the page index in each list response: false for page 1, so rows replace the
     * list, and true above 1, so rows are appended.
     */
    boolean hasMore = false;
    private MyAdpter myAdpter;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    /**
     * The empty-state text found inside empty_view during initUI, held apart from the bound
     * mTvEmpty.
     */
    private TextView tvEmpty;
    /**
     * Range sent as beginDate and endDate. Both stay null until read from storage or returned by
     * the time picker, and the string concatenation in the request maps sends a null as the text
     * "null".
     */
    private String begin_time = null;
    private String end_time = null;
    /**
     * Record kind sent as "type": 0 for consumption and 1 for refund, switched by the two radio
     * buttons.
     */
    private int type = 0;
    @BindView(R.id.go_toBinding)
    TextView mGoToBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_record);
        // Binding must come before initUI, which reads empty_view and other bound views at once.
        ButterKnife.bind(this);
        initUI();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onResume() {
        super.onResume();
        // The summary is fetched on every resume, so it also reloads after a picker screen. That
        // screen's onActivityResult runs before onResume and reloads only the list.
        initTopData();
    }

    private void initTopData() {
        // Same filter keys as the list requests, minus the page. Every value becomes a string, so
        // code 5 is sent as "5".
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + mShopId);
        map.put("siteUserId", "" + mSyyid);
        map.put("t", "" + mTimeCode);
        map.put("beginDate", "" + begin_time);
        map.put("endDate", "" + end_time);
        map.put("type", "" + type);

        APIRetrofit.getAPIService().GetMemberConsumeReport(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable reports true for the response, the handler stops and
                    // the header keeps its current figures.
                    if (Tools.isAvailable(entity)) return;
                    if (entity.getSuccess() == 1) {
                        // With success 1 but a null data block, the header also stays unchanged.
                        MemberConsumeReportEntity.DataBean data = entity.getData();
                        if (data != null) {
                            tvTodayIncharge.setText("" + data.getBalancePay());
                            tvTodayCusum.setText("" + data.getAlipayWxPay());
                            tvRealyIncharg.setText("" + data.getBalancePayCount());
                            tvSendIncharg.setText("" + data.getBalancePayGiveIntegral());
                            tvCusumPepoleNumber.setText("" + data.getAlipayWxPayCount());
                            tvAvrySusum.setText("" + data.getAlipayWxPayGiveIntegral());
                        }
                    } else {
                        ToastUtils.showToast(this, "" + entity.getErrMsg());
                    }
                }, e -> {
                    // A failed request only raises a short toast, and the header values stay as
                    // they were.
                    Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
                });
    }


    @Override
    protected void onNetworkDisConnected() {
        ToastUtils.showToast(this, "网络不给力,请检查网络");
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Sets the filter fields before initData runs at the end, since the first list request reads
     * mShopId, mSyyid, mTimeCode and the dates.
     */
    public void initUI() {

        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);

        //角色判断
        userType = (String) Hawk.get("siteusertype");
        // "siteusertype" must already be stored, or equals on null throws. Role 3 sends -1 for
        // both shop and staff. Role 2 takes the stored shop with staff -1. Every other role takes
        // the stored shop with staff 0.
        if (userType.equals("3")) {
            mShopId = "-1";
            mSyyid = "-1";
        } else if (userType.equals("2")) {
            mShopId = (String) Hawk.get("shouid");
            mSyyid = "-1";
        } else {
            mShopId = (String) Hawk.get("shouid");
            mSyyid = "0";
        }

        //根据不同角色显示状态
        if (userType.equals("1")) {
            mIvStoreDown.setVisibility(View.GONE);
            mIvCashierDown.setVisibility(View.GONE);
            mTvStoreName.setText((String) Hawk.get("shopname"));
            mTvName.setText((String) Hawk.get("siteusername"));
            mLlShop.setEnabled(false);
            mLlStaff.setEnabled(false);
        } else if (userType.equals("2")) {
            mIvStoreDown.setVisibility(View.GONE);
            mTvStoreName.setText((String) Hawk.get("shopname"));
            mLlShop.setEnabled(false);
        } else if (userType.equals("4")) {
            mIvStoreDown.setVisibility(View.GONE);
            mTvStoreName.setText((String) Hawk.get("shopname"));
            mLlShop.setEnabled(false);
        }

        // The code is stored as a string, so "4" parses to 4. A stored value that is not numeric
        // would make parseInt throw.
        if (Hawk.get("timeCode") == null) {
            mTimeCode = 0;// 今日
        } else {
            mTimeCode = Integer.parseInt((String) Hawk.get("timeCode"));
        }

        // Every case reads the same stored range and picks only the label. A code outside 0 to 5
        // leaves begin_time and end_time null and the time label as laid out.
        switch (mTimeCode) {
            case 0:
                begin_time = (String) Hawk.get("beginDate");
                end_time = (String) Hawk.get("endDate");
                mTvTime.setText("今日");
                break;
            case 1:
                begin_time = (String) Hawk.get("beginDate");
                end_time = (String) Hawk.get("endDate");
                mTvTime.setText("本月");
                break;
            case 2:
                begin_time = (String) Hawk.get("beginDate");
                end_time = (String) Hawk.get("endDate");
                mTvTime.setText("上月");
                break;
            case 3:
                begin_time = (String) Hawk.get("beginDate");
                end_time = (String) Hawk.get("endDate");
                mTvTime.setText("昨日");
                break;
            case 4:
                begin_time = (String) Hawk.get("beginDate");
                end_time = (String) Hawk.get("endDate");
                mTvTime.setText("近7日");
                break;
            case 5:
                begin_time = (String) Hawk.get("beginDate");
                end_time = (String) Hawk.get("endDate");
                mTvTime.setText("自定义");
                break;

        }

        // 会员列表
        myAdpter = new MyAdpter();
        lvMemberRecharg.setAdapter(myAdpter);
        //明细点击
        lvMemberRecharg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //此处为点击流水详情
                Intent intent = new Intent(TransactionRecordActivity.this, MemberConsumeDetailActivity.class);
                // Position indexes bodyList directly because the list has no header rows. The
                // adapter's private field is reachable here since it belongs to a nested class of
                // this activity.
                intent.putExtra("orderId", myAdpter.bodyList.get(position).getOrderId());
                startActivity(intent);
            }
        });


        initEvent();
        initData();

    }

    private void initEvent() {
        // The grey header serves pull-to-refresh and the classic footer serves load-more.
        srMember.setRefreshHeader(new CustomGreyRefreshHeader(this));
        srMember.setRefreshFooter(new ClassicsFooter(this));
        srMember.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // finishLoadmore runs at once, while loadMoreData starts its request only after a
                // two-second delay, so the footer closes before new rows arrive.
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Waits one second before reloading page 1. finishRefresh runs right after
                // initData starts the request, not when the response comes back.
                new Handler().postDelayed(() -> {
                    initData();
                    refreshlayout.finishRefresh();
                }, 1000);
            }
        });
    }

    final void initData() {
        // Resetting page means the next load-more after a refresh asks for page 2.
        page = 1;
        getDataFromNet(1);

    }

    /**
     * Loads one list page for the current filters. initData and onActivityResult call it for page
     * 1, and only page 1 decides the empty state.
     */
    private void getDataFromNet(int pageIndex) {

        Map<String, String> map = new HashMap<>();
        map.put("page", "" + pageIndex);
        map.put("shopId", "" + mShopId);
        map.put("siteUserId", "" + mSyyid);
        map.put("t", "" + mTimeCode);
        map.put("beginDate", "" + begin_time);
        map.put("endDate", "" + end_time);
        map.put("type", "" + type);

        APIRetrofit.getAPIService().GetMemberConsumeList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) return;
                    if (entity.getSuccess() == 1) {
                        List<MemberConsumeListEntity.DataBean> data = entity.getData();
                        // With no rows on page 1, the list is hidden and empty_view shown.
                        // onMemberlistView then adds nothing, so the adapter keeps any earlier
                        // rows out of sight.
                        if (pageIndex == 1) {
                            if (data.size() > 0) {
                                empty_view.setVisibility(View.GONE);
                                lvMemberRecharg.setVisibility(View.VISIBLE);
                                onMemberlistView(entity);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                                lvMemberRecharg.setVisibility(View.GONE);
                                onMemberlistView(entity);
                            }
                        } else {
                            empty_view.setVisibility(View.GONE);
                            lvMemberRecharg.setVisibility(View.VISIBLE);
                            onMemberlistView(entity);
                        }
                    } else {
                        ToastUtils.showToast(this, "" + entity.getErrMsg());
                    }
                }, e -> {
                    Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
                });
    }


    private void onMemberlistView(MemberConsumeListEntity entity) {

        // Both checks use the page index echoed in the response, not the one requested. An index
        // of 0 or below matches neither, and hasMore keeps its last value.
        if (entity.getPageIndex() == 1) {
            hasMore = false;
        }
        if (entity.getPageIndex() > 1) {
            hasMore = true;
        }

        //如果hasMore==true表示仍需要向后追加数据,否则覆盖原有数据
        if (hasMore) {

            if (entity.getSuccess() == 1) {
                List<MemberConsumeListEntity.DataBean> data = entity.getData();
                //最后一页加载更多开启,显示提示到头了
                int size = data.size();
                // An empty later page stops here with a toast and leaves the adapter unchanged.
                if (size == 0) {
                    ToastUtils.showToast(this, "没有更多的数据了");
                    return;
                }
                if (size > 0) {
                    myAdpter.setData(data, hasMore);//根据新数据更新设配器
                }

            }
        } else {
            //清空老数据
            if (entity.getSuccess() == 1) {
                List<MemberConsumeListEntity.DataBean> data = entity.getData();
                if (data.size() > 0) {
                    myAdpter.setData(data, hasMore);//根据新数据更新设配器
                }
            }

        }


    }

    final void loadMoreData() {
        // page is raised only when the runnable runs, two seconds later, so two quick load-more
        // gestures each raise it by one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = page + 1;
                getDataFromNetShangLa(page);
            }
        }, 2000);
    }

    /**
     * Fetches the later pages for load-more. Unlike getDataFromNet, it never shows the empty view,
     * and it winds page back when the request fails.
     */
    private void getDataFromNetShangLa(int pageIndex) {

        Map<String, String> map = new HashMap<>();
        map.put("page", "" + pageIndex);
        map.put("shopId", "" + mShopId);
        map.put("siteUserId", "" + mSyyid);
        map.put("t", "" + mTimeCode);
        map.put("beginDate", "" + begin_time);
        map.put("endDate", "" + end_time);
        map.put("type", "" + type);

        APIRetrofit.getAPIService().GetMemberConsumeList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) return;
                    if (entity.getSuccess() == 1) {
                        // An empty later page is passed to onMemberlistView, which keeps the list
                        // and shows the end-of-data toast.
                        if (entity.getData().size() > 0) {
                            empty_view.setVisibility(View.GONE);
                            onMemberlistView(entity);
                        } else {
                            onMemberlistView(entity);
                        }
                    } else {
                        // page is stepped back only if no other call has moved it. If page 3 fails
                        // while page is still 3, page returns to 2, so the next load-more asks for
                        // 3 again. If a refresh has reset page to 1, it stays 1.
                        if (page == pageIndex) page = pageIndex - 1;
                        ToastUtils.showToast(this, "" + entity.getErrMsg());
                    }
                }, e -> {
                    if (page == pageIndex) page = pageIndex - 1;
                    Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * The consume and refund radio ids have no bound fields, but ButterKnife still routes their
     * clicks here.
     */
    @OnClick({R.id.img_break, R.id.ll_shop, R.id.ll_staff, R.id.ll_time, R.id.img_serch_member,
            R.id.rb_consume, R.id.rb_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.img_break:
                finish();
                break;
            case R.id.img_serch_member:
                startActivity(new Intent(TransactionRecordActivity.this, TransactionSearchActivity.class));
                break;
            case R.id.ll_shop:
                // Request code 66 comes back to onActivityResult carrying "shop_id" and
                // "shop_name".
                Intent intent1 = new Intent(this, HomeBillSelecte.class);
                intent1.putExtra("shoping", Constants.int_SHOPING_NEME);
                startActivityForResult(intent1, 66);
                break;
            //店员选择
            case R.id.ll_staff:
                // Passes the current shop with the request so the staff picker gets it; the choice
                // returns under request code 67.
                Intent intent2 = new Intent(this, HomeBillSelecte.class);
                intent2.putExtra("seller", Constants.int_SELLER_NEME);
                intent2.putExtra("selecte_shopid", mShopId);
                startActivityForResult(intent2, 67);
                break;
            //时间选择
            case R.id.ll_time:
                Intent intent4 = new Intent(this, HomeBillTimeSelect.class);
                // The current range goes to the picker only when both ends are set; otherwise
                // neither extra is sent.
                if (begin_time != null && end_time != null) {
                    intent4.putExtra("begin_time", begin_time);
                    intent4.putExtra("end_time", end_time);
                }

                LogUtils.e("Homebillfregment1", begin_time + "time" + end_time);
                startActivityForResult(intent4, 68);
                break;
            //消费
            case R.id.rb_consume:
                // Switching the kind relabels both integral headers and refreshes the summary and
                // page 1 together, so both show the new kind.
                type = 0;
                tvIntegralCard.setText("赠送积分");
                tvIntegralScan.setText("赠送积分");
                initTopData();
                initData();
                break;
            //退款
            case R.id.rb_refund:
                type = 1;
                tvIntegralCard.setText("退回积分");
                tvIntegralScan.setText("退回积分");
                initTopData();
                initData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset for every request code, so the reload at the end asks for page 1 and replaces the
        // rows.
        page = 1;

        // resultCode is not checked, so any non-null data is applied. Null data breaks out, but
        // the list is still reloaded below with unchanged filters.
        switch (requestCode) {
            case 66:
                //门店选择
                if (data == null)
                    break;
                mShopId = data.getStringExtra("shop_id");
                mTvStoreName.setText(data.getStringExtra("shop_name"));
                mTvName.setText("全部");
                // A new shop resets the staff filter to "-1" and its label, so the staff member
                // chosen for the old shop is dropped.
                mSyyid = "-1";
                // Writes the current range back to storage, so initUI on a later start reads the
                // same dates.
                Hawk.put("beginDate", begin_time);
                Hawk.put("endDate", end_time);

                break;
            case 67:
                //店员选择
                if (data == null)
                    break;
                Hawk.put("beginDate", begin_time);
                Hawk.put("endDate", end_time);
                mSyyid = data.getStringExtra("seller_id");
                mTvName.setText(data.getStringExtra("seller_name"));
                break;
            case 68:
                if (data == null)
                    break;
                timename = data.getStringExtra("time_id");

                // Labels map to codes the same way initUI maps codes to labels; for example, the
                // last-7-days label stores "4". An unknown label leaves mTimeCode and the stored
                // code as they were, while the dates and shown label still change.
                if (timename.equals("今日")) {
                    Hawk.put("timeCode", "0");
                    mTimeCode = 0;
                } else if (timename.equals("昨日")) {
                    Hawk.put("timeCode", "3");
                    mTimeCode = 3;
                } else if (timename.equals("近7日")) {
                    Hawk.put("timeCode", "4");
                    mTimeCode = 4;
                } else if (timename.equals("本月")) {
                    Hawk.put("timeCode", "1");
                    mTimeCode = 1;
                } else if (timename.equals("上月")) {
                    Hawk.put("timeCode", "2");
                    mTimeCode = 2;
                } else if (timename.equals("自定义")) {
                    Hawk.put("timeCode", "5");
                    mTimeCode = 5;
                }
                begin_time = data.getStringExtra("begin_time");
                end_time = data.getStringExtra("end_time");
                Hawk.put("beginDate", begin_time);
                Hawk.put("endDate", end_time);
                mTvTime.setText(timename);
                break;
        }
        // Only the list reloads here; the summary follows when onResume runs.
        getDataFromNet(page);
    }

    /**
     * Holds the visible rows. setData decides between appending and replacing, and getView formats
     * one record per row.
     */
    class MyAdpter extends BaseAdapter {
        private List<MemberConsumeListEntity.DataBean> bodyList;

        {
            // Set in the instance initializer, so the list exists before the first getCount.
            bodyList = new ArrayList<>();
        }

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
            // Row ids are just the positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            BodyHolder holder;
            // New rows keep a BodyHolder in their tag, so recycled rows skip the view lookups.
            if (convertView == null) {
                view = LayoutInflater.from(TransactionRecordActivity.this).inflate(R.layout.item_memberrecharge, parent, false);
                holder = new BodyHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = ((BodyHolder) view.getTag());
            }

            // The pay type text picks the icon: the Alipay and WeChat labels get their own icons,
            // and any other value shows the UnionPay icon.
            if (bodyList.get(position).getPayType().equals("支付宝")) {
                Glide.with(TransactionRecordActivity.this).load(R.drawable.ic_alipay).into(holder.img_member_congzhiorxiaofei_icon);
            } else if (bodyList.get(position).getPayType().equals("微信")) {
                Glide.with(TransactionRecordActivity.this).load(R.drawable.ic_wechatpay).into(holder.img_member_congzhiorxiaofei_icon);
            } else {
                Glide.with(TransactionRecordActivity.this).load(R.drawable.ic_unionpay).into(holder.img_member_congzhiorxiaofei_icon);
            }
            holder.tv_addordelete_money.setText(bodyList.get(position).getMoney() + "");
            holder.tv_jiaoyijilu_number.setText(bodyList.get(position).getOrderId());
            // createTime is expected as a day part and a time part separated by a space, and a
            // time part of "14:05:33" shows as "14:05". A value with no space, or no colon after
            // it, makes the split indexing throw.
            String[] ss = bodyList.get(position).getCreateTime().split(" ");
            holder.tv_member_date.setText(ss[0]);
            String[] ss1 = ss[1].split(":");
            holder.tv_member_time.setText(ss1[0] + ":" + ss1[1]);

            return view;
        }

        class BodyHolder {
            private final ImageView img_member_congzhiorxiaofei_icon;
            private final TextView tv_member_time;
            private final TextView tv_member_date;
            private final TextView tv_jiaoyijilu_number;
            private final TextView tv_addordelete_money;

            public BodyHolder(View view) {
                img_member_congzhiorxiaofei_icon = (ImageView) view.findViewById(R.id.img_member_congzhiorxiaofei_icon);
                tv_addordelete_money = (TextView) view.findViewById(R.id.tv_addordelete_money);
                tv_jiaoyijilu_number = (TextView) view.findViewById(R.id.tv_jiaoyijilu_number);
                tv_member_date = (TextView) view.findViewById(R.id.tv_member_date);
                tv_member_time = (TextView) view.findViewById(R.id.tv_member_time);
            }
        }

        public void setData(List<MemberConsumeListEntity.DataBean> list, boolean hasMore) {
            // hasMore true appends. false clears first, so a page-1 result replaces all earlier
            // pages.
            if (hasMore) {
                //加载更多
                bodyList.addAll(list);
            } else {
                //重新加载
                bodyList.clear();
                bodyList.addAll(list);
            }
            // Runs after either branch so the ListView redraws with the new rows.
            notifyDataSetChanged();
        }
    }

}
