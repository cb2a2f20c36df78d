/*
 * Shows a shop's orders in a paged, pull-to-refresh list that can be filtered by order type and
 * order state. onCreate reads the shop id and an optional starting type from the launch intent.
 * initUI then wires the list, the refresh callbacks and the filter popups, and makes the first
 * request. Every filter choice, refresh and load-more edits the shared fields mPage, orderType and
 * orderState and the two filter labels, then calls getorderlist. getorderlist builds the request
 * from those fields and merges the reply into mDataBeanList on the main thread. The type popup
 * decides which of three state popups the state filter opens, and tapping a row opens a detail
 * screen chosen by the row's type and state text.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.OrderListAdapter;
import com.ralviria.code.mvp.new_entity.GetOrderListBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.popup.EasyPopup;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @类描述 订单列表
 */
public class OrderListActivity extends AppCompatActivity implements MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Shop id taken from the launch intent in onCreate and sent as "shopId" with every list
     * request.
     */
    private String shopId;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    private Unbinder mUnbinder;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.srl_order_list)
    SmartRefreshLayout mSrlOrderList;
    private OrderListAdapter mOrderListAdapter;
    @BindView(R.id.recycler_order_list)
    RecyclerView mRecyclerOrderList;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.linear_type)
    RLinearLayout mLinearType;
    @BindView(R.id.linear_state)
    RLinearLayout mLinearState;
    /**
     * Type popup, built in initUI, plus the state popup the state filter currently opens.
     * mPopupState points at one of the three popups below and stays null until a type is chosen or
     * given at launch.
     */
    private EasyPopup mPopupType;
    private EasyPopup mPopupState;
    /**
     * Type code sent to the server. onCreate overwrites this default with the intent's
     * "order_type" extra. initUI treats "-1" as no starting type, and the all-types item sets it
     * to "", which keeps the state filter closed.
     */
    private String orderType = "-1";
    /**
     * State code sent to the server, but only while the state label shows a concrete state. Every
     * type change resets it to "".
     */
    private String orderState = "";
    //订单分页界面信息
    private int mPage = 1;
    /**
     * Each request asks for up to this many rows of page mPage.
     */
    private int mPageSize = 15;
    /**
     * Rows shown by the adapter. A page-1 reply replaces the contents, later pages are appended,
     * and onItemClick reads rows from here by position.
     */
    private List<GetOrderListBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * The three state popups, built by initPopupState, one for each group of order types.
     */
    private EasyPopup mPopupStateFlash;
    private EasyPopup mPopupStateFood;
    private EasyPopup mPopupStateOutside;
    /**
     * Layouts for the three state popups, used only by initPopupState.
     */
    private static int LAYOUT_FLASH_SALES = R.layout.pop_flash_sales;//闪卖
    private static int LAYOUT_FOOD_BEVERAGE = R.layout.pop_food;//餐饮
    private static int LAYOUT_OUTSIDE_SEND = R.layout.pop_send;//送外卖
    /**
     * Cleared once a later page comes back empty, which stops load-more from asking again. Any
     * request for page 1 sets it back to true.
     */
    private boolean isMore = true;

    /**
     * Views are bound before initUI runs because initUI uses them at once. The intent extras are
     * read first because initUI branches on orderType and the first request sends shopId.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Binding has to follow setContentView so the annotated views can be found in the inflated
        // layout.
        mUnbinder = ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        shopId = getIntent().getStringExtra("shopId");
        orderType = getIntent().getStringExtra("order_type");
        initUI();
    }

    /**
     * unbind sets the bound view fields back to null. getorderlist and its callback test mIvEmpty
     * for null so that a late reply does nothing after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    /**
     * Sets up the list and refresh layout, builds the type popup and the state popups, and applies
     * any starting type from the intent. It ends by loading page 1, so it must run once, after
     * binding.
     */
    public void initUI() {
        mTvTitle.setText("订单列表");
        mOrderListAdapter = new OrderListAdapter(this, mDataBeanList);
        mOrderListAdapter.setOnItemClickListener(this);
        mRecyclerOrderList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerOrderList.setAdapter(mOrderListAdapter);
        mSrlOrderList.setRefreshHeader(new CustomGreyRefreshHeader(this));
        mSrlOrderList.setRefreshFooter(new ClassicsFooter(this));

        if (null != mSrlOrderList) {
            mSrlOrderList.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Pull-to-refresh restarts at page 1. The spinner is closed at once rather
                    // than when the reply arrives, and the list is replaced only once the new page
                    // comes back.
                    mPage = 1;
                    isMore = true;
                    refreshLayout.finishRefresh();
                    getorderlist();
                }
            });
        }

        // Load-more also closes its spinner at once. It advances the page only while isMore holds,
        // so after a later page comes back empty, further pulls send nothing until a page-1
        // request sets isMore again.
        mSrlOrderList.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore();
            if (isMore) {
                mPage = mPage + 1;
                getorderlist();
            }
        });

        //订单类型弹窗
        mPopupType = EasyPopup.create().setContentView(this, R.layout.pop_order_type).setFocusAndOutsideEnable(true).setOnViewListener(new EasyPopup.OnViewListener() {
            @Override
            public void initViews(View view, EasyPopup popup) {
                // Each type item sets the type code, resets paging and the state filter, sets both
                // labels, points mPopupState at the state popup for that type, then closes and
                // reloads. For example, choosing the home-delivery item sends orderType "1" and
                // makes the state filter open the food popup.
                view.findViewById(R.id.relative_sg).setOnClickListener(new View.OnClickListener() {
                    //闪购
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderType = "0";
                        orderState = "";
                        mTvType.setText("自助购物");
                        mTvState.setText("全部状态");
                        //切换弹框
                        mPopupState = mPopupStateFlash;
                        mPopupType.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_cy).setOnClickListener(new View.OnClickListener() {
                    //餐饮
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderType = "1";
                        orderState = "";
                        mTvState.setText("全部状态");
                        mTvType.setText("配送到家");
                        //切换弹框
                        mPopupState = mPopupStateFood;
                        mPopupType.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_ws).setOnClickListener(new View.OnClickListener() {
                    //外送
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderType = "2";
                        mTvType.setText("扫码点餐");
                        orderState = "";
                        mTvState.setText("全部状态");
                        //切换弹框
                        mPopupState = mPopupStateOutside;
                        mPopupType.dismiss();
                        getorderlist();
                    }
                });
                // Type "4" shares the state popup of type "2", so both offer the same state
                // choices.
                view.findViewById(R.id.relative_agent).setOnClickListener(new View.OnClickListener() {
                    //代客点餐
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderType = "4";
                        mTvType.setText("代客点餐");
                        orderState = "";
                        mTvState.setText("全部状态");
                        //切换弹框
                        mPopupState = mPopupStateOutside;
                        mPopupType.dismiss();
                        getorderlist();
                    }
                });
                // Choosing all types sets orderType to "". mPopupState keeps its last value, but
                // onClick refuses to open the state filter while orderType is blank, and
                // getorderlist sends no filter because the type label reads all types.
                view.findViewById(R.id.relative_all).setOnClickListener(new View.OnClickListener() {
                    //全部类型
                    @Override
                    public void onClick(View v) {
                        //弹框到显示全部数据
                        orderType = "";
                        orderState = "";
                        mPage = 1;
                        mTvState.setText("全部状态");
                        mTvType.setText("全部类型");
                        mPopupType.dismiss();
                        getorderlist();
                    }
                });
            }
        }).apply();

        // Runs whenever the type popup closes, whether by an item or by a touch outside, and turns
        // the arrow back from 180 to 0 degrees to match the flip made when it opened.
        mPopupType.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setRotationIv(180, 0, mIvType);
            }
        });
        //订单状态弹窗
        initPopupState();

        // With "-1" both labels show the all values, so the first request carries no filter. Any
        // other code starts the list on completed orders. For example, "2" sets the label to
        // scan-to-order, picks the outside popup and sends orderType "2" with orderState "3".
        if (orderType.equals("-1")) {
            orderState = "";
            mTvType.setText("全部类型");
            mTvState.setText("全部状态");
        } else {
            orderState = "3";
            // A code outside 0, 1, 2 and 4 leaves the type label and mPopupState unchanged, while
            // the state label is still set to completed below.
            switch (orderType) {
                case "0":
                    //闪购
                    mTvType.setText("自助购物");
                    mPopupState = mPopupStateFlash;
                    break;
                case "1":
                    //餐饮
                    mTvType.setText("配送到家");
                    mPopupState = mPopupStateFood;

                    break;
                case "2":
                    //外送
                    mTvType.setText("扫码点餐");
                    mPopupState = mPopupStateOutside;
                    break;
                case "4":
                    //代客点餐外卖
                    mTvType.setText("代客点餐");
                    mPopupState = mPopupStateOutside;

                    break;
            }
            mTvState.setText("已完成");
        }
        // First load, page 1, using whatever filters the branch above set.
        getorderlist();
    }

    /**
     * 获取所有订单的列表信息
     */
    public void getorderlist() {
        // mIvEmpty is null only after onDestroy has unbound the views, so no request is sent for a
        // closed screen.
        if (mIvEmpty == null) {
            //视图已解绑，不再请求
            return;
        }
        // A request for page 1 starts paging over.
        if (mPage == 1) {
            isMore = true;
        }
        // The page number is kept with this request so the reply can be matched against mPage when
        // it arrives.
        final int page = mPage;
        HashMap map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("page", mPage + "");
        map.put("pageSize", mPageSize + "");

        //下面条件包含全部类型和全部状态，或者有一个筛选条件
        if (!mTvType.getText().toString().equals("全部类型")) {
            map.put("orderType", orderType);
            if (!mTvState.getText().toString().equals("全部状态")) {
                map.put("orderState", orderState);
            }
        }
        // The call runs on an io thread, and both callbacks run on the main thread, where the
        // views and the shared fields are touched.
        APIRetrofit.getAPIService().getorderlist(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetOrderListBean>() {
                    @Override
                    public void onNext(GetOrderListBean getOrderListBean) {
                        if (mIvEmpty == null) {
                            //界面已销毁
                            return;
                        }
                        // A reply for a page other than the current one is outdated.
                        if (page != mPage) {
                            return;
                        }
                        if (getOrderListBean.getSuccess() == 1) {
                            // A non-empty page brings the list back if the empty image was
                            // showing.
                            if (getOrderListBean.getData().size() > 0) {
                                if (mIvEmpty.getVisibility() != View.GONE) {
                                    mIvEmpty.setVisibility(View.GONE);
                                    mRecyclerOrderList.setVisibility(View.VISIBLE);
                                }
                                // Page 1 clears the old rows before the new ones are added, so a
                                // refresh or filter change replaces the list instead of growing
                                // it.
                                if (mPage == 1) {
                                    if (mDataBeanList.size() > 0) {
                                        mDataBeanList.removeAll(mDataBeanList);
                                    }
                                }
                                mDataBeanList.addAll(getOrderListBean.getData());
                                mOrderListAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the empty image and hides the list.
                                // The old rows are not cleared here, only hidden.
                                if (mPage == 1) {
                                    if (mIvEmpty.getVisibility() != View.VISIBLE) {
                                        mIvEmpty.setVisibility(View.VISIBLE);
                                        mRecyclerOrderList.setVisibility(View.GONE);
                                    }
                                } else if (mPage > 1) {
                                    // An empty later page means the end has been reached. The rows
                                    // already shown stay, and load-more stops asking.
                                    isMore = false;
                                }
                            }
                        } else {
                            // Any reply whose success flag is not 1 hides the list behind the
                            // empty image, whatever page was asked for, and the rows in
                            // mDataBeanList are left as they were.
                            if (mIvEmpty.getVisibility() != View.VISIBLE) {
                                mIvEmpty.setVisibility(View.VISIBLE);
                                mRecyclerOrderList.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the message is shown and a failed later page is stepped back,
                        // so load-more asks for it again. The list and empty image stay as they are.
                        ToastUtils.showShortToast(e.getMessage());
                        // Example: page 3 fails while mPage is still 3, so mPage drops back to 2
                        // and the next load-more asks for page 3 again. If a refresh has already
                        // set mPage to 1, mPage is left alone.
                        if (page > 1 && page == mPage) {
                            mPage = page - 1;
                        }
                    }
                });
    }

    /**
     * 设置箭头转向
     *
     * @param fromDegrees
     * @param toDegrees
     * @param view
     */
    public void setRotationIv(float fromDegrees, float toDegrees, View view) {
        // Rotates the view about its own center, since the pivots are half its width and height.
        // The filter arrows use this to flip when a popup opens and flip back when it closes.
        RotateAnimation rotateAnimation =
                new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//渐变角度参数
        rotateAnimation.setDuration(200);//动画转换时间
        rotateAnimation.setRepeatCount(0);//重复次数
        // The final angle is kept after the animation ends, so the arrow stays flipped while its
        // popup is open.
        rotateAnimation.setFillAfter(true);//保持动画结束状态
        rotateAnimation.setInterpolator(new LinearInterpolator());//匀速转动
        view.startAnimation(rotateAnimation);
    }

    /**
     * 订单状态弹窗
     */
    public void initPopupState() {
        // State popup for self-service orders (type "0"). Each item resets paging, sets orderState
        // and the label, closes the popup and reloads. Its codes are pending payment "0", awaiting
        // inspection "1", completed "3" and cancelled "4".
        mPopupStateFlash = EasyPopup.create().setContentView(this, LAYOUT_FLASH_SALES).setFocusAndOutsideEnable(true).setOnViewListener(new EasyPopup.OnViewListener() {
            @Override
            public void initViews(View view, EasyPopup popup) {
                view.findViewById(R.id.relative_flash_pay).setOnClickListener(new View.OnClickListener() {
                    //待付款
                    @Override
                    public void onClick(View v) {
                        orderState = "0";
                        mPage = 1;
                        mTvState.setText("待付款");
                        mPopupStateFlash.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_flash_check).setOnClickListener(new View.OnClickListener() {
                    //待验货
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "1";
                        mTvState.setText("待验货");
                        mPopupStateFlash.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_flash_over).setOnClickListener(new View.OnClickListener() {
                    //已完成
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "3";
                        mTvState.setText("已完成");
                        mPopupStateFlash.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_flash_cancel).setOnClickListener(new View.OnClickListener() {
                    //已取消
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "4";
                        mTvState.setText("已取消");
                        mPopupStateFlash.dismiss();
                        getorderlist();
                    }
                });
            }
        }).apply();
        // Each of the three state popups turns the state arrow back when it closes, in the same
        // way the type popup does.
        mPopupStateFlash.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setRotationIv(180, 0, mIvState);
            }
        });

        //餐饮状态弹窗
        mPopupStateFood = EasyPopup.create().setContentView(this, LAYOUT_FOOD_BEVERAGE).setFocusAndOutsideEnable(true).setOnViewListener(new EasyPopup.OnViewListener() {
            @Override
            public void initViews(View view, EasyPopup popup) {
                // State popup for home-delivery orders (type "1"). Its codes are pending payment
                // "0", awaiting acceptance "1", awaiting signature "2", completed "3", cancelled
                // "4", awaiting delivery "6", shipped "8" and refunded "-1".
                view.findViewById(R.id.relative_food_pay).setOnClickListener(new View.OnClickListener() {
                    @Override //待付款
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "0";
                        mTvState.setText("待付款");
                        mPopupStateFood.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_food_prepare).setOnClickListener(new View.OnClickListener() {
                    @Override//待接单
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "1";
                        mTvState.setText("待接单");
                        mPopupStateFood.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_delivery).setOnClickListener(new View.OnClickListener() {
                    @Override//待送货
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "6";
                        mTvState.setText("待送货");
                        mPopupStateFood.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_food_delivery).setOnClickListener(new View.OnClickListener() {
                    @Override//已发货
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "8";
                        mTvState.setText("已发货");
                        mPopupStateFood.dismiss();
                        getorderlist();
                    }
                });
                // This item's id differs from its label, but it is the awaiting-signature choice
                // and sends code "2".
                view.findViewById(R.id.relative_closed).setOnClickListener(new View.OnClickListener() {
                    @Override//待签收
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "2";
                        mTvState.setText("待签收");
                        mPopupStateFood.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_cancel).setOnClickListener(new View.OnClickListener() {
                    //已取消
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "4";
                        mTvState.setText("已取消");
                        mPopupStateFood.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_food_over).setOnClickListener(new View.OnClickListener() {
                    //已完成
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "3";
                        mTvState.setText("已完成");
                        mPopupStateFood.dismiss();
                        getorderlist();
                    }
                });
                // Refunded orders are asked for with the state code "-1".
                view.findViewById(R.id.relative_food_refund).setOnClickListener(new View.OnClickListener() {
                    //已退款  写-1
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "-1";
                        mTvState.setText("已退款");
                        mPopupStateFood.dismiss();
                        getorderlist();
                    }
                });
            }
        }).apply();
        mPopupStateFood.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setRotationIv(180, 0, mIvState);
            }
        });

        //外卖状态弹窗
        mPopupStateOutside = EasyPopup.create().setContentView(this, LAYOUT_OUTSIDE_SEND).setFocusAndOutsideEnable(true).setOnViewListener(new EasyPopup.OnViewListener() {
            @Override
            public void initViews(View view, EasyPopup popup) {
                // State popup shared by types "2" and "4". It offers the home-delivery codes plus
                // awaiting refund "5".
                view.findViewById(R.id.relative_send_stay_pay).setOnClickListener(new View.OnClickListener() {
                    @Override //待付款
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "0";
                        mTvState.setText("待付款");
                        mPopupStateOutside.dismiss();
                        getorderlist();
                    }
                });
                // Preparing and awaiting acceptance both send code "1". They differ only in the
                // label shown, and the label matters only in that it is not all states.
                view.findViewById(R.id.relative_send_stay_prepare).setOnClickListener(new View.OnClickListener() {
                    @Override//准备中  即待接单
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "1";
                        mTvState.setText("准备中");
                        mPopupStateOutside.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_send_stay_order).setOnClickListener(new View.OnClickListener() {
                    @Override//待接单
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "1";
                        mTvState.setText("待接单");
                        mPopupStateOutside.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_send_stay_sign).setOnClickListener(new View.OnClickListener() {
                    @Override//待签收
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "2";
                        mTvState.setText("待签收");
                        mPopupStateOutside.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_send_stay_complete).setOnClickListener(new View.OnClickListener() {
                    @Override//已完成
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "3";
                        mTvState.setText("已完成");
                        mPopupStateOutside.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_send_stay_cancel).setOnClickListener(new View.OnClickListener() {
                    //已取消
                    @Override
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "4";
                        mTvState.setText("已取消");
                        mPopupStateOutside.dismiss();
                        getorderlist();
                    }
                });
                // Code "5", awaiting refund, appears only in this popup.
                view.findViewById(R.id.relative_send_stay_refund).setOnClickListener(new View.OnClickListener() {
                    @Override//待退款
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "5";
                        mTvState.setText("待退款");
                        mPopupStateOutside.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_send_stay_delivery).setOnClickListener(new View.OnClickListener() {
                    @Override//待送货
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "6";
                        mTvState.setText("待送货");
                        mPopupStateOutside.dismiss();
                        getorderlist();
                    }
                });
                view.findViewById(R.id.relative_delivery).setOnClickListener(new View.OnClickListener() {
                    @Override//已发货
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "8";
                        mTvState.setText("已发货");
                        mPopupStateOutside.dismiss();
                        getorderlist();
                    }
                });
                // As in the food popup, refunded is sent as "-1".
                view.findViewById(R.id.relative_refund).setOnClickListener(new View.OnClickListener() {
                    @Override//已退款 写-1
                    public void onClick(View v) {
                        mPage = 1;
                        orderState = "-1";
                        mTvState.setText("已退款");
                        mPopupStateOutside.dismiss();
                        getorderlist();
                    }
                });
            }
        }).apply();
        mPopupStateOutside.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setRotationIv(180, 0, mIvState);
            }
        });
    }

    /**
     * Handles the back button and the two filter bars. Closing the screen goes through AppManager,
     * the same manager onCreate registered this activity with.
     */
    @OnClick({R.id.btn_back, R.id.linear_type, R.id.linear_state})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                AppManager.getAppManager(OrderListActivity.this).finishActivity();
                break;
            case R.id.linear_type:
                // The arrow flips to 180 degrees as the type popup opens. The popup's dismiss
                // listener turns it back.
                setRotationIv(0, 180, mIvType);
                mPopupType.showAtAnchorView(mLinearType, 2, 0);
                break;
            case R.id.linear_state:
                // The state filter opens only once a type is in force: mPopupState must be set and
                // orderType must not be blank. So it stays shut at a "-1" launch and after all
                // types is chosen.
                if (mPopupState == null || orderType.trim().isEmpty()) {
                    return;
                }
                setRotationIv(0, 180, mIvState);
                mPopupState.showAtAnchorView(mLinearState, 2, 0);
                break;
        }
    }

    /**
     * Opens a detail screen for the tapped row. The target screen and its extras depend on the
     * row's numeric order type and on its state text, not on the filter codes. Rows of types other
     * than 0, 1, 2 and 4 open nothing.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent;
        // Self-service rows go to one detail screen when awaiting inspection and to another for
        // any other state. Both are sent the shop id, order id, state text and a fixed title in
        // one Bundle.
        if (mDataBeanList.get(position).getOrderType() == 0) {
//            自助购物订单
            if (mDataBeanList.get(position).getOrderState().equals("待验货")) {
//                自助购物订单待验货
                intent = new Intent(this, OrderDetailActivity.class);
            } else {
//                自助购物订单非待验货
                intent = new Intent(this, OrderDetailsActivity.class);
            }
            Bundle bundle = new Bundle();
            // The shop id is read again from the launch intent extra, the same extra that filled
            // the shopId field in onCreate.
            bundle.putString("shopId", getIntent().getStringExtra("shopId"));
            bundle.putString("orderId", mDataBeanList.get(position).getOrderId());
            bundle.putString("state", mDataBeanList.get(position).getOrderState());
            bundle.putString("title", "自助购物订单");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (mDataBeanList.get(position).getOrderType() == 1 || mDataBeanList.get(position).getOrderType() == 2) {
//            配送到家和扫码点餐
            if (mDataBeanList.get(position).getOrderState().equals("已完成")) {
//               已完成
                intent = new Intent(this, OrderFinishedActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("orderId", mDataBeanList.get(position).getOrderId());
                if (mDataBeanList.get(position).getOrderType() == 1) {
                    intent.putExtra("title", "配送到家订单");
                } else {
                    intent.putExtra("title", "扫码点餐订单");
                }
                startActivity(intent);
            } else {
//                非已完成
                intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("orderId", mDataBeanList.get(position).getOrderId());
                intent.putExtra("state", mDataBeanList.get(position).getOrderState());

                if (mDataBeanList.get(position).getOrderType() == 1) {
                    intent.putExtra("title", "配送到家订单");
                } else {
                    intent.putExtra("title", "扫码点餐订单");
                }
                startActivity(intent);
            }
        } else if (mDataBeanList.get(position).getOrderType() == 4) {
//            代客点餐
            if (mDataBeanList.get(position).getOrderState().equals("已完成")) {
//               已完成
                intent = new Intent(this, OrderFinishedActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("orderId", mDataBeanList.get(position).getOrderId());
                intent.putExtra("title", "代客点餐订单");
                startActivity(intent);
            } else {
//                非已完成
                intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("orderId", mDataBeanList.get(position).getOrderId());
                intent.putExtra("state", mDataBeanList.get(position).getOrderState());

                intent.putExtra("title", "代客点餐订单");
                startActivity(intent);
            }
        }
    }

    /**
     * Returning false leaves long presses unconsumed, so a long press triggers no action in this
     * screen.
     */
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
