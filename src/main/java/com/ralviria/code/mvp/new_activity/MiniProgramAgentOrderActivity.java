/*
 * Runs an ordering screen that loads a shop's categories and products from the server, shows the
 * categories in one list and the selected category's products in another, and keeps a local count
 * per product beside a server cart of type "4" for the stored user. Plus and minus taps change the
 * local count first and then send an add or remove request; only a refused add is rolled back.
 * EventBus messages carrying a product id and spec name adjust the same counts. After each change
 * dealCount rebuilds the badges and the total, and a table picked in the table screen is passed on
 * to the order-detail screen.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.dialog.AgentOrderNormDialog;
import com.ralviria.code.dialog.AgentOrderShopCarDialog;
import com.ralviria.code.entity.AgentOrderGoodsEntity;
import com.ralviria.code.entity.CarGoodsEntity;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.TableManagementActivity;
import com.ralviria.code.mvp.adpter.AgentOrderCategoryAdapter;
import com.ralviria.code.mvp.adpter.AgentOrderGoodsAdapter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description：代客点餐
 */
public class MiniProgramAgentOrderActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.v_mask)
    View vMask;
    @BindView(R.id.tv_table_name)
    TextView tvTableName;
    @BindView(R.id.tv_table_type)
    TextView tvTableType;
    /**
     * Read from the launching intent; it goes with the goods request, the cart requests for user
     * type "3", both dialogs and both screens started from here.
     */
    private String shopId;
    /**
     * The table fields stay empty until the table screen returns a result, and the go-order tap
     * passes them on in whatever state they are in.
     */
    private String tableId = "";
    private String tableName = "";
    private String tableType = "";
    /**
     * Every loaded category with its products; dealCount walks this list, so it sees every
     * category and not only the one on screen.
     */
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean> listCategory;
    private AgentOrderCategoryAdapter agentOrderCategoryAdapter;
    /**
     * Products of the selected category, backing rvGoods; positions passed by the goods adapter's
     * callbacks index into this list.
     */
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean> listGoods;
    private AgentOrderGoodsAdapter agentOrderGoodsAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_agent_order);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so messageEventBus receives posts only while
        // the screen exists.
        EventBus.getDefault().register(this);
        //将当前activity堆入栈中
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        listCategory = new ArrayList<>();
        listGoods = new ArrayList<>();
        tvTitle.setText("代客点餐");
        shopId = getIntent().getStringExtra("shopId");
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        agentOrderCategoryAdapter = new AgentOrderCategoryAdapter(this, listCategory);
        // A category tap refills the goods list in place with that category's products and moves
        // the selected flag so that exactly one category carries it.
        agentOrderCategoryAdapter.setOnItemClickListener((view, position) -> {
            listGoods.clear();
            listGoods.addAll(listCategory.get(position).getProductList());
            for (AgentOrderGoodsEntity.DataBean.CategoryListBean bean : listCategory) {
                bean.setSelected(false);
            }
            listCategory.get(position).setSelected(true);
            agentOrderCategoryAdapter.notifyDataSetChanged();
            agentOrderGoodsAdapter.notifyDataSetChanged();
        });
        rvCategory.setAdapter(agentOrderCategoryAdapter);
        agentOrderGoodsAdapter = new AgentOrderGoodsAdapter(this, listGoods);
        agentOrderGoodsAdapter.setOnItemClickListener(new AgentOrderGoodsAdapter.OnItemClickListener() {

            @Override
            public void onAddClick(View view, int position) {
                AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean bean = listGoods.get(position);
                // The product count is bumped locally at once. The server cart is updated by a
                // separate asynchronous request; a refused add takes the unit back off.
                int count = bean.getCount();
                count++;
                listGoods.get(position).setCount(count);
                agentOrderGoodsAdapter.notifyDataSetChanged();
                // The request carries an empty spec name, so a plus tap adds the plain product;
                // specs go through the dialog opened by onNormClick.
                addCar(bean.getId(), 1, "");
                // Recomputed right away from the bumped count, so the badge and total change
                // before the server answers.
                dealCount();
            }

            @Override
            public void onSubClick(View view, int position) {
                AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean bean = listGoods.get(position);
                int count = bean.getCount();
                // The local count never drops below zero.
                if (count > 0) {
                    count--;
                }
                listGoods.get(position).setCount(count);
                agentOrderGoodsAdapter.notifyDataSetChanged();
                // The reply to this request is not checked for success, so nothing is restored
                // here if the server refuses the removal.
                subCar(bean.getId(), 1, "");
                dealCount();
            }

            @Override
            public void onNormClick(View view, int position) {
                // The spec dialog gets the product object itself and the shop id.
                new AgentOrderNormDialog(MiniProgramAgentOrderActivity.this, listGoods.get(position), shopId).show();
            }
        });
        rvGoods.setAdapter(agentOrderGoodsAdapter);
        clearCar();
        getGoods();

    }


    /**
     * One handler serves every view bound to onViewClicked and dispatches on the view id.
     */
    @OnClick({R.id.btn_back, R.id.ll_choice_table, R.id.iv_shop_car, R.id.tv_go_order, R.id.v_mask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_choice_table:
                Intent intent = new Intent(this, TableManagementActivity.class);
                intent.putExtra("shopId", shopId + "");
                intent.putExtra("fromType", 2);
                // Request code 68 is the one onActivityResult checks; fromType 2 is passed to the
                // table screen as an extra.
                startActivityForResult(intent, 68);
                break;
            case R.id.iv_shop_car:
                AgentOrderShopCarDialog dialog = new AgentOrderShopCarDialog(this, shopId);
                // The mask is shown while the cart dialog is open and hidden again when it is
                // dismissed; the out listener closes the dialog, which then hides the mask through
                // the dismiss listener.
                dialog.setOnDismissListener(dialog1 -> vMask.setVisibility(View.GONE));
                dialog.setOutListener(dialog::dismiss);
                dialog.show();
                vMask.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_go_order:
                // The order-detail screen receives the shop and the current table fields, which
                // are still empty strings if no table has been picked.
                Intent intentGoOrder = new Intent(this, MiniProgramAgentDetailActivity.class);
                intentGoOrder.putExtra("shopId", shopId);
                intentGoOrder.putExtra("tableId", tableId);
                intentGoOrder.putExtra("tableName", tableName);
                intentGoOrder.putExtra("tableType", tableType);
                startActivity(intentGoOrder);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; then each table field is overwritten with its extra and the
        // two labels are refreshed.
        if (data != null && requestCode == 68 && resultCode == RESULT_OK) {
            tableName = data.getStringExtra("tableName");
            tableId = data.getStringExtra("tableId");
            tableType = data.getStringExtra("tableType");
            tvTableName.setText(tableName);
            tvTableType.setText(tableType);
        }
    }

    /**
     * Loads the shop's menu, turns each product's spec strings into SkuBean objects and shows the
     * first category.
     */
    public void getGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        APIRetrofit.getAPIService().getGoods(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {

                    // The response is dropped when Tools.isAvailable reports true for it; a
                    // transport error only shows a toast.
                    if (Tools.isAvailable(entity))
                        return;

                    if (entity.getSuccess() == 1) {
                        listCategory.clear();
                        List<AgentOrderGoodsEntity.DataBean.CategoryListBean> value = entity.getData().getCategoryList();
                        // Needs at least one category: the first one is marked selected here and
                        // its products fill the goods list further down.
                        value.get(0).setSelected(true);
                        listCategory.addAll(value);
                        // 每个规格字符串为 "名称,价格"
                        for (AgentOrderGoodsEntity.DataBean.CategoryListBean bean : entity.getData().getCategoryList()) {
                            for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean productListBean : bean.getProductList()) {
                                // For a spec string such as "Large,12.50", split gives name
                                // "Large" and price "12.50", and the new spec starts with count 0.
                                List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean> skuBeans = new ArrayList<>();
                                for (String skuName : productListBean.getSkuNameList()) {
                                    AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean = new AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean();
                                    String[] split = skuName.split(",");
                                    skuBean.setName(split[0]);
                                    skuBean.setPrice(split[1]);
                                    skuBean.setCount(0);
                                    skuBeans.add(skuBean);
                                }
                                productListBean.setSkuBeans(skuBeans);
                            }
                        }
                        listGoods.clear();
                        // Showing the first category's products matches the selected flag set on
                        // it above.
                        listGoods.addAll(entity.getData().getCategoryList().get(0).getProductList());
                        // Runs after the specs are built, so the badges and total are computed
                        // from freshly loaded counts.
                        dealCount();
                    }
                }, e -> ToastUtils.showToast(MiniProgramAgentOrderActivity.this, e.getMessage()));
    }

    /**
     * Adds one unit of a product, or of one of its specs when skuName is given, to the type "4"
     * cart of the stored user.
     */
    public void addCar(int productId, int priductCount, String skuName) {
        Map<String, Object> map = new HashMap<>();
        // The shop id is sent only when the stored user type is "3".
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }
        map.put("openId", "" + Hawk.get("siteuserid"));
        map.put("carType", "4");
        map.put("productId", "" + productId);
        map.put("productCount", "1");
        map.put("skuName", skuName);
        APIRetrofit.getAPIService().addCar(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {

                    if (Tools.isAvailable(entity))
                        return;

                    // A refused add shows the server's message and takes the unit counted by the
                    // tap back off the product. A failed request only shows a toast.
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(MiniProgramAgentOrderActivity.this, entity.getErrMsg());
                        // Only products in the currently shown list are searched, and each one
                        // with a matching id gives back the one unit the tap added.
                        for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean bean : listGoods) {
                            if (bean.getId() == productId) {
                                bean.setCount(bean.getCount() - 1);
                            }
                        }
                        agentOrderGoodsAdapter.notifyDataSetChanged();
                        dealCount();
                    }
                }, e -> ToastUtils.showToast(MiniProgramAgentOrderActivity.this, e.getMessage()));
    }

    /**
     * Removes one unit from the same cart and sends the same fields as addCar.
     */
    public void subCar(int productId, int priductCount, String skuName) {
        Map<String, Object> map = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }
        map.put("openId", "" + Hawk.get("siteuserid"));
        map.put("carType", "4");
        map.put("productId", "" + productId);
        map.put("productCount", "1");
        map.put("skuName", skuName);
        APIRetrofit.getAPIService().subCar(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {

                    if (Tools.isAvailable(entity))
                        return;

                    // The success value is read but not acted on.
                    entity.getSuccess();
                }, e -> ToastUtils.showToast(MiniProgramAgentOrderActivity.this, e.getMessage()));
    }

    /**
     * Empties the type "4" cart for the stored user; onCreate calls it before getGoods, but both
     * requests are asynchronous, so which reply arrives first is not fixed.
     */
    public void clearCar() {
        Map<String, Object> map = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }
        map.put("openId", "" + Hawk.get("siteuserid"));
        map.put("carType", "4");
        APIRetrofit.getAPIService().clearCar(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {

                    if (Tools.isAvailable(entity))
                        return;

                    entity.getSuccess();
                }, e -> ToastUtils.showToast(MiniProgramAgentOrderActivity.this, e.getMessage()));
    }

    /**
     * Recomputes every category badge, the overall badge and the total price from the local
     * counts, then refreshes both lists.
     */
    public void dealCount() {
        int allCount = 0;
        BigDecimal bigDecimal = new BigDecimal("0");
        for (AgentOrderGoodsEntity.DataBean.CategoryListBean bean : listCategory) {
            int cateCount = 0;
            for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean productListBean : bean.getProductList()) {
                // cateCount counts products with a count above zero, not units, so two units of
                // one product add 1 to the badge.
                if (productListBean.getCount() > 0) {
                    cateCount++;
                    // A product with specs is priced from its specs' prices and counts, and its
                    // own price is not used; a product without specs uses price times count.
                    if (productListBean.getSkuBeans() != null && productListBean.getSkuBeans().size() > 0) {
                        for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean : productListBean.getSkuBeans()) {
                            if (skuBean.getCount() > 0) {
                                BigDecimal bigDecimal1 = new BigDecimal("" + skuBean.getPrice());
                                BigDecimal bigDecimal2 = new BigDecimal("" + skuBean.getCount());
                                bigDecimal = bigDecimal.add(bigDecimal1.multiply(bigDecimal2));
                            }
                        }
                    } else {
                        BigDecimal bigDecimal1 = new BigDecimal("" + productListBean.getPrice());
                        BigDecimal bigDecimal2 = new BigDecimal("" + productListBean.getCount());
                        bigDecimal = bigDecimal.add(bigDecimal1.multiply(bigDecimal2));
                    }
                }
            }
            bean.setCount(cateCount);
            allCount += cateCount;
        }
        // With no ordered product the badge is hidden and the total is shown as a fixed zero.
        if (allCount == 0) {
            tvCount.setVisibility(View.GONE);
            tvTotalPrice.setText("总计：¥ 0.00");
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText("" + allCount);
            // The sum is rounded half-up to two places, so 7.005 is shown as 7.01.
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            tvTotalPrice.setText("总计：¥ " + bigDecimal.toString());
        }
        agentOrderCategoryAdapter.notifyDataSetChanged();
        agentOrderGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread, so it can change the lists and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        if (messageEvent == null)
            return;
        switch (messageEvent.getMessage()) {
            // A plain recompute, with no change to any count.
            case "UPDATA_GOODS":
                dealCount();
                break;
            case "ADD_GOODS":
                // The payload is cast to CarGoodsEntity, which holds the product id and spec name
                // used for the match.
                CarGoodsEntity addEntity = (CarGoodsEntity) messageEvent.getO();
                for (AgentOrderGoodsEntity.DataBean.CategoryListBean bean : listCategory) {
                    for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean productListBean : bean.getProductList()) {
                        if (productListBean.getId() == addEntity.getId()) {
                            if (productListBean.getSkuBeans() != null && productListBean.getSkuBeans().size() > 0) {
                                int cateCount = 0;
                                for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean : productListBean.getSkuBeans()) {
                                    // For a spec product, the matching spec gains a unit, and the
                                    // product count becomes the number of specs with a count above
                                    // zero, not their total units.
                                    if (skuBean.getName().equals(addEntity.getSku())) {
                                        skuBean.setCount(skuBean.getCount() + 1);
                                    }
                                    if (skuBean.getCount() > 0) {
                                        cateCount++;
                                    }
                                }
                                productListBean.setCount(cateCount);
                            } else {
                                // A plain product gains one unit.
                                productListBean.setCount(productListBean.getCount() + 1);
                            }
                        }
                    }
                }
                dealCount();
                break;
            case "SUB_GOODS":
                // Same matching as ADD_GOODS, but one unit is taken away.
                CarGoodsEntity subEntity = (CarGoodsEntity) messageEvent.getO();
                for (AgentOrderGoodsEntity.DataBean.CategoryListBean bean : listCategory) {
                    for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean productListBean : bean.getProductList()) {
                        if (productListBean.getId() == subEntity.getId()) {
                            if (productListBean.getSkuBeans() != null && productListBean.getSkuBeans().size() > 0) {
                                int cateCount = 0;
                                for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean : productListBean.getSkuBeans()) {
                                    if (skuBean.getName().equals(subEntity.getSku())) {
                                        // A spec's count does not go below zero, and the product
                                        // count is rebuilt as the number of specs still above
                                        // zero.
                                        if (skuBean.getCount() > 0) {
                                            skuBean.setCount(skuBean.getCount() - 1);
                                        }
                                    }
                                    if (skuBean.getCount() > 0) {
                                        cateCount++;
                                    }
                                }
                                productListBean.setCount(cateCount);
                            } else {
                                // A plain product's count is lowered by one with no zero check
                                // here.
                                productListBean.setCount(productListBean.getCount() - 1);
                            }
                        }
                    }
                }
                dealCount();
                break;
            case "GET_GOODS":
                // This message closes the screen.
                finish();
                break;
        }
    }

    /**
     * Removes the subscription made in onCreate before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
