/*
 * Shows one shop's categories in a left list and the selected category's products in a paged list,
 * and lets the user add, edit, delete and sort them. Every product request uses putaway "1".
 * onCreateView takes the shop id from the host activity's intent, builds a FramePresenter with it
 * and asks for the category list. The presenter answers through the FrameContract.View callbacks:
 * setCateGoryList selects the first category and requests its products, and setProductList either
 * replaces or appends rows depending on page. The fields page, order, categoryType, categoryBean
 * and isEdit are shared by the refresh, load-more, sort, click and callback paths, so each request
 * uses whatever they hold when it is sent.
 */
package com.ralviria.code.mvp.new_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.SPUtils;
import com.ralviria.code.R;
import com.ralviria.code.contracts.FrameContract;
import com.ralviria.code.dialog.AddShanGouOneMenuDialog;
import com.ralviria.code.dialog.CategoryDeleteDialog;
import com.ralviria.code.entity.CategoryBean;
import com.ralviria.code.entity.ProductEntity;
import com.ralviria.code.mvp.adpter.ProductListAdapter;
import com.ralviria.code.mvp.new_activity.AddCommodityActivity;
import com.ralviria.code.mvp.new_activity.AddCommodityGuideActivity;
import com.ralviria.code.mvp.presenter.FramePresenter;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.List;

public class UnFrameFragment extends Fragment implements FrameContract.View {
    /**
     * Passed as the putaway argument of every product request and to the add-category dialog, so
     * this screen only ever asks for one putaway value.
     */
    private static final String putaway = "1";
    @BindView(R.id.addOneMenuTv2)
    CheckBox addOneMenuTv;
    @BindView(R.id.addCommodityTv2)
    CheckBox addCommodityTv;
    @BindView(R.id.oneMenuListView2)
    ListView oneMenuListView;
    @BindView(R.id.proRecyclerView2)
    RecyclerView proRecyclerView;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view2)
    View emptyView;
    @BindView(R.id.toggle_time2)
    ToggleButton toggleTime;
    @BindView(R.id.toggle_count2)
    ToggleButton toggleCount;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are null after that.
     */
    Unbinder unbinder;


    private FramePresenter presenter;
    private String shopId;
    private CategoryAdapter categoryAdapter;
    /**
     * Category rows that CategoryAdapter draws; null until the first setCateGoryList call, after
     * which each reply's list object becomes this field.
     */
    private List<CategoryBean> cateGoryList;
    /**
     * Selected category whose id goes into every product request; it stays null until a non-empty
     * category list arrives, and the refresh, load-more, sort and search paths skip their request
     * while it is null.
     */
    private CategoryBean categoryBean;
    private LoadingDialog ld;
    /**
     * Sort code for product requests: the time toggle sets "0" when checked or "1" when not, and
     * the sales toggle sets "3" when checked or "4" when not.
     */
    private String order = "0";
    /**
     * Name filter for product requests; nothing in this class assigns it, and setSearch passes its
     * own term in its place.
     */
    private String name = "";
    /**
     * Category type used for category and product requests and handed to the dialogs and add/edit
     * screens; getCategoetList replaces it.
     */
    private String categoryType = "0";
    private ProductListAdapter productListAdapter;
    private CategoryDeleteDialog categoryDeleteDialog;
    private AddShanGouOneMenuDialog addShanGouOneMenuDialog;
    /**
     * Edit mode, copied onto each category and product entity through setEdit; category rows show
     * their delete view only while their entity is in edit mode.
     */
    private boolean isEdit;
    /**
     * Page number for product requests, starting at 1; setProductList replaces the list when it is
     * 1 and appends when it is higher.
     */
    private int page = 1;
    private boolean hasMore = false;
    /**
     * Marks only the tapped row as selected, makes it the current category and reloads its
     * products from page 1; for example, tapping position 2 of four rows leaves the flags false,
     * false, true, false.
     */
    private AdapterView.OnItemClickListener onItemClickListener = (adapterView, view, position, l) -> {
        for (int i = 0; i < cateGoryList.size(); i++) {
            CategoryBean categoryBean = cateGoryList.get(i);
            categoryBean.setSelected(i == position);
        }
        categoryBean = cateGoryList.get(position);
        categoryAdapter.notifyDataSetChanged();
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
    };
    /**
     * Row callbacks from the product list; each finds its product by the adapter position pos.
     */
    private ProductListAdapter.OnItemClickListener onProductItemClickListener = new ProductListAdapter.OnItemClickListener() {
        @Override
        public void itemDelClick(int pos) {
            ProductEntity product = productListAdapter.getData().get(pos);
            if (categoryDeleteDialog == null) {
                categoryDeleteDialog = new CategoryDeleteDialog(getActivity());
            }
            //解决平白出现两个弹窗问题
            if (categoryDeleteDialog != null && categoryDeleteDialog.isShowing()) {
                return;
            }
            // The delete dialog is shared with category deletes, so its type is set before every
            // show: false here for a product, true in setCategoryDeleteConfirmDialog for a
            // category.
            categoryDeleteDialog.setType(false);
            categoryDeleteDialog.setProductEntity(product, pos);
            categoryDeleteDialog.show();
        }

        @Override
        public void itemEditClick(int pos) {
            ProductEntity product = productListAdapter.getData().get(pos);
            // The editor receives the whole product through putParcelable, so ProductEntity must
            // stay Parcelable.
            Intent intent = new Intent(getContext(), AddCommodityActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("productEntity", product);
            bundle.putString("shopId", shopId);
            bundle.putString("categoryType", categoryType);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }


        @Override
        public void itemLineClick(int pos) {
            ProductEntity product = productListAdapter.getData().get(pos);
            // pos is sent with the request, and updateProductSuccess removes the row at the
            // position it is given.
            presenter.updateProductState(product.getProductId(), categoryType, "0", pos);
        }


    };

    /**
     * Bound to the looper of the thread that creates the fragment; used to delay sort requests so
     * pending ones can be dropped.
     */
    private Handler myHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the inflated root is not attached here; the fragment manager attaches
        // the returned view.
        View view = inflater.inflate(R.layout.fragment_unframe, null);
        unbinder = ButterKnife.bind(this, view);

        // getStringExtra gives null when the host intent has no "shopId", and that null then goes
        // to the presenter and every screen opened from here.
        shopId = getActivity().getIntent().getStringExtra("shopId");
        presenter = new FramePresenter(this, shopId);

        categoryAdapter = new CategoryAdapter();
        oneMenuListView.setAdapter(categoryAdapter);
        oneMenuListView.setOnItemClickListener(onItemClickListener);
        productListAdapter = new ProductListAdapter(getContext());
        productListAdapter.setLine(false);
        proRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        proRecyclerView.setAdapter(productListAdapter);

        // Starts the load chain: the reply arrives in setCateGoryList, which then requests the
        // first category's products.
        presenter.getCategoetList(categoryType);

        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setEnableAutoLoadmore(true);
        // After a 2000 ms delay, requests page 1 and ends the refresh animation as soon as the
        // request is sent, not when its reply arrives; load-more is enabled again for the new
        // list.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                page = 1;
                //下拉刷新商品
                if (categoryBean != null) {
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                }
                refreshlayout.finishRefresh();
                refreshlayout.setLoadmoreFinished(false);
                hasMore = false;
            }, 2000);
        });
        // After a 2000 ms delay, page is raised before the request, so from page 1 the request
        // asks for page 2 and setProductList appends its rows.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                page++;
                //上拉加载更多商品
                if (categoryBean != null) {
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                }
                refreshlayout.finishLoadmore();
                hasMore = true;
            }, 2000);
        });
        productListAdapter.setOnItemClickListener(onProductItemClickListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; presenter callbacks that arrive
        // afterwards check getView() first, as setCateGoryList and setProductList do.
        unbinder.unbind();
    }

    @OnClick({R.id.addOneMenuTv2, R.id.addCommodityTv2, R.id.rl_salePortTv2, R.id.rl_timePortTv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //添加一级分类
            case R.id.addOneMenuTv2:
                // Only the flag changes here; entities already loaded take the new value when the
                // next category or product reply copies isEdit onto them.
                isEdit = false;
                addOneMenuTv.setChecked(true);
                // The dialog is created once and reused; setParams refreshes its shop, type and
                // putaway before each show.
                if (null == addShanGouOneMenuDialog) {
                    addShanGouOneMenuDialog = new AddShanGouOneMenuDialog(getActivity());
                }
                addShanGouOneMenuDialog.setParams(shopId, categoryType, putaway);
                addShanGouOneMenuDialog.show();
                break;
            //添加商品
            case R.id.addCommodityTv2:
                // The "add_product_desc" flag in the "PRODUCT_GUIDE" preferences picks the screen:
                // true opens AddCommodityActivity, while false or a missing key opens
                // AddCommodityGuideActivity.
                SPUtils spUtils = new SPUtils("PRODUCT_GUIDE");
                Intent intent = new Intent(getActivity(), spUtils.getBoolean("add_product_desc", false) ? AddCommodityActivity.class :
                        AddCommodityGuideActivity.class);
                addCommodityTv.setChecked(true);
                Bundle bundle = new Bundle();
                bundle.putString("shopId", shopId);
                bundle.putString("categoryType", categoryType);
                // categoryBean is still null if no category has loaded yet, and it is put in the
                // bundle as it is.
                bundle.putParcelable("categoryBean", categoryBean);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            //销量排序
            case R.id.rl_salePortTv2:
                // Each tap flips the sales toggle and puts the time toggle back to its neutral
                // icon. The request waits 500 ms, and any pending one is cancelled first, so fast
                // taps send only the last order: two taps within 500 ms from unchecked go to "3"
                // then "4", and only "4" is requested.
                page = 1;
                toggleTime.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggleCount.setChecked(!toggleCount.isChecked());
                toggleCount.setBackground(getResources().getDrawable(toggleCount.isChecked() ? R.drawable.ic_bottom : R.drawable.ic_top));
                order = toggleCount.isChecked() ? "3" : "4";
                myHandler.removeCallbacksAndMessages(null);

                myHandler.postDelayed(() -> {
                    if (categoryBean != null) {
                        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                    }
                }, 500);

                break;
            //时间排序
            case R.id.rl_timePortTv2:
                // Mirrors the sales case with the toggles swapped; because both cases clear the
                // same handler, a sort tap also cancels a pending request from the other toggle.
                page = 1;
                toggleCount.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggleTime.setChecked(!toggleTime.isChecked());
                toggleTime.setBackground(getResources().getDrawable(toggleTime.isChecked() ? R.drawable.ic_bottom : R.drawable.ic_top));
                order = toggleTime.isChecked() ? "0" : "1";
                myHandler.removeCallbacksAndMessages(null);

                myHandler.postDelayed(() -> {
                    if (categoryBean != null) {
                        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                    }
                }, 500);
                break;
        }
    }

    @Override
    public void setCateGoryList(List<CategoryBean> cateGoryList) {
        // A reply that comes after the view is gone (the screen was recreated) is dropped.
        if (getView() == null) return;
        // A null or empty reply clears the product list and checks the add-category box so an
        // empty shop prompts for a first category.
        if (cateGoryList == null || cateGoryList.size() == 0) {
            addOneMenuTv.setChecked(true);
            this.cateGoryList = cateGoryList;
            categoryAdapter.notifyDataSetChanged();
            productListAdapter.clear();
            return;
        }
        // A non-empty reply always moves the selection to the first category, copies the current
        // edit mode onto each entity, then loads page 1 of that category's products.
        addOneMenuTv.setChecked(false);
        cateGoryList.get(0).setSelected(true);
        for (int i = 0; i < cateGoryList.size(); i++) {
            CategoryBean categoryBean = cateGoryList.get(i);
            categoryBean.setEdit(isEdit);
        }
        this.cateGoryList = cateGoryList;
        categoryBean = cateGoryList.get(0);
        categoryAdapter.notifyDataSetChanged();
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
    }

    @Override
    public void setProductList(List<ProductEntity> productList) {
        // A reply that comes after the view is gone (the screen was recreated) is dropped.
        if (getView() == null) return;
        // An empty reply shows the empty view only on page 1; on a later page it just means there
        // is nothing more to append.
        if (productList == null || productList.size() == 0) {
            addCommodityTv.setChecked(true);
            emptyView.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            addCommodityTv.setChecked(false);
            for (int i = 0; i < productList.size(); i++) {
                ProductEntity product = productList.get(i);
                product.setEdit(isEdit);
            }
        }
        // Which path runs depends on page at the moment the reply arrives: page 1 replaces the
        // adapter data, any later page appends to it.
        if (page == 1) {
            productListAdapter.refresh(productList);
        } else {
            productListAdapter.loadmore(productList);
        }
    }

    @Override
    public void setCategoryDeleteConfirmDialog(List<CategoryBean> data, CategoryBean categoryBean, int pos) {
        if (categoryDeleteDialog == null) {
            categoryDeleteDialog = new CategoryDeleteDialog(getActivity());
        }

        //解决平白出现两个弹窗问题
        if (categoryDeleteDialog != null && categoryDeleteDialog.isShowing()) {
            return;
        }
        categoryDeleteDialog.setType(true);
        categoryDeleteDialog.setCategoryBean(categoryBean, categoryType, pos);
        categoryDeleteDialog.setData(data);
        categoryDeleteDialog.show();
    }

    @Override
    public void delProductSuccess(int pos) {
        productListAdapter.removeAndNotifyData(pos, false);
    }

    @Override
    public void delCategorySuccess(int pos) {
        // The shared dialog's move target goes back to "0" after each successful category delete,
        // before the list is updated.
        categoryDeleteDialog.setMoveCategoryId("0");
        updateCategory(pos);
    }

    /**
     * A negative pos reloads the whole category list from the presenter, and a valid pos removes
     * that row locally. A pos past the end is ignored: with three categories, pos 3 gives 3 + 1 >
     * 3 and returns.
     */
    public void updateCategory(int pos) {
        if (pos < 0) {
            presenter.getCategoetList(categoryType);
        } else {
            if (pos + 1 > cateGoryList.size()) {
                return;
            }
            cateGoryList.remove(pos);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateProductSuccess(int pos) {
        // The product no longer belongs in this list after its state change, so its row is removed
        // at pos without a reload.
        productListAdapter.removeAndNotifyData(pos, false);
    }

    @Override
    public void showLoading() {
        // Created on first use and then reused; dismissLoading closes it only while it is showing.
        if (ld == null) {
            ld = new LoadingDialog(getContext(), "加载中");
        }
        ld.show();
    }

    @Override
    public void dismissLoading() {
        if (ld != null && ld.isShow()) {
            ld.close();
        }
    }

    /**
     * Reloads page 1 of the current category; categoryBean is used without a null check, so a
     * category must already be selected when this is called.
     */
    public void updateProduct() {
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Replaces the category type used by all later requests and reloads categories; the products
     * then follow through setCateGoryList.
     */
    public void getCategoetList(String categoryType) {
        this.categoryType = categoryType;
        presenter.getCategoetList(categoryType);
    }

    public void delProduct(ProductEntity productEntity, int pos) {
        // pos is sent with the request, and delProductSuccess removes the row at the position it
        // is given.
        presenter.delProduct(productEntity.getProductId(), pos);
    }

    public void delCategory(CategoryBean categoryBean, String categoryType, String moveCategoryId, int pos) {
        // Uses the categoryType parameter rather than the field, and passes moveCategoryId to the
        // presenter as it is.
        presenter.delCategory(categoryBean.getCategoryId(), categoryType, moveCategoryId, pos);
    }

    /**
     * Reads the fragment's cateGoryList field directly, so notifyDataSetChanged must follow any
     * change to that field or to its entities.
     */
    private class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list and an empty list both give zero rows.
            return cateGoryList != null && cateGoryList.size() != 0 ? cateGoryList.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return cateGoryList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, so ids move when a row before them is removed.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row stores its holder in its tag, and a recycled row takes the holder back
            // from that tag.
            ViewHold hold = new ViewHold();
            if (view == null) {
                view = View.inflate(getContext(), R.layout.item_gategory_list, null);
                hold.mendianName = view.findViewById(R.id.mendianname);
                hold.delView = view.findViewById(R.id.delV);
                hold.line = view.findViewById(R.id.line);
                view.setTag(hold);
            } else {
                hold = (ViewHold) view.getTag();
            }
            CategoryBean categoryBean = cateGoryList.get(i);
            // The selected row shows its line and a white background; other rows hide the line
            // (INVISIBLE keeps its space) and use #F9F9F9.
            hold.line.setVisibility(categoryBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            hold.mendianName.setBackgroundColor(Color.parseColor(categoryBean.isSelected() ? "#FFFFFF" : "#F9F9F9"));
            hold.mendianName.setText(categoryBean.getName());
            hold.delView.setVisibility(categoryBean.isEdit() ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind, capturing this row's entity and position i
            // for the presenter's checkCategory.
            hold.delView.setOnClickListener(v -> {
                presenter.checkCategory(categoryBean, categoryType, i);
            });
            return view;
        }

        class ViewHold {
            private TextView mendianName;
            private View delView, line;
        }
    }

    /**
     * Copies the mode onto every loaded category and product entity and redraws both lists; the
     * category part is skipped until a list has arrived.
     */
    public void setEditState(boolean isEdit) {
        this.isEdit = isEdit;
        if (cateGoryList != null) {
            for (int i = 0; i < cateGoryList.size(); i++) {
                CategoryBean categoryBean = cateGoryList.get(i);
                categoryBean.setEdit(isEdit);
            }
            categoryAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < productListAdapter.getData().size(); i++) {
            ProductEntity product = productListAdapter.getData().get(i);
            product.setEdit(isEdit);
        }
        productListAdapter.notifyDataSetChanged();
    }

    public void setSearch(String searchName) {
        if (categoryBean == null) {
            return;
        }
        // searchName is used for this request only. The name field is unchanged, so later refresh,
        // paging and sorting go back to it. The page resets to 1 so the results replace the list.
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, searchName);
    }
}
