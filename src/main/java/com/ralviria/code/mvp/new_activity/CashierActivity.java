/*
 * Drives a cashier dashboard for one shop with up to four order tabs (self-shopping, scan
 * ordering, delivery, agent ordering), each showing a pending count and a completed count.
 * onCreate reads a report from the Intent to gate entry and show the history and print rows. Each
 * onResume fetches a fresh report for the shop into dataSGBean, which decides which tabs show and
 * which one starts selected. The selected tab lives in type (1 to 4), which dealUnderLine reads to
 * draw indicators and counts, and doGoNotCount reads to pick the screen to open.
 */
package com.ralviria.code.mvp.new_activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_entity.ShanGouReportEntity;
import com.ralviria.code.mvp.new_utils.PermissionTools;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CashierActivity extends BaseSmallActivity {



    @BindView(R.id.iv_self_shopping)
    ImageView ivSelfShopping;
    @BindView(R.id.rb_self_shopping)
    RadioButton rbSelfShopping;
    @BindView(R.id.iv_scan_order)
    ImageView ivScanOrder;
    @BindView(R.id.rb_scan_order)
    RadioButton rbScanOrder;
    @BindView(R.id.iv_deliver)
    ImageView ivDeliver;
    @BindView(R.id.rb_deliver)
    RadioButton rbDeliver;
    @BindView(R.id.iv_agent_order)
    ImageView ivAgentOrder;
    @BindView(R.id.rb_agent_order)
    RadioButton rbAgentOrder;
    @BindView(R.id.tv_not_count)
    TextView tvNotCount;
    @BindView(R.id.tv_not_des)
    TextView tvNotDes;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_go_order)
    LinearLayout llGoOrder;
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;
    @BindView(R.id.rl_check_hostory)
    RelativeLayout rlCheckHostory;
    @BindView(R.id.rl_diancan_hostory)
    RelativeLayout rlDiancanHostory;
    @BindView(R.id.rl_waisong_hostory)
    RelativeLayout rlWaisongHostory;

    /**
     * Latest report from the server, null until the first successful response; dealUnderLine and
     * the settings row do nothing while it is null.
     */
    private ShanGouReportEntity.DataBean dataSGBean;
    /**
     * Report handed in by the caller; only onCreate reads it, to decide entry and which rows to
     * show.
     */
    private ShanGouReportEntity.DataBean dataBean;
    /**
     * Read once when the activity object is built, so later changes to "shouid" in Hawk are not
     * seen here. A missing value becomes an empty string.
     */
    private String shopId = Hawk.<Object>get("shouid", "") + "";
    /**
     * Selected tab: 1 self-shopping, 2 scan ordering, 3 delivery, 4 agent ordering; dealUnderLine,
     * doGoNotCount and doGoCount all switch on these same values.
     */
    private int type = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cashier;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The caller must supply the "dataBean" extra, because the checks below dereference it
        // without a null test.
        dataBean = (ShanGouReportEntity.DataBean) intent.getSerializableExtra("dataBean");
        // finish() only schedules the close, so the lines below still run; with all three flags
        // false, none of them changes anything.
        if (!dataBean.isOpenShanGou() && !dataBean.isOpenFood() && !dataBean.isOpenWaisong()){
            //无权限
            ToastUtils.showShortToast("暂无权限！");
            finish();
        }
        // Each enabled feature reveals its history row, and food ordering also reveals the receipt
        // printing row; rows for disabled features keep their layout visibility.
        if (dataBean.isOpenShanGou()){
            rlCheckHostory.setVisibility(View.VISIBLE);
        }
        if (dataBean.isOpenFood()){
            rlDiancanHostory.setVisibility(View.VISIBLE);
            rlPrint.setVisibility(View.VISIBLE);
        }
        if (dataBean.isOpenWaisong()){
            rlWaisongHostory.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the counts reload after returning from any screen opened here;
        // a blank or whitespace-only shop id skips the request and leaves dataSGBean as it was.
        if (!shopId.trim().isEmpty()) {
            getHomeMenu(shopId);
        }
    }

    private void getHomeMenu(String shopId) {
        // The shop id is sent only when the stored "siteusertype" equals "3"; other user types
        // send an empty map.
        HashMap<String, String> map = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }
        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // the callback can change views directly.
        APIRetrofit.getAPIService().getSmallRountineReportNew(RXRequest.getParams(map,this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ShanGouReportEntity>() {
                    @Override
                    public void onNext(ShanGouReportEntity bean) {
                        // When Tools.isAvailable returns true for the response, only its error
                        // message is shown and the tabs stay as they were.
                        if (Tools.isAvailable(bean)) {
                            ToastUtils.showShortToast(bean.getErrMsg());
                            return;
                        }
                        if (bean.getSuccess() == 1) {
                            dataSGBean = bean.getData();
                            // The checks run in order and a later one can override the default
                            // tab; type is not reset first. Example: food and delivery on,
                            // self-shopping off, gives type 3; food alone gives type 2;
                            // self-shopping on always gives type 1, even if the user had picked
                            // another tab before this reload.
                            if (dataSGBean.isOpenShanGou()){
                                rbSelfShopping.setVisibility(View.VISIBLE);
                                rbSelfShopping.setChecked(true);
                                type = 1;
                            }else {
                                rbSelfShopping.setVisibility(View.GONE);
                            }
                            if (dataSGBean.isOpenFood()){
                                rbScanOrder.setVisibility(View.VISIBLE);
                                if (!dataSGBean.isOpenShanGou()&&!dataSGBean.isOpenWaisong()){
                                    rbScanOrder.setChecked(true);
                                    type = 2;
                                }
                                // The agent-order tab follows the food flag but is never chosen as
                                // the default.
                                rbAgentOrder.setVisibility(View.VISIBLE);
                            }else {
                                rbScanOrder.setVisibility(View.GONE);
                                rbAgentOrder.setVisibility(View.GONE);
                            }
                            if (dataSGBean.isOpenWaisong()){
                                rbDeliver.setVisibility(View.VISIBLE);
                                if (!dataSGBean.isOpenShanGou()){
                                    rbDeliver.setChecked(true);
                                    type = 3;
                                }
                            }else {
                                rbDeliver.setVisibility(View.GONE);
                            }
                            // Called after every tab's visibility is set, because dealUnderLine
                            // reads those visibilities to place the indicators.
                            dealUnderLine();
                        } else {
                            ToastUtils.showShortToast(bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * ButterKnife routes clicks on each listed view id to this method.
     */
    @OnClick({R.id.tv_go_order, R.id.rl_print, R.id.rl_routinecode,
            R.id.img_break, R.id.ll_count, R.id.ll_not_count,
            R.id.rl_waisong_hostory, R.id.rl_diancan_hostory, R.id.rl_check_hostory,
            R.id.rl_setting, R.id.rb_self_shopping, R.id.rb_scan_order, R.id.rb_deliver, R.id.rb_agent_order})
    public void onViewClicked(View view) {
        // Shared by the branches that call setClass; the agent-order button builds its own Intent
        // instead.
        Intent intent = new Intent();
        switch (view.getId()) {
            //返回
            case R.id.img_break:
                AppManager.getAppManager(mContext).finishActivity();
                break;
            // Tab clicks only change type and redraw; the values must match the cases in
            // dealUnderLine and doGoNotCount.
            case R.id.rb_self_shopping:
                type = 1;
                dealUnderLine();
                break;
            case R.id.rb_scan_order:
                type = 2;
                dealUnderLine();
                break;
            case R.id.rb_deliver:
                type = 3;
                dealUnderLine();
                break;
            case R.id.rb_agent_order:
                type = 4;
                dealUnderLine();
                break;
            // The completed-count tile only shows a no-permission toast.
            case R.id.ll_count:
                //已完成
                ToastUtils.showShortToast("暂无权限！");
                break;
            case R.id.ll_not_count:
                //未完成
                doGoNotCount();
                break;

            case R.id.iv_check:
                //核销
                if (PermissionTools.isCameraCanUse()) {
                    SPUtils sharedpreferecesUtil = new SPUtils("SAOMA_GUIDE");
                    if (sharedpreferecesUtil.getBoolean("saoma_desc", false)) {
                        intent.setClass(mContext, NewScanningActivity.class);
                    } else {
                        intent.setClass(mContext, SaomaGuideActivity.class);
                    }
                    Bundle b = new Bundle();
                    b.putInt("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                    b.putString("bing_type","yanhuo");
                    b.putString("shopId", shopId);
                    intent.putExtras(b);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                }

                break;


            // Settings needs the server report, so a tap before the first successful load is
            // ignored silently.
            case R.id.rl_setting:
                //设置
                if (dataSGBean == null) {
                    return;
                }
                Bundle b = new Bundle();
                b.putSerializable("dataSGBean", dataSGBean);
                intent.setClass(mContext, SettingProgramActivity.class);
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.rl_routinecode:
                //程序码
                intent.setClass(mContext, CodeScanningShareActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            case R.id.rl_diancan_hostory:
                //历史点餐
                intent.setClass(mContext, DiancanHistoryActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            case R.id.rl_check_hostory:
                //核销记录
                intent.setClass(mContext, YanHuoHistoryActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            case R.id.rl_waisong_hostory:
                //外送记录
                intent.setClass(mContext, OutsideSendListActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            case R.id.rl_print:
                //小票打印设置
                intent.setClass(mContext, SmallProgramPrintingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_go_order:
                // 小程序代客下单
                Intent intentThis = new Intent(this, MiniProgramAgentOrderActivity.class);
                intentThis.putExtra("shopId", shopId + "");
                startActivity(intentThis);
                break;
        }
    }

    /**
     * Opens the pending-work screen for the selected tab; a type outside 1 to 4 does nothing.
     */
    private void doGoNotCount() {
        switch (type) {
            case 1:
                // Self-shopping pending work is handled by scanning, so the camera must be usable;
                // otherwise camera permission is requested with request code 1 and nothing opens.
                if (PermissionTools.isCameraCanUse()) {
                    SPUtils sharedpreferecesUtil = new SPUtils("SAOMA_GUIDE");
                    Intent intent;
                    // The scanner opens directly only once the "saoma_desc" flag is set in the
                    // "SAOMA_GUIDE" preferences; until then the guide screen is shown, with the
                    // same extras.
                    if (sharedpreferecesUtil.getBoolean("saoma_desc", false)) {
                        intent = new Intent(mContext, NewScanningActivity.class);
                    } else {
                        intent = new Intent(mContext, SaomaGuideActivity.class);
                    }
                    Bundle b = new Bundle();
                    b.putInt("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                    b.putString("bing_type","yanhuo");
                    b.putString("shopId", shopId + "");
                    intent.putExtras(b);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                }
                break;
            case 2:
                Intent intent1 = new Intent(this, DiancanActivity.class);
                intent1.putExtra("shopId", shopId + "");
                // Scan ordering and agent ordering share DiancanActivity and differ only by this
                // "type" extra: 1 here, 2 in case 4.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case 3:
                Intent intent2 = new Intent(this, ExportOrderListActivity.class);
                intent2.putExtra("shopId", shopId + "");
                startActivity(intent2);
                break;
            case 4:
                Intent intent3 = new Intent(this, DiancanActivity.class);
                intent3.putExtra("shopId", shopId);
                intent3.putExtra("type", 2);
                startActivity(intent3);
                break;

        }

    }

    /**
     * Opens the order list filtered by the selected tab; the mapping is not in tab order: 1 to
     * "0", 2 to "2", 3 to "1", 4 to "4". Any other type starts the list with only the shop id.
     */
    private void doGoCount() {
        Intent intent = new Intent(this, OrderListActivity.class);
        switch (type) {
            case 1:
                intent.putExtra("order_type", "0");
                break;
            case 2:
                intent.putExtra("order_type", "2");
                break;
            case 3:
                intent.putExtra("order_type", "1");
                break;
            case 4:
                intent.putExtra("order_type", "4");
                break;

        }
        intent.putExtra("shopId", shopId + "");
        startActivity(intent);
    }

    /**
     * Returns early until the first report arrives, so a tab clicked before then changes type but
     * leaves the labels and counts as they were.
     */
    private void dealUnderLine() {
        if (dataSGBean == null) {
            return;
        }
        // A checked tab shows its indicator. An unchecked tab that is GONE hides its indicator
        // entirely, while a visible unchecked tab uses INVISIBLE so the indicator still keeps its
        // space in the layout.
        if (rbSelfShopping.isChecked()){
            ivSelfShopping.setVisibility(View.VISIBLE);
        }else {
            if (rbSelfShopping.getVisibility()==View.GONE){
                ivSelfShopping.setVisibility(View.GONE);
            }else {
                ivSelfShopping.setVisibility(View.INVISIBLE);
            }
        }
        if (rbScanOrder.isChecked()){
            ivScanOrder.setVisibility(View.VISIBLE);
        }else {
            if (rbScanOrder.getVisibility()==View.GONE){
                ivScanOrder.setVisibility(View.GONE);
            }else {
                ivScanOrder.setVisibility(View.INVISIBLE);
            }
        }
        if (rbDeliver.isChecked()){
            ivDeliver.setVisibility(View.VISIBLE);
        }else {
            if (rbDeliver.getVisibility()==View.GONE){
                ivDeliver.setVisibility(View.GONE);
            }else {
                ivDeliver.setVisibility(View.INVISIBLE);
            }
        }
        if (rbAgentOrder.isChecked()){
            ivAgentOrder.setVisibility(View.VISIBLE);
        }else {
            if (rbAgentOrder.getVisibility()==View.GONE){
                ivAgentOrder.setVisibility(View.GONE);
            }else {
                ivAgentOrder.setVisibility(View.INVISIBLE);
            }
        }
        // Fills the pending and completed labels and counts from the report fields for the
        // selected tab; a type outside 1 to 4 leaves them unchanged.
        switch (type) {
            case 1:
                tvNotDes.setText("未验货");
                tvDes.setText("已完成");
                tvNotCount.setText(dataSGBean.getActiveShanGouNoOrderCount() + "");
                tvCount.setText(dataSGBean.getActiveShanGouYesOrderCount() + "");
                llGoOrder.setVisibility(View.GONE);
                break;
            case 2:
                tvNotDes.setText("未上菜");
                tvDes.setText("已完成");
                tvNotCount.setText(dataSGBean.getActiveFoodNoOrderCount() + "");
                tvCount.setText(dataSGBean.getActiveFoodYesOrderCount() + "");
                llGoOrder.setVisibility(View.GONE);
                break;
            case 3:
                tvNotDes.setText("未配送");
                tvDes.setText("已完成");
                tvNotCount.setText(dataSGBean.getActiveWaiSongNoOrderCount() + "");
                tvCount.setText(dataSGBean.getActiveWaiSongYesOrderCount() + "");
                llGoOrder.setVisibility(View.GONE);
                break;
            case 4:
                tvNotDes.setText("未上菜");
                tvDes.setText("已完成");
                tvNotCount.setText(dataSGBean.getActiveUserFoodNoOrderCount() + "");
                tvCount.setText(dataSGBean.getActiveUserFoodYesOrderCount() + "");
                // The agent-order button row appears only on the agent-order tab and is hidden for
                // the other three.
                llGoOrder.setVisibility(View.VISIBLE);
                break;

        }

    }
}
