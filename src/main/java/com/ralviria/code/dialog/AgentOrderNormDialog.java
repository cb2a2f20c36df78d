/*
 * A dialog anchored to the bottom of the screen lets the user pick one SKU of a product from a
 * seven-column grid and change how many units of it are in the cart, sending each change to the
 * server. The constructor fills the grid and selects position 0. A grid tap stores its position in
 * choice and calls updata, which refreshes the selection, the buttons and, through dealData, the
 * price. add and sub change the chosen SKU's count locally first and then call addCar or subCar.
 * Counts are kept on the SKU beans of goods, and dealData writes the number of SKUs in the cart
 * back onto goods.
 */
package com.ralviria.code.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.AgentOrderGoodsEntity;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.AgentOrderNormAdapter;
import com.ralviria.code.mvp.base.BaseDialog;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:代下单规格选择
 */
public class AgentOrderNormDialog extends BaseDialog {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_add_car)
    RTextView tvAddCar;
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_add_sub)
    LinearLayout llAddSub;
    private Context context;
    private AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean goods;
    /**
     * Sent as shopId only when the stored user type is "3".
     */
    String shopId;
    /**
     * Index into goods.getSkuBeans() of the SKU on screen. add, sub, dealData and the addCar
     * rollback all read it, so it must stay a valid index; it starts at 0 to match the updata(0)
     * call in the constructor.
     */
    private int choice = 0;
    private AgentOrderNormAdapter agentOrderNormAdapter;

    public AgentOrderNormDialog(FragmentActivity context, AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean goods,String shopId) {
        super(context);
        this.context = context;
        this.goods = goods;
        this.shopId=shopId;
        // The bound views are used from the next lines on, so this call has to come before any of
        // them.
        setContentView(R.layout.dialog_agent_order_norm, -1, -2, false);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);
        tvName.setText(goods.getTitle());
        recycleView.setLayoutManager(new GridLayoutManager(context, 7));
        agentOrderNormAdapter = new AgentOrderNormAdapter(context, this.goods.getSkuBeans());
        // The position is stored before the refresh because updata only draws, while add and sub
        // read choice to know which SKU to change.
        agentOrderNormAdapter.setOnItemClickListener((view, layoutPosition) -> {
            choice = layoutPosition;
            updata(choice);
        });
        recycleView.setAdapter(agentOrderNormAdapter);
        // Selects the first SKU on opening, so the product needs at least one SKU or the get
        // inside updata fails.
        updata(0);
    }

    @OnClick({R.id.iv_delete, R.id.tv_add_car, R.id.iv_add, R.id.iv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The event is posted before the dialog closes, so subscribers can redraw the goods
            // list with the counts changed here.
            case R.id.iv_delete:
                MessageEvent messageEvent=new MessageEvent("UPDATA_GOODS");
                EventBus.getDefault().post(messageEvent);
                dismiss();
                break;
            case R.id.tv_add_car:
                // The first tap on the add-to-cart button swaps it for the plus and minus row and
                // adds one unit right away.
                tvAddCar.setVisibility(View.GONE);
                llAddSub.setVisibility(View.VISIBLE);
                add();
                break;
            case R.id.iv_add:
                add();
                break;
            case R.id.iv_sub:
                sub();
                break;
        }
    }

    /**
     * Clears every selected flag before setting one, so only the SKU at layoutPosition is marked.
     * Then it shows the count row when that SKU already has units, or the add button when it has
     * none.
     */
    private void updata(int layoutPosition) {
        for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean : goods.getSkuBeans()) {
            skuBean.setSelected(false);
        }
        AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean = goods.getSkuBeans().get(layoutPosition);
        skuBean.setSelected(true);
        if (skuBean.getCount() > 0) {
            tvAddCar.setVisibility(View.GONE);
            llAddSub.setVisibility(View.VISIBLE);
            tvCount.setText(skuBean.getCount() + "");
        } else {
            tvAddCar.setVisibility(View.VISIBLE);
            llAddSub.setVisibility(View.GONE);
        }
        // Redraws the whole grid so the old and new selected flags both show.
        agentOrderNormAdapter.notifyDataSetChanged();
        dealData();
    }

    /**
     * The count goes up before the server call, so the screen changes at once. If the server
     * refuses, addCar takes the unit back. For example, a count of 2 becomes 3 and the price shows
     * 3 times the unit price.
     */
    private void add() {
        AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean = goods.getSkuBeans().get(choice);
        skuBean.setCount(skuBean.getCount() + 1);
        tvCount.setText(skuBean.getCount() + "");
        dealData();
        // 加入购物车
        addCar(goods.getId(), skuBean.getName());
    }

    private void sub() {
        AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean = goods.getSkuBeans().get(choice);
        // Read before the decrement, so the server is asked to remove a unit only when one was
        // taken off locally. At 1 the count drops to 0, the add button returns and subCar is sent;
        // at 0 nothing is sent.
        boolean inCart = skuBean.getCount() > 0;
        if (inCart) {
            skuBean.setCount(skuBean.getCount() - 1);
            tvCount.setText(skuBean.getCount() + "");
        }
        if (skuBean.getCount() <= 0) {
            tvAddCar.setVisibility(View.VISIBLE);
            llAddSub.setVisibility(View.GONE);
            tvCount.setText("0");
        }

        dealData();
        // 减少购物车数量
        if (inCart) {
            subCar(goods.getId(), skuBean.getName());
        }
    }

    /**
     * goods gets the number of distinct SKUs with at least one unit, not the total number of
     * units. For example, SKU counts of 2, 0 and 1 give 2.
     */
    private void dealData() {
        int count = 0;
        for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean : goods.getSkuBeans()) {
            if (1 <= skuBean.getCount()) {
                count++;
            }
        }
        goods.setCount(count);
        AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean = goods.getSkuBeans().get(choice);
        // With no units the raw unit price is shown. Otherwise the price is multiplied by the
        // count and rounded half-up to two decimals, so "12.5" times 3 shows as 37.50.
        if (skuBean.getCount() == 0) {
            tvPrice.setText("\uffe5" + skuBean.getPrice());
        } else {
            BigDecimal amount = new BigDecimal(skuBean.getPrice());

            BigDecimal quantity = new BigDecimal(skuBean.getCount() + "");
            BigDecimal totalPrice = amount.multiply(quantity);
            totalPrice = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
            tvPrice.setText("\uffe5" +totalPrice.toString());
        }
    }
/**
 * @描述：加入购物车
 *
 **/
public void addCar(int id, String noem) {
    // Each call asks for exactly one unit, so every tap on add is its own request.
    Map<String, String> maps = new HashMap<>();
    if("3".equals(Hawk.get("siteusertype"))){
        maps.put("shopId",shopId);
    }
    // Concatenating with "" turns a missing user id into the text "null" instead of a null value.
    maps.put("openId", Hawk.get("siteuserid")+"");
    maps.put("carType", "4");
    maps.put("productId", id + "");
    maps.put("productCount", "1");
    maps.put("skuName", noem );
    // The request runs on the io scheduler and its result arrives on the main thread, where the
    // error toast is shown. A refused add takes the unit counted by add() back off its SKU.
    APIRetrofit.getAPIService().addCar(RXRequest.getParams(maps, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aBoolean -> {
                        if (Tools.isAvailable(aBoolean)) {
                            return;
                        }
                        if (aBoolean.getSuccess() != 1) {
                            ToastUtils.showToast(context, aBoolean.getErrMsg());
                            // The rollback matches SKUs by name and takes one unit off each match.
                            // updata(choice) then redraws the count, the buttons and the price, so
                            // a refused add at a count of 3 goes back to 2.
                            for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean : goods.getSkuBeans()) {
                                if (skuBean.getName().equals(noem)) {
                                    skuBean.setCount(skuBean.getCount() - 1);
                                }
                            }
                            updata(choice);
                        }
                    },
                    throwable -> {
                        ToastUtils.showToast(context,throwable.getMessage());
                    });
}

    /**
     * 描述:减少购物车
     **/
    public void subCar(int id, String noem) {
        Map<String, String> maps = new HashMap<>();
        if("3".equals(Hawk.get("siteusertype"))){
            maps.put("shopId",shopId);
        }
        maps.put("openId", Hawk.get("siteuserid")+"");
        maps.put("carType", "4");
        maps.put("productId", id + "");
        maps.put("productCount", "1");
        maps.put("skuName", noem );
        APIRetrofit.getAPIService().subCar(RXRequest.getParams(maps, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                            if (Tools.isAvailable(aBoolean)) {
                                return;
                            }
                            aBoolean.getSuccess();
                        },
                        throwable -> {
                            ToastUtils.showToast(context,throwable.getMessage());
                        });
    }
}
