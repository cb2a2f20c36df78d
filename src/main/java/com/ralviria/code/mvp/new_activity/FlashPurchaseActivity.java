/*
 * Runs a shop's quick-purchase screen with four order modes held in type (1 to 4). A store arrives
 * through EventBus messages, which set mDataBean and shopId and call getHomeMenu. That request
 * loads a report whose open flags decide which mode radio buttons are shown and which one is
 * checked. dealUnderLine then updates the mode indicators, counter labels and counts for the
 * current type. Click handlers read mDataBean and type to open other screens, and onResume reloads
 * the report once shopId is non-empty. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.ralviria.code.mvp.new_activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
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
import com.ralviria.code.dialog.MendianSeleceDialog;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.entity.ShopBean;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.TableManagementActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlashPurchaseActivity extends BaseSmallActivity {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.rl_pruductlist)
    RelativeLayout rlProductList;

    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;

    @BindView(R.id.rl_routinecode)
    RelativeLayout rlRoutineCode;

    @BindView(R.id.rl_orderlist)
    RelativeLayout rlOrderList;

    @BindView(R.id.tv_mendian)
    TextView tvMendian;

    @BindView(R.id.rl_choose_mendian)
    RelativeLayout rlChooseMendian;

    @BindView(R.id.rb_self_shopping)
    RadioButton rbSelfShopping;

    @BindView(R.id.iv_self_shopping)
    ImageView ivSelfShopping;

    @BindView(R.id.rb_scan_order)
    RadioButton rbScanOrder;

    @BindView(R.id.iv_scan_order)
    ImageView ivScanOrder;

    @BindView(R.id.rb_deliver)
    RadioButton rbDeliver;

    @BindView(R.id.iv_deliver)
    ImageView ivDeliver;

    @BindView(R.id.rb_agent_order)
    RadioButton rbAgentOrder;

    @BindView(R.id.iv_agent_order)
    ImageView ivAgentOrder;

    @BindView(R.id.tv_not_des)
    TextView tvNotDes;

    @BindView(R.id.tv_des)
    TextView tvDes;

    @BindView(R.id.tv_not_count)
    TextView tvNotCount;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.ll_go_order)
    LinearLayout llGoOrder;

    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;

    @BindView(R.id.rl_desk_manager)
    RelativeLayout rlDeskManager;

    @BindView(R.id.rl_power_manager)
    RelativeLayout rlPowerManager;

    /**
     * Created once in onCreate and reused. It is only shown to site user type "3".
     */
    private MendianSeleceDialog mendianSeleceDialog;
    /**
     * Null until a "MenDian_Default" or "MenDian_Select" event arrives. onViewClicked,
     * doGoNotCount and doGoCount return early while it is null.
     */
    private ShopBean mDataBean;

    /**
     * 1自购 2扫码点餐 3外送 4代下单
     */
    private int type = 1;

    private String shopId = "";//当前门店id

    /**
     * The last report from a response with success == 1. It is null until the first such response,
     * and dealUnderLine does nothing before then.
     */
    private ShanGouReportEntity.DataBean dataSGBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back action in the toolbar closes this screen.
        initToolbarWithBack(2, "老板快购", 0, () -> finish());
        EventBus.getDefault().register(this);

        // The dialog is created here and reused for every store change.
        mendianSeleceDialog = new MendianSeleceDialog(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_small_routine;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The report is not requested until a store event has set shopId. After that, every return
        // to this screen reloads the counts.
        if (!shopId.trim().isEmpty()) getHomeMenu(shopId);
    }

    private void getHomeMenu(String shopId) {
        HashMap<String, String> map = new HashMap<>();
        // The shopId parameter is only added when the stored "siteusertype" is "3". For any other
        // user type the request carries no shopId.
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }

        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because onNext changes view visibility and text.
        APIRetrofit.getAPIService().getSmallRountineReportNew(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ShanGouReportEntity>() {
                    @Override
                    public void onNext(ShanGouReportEntity entity) {
                        // When Tools.isAvailable returns true for the response, only its error
                        // message is toasted and the screen is left unchanged.
                        if (Tools.isAvailable(entity)) {
                            ToastUtils.showShortToast(entity.getErrMsg());
                            return;
                        }
                        if (entity.getSuccess() == 1) {
                            scrollView.setVisibility(View.VISIBLE);
                            dataSGBean = entity.getData();
                            // The flags are applied in a fixed order, which gives the default mode
                            // a priority: self shopping, then deliver, then scan order. For
                            // example, with ShanGou off, Food on and Waisong on, scan order is not
                            // checked and deliver is checked with type = 3. If all three flags are
                            // off, type keeps its previous value. Agent order is never checked
                            // here.
                            if (dataSGBean.isOpenShanGou()) {
                                rbSelfShopping.setVisibility(View.VISIBLE);
                                rbSelfShopping.setChecked(true);
                                type = 1;
                            } else {
                                rbSelfShopping.setVisibility(View.GONE);
                            }

                            if (dataSGBean.isOpenFood()) {
                                rbScanOrder.setVisibility(View.VISIBLE);
                                if (!dataSGBean.isOpenShanGou() && !dataSGBean.isOpenWaisong()) {
                                    rbScanOrder.setChecked(true);
                                    type = 2;
                                }
                                // Agent order is shown and hidden together with scan order, since
                                // both depend on isOpenFood.
                                rbAgentOrder.setVisibility(View.VISIBLE);
                            } else {
                                rbScanOrder.setVisibility(View.GONE);
                                rbAgentOrder.setVisibility(View.GONE);
                            }


                            if (dataSGBean.isOpenWaisong()) {
                                rbDeliver.setVisibility(View.VISIBLE);
                                if (!dataSGBean.isOpenShanGou()) {
                                    rbDeliver.setChecked(true);
                                    type = 3;
                                }
                            } else {
                                rbDeliver.setVisibility(View.GONE);
                            }

                            // Called after type is settled so the indicators and counts match the
                            // chosen mode.
                            dealUnderLine();

                        } else {
                            ToastUtils.showShortToast(entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast. The previous report and the current
                        // mode stay as they were.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }

        if ("MenDian_Default".equals(messageEvent.getMessage())) {
            // For these messages the payload must be a ShopBean, or the cast throws
            // ClassCastException.
            mDataBean = (ShopBean) messageEvent.getO();

            // The id is passed directly to getHomeMenu, so the request does not depend on shopId
            // being assigned first.
            getHomeMenu(mDataBean.getShopId() + "");
            shopId = mDataBean.getShopId() + "";
            tvMendian.setText(mDataBean.getShopName());

        } else if ("MenDian_Select".equals(messageEvent.getMessage())) {
            mDataBean = (ShopBean) messageEvent.getO();

            getHomeMenu(mDataBean.getShopId() + "");
            shopId = mDataBean.getShopId() + "";
            tvMendian.setText(mDataBean.getShopName());
        } else if ("MenDian_ZERO".equals(messageEvent.getMessage())) {
            // The payload must be an Integer. A null payload throws when it is unboxed, and only
            // the value 0 closes the screen.
            int o = (int) messageEvent.getO();
            if (o == 0) {
                AppManager.getAppManager(this).finishActivity();
            }
        } else if ("Unread".equals(messageEvent.getMessage())) {

            // shopId starts as "" and is never set to null here. Unlike onResume, this branch
            // therefore requests the report even while shopId is empty.
            if (shopId == null) return;
            getHomeMenu(shopId);
        }
    }

    @OnClick({R.id.rl_pruductlist, R.id.rl_setting, R.id.rl_routinecode, R.id.rl_orderlist, R.id.ll_not_count
            , R.id.ll_count, R.id.rl_choose_mendian, R.id.tv_go_order, R.id.rl_desk_manager
            , R.id.rl_power_manager, R.id.rb_self_shopping, R.id.rb_scan_order, R.id.rb_deliver
            , R.id.rb_agent_order})
    public void onViewClicked(View view) {
        // Every listed view, including the mode radio buttons and the store chooser, does nothing
        // until a store is set. After this guard, the null checks inside the cases never fire.
        if (mDataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_pruductlist:
                if (mDataBean == null) {
                    return;
                }
                Intent intent = new Intent(this, ShanGouListActivity.class);
                intent.putExtra("shopId", mDataBean.getShopId() + "");
                startActivity(intent);

                break;
            case R.id.rl_setting:
                if (mDataBean == null) {
                    return;
                }
                intent = new Intent(this, SmallProgramSetUpActivity.class);
                intent.putExtra("shopId", mDataBean.getShopId() + "");
                // These flags come from the last successful report in dataSGBean.
                intent.putExtra("IsOpenWaisong", dataSGBean.isOpenWaisong());
                intent.putExtra("IsOpenShanGou", dataSGBean.isOpenShanGou());
                intent.putExtra("IsOpenFood", dataSGBean.isOpenFood());
                startActivity(intent);
                break;
            case R.id.rl_orderlist:
                if (mDataBean == null) {
                    ToastUtils.showLongToast("请选择门店");
                    return;
                }
                intent = new Intent(this, OrderListActivity.class);
                intent.putExtra("shopId", mDataBean.getShopId() + "");
                // "-1" is sent regardless of the mode. doGoCount sends a value that depends on the
                // mode instead.
                intent.putExtra("order_type", "-1");
                startActivity(intent);
                break;
            case R.id.rl_routinecode:
                if (mDataBean == null) {
                    return;
                }
                intent = new Intent(this, CodeScanningShareActivity.class);
                intent.putExtra("shopId", mDataBean.getShopId() + "");
                intent.putExtra("shopName", mDataBean.getShopName());
                startActivity(intent);
                break;
            case R.id.ll_count:
                doGoCount();
                break;
            case R.id.ll_not_count:
                doGoNotCount();
                break;
            case R.id.rl_choose_mendian:
                // Only site user type "3" can open the store chooser.
                if (!"3".equals(Hawk.get("siteusertype"))) {
                    return;
                }
                mendianSeleceDialog.show();
                break;
            // dealUnderLine shows llGoOrder only when type is 4.
            case R.id.tv_go_order:
                intent = new Intent(this, MiniProgramAgentOrderActivity.class);
                intent.putExtra("shopId", mDataBean.getShopId() + "");
                startActivity(intent);
                break;
            case R.id.rl_desk_manager:
                if (mDataBean == null) {
                    return;
                }
                intent = new Intent(this, TableManagementActivity.class);
                intent.putExtra("shopId", mDataBean.getShopId() + "");
                intent.putExtra("fromType", 1);
                startActivity(intent);

                break;
            case R.id.rl_power_manager:
                if (mDataBean == null) {
                    return;
                }
                intent = new Intent(this, RightsManagementActivity.class);
                intent.putExtra("shopId", mDataBean.getShopId() + "");
                intent.putExtra("shopName", mDataBean.getShopName());
                startActivity(intent);
                break;
            case R.id.rb_self_shopping:
                // A radio button is already checked when its click listener runs, so dealUnderLine
                // sees the new checked state.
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
            default:
                break;
        }
    }

    /**
     * Opens the screen for the left ("not yet done") counter of the current mode. Type 1 scans,
     * types 2 and 4 open DiancanActivity with type 1 or 2, and type 3 opens
     * ExportOrderListActivity.
     */
    private void doGoNotCount() {
        if (mDataBean == null) {
            return;
        }

        switch (type) {
            case 1:
                // If the camera cannot be used, this only requests CAMERA with request code 1 and
                // does not open a screen.
                if (PermissionTools.isCameraCanUse()) {
                    Intent intent;
                    SPUtils spUtils = new SPUtils("SAOMA_GUIDE");
                    // "saoma_desc" defaults to false, so SaomaGuideActivity opens until that flag
                    // has been stored as true.
                    if (spUtils.getBoolean("saoma_desc", false)) {
                        intent = new Intent(mContext, NewScanningActivity.class);
                    } else {
                        intent = new Intent(mContext, SaomaGuideActivity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                    bundle.putString("bing_type", "yanhuo");
                    bundle.putString("shopId", mDataBean.getShopId() + "");

                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(FlashPurchaseActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                }
                break;
            case 2:
                if (mDataBean == null) {
                    return;
                }
                Intent intent = new Intent(this, DiancanActivity.class);
                intent.putExtra("shopId", mDataBean.getShopId() + "");
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case 3:
                if (mDataBean == null) {
                    return;
                }
                // The intent variable declared in case 2 is still in scope in later cases of the
                // same switch block, so it is assigned here rather than declared.
                intent = new Intent(this, ExportOrderListActivity.class);
                intent.putExtra("shopId", mDataBean.getShopId() + "");
                startActivity(intent);
                break;
            case 4:
                if (mDataBean == null) {
                    return;
                }
                intent = new Intent(FlashPurchaseActivity.this, DiancanActivity.class);
                // This uses the shopId field rather than mDataBean. Both are set together by the
                // store events, so they hold the same id.
                intent.putExtra("shopId", shopId);
                intent.putExtra("type", 2);
                startActivity(intent);

                break;
        }

    }

    /**
     * Opens the order list for the current mode. type 1 sends order_type "0", 2 sends "2", 3 sends
     * "1" and 4 sends "4". For example, with deliver selected (type 3) it sends "1". A type
     * outside 1 to 4 adds no order_type.
     */
    private void doGoCount() {
        if (mDataBean == null) {
            ToastUtils.showLongToast("请选择门店");
            return;
        }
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
        intent.putExtra("shopId", mDataBean.getShopId() + "");
        startActivity(intent);
    }

    /**
     * Each mode indicator is VISIBLE when its button is checked. It is GONE when its button is
     * GONE, and INVISIBLE otherwise so it still takes up its space. For example, when isOpenFood
     * is false, both the scan and agent indicators end up GONE.
     */
    private void dealUnderLine() {
        if (dataSGBean == null) {
            return;
        }
        if (rbSelfShopping.isChecked()) {
            ivSelfShopping.setVisibility(View.VISIBLE);
        } else {
            if (rbSelfShopping.getVisibility() == View.GONE) {
                ivSelfShopping.setVisibility(View.GONE);
            } else {
                ivSelfShopping.setVisibility(View.INVISIBLE);
            }
        }

        if (rbScanOrder.isChecked()) {
            ivScanOrder.setVisibility(View.VISIBLE);
        } else {
            if (rbScanOrder.getVisibility() == View.GONE) {
                ivScanOrder.setVisibility(View.GONE);
            } else {
                ivScanOrder.setVisibility(View.INVISIBLE);
            }
        }

        if (rbDeliver.isChecked()) {
            ivDeliver.setVisibility(View.VISIBLE);
        } else {
            if (rbDeliver.getVisibility() == View.GONE) {
                ivDeliver.setVisibility(View.GONE);
            } else {
                ivDeliver.setVisibility(View.INVISIBLE);
            }
        }

        if (rbAgentOrder.isChecked()) {
            ivAgentOrder.setVisibility(View.VISIBLE);
        } else {
            if (rbAgentOrder.getVisibility() == View.GONE) {
                ivAgentOrder.setVisibility(View.GONE);
            } else {
                ivAgentOrder.setVisibility(View.INVISIBLE);
            }
        }

        // The labels and both counts come from the report fields for the current type. llGoOrder
        // is shown only for type 4, and rlDeskManager for types 2 and 4. Any other type leaves the
        // texts unchanged.
        switch (type) {
            case 1:
                tvNotDes.setText("未验货");
                tvDes.setText("已完成");

                tvNotCount.setText(dataSGBean.getActiveShanGouNoOrderCount() + "");
                tvCount.setText(dataSGBean.getActiveShanGouYesOrderCount() + "");

                llGoOrder.setVisibility(View.GONE);
                rlDeskManager.setVisibility(View.GONE);
                break;
            case 2:
                tvNotDes.setText("未上菜");
                tvDes.setText("已完成");

                tvNotCount.setText(dataSGBean.getActiveFoodNoOrderCount() + "");
                tvCount.setText(dataSGBean.getActiveFoodYesOrderCount() + "");
                llGoOrder.setVisibility(View.GONE);
                rlDeskManager.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvNotDes.setText("未配送");
                tvDes.setText("已完成");

                tvNotCount.setText(dataSGBean.getActiveWaiSongNoOrderCount() + "");
                tvCount.setText(dataSGBean.getActiveWaiSongYesOrderCount() + "");

                llGoOrder.setVisibility(View.GONE);
                rlDeskManager.setVisibility(View.GONE);
                break;
            case 4:
                tvNotDes.setText("未上菜");
                tvDes.setText("已完成");

                tvNotCount.setText(dataSGBean.getActiveUserFoodNoOrderCount() + "");
                tvCount.setText(dataSGBean.getActiveUserFoodYesOrderCount() + "");

                llGoOrder.setVisibility(View.VISIBLE);
                rlDeskManager.setVisibility(View.VISIBLE);

                break;
        }
    }
}
