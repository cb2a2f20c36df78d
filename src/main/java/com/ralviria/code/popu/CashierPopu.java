/*
 * Lets the user pick either a shop or a cashier role in a full-screen popup, with the mode chosen
 * by CashierManagerActivity.pos at construction. With pos 0 it pages the shop list from the server
 * into a pull-to-refresh list and remembers the tapped shop. Otherwise it builds a fixed role list
 * whose entries depend on the user type stored in Hawk, and it remembers the tapped role's id and
 * title. A row tap stores the choice and dismisses, and the caller reads it afterwards through
 * getBean, getTypeId and getTypeName, which stay null until a row is picked.
 */
package com.ralviria.code.popu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_activity.CashierManagerActivity;
import com.ralviria.code.mvp.new_adapter.CashierTypeAdapter;
import com.ralviria.code.mvp.new_adapter.PopuCashierAdapter;
import com.ralviria.code.mvp.new_entity.CashierTypeEntity;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashierPopu extends PopupWindow {

    public static final String TAG = "CashierPopu";
    private Context context;
    private RelativeLayout layout;
    public static int index = 0;
    public static int type_index = 0;
    private String userType;

    //选中的角色
    private String typeId;
    private String typeName;

    //门店列表
    private int pager = 1;
    private PopuCashierAdapter listAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Mirrors the rows shown by listAdapter, including the added all-shops row at position 0, so
     * list positions index it directly on tap.
     */
    private List<ShoppingNumberEntity.DataBean> dataBeans = new ArrayList<>();
    private ShoppingNumberEntity.DataBean bean;
    private ListView lvPopuStore;

    //角色列表
    private List<CashierTypeEntity> entityList;
    private CashierTypeAdapter typeAdapter;


    @SuppressLint("ClickableViewAccessibility")
    public CashierPopu(Context context) {
        super(context);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popu_store, null);
        lvPopuStore = (ListView) view.findViewById(R.id.lv_popu_store);
        layout = (RelativeLayout) view.findViewById(R.id.rl_popu_store);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);

        // siteusertype must be stored in Hawk before the role mode is opened, since the value is
        // compared with equals and is not checked for null.
        userType = (String) Hawk.get("siteusertype");

        // The mode is fixed here from a static field of the activity, so changing pos later does
        // not switch a popup that is already built.
        if (CashierManagerActivity.pos == 0) {
            getShopList("1");
            refreshLayout.setEnableAutoLoadmore(true);
            // Both handlers wait 2000 ms before acting and close their spinner right after issuing
            // the request, not when it returns. A refresh resets pager to 1 so the response is
            // treated as a first page.
            refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
                pager = 1;
                getShopList("1");
                refreshlayout.finishRefresh();
                refreshlayout.setLoadmoreFinished(false);
            }, 2000));
            refreshLayout.setOnLoadmoreListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
                // pager is advanced before the request, and the error handler steps it back so the
                // same page is asked for again. For example, if page 3 fails, pager returns to 2
                // and the next load more requests 3 again.
                pager++;
                getShopList(pager + "");
                refreshlayout.finishLoadmore();
            }, 2000));

            //门店列表
            listAdapter = new PopuCashierAdapter(context, v -> {
                // The callback unboxes the view tag, so the adapter must set an Integer tag on any
                // view it passes in.
                int tag = (int) v.getTag();
                return tag;
            });
            lvPopuStore.setAdapter(listAdapter);

            lvPopuStore.setOnItemClickListener((parent, view1, position, id) -> {
                // bean is read from dataBeans, so position 0 yields the all-shops entry with ID 0.
                bean = dataBeans.get(position);
                //执行弹窗消失操作
                CashierPopu.this.dismiss();
            });
        } else {
            entityList = new ArrayList<>();
            String[] stringList;
            String[] stringListId;
            // User type 2 gets three roles without the last one. Each title is paired by index
            // with its id, for example 组长 maps to 4 in both variants.
            if (userType.equals("2")) {
                stringList = new String[]{"全部角色", "收银员", "组长"};
                stringListId = new String[]{"0", "1", "4"};
            } else {
                stringList = new String[]{"全部角色", "收银员", "组长", "店长"};
                stringListId = new String[]{"0", "1", "4", "2"};
            }
            for (int i = 0; i < stringList.length; i++) {
                CashierTypeEntity entity = new CashierTypeEntity();

                entity.setCashier_title(stringList[i]);
                entity.setCashier_id(stringListId[i]);
                entityList.add(entity);
            }
            typeAdapter = new CashierTypeAdapter(context, entityList, view1 -> {
                int tag = (int) view1.getTag();
                return tag;
            });
            lvPopuStore.setAdapter(typeAdapter);
            lvPopuStore.setOnItemClickListener((parent, view1, position, id) -> {
                typeId = entityList.get(position).getCashier_id();
                typeName = entityList.get(position).getCashier_title();
                //执行弹窗消失操作
                CashierPopu.this.dismiss();
            });

        }


        //设置视图
        this.setContentView(view);
        //设置宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //获取焦点
        this.setFocusable(true);
        //设置动画
        this.setAnimationStyle(R.style.AnimBottom);
        //设置背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        //关闭弹窗
        view.setOnTouchListener((v, event) -> {
            //返回layout的顶部坐标位置
            int height = layout.getTop();
            //获得当前y坐标
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    //执行弹窗消失操作
                    CashierPopu.this.dismiss();
                }
            }
            return true;
        });
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public ShoppingNumberEntity.DataBean getBean() {
        return bean;
    }

    public void setBean(ShoppingNumberEntity.DataBean bean) {
        this.bean = bean;
    }


    /**
     * 获取数据
     */
    private void getShopList(String pager) {
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", pager);
        APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(param, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shoppingNumberEntity -> {
                    //1是成功
                    if (shoppingNumberEntity.getSuccess() == 1) {
                        //门店数量不为零
                        if (shoppingNumberEntity.getData().size() != 0) {
                            List<ShoppingNumberEntity.DataBean> pageBeans = shoppingNumberEntity.getData();
                            // The first-page check reads the pager field, not the parameter, so
                            // callers must set the field before calling; the initial call relies
                            // on its starting value of 1.
                            if (CashierPopu.this.pager == 1) {
                                //动态的添加全部门店
                                ShoppingNumberEntity.DataBean bean = new ShoppingNumberEntity.DataBean();
                                bean.setID(0);
                                bean.setShopName("全部门店");
                                // On page 1 a row with ID 0 and name 全部门店 is prepended so the user
                                // can pick all shops. dataBeans gets its own copy, so appending
                                // later pages does not modify pageBeans.
                                pageBeans.add(0, bean);
                                dataBeans = new ArrayList<>(pageBeans);
                                listAdapter.refresh(pageBeans);
                            } else {
                                // Later pages are appended to both dataBeans and the adapter so
                                // their positions stay aligned.
                                dataBeans.addAll(pageBeans);
                                listAdapter.loadmore(pageBeans);
                            }
                        } else {
                            // An empty page only shows a toast and leaves the list as it is.
                            ToastUtils.showShortToast("没有数据更多数据了");
                        }
                    } else {
                        ToastUtils.showShortToast(shoppingNumberEntity.getErrMsg() + "");
                    }

                }, throwable -> {
                    // On error pager is stepped back unless it is already 1, so it never drops
                    // below the first page.
                    if (CashierPopu.this.pager > 1) {
                        CashierPopu.this.pager--;
                    }
                    ToastUtils.showShortToast(throwable.getMessage() + "");
                });
    }
}
