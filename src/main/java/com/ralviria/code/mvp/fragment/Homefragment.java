/*
 * Drives a merchant home screen: it shows today's takings and new members, a banner carousel and a
 * flipping strip of up to six of today's transactions, and routes each feature button to its
 * screen. Data comes in two ways: requests sent through the presenter, whose results come back
 * through the IHomeReportView callbacks, and one request for the transaction strip that is made
 * here directly with RxJava. Reloads happen in onResume, on pull-to-refresh and when an EventBus
 * "message" event arrives. Some callbacks only store state (bind status, bind URL) that a later
 * button click reads, so the outcome of a click depends on which responses have already come back.
 */
package com.ralviria.code.mvp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.CreditEntity;
import com.ralviria.code.entity.HomeReportEntity;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.entity.TurnoverListEntity;
import com.ralviria.code.entity.WangshangEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.CalculatorActivity;
import com.ralviria.code.mvp.activity.TurnoverActivity;
import com.ralviria.code.mvp.activity.TurnoverCalenderActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.new_activity.CashierActivity;
import com.ralviria.code.mvp.new_activity.ErFireWebViewActivity;
import com.ralviria.code.mvp.new_activity.FireOrderStateActivity;
import com.ralviria.code.mvp.new_activity.FlashPurchaseActivity;
import com.ralviria.code.mvp.new_activity.FlowersStageActivity;
import com.ralviria.code.mvp.new_activity.NewsListActivity;
import com.ralviria.code.mvp.new_activity.PreAuthoActivity;
import com.ralviria.code.mvp.new_activity.UpLoadWebViewActivity;
import com.ralviria.code.mvp.new_activity.WebViewActivity;
import com.ralviria.code.mvp.new_activity.WriteOffActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_entity.BannerEntity;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.LaterOrderEntity;
import com.ralviria.code.mvp.new_entity.ShanGouReportEntity;
import com.ralviria.code.mvp.new_utils.PermissionTools;
import com.ralviria.code.mvp.presenter.HomeReportPresenter;
import com.ralviria.code.mvp.view.IHomeReportView;
import com.ralviria.code.mvp.yingxiaobao.activity.MyMouldActivity;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.JarvisPermissionsUtil;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.NetImageHilder;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Homefragment extends BaseFragment<IHomeReportView, HomeReportPresenter> implements IHomeReportView {

    public static final String TAG = "Homefragment";
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_menmber)
    TextView tvMember;
    @BindView(R.id.rbGather)
    RadioButton rbGather;
    @BindView(R.id.rbPeriod)
    RadioButton rbPeriod;
    @BindView(R.id.rbCharge)
    RadioButton rbCharge;
    @BindView(R.id.rbrefund)
    RadioButton rbrefund;
    @BindView(R.id.rbOrder)
    RadioButton rbOrder;
    @BindView(R.id.rbPoint)
    RadioButton rbPoint;
    @BindView(R.id.rbCheck)
    RadioButton rbCheck;
    @BindView(R.id.rbSoftware)
    RadioButton rbSoftware;
    @BindView(R.id.v_red_point)
    View vRedPoint;
    @BindView(R.id.tv_name_large)
    TextView tvLargeName;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rl_YXBao)
    RelativeLayout rl_YXBao;

    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;


    private String shopid = "0";
    private String sellerid = "0";
    private String stateid = "0";
    private String begintime = "1900-2-2 00:00:00";
    /**
     * Computed once, when the instance is created, not on each use.
     */
    private String endtime = DayWeekMoonTImeUtil.getCurruntTime();
    private String mPayType = "0";

    /**
     * Cached site user type from Hawk, read in initUI and then used by onViewClicked and
     * toErFireWebViewActivity; "3" and "2" are the values that unlock features.
     */
    private String userType;
    /**
     * Last bind-status response from setIsBind; null until that callback has run at least once.
     */
    private BaseBean mBaseBean;
    /**
     * Bind URL from setHotUrl; null until the presenter delivers one.
     */
    private String mHotUrl;


    /**
     * Creates the fragment with an empty arguments Bundle, so getArguments() is non-null even
     * though nothing is passed.
     */
    public static Homefragment getInstance() {
        Bundle args = new Bundle();
        Homefragment fragmet = new Homefragment();
        fragmet.setArguments(args);
        return fragmet;
    }


    @Override
    public void refreshMiddle(LaterOrderEntity laterOrderEntity) {

    }

    /**
     * Fills the two headline figures from the report; on success only non-null fields are written,
     * so a null field keeps whatever text was shown before.
     */
    @Override
    public void onGetHomeReport(final HomeReportEntity homeReport) {

        // Any failure (null report, null data or success other than 1) resets both figures to "0"
        // rather than leaving stale numbers on screen.
        if (homeReport != null && homeReport.getData() != null && homeReport.getSuccess() == 1) {
            HomeReportEntity.DataBean data = homeReport.getData();
            if (data.getOrderMoney() != null) {
                tvMoney.setText(data.getOrderMoney());
            }
            if (data.getMemberAddCount() != null) {
                tvMember.setText(data.getMemberAddCount());

            }
        } else {
            tvMoney.setText("0");
            tvMember.setText("0");
        }
    }

    @Override
    public void onGetOrderRecord(OrderGetPosOrderLEntity posOrderLEntity) {


    }

    /**
     * Rebuilds the banner from the server list and sets, for each page, where a tap leads based on
     * its behavior string.
     */
    @Override
    public void onBannerList(final BannerEntity bannerResult) {
        // stopTurning here and startTurning at the end restart the auto-scroll after setPages, so
        // the new page set starts from a fresh cycle.
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public NetImageHilder createHolder() {
                        return new NetImageHilder();
                    }
                }, bannerResult.getData())
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.ic_lunpoint1, R.drawable.ic_lunpoint2}).stopTurning();
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                MobclickAgent.onEvent(context, "home_banner");
                // Pages with an empty behavior do nothing on tap.
                if (!TextUtils.isEmpty(bannerResult.getData().get(i).getBehavior())) {
                    String tag = bannerResult.getData().get(i).getBehavior();
                    if (TextUtils.isEmpty(tag)) return;
                    Intent intent = new Intent();
                    // Match order matters: any tag containing "jisujie" goes to the upload web
                    // view under the "load_url" key, even when the same tag would otherwise count
                    // as a plain URL.
                    if (tag.contains("jisujie")) {
                        intent.setClass(context, UpLoadWebViewActivity.class);
                        intent.putExtra("load_url", tag);
                        context.startActivity(intent);

                    } else if (tag.equals("url_wangshang")) {
                        JarvisPermissionsUtil.setRequestPermission(context, new JarvisPermissionsUtil.PermissionsState() {
                            @Override
                            public void setApprovalPermissions() {
                                // 调口子
                                getPresenter().getWangshang(context);
                            }

                            @Override
                            public void setRejectedPermissions() {
                            }

                        }, Permission.Group.CAMERA);

                    } else {
                        // Any other behavior is treated as a URL and passed to WebViewActivity
                        // under the "url" key.
                        intent.setClass(context, WebViewActivity.class);
                        intent.putExtra("url", tag);
                        context.startActivity(intent);
                    }
                }
            }
        });
        // Restarts auto-scrolling with a 2000 ms page interval.
        convenientBanner.startTurning(2000);
    }

    /***
     * 积数据接口 数据入口
     * ***/
    @Override
    public void goToCreditCard(CreditEntity entity) {
        // Result of getCredit, started by the rbSoftware button; only site user type "3" may open
        // the returned link, and other types get a toast.
        if ("3".equals((String) Hawk.get("siteusertype"))) {
            Intent intent = new Intent(getActivity(), UpLoadWebViewActivity.class);
            intent.putExtra("load_url", entity.getData());
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(getContext(), "暂无权限");
        }
    }

    /*** 老板快购 数据入口***/
    @Override
    public void setUserRole(ShanGouReportEntity.DataBean dataBean) {
        // Result of getUserSiteRole, which rbRoutine requests for user types other than "2" and
        // "3"; the returned role data is passed to CashierActivity as a Serializable extra.
        Intent intent = new Intent(getActivity(), CashierActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", dataBean);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    /*** 判断用户是否绑定二维火，以及接口失败回调****/
    @Override
    public void setIsBind(BaseBean bean) {
        // Only stores the response; toErFireWebViewActivity reads it later when the rbFire button
        // is pressed.
        this.mBaseBean = bean;
    }

    /***二维火绑定成功。接口获取链接***/
    @Override
    public void setHotUrl(String url) {
        // Stored for toErFireWebViewActivity, which opens this URL for user type "2" or asks for
        // it again if it is blank.
        this.mHotUrl = url;
    }


    @Override
    public void goWangshang(WangshangEntity entity) {
        // Same user-type gate as goToCreditCard, but the link opens in WebViewActivity under the
        // "url" key.
        if ("3".equals((String) Hawk.get("siteusertype"))) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", entity.getData());
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(getContext(), "暂无权限");
        }
    }


    @Override
    public HomeReportPresenter createPresenter() {
        return new HomeReportPresenter(getApp());
    }

    /**
     * Reloads on every return to the screen; the two bind lookups are fetched only here and not on
     * pull-to-refresh, so a bind change is seen only after the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().getHomeReport(getActivity());
        getPresenter().getLaterOrder(getActivity());
        getPresenter().getBannerList(getActivity());
        // These two calls fill mHotUrl and mBaseBean, which must arrive before an rbFire click can
        // take the bound path.
        getPresenter().getHotUrl(context);
        getPresenter().getIsShopBind(context);
    }


    @Override
    public void initUI() {
        // Reads the company name, user type and unread-message flag from Hawk storage; userType
        // must be present, since equals is called on it below and in toErFireWebViewActivity.
        tvLargeName.setText((CharSequence) Hawk.get("company"));
        userType = (String) Hawk.get("siteusertype");

        // The unread flag has three states: true shows the dot, false hides it, and absent leaves
        // the dot as the layout defines it.
        if (Hawk.get("show_message") != null && (Boolean) Hawk.get("show_message")) {
            vRedPoint.setVisibility(View.VISIBLE);
        } else if (Hawk.get("show_message") != null && (Boolean) Hawk.get("show_message") == false) {
            vRedPoint.setVisibility(View.GONE);
        }

        // The YXBao entry is shown only for site user type "3".
        if (userType.equals("3")) {
            rl_YXBao.setVisibility(View.VISIBLE);
        } else {
            rl_YXBao.setVisibility(View.GONE);
        }
        smartRefreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getActivity()));
        // Pull-to-refresh reloads the report, the latest order, the banner and the transaction
        // strip, but not the bind data.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getPresenter().getLaterOrder(context);
            getPresenter().getHomeReport(context);
            getPresenter().getBannerList(context);
            getTransFlowList();

            // Closes the refresh header after a fixed 2000 ms delay, whether or not the requests
            // have finished.
            refreshLayout.finishRefresh(2000);
        });
        // Registered here and unregistered in onDestroy, so "message" events reach this fragment
        // while it exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initData() {
        getTransFlowList();
    }

    /**
     * Loads today's first page of transactions (page 1, size 6, all business, pay and income
     * types, which the -1 values stand for) and puts them into the flipper.
     */
    private void getTransFlowList() {
        // Can run from refresh or an EventBus event, so it exits if the view is not bound.
        if (viewFlipper == null) return;
        // Clears the old items first; without this each reload would add another set to the
        // flipper.
        viewFlipper.removeAllViews();
        Map<String, String> pMap = new HashMap<>();
        pMap.put("StartTime", DayWeekMoonTImeUtil.getTodayBeginTime());
        pMap.put("EndTime", DayWeekMoonTImeUtil.getTodayEndTime());
        pMap.put("BusinessType", "-1");
        pMap.put("PayType", "-1");
        pMap.put("IncomeType", "-1");
        pMap.put("PageIndex", "1");
        pMap.put("PageSize", "6");
        // The request runs on the IO scheduler and the result is handled on the main thread, where
        // the views can be changed.
        APIRetrofit.getAPIService().getTransFlowList(RXRequest.getParams(pMap, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TurnoverListEntity>() {
                    @Override
                    public void accept(TurnoverListEntity turnoverListEntity) throws Exception {
                        if (Tools.isAvailable(turnoverListEntity))
                            return;
                        // A response with success other than 1 leaves the flipper empty, because
                        // it was cleared above.
                        if (turnoverListEntity.getSuccess() == 1) {
                            List<TurnoverListEntity.DataBean> data = turnoverListEntity.getData();
                            // An empty list shows a single placeholder item instead.
                            if (data.size() == 0) {
                                fillNoData();
                            } else if (data.size() > 0 && data.size() <= 6) {
                                fillData(data);
                            } else if (data.size() > 6) {
                                List<TurnoverListEntity.DataBean> dataBeans = new ArrayList<>();
                                for (int i = 0; i < 6; i++) {
                                    dataBeans.add(data.get(i));
                                }
                                fillData(dataBeans);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures print the stack trace and show a toast, and the flipper stays
                        // empty.
                        throwable.printStackTrace();
                        ToastUtils.showToast(getActivity(), "网络异常");
                    }
                });
    }


    /**
     * Adds one placeholder view and starts flipping; with a single child the flip has no visible
     * effect.
     */
    private void fillNoData() {
        if (viewFlipper == null) return;
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View linearyIcon = mInflater.inflate(R.layout.item_home_no_data, null);
        viewFlipper.addView(linearyIcon);
        // 3888 ms between flips, the same interval that fillData uses.
        viewFlipper.setFlipInterval(3888);
        viewFlipper.startFlipping();
    }

    /**
     * Inflates one row per transaction, fills in its icon, type label, time and amount, and adds
     * it to the flipper.
     */
    private void fillData(List<TurnoverListEntity.DataBean> data) {
        if (viewFlipper == null) return;
        for (TurnoverListEntity.DataBean dataBean : data) {
            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View linearyIcon = mInflater.inflate(R.layout.item_home_order, null);

            final ImageView iv_type = (ImageView) linearyIcon.findViewById(R.id.iv_type);
            TextView tv_type = (TextView) linearyIcon.findViewById(R.id.tv_type);
            TextView tv_date = (TextView) linearyIcon.findViewById(R.id.tv_date);
            TextView tv_money = (TextView) linearyIcon.findViewById(R.id.tv_money);

            // Pay type codes 0 to 5 each choose a drawable; any other code leaves the icon as the
            // layout sets it.
            if (dataBean.getPayType() == 0)
                Glide.with(context).load(R.drawable.ic_wechatpay).into(iv_type);
            else if (dataBean.getPayType() == 1)
                Glide.with(context).load(R.drawable.ic_alipay).into(iv_type);
            else if (dataBean.getPayType() == 2)
                Glide.with(context).load(R.drawable.ic_xianjinpay).into(iv_type);
            else if (dataBean.getPayType() == 3)
                Glide.with(context).load(R.drawable.ic_unionpay).into(iv_type);
            else if (dataBean.getPayType() == 4)
                Glide.with(context).load(R.drawable.ic_yizhifu).into(iv_type);
            else if (dataBean.getPayType() == 5)
                Glide.with(context).load(R.drawable.ic_yunshanfu).into(iv_type);

            // Business types 0 and 1 set a label and blue styling; other types keep the layout's
            // text.
            if (dataBean.getBusinessType() == 0) {
                tv_type.setText("零售");
                tv_type.setTextColor(context.getResources().getColor(R.color.order_type_blue));
                tv_type.setBackground(context.getResources().getDrawable(R.drawable.shape_home_order_type_blue));
            } else if (dataBean.getBusinessType() == 1) {
                tv_type.setText("充值");
                tv_type.setTextColor(context.getResources().getColor(R.color.order_type_blue));
                tv_type.setBackground(context.getResources().getDrawable(R.drawable.shape_home_order_type_blue));
            }

            // Takes characters 11 to 15 of the create time, which for a "yyyy-MM-dd HH:mm:ss"
            // string is HH:mm; a string shorter than 16 characters throws.
            tv_date.setText(dataBean.getCreateTime().substring(11, 16));

            // Zero and positive amounts are blue with an explicit "+", such as "+12.5"; negative
            // amounts are red and show the number's own minus sign, such as "-3.0".
            if (dataBean.getOrderMoney() >= 0) {
                tv_money.setTextColor(context.getResources().getColor(R.color.order_type_blue));
                tv_money.setText("+" + dataBean.getOrderMoney());
            } else {
                tv_money.setTextColor(context.getResources().getColor(R.color.order_type_red));
                tv_money.setText("" + dataBean.getOrderMoney());
            }

            viewFlipper.addView(linearyIcon);
        }

        // Flipping starts only after all rows are added, so the cycle includes every row.
        viewFlipper.setFlipInterval(3888);
        viewFlipper.startFlipping();

    }

    /**
     * One handler for all home buttons; each branch logs an analytics event, then opens a screen
     * or starts a permission or presenter flow.
     */
    @OnClick({R.id.rbCheck, R.id.rbGather, R.id.rbPeriod, R.id.rbPoint,
            R.id.rbCharge, R.id.rbSoftware, R.id.rbrefund, R.id.iv_calender, R.id.iv_message,
            R.id.tv_money, R.id.tv_menmber, R.id.rbWangshang, R.id.rl_scan_pre,
            R.id.rbOrder, R.id.rbYXBao, R.id.view_flipper, R.id.tv_calender,
            R.id.rbFire, R.id.rbRoutine, R.id.rbScanPre})
    public void onViewClicked(View view) {
        // Used by the two scan branches when the camera check fails.
        String[] needPermission = {Manifest.permission.CAMERA};
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rbGather:
                // 扫码收款
                MobclickAgent.onEvent(context, "home_scan_to_pay");
                // On API 24 and above this replaces the process VM policy with one built from an
                // empty builder, so no VM-policy detections stay active from then on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                }
                // Opens the screen only if the camera is usable; otherwise it asks for permission
                // with request code 8990, and the user must tap again after granting it.
                if (PermissionTools.isCameraCanUse()) {
                    intent = new Intent(context, CalculatorActivity.class);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), needPermission, 8990);
                }
                break;

            case R.id.rbPeriod:
                // 花呗分期
                MobclickAgent.onEvent(context, "home_huabeifenqi");
                intent = new Intent(context, FlowersStageActivity.class);
                startActivity(intent);
                break;

            case R.id.rbOrder:
                MobclickAgent.onEvent(context, "home_order_tracking");
                startActivity(getFragmentIntent(6));
                break;

            case R.id.rbCheck:
                // 核销
                MobclickAgent.onEvent(context, "home_coupon_confirm");
                intent = new Intent(context, WriteOffActivity.class);
                startActivity(intent);
                break;
            // Camera permission is requested first; the presenter call and the goWangshang
            // callback happen only when it is granted, and a denial does nothing.
            case R.id.rbWangshang:
                // 网商贷
                MobclickAgent.onEvent(context, "home_wangshangdai");
                JarvisPermissionsUtil.setRequestPermission(context, new JarvisPermissionsUtil.PermissionsState() {
                    @Override
                    public void setApprovalPermissions() {
                        //权限通过 调接口
                        getPresenter().getWangshang(context);
                    }

                    @Override
                    public void setRejectedPermissions() {
                    }

                }, Permission.Group.CAMERA);
                break;
            case R.id.rbYXBao:
                MobclickAgent.onEvent(context, "home_marketing_collection");
                intent = new Intent(context, MyMouldActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_menmber:
                // 会员增长
                MobclickAgent.onEvent(context, "home_new_member");
                break;
            case R.id.iv_message:
                // 消息
                MobclickAgent.onEvent(context, "home_message");
                // Hides the dot and saves the flag as false, so initUI keeps it hidden after a
                // restart until a new "message" event sets it again.
                vRedPoint.setVisibility(View.GONE);
                Hawk.put("show_message", false);
                intent = new Intent(context, NewsListActivity.class);
                startActivity(intent);
                break;
            // The calendar text and its icon share one branch, so both open the same screen.
            case R.id.tv_calender:
            case R.id.iv_calender:
                // 日历
                MobclickAgent.onEvent(context, "home_pay_of_calendar");
                intent = new Intent(context, TurnoverCalenderActivity.class);
                startActivity(intent);
                break;
            case R.id.rbCharge:
                // 会员充值
                MobclickAgent.onEvent(context, "home_member_recharge");
                intent = new Intent(getActivity(), NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.MEMBER_RECHARGE_QR);
                startActivity(intent);
                break;
            case R.id.rbrefund:
                // 扫码退款
                MobclickAgent.onEvent(context, "home_refund");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                }
                if (PermissionTools.isCameraCanUse()) {
                    intent = new Intent(context, NewScanningActivity.class);
                    intent.putExtra("qrcode_caputer", Constants.REFUND_QR);
                    startActivity(intent);
                    // overridePendingTransition must be called right after startActivity to apply
                    // the slide animation, and it assumes context is an Activity.
                    startActivityWithAnim();
                } else {
                    // The refund flow uses its own request code (1), separate from the gather
                    // flow's 8990.
                    ActivityCompat.requestPermissions(getActivity(), needPermission, 1);
                }
                break;
            case R.id.rbPoint:
                // 会员积分
                MobclickAgent.onEvent(context, "home_point_recharge");
                intent = new Intent(getActivity(), NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.MEMBER_SCANCODEJIFEN_QR);
                startActivity(intent);
                break;

            case R.id.rbSoftware:
                // 积数据
                MobclickAgent.onEvent(context, "home_jishudaikuai");
                JarvisPermissionsUtil.setRequestPermission(context, new JarvisPermissionsUtil.PermissionsState() {
                    @Override
                    public void setApprovalPermissions() {
                        //权限通过 调接口
                        getPresenter().getCredit(context);
                    }

                    @Override
                    public void setRejectedPermissions() {
                    }

                }, Permission.Group.CAMERA);
                break;
            case R.id.tv_money:
                // 今日总收款
                MobclickAgent.onEvent(context, "home_pay_of_real");
                intent = new Intent(context, TurnoverActivity.class);
                startActivity(intent);
                break;
            case R.id.view_flipper:
                // 今日账单
                MobclickAgent.onEvent(context, "home_today_bill");
                intent = new Intent(context, TurnoverActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_scan_pre:
            case R.id.rbScanPre:
                // 扫码预授权
                MobclickAgent.onEvent(context, "home_scan_to_prepay");
                intent = new Intent(context, PreAuthoActivity.class);
                startActivity(intent);
                break;
            case R.id.rbRoutine:
                // 老板快购
                MobclickAgent.onEvent(context, "home_laobankuaigou");
                // User types "3" and "2" go straight to the purchase screen; others first fetch
                // their role, and setUserRole then opens the cashier screen.
                if ("3".equals(userType) || "2".equals(userType)) {
                    intent = new Intent(context, FlashPurchaseActivity.class);
                    startActivity(intent);
                } else {
                    getPresenter().getUserSiteRole(getContext());
                }
                break;
            // Needs storage permission; when granted, toErFireWebViewActivity decides from the
            // cached bind state where to go.
            case R.id.rbFire:
                // 二维火
                MobclickAgent.onEvent(context, "home_2dfire");
                JarvisPermissionsUtil.setRequestPermission(context, new JarvisPermissionsUtil.PermissionsState() {
                    @Override
                    public void setApprovalPermissions() {
                        toErFireWebViewActivity(FireOrderStateActivity.class);
                    }

                    @Override
                    public void setRejectedPermissions() {
                    }

                }, Permission.Group.STORAGE);
                break;
            default:
                break;
        }
    }

    /**
     * Casts context to Activity; the refund branch above is its only caller.
     */
    private void startActivityWithAnim() {
        ((Activity) context).overridePendingTransition(R.anim.from_right_toleft, R.anim.anim_exit);
    }

    /**
     * Chooses a destination from user type and the cached bind results: type "3", or a bind
     * response with success 1 and data true, opens the given class directly.
     */
    public void toErFireWebViewActivity(Class c) {
        Intent intent = new Intent(getContext(), c);
        // 通过网络获取 url 进行绑定
        if (userType.equals("3") || (mBaseBean != null && mBaseBean.getSuccess() == 1 && (boolean) mBaseBean.getData())) {
            // For type "2" without a positive bind response, the fetched bind URL opens in a web
            // view.
            startActivity(intent);
        } else if (userType.equals("2")) {
            //网络请求
            if (mHotUrl != null && !mHotUrl.trim().isEmpty()) {
                Intent intent1 = new Intent(context, ErFireWebViewActivity.class);
                intent1.putExtra("URL", mHotUrl);
                startActivity(intent1);
            } else {
                // When the URL is missing or blank it shows a toast and requests it again, so a
                // later tap can succeed once setHotUrl has run.
                JarvisToast.showToast(context, "二维火店铺绑定链接获取失败，点击重试");
                getPresenter().getHotUrl(context);
            }
        } else {
            // All other user types just get a toast.
            JarvisToast.showToast(context, "未绑定二维火");
        }

    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent event) {
        if (event == null) return;
        // Only the "message" payload has an effect: it shows the red dot, saves the unread flag
        // and reloads the transaction strip.
        if ("message".equals(event.getMessage())) {
            // 来消息了
            vRedPoint.setVisibility(View.VISIBLE);
            Hawk.put("show_message", true);
            getTransFlowList();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the host.
        return false;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }


    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the EventBus stops sending events to a fragment
        // that is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void showProgress() {

    }
}
