/*
 * Shows a bottom sheet listing the shop-car rows fetched from the server, and lets the user change
 * row counts or clear the whole list. Each plus or minus tap does three things in order: it posts
 * an ADD_GOODS or SUB_GOODS event on the default EventBus, changes the row count locally, and
 * sends the matching request. A reply with success 1 triggers getCar, which replaces the contents
 * of the shared lists and refreshes the adapter. Every request adds shopId only when the stored
 * siteusertype is "3". Clearing posts GET_GOODS and dismisses the dialog, and touches above the
 * dialog's top edge go to the OnOutClickListener if one is set.
 */
package com.ralviria.code.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.CarGoodsEntity;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.entity.ShopCarEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.AgentOrderCarAdapter;
import com.ralviria.code.mvp.base.BaseDialog;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.util.Utils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AgentOrderShopCarDialog extends BaseDialog {
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private Context context;
    /**
     * The adapter is built over this same list, so getCar and sub change it in place and then call
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<ShopCarEntity.DataBean.ShopCarsBean> lists = new ArrayList<>();
    /**
     * Sent as shopId only when the stored site user type is "3"; for other users every request
     * leaves it out.
     */
    private String shopId;
    private AgentOrderCarAdapter agentOrderCarAdapter;

    public AgentOrderShopCarDialog(FragmentActivity context, String shopId) {
        super(context, R.style.ShopCarStyle);
        this.shopId = shopId;

        this.context = context;
        // The window fills the screen width and has a fixed height of 356dp converted to pixels.
        // The bound views are first used after this call.
        setContentView(R.layout.dialog_agent_shop_car, ViewGroup.LayoutParams.MATCH_PARENT, (int) Utils.dpToPx(this.context, 356f), false);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.ShopCarAnimBottom);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With Gravity.BOTTOM, a positive y offset moves the window up, so the sheet sits 48dp
        // above the bottom edge.
        layoutParams.y = (int) Utils.dpToPx(this.context, 48f);
        window.setAttributes(layoutParams);

        recycleView.setLayoutManager(new LinearLayoutManager(this.context));
        agentOrderCarAdapter = new AgentOrderCarAdapter(this.context, lists, 1);
        agentOrderCarAdapter.setOnItemClickListener(new AgentOrderCarAdapter.OnItemClickListener() {
            @Override
            public void onAddClick(View v, int position) {
                // The event is posted before the local update and the request, so listeners see
                // the tap even if the request later fails.
                MessageEvent messageEvent = new MessageEvent("ADD_GOODS");
                messageEvent.setO(new CarGoodsEntity(lists.get(position).getProductId(), lists.get(position).getProductSkuName()));
                EventBus.getDefault().post(messageEvent);
                add(lists.get(position).getProductId(), lists.get(position).getProductSkuName(), position);
            }

            @Override
            public void onSubClick(View v, int position) {
                MessageEvent messageEvent = new MessageEvent("SUB_GOODS");
                messageEvent.setO(new CarGoodsEntity(lists.get(position).getProductId(), lists.get(position).getProductSkuName()));
                EventBus.getDefault().post(messageEvent);

                sub(lists.get(position).getProductId(), lists.get(position).getProductSkuName(), position);
            }
        });
        recycleView.setAdapter(agentOrderCarAdapter);

        // Loading starts as soon as the dialog is built, so rows can arrive before show; until the
        // reply comes the list is empty.
        getCar();
    }

    /**
     * Fetches the car on an IO thread and handles the reply on the main thread, so the list and
     * adapter are only touched there. A reply for which Tools.isAvailable returns true is dropped.
     * With success 1, the list contents are swapped for the returned shop cars. Any error shows
     * its message as a toast.
     */
    public void getCar() {
        HashMap<String, String> hashMap = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            hashMap.put("shopId", shopId);
        }
        APIRetrofit.getAPIService().getCar(RXRequest.getParams(hashMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopCarEntity -> {
                    if (Tools.isAvailable(shopCarEntity)) {
                        return;
                    }
                    if (shopCarEntity.getSuccess() == 1){
                        lists.clear();
                        lists.addAll(shopCarEntity.getData().getShopCars());
                        agentOrderCarAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    ToastUtils.showToast(context, throwable.getMessage());
                });
    }

    /**
     * Raises the row's count at once so the tap shows without waiting, then sends a one-unit add.
     * A successful reply reloads the whole list through getCar, which replaces this local count
     * with the server's.
     */
    private void add(int productId, String skuName, int position) {
        ShopCarEntity.DataBean.ShopCarsBean shopCarsBean = lists.get(position);
        shopCarsBean.setProductCount(shopCarsBean.getProductCount() + 1);
        agentOrderCarAdapter.notifyDataSetChanged();
        addCar(productId, skuName);
    }

    private void sub(int productId, String skuName,int position) {
        ShopCarEntity.DataBean.ShopCarsBean shopCarsBean = lists.get(position);
        int count = shopCarsBean.getProductCount();
        // A row already at 0 is removed, a positive count drops by one, and a negative count is
        // left as it is; in every case subCar still sends a one-unit removal. Example: a count of
        // 2 becomes 1, while a count of 0 removes the row at position and shifts later rows up by
        // one.
        if (count == 0) {
            lists.remove(position);
        } else if (count > 0){
            shopCarsBean.setProductCount(count - 1);
        }
        agentOrderCarAdapter.notifyDataSetChanged();
        subCar(productId, skuName);
    }

    /**
     * Always sends productCount "1" and carType "4", with openId set to the stored siteuserid as a
     * string. Only a reply with success 1 leads to a reload; an error shows a toast and leaves the
     * local count as it is.
     */
    public void addCar(int productId, String skuName) {
        HashMap<String, String> hashMap = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            hashMap.put("shopId", shopId);
        }
        hashMap.put("openId", Hawk.get("siteuserid") + "");
        hashMap.put("carType", "4");
        hashMap.put("productId", productId + "");
        hashMap.put("productCount", "1");
        hashMap.put("skuName", skuName);

        APIRetrofit.getAPIService().addCar(
                RXRequest.getParams(hashMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginEntity -> {
                    if (Tools.isAvailable(loginEntity)) {
                        return;
                    }
                    if (loginEntity.getSuccess() == 1) {
                        getCar();
                    }
                }, throwable -> {
                    ToastUtils.showToast(context, throwable.getMessage());
                });
    }

    /**
     * Sends the same parameters as addCar to the subtract endpoint, so each call removes exactly
     * one unit on the server.
     */
    public void subCar(int productId, String skuName) {
        HashMap<String, String> hashMap = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            hashMap.put("shopId", shopId);
        }
        hashMap.put("openId", Hawk.get("siteuserid") + "");
        hashMap.put("carType", "4");
        hashMap.put("productId", productId + "");
        hashMap.put("productCount", "1");
        hashMap.put("skuName", skuName);

        APIRetrofit.getAPIService().subCar(
                RXRequest.getParams(hashMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginEntity -> {
                    if (Tools.isAvailable(loginEntity)) {
                        return;
                    }
                    if (loginEntity.getSuccess() == 1) {
                        getCar();
                    }
                }, throwable -> {
                    ToastUtils.showToast(context, throwable.getMessage());
                });
    }


    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The event is checked before it is passed on, and the superclass result is returned
        // whether or not the listener was called.
        if (isOutOfBounds(getContext(), event)) {
            if (listener != null) {
                listener.onTouchOutside();
            }
        }
        return super.onTouchEvent(event);
    }

    // Only touches above the top edge of the dialog count as outside.
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int y = (int) event.getY();
        // Example: with a slop of 16 pixels, a y of -10 still counts as inside, while -20 reaches
        // the listener.
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        return (y < -slop) ;
    }

    private OnOutClickListener listener;

    public void setOutListener(OnOutClickListener listener) {
        this.listener = listener;
    }

    public interface OnOutClickListener {
        void onTouchOutside();
    }


    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        clearCar();
    }

    /**
     * Unlike add and sub, this path does not check success: any reply not dropped by
     * Tools.isAvailable posts GET_GOODS and dismisses. The local list is not cleared here.
     */
    public void clearCar() {
        HashMap<String, String> hashMap = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            hashMap.put("shopId", shopId);
        }
        hashMap.put("openId", Hawk.get("siteuserid") + "");
        hashMap.put("carType", "4");

        APIRetrofit.getAPIService().clearCar(RXRequest.getParams(hashMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopCarEntity -> {
                    if (Tools.isAvailable(shopCarEntity)) {
                        return;
                    }
                    MessageEvent messageEvent = new MessageEvent("GET_GOODS");
                    EventBus.getDefault().post(messageEvent);
                    dismiss();
                }, throwable -> {
                    ToastUtils.showToast(context, throwable.getMessage());
                });
    }
}
