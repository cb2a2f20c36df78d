/*
 * Shows a store's product categories in a list and the products of the selected category in a
 * paged pull-to-refresh list, as the view side of FrameContract, while FramePresenter does the
 * loading and changes. Loading categories leads to setCateGoryList, which selects the first
 * category and asks for its first product page. setProductList then replaces or appends rows
 * depending on the shared page counter. Sort toggles, category clicks, search, refresh and
 * load-more all reset or advance page and pass categoryType, order, putaway and a keyword into
 * getProductList. Edit mode is copied onto every category and product item so the rows can show
 * delete controls.
 */
package com.ralviria.code.mvp.new_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.List;

/**
 * The host activity's intent must carry a "shopId" extra. It is read once in onCreateView and
 * passed to the presenter and to every screen this fragment starts.
 */
public class InFrameFragment extends Fragment implements FrameContract.View {
    private static final String putaway = "0";  //上架
    /**
     * Rebuilt on every onCreateView with the current shopId.
     */
    private FramePresenter presenter;

    @BindView(R.id.addOneMenuTv)
    RTextView addOneMenuTv;
    @BindView(R.id.addCommodityTv)
    RTextView addCommodityTv;
    @BindView(R.id.oneMenuListView)
    ListView oneMenuListView;
    @BindView(R.id.proRecyclerView)
    RecyclerView proRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * Holds the ButterKnife binding made in onCreateView, which onDestroyView releases.
     */
    Unbinder unbinder;
    @BindView(R.id.toggle_time)
    ToggleButton toggleTime;
    @BindView(R.id.toggle_count)
    ToggleButton toggleCount;

    private AddShanGouOneMenuDialog addShanGouOneMenuDialog; //新增分类
    private CategoryDeleteDialog categoryDeleteDialog; //删除分类或商品的弹窗
    private CategoryAdapter categoryAdapter; // 分类listView数据
    private ProductListAdapter productListAdapter; // 商品列表数据
    private String shopId; //门店号
    private List<CategoryBean> cateGoryList; //分类列表
    /**
     * The sort toggles set this to "0"/"1" (time) or "3"/"4" (sales). Its start value "0" matches
     * a checked time toggle.
     */
    private String order = "0";   // 排序方式

    /**
     * Nothing in this class assigns it, so refresh, load-more, sort and category queries send an
     * empty keyword.
     */
    private String name = "";
    private String categoryType = "0";  // 上下架类型
    /**
     * Page 1 makes setProductList replace the list; any higher page makes it append.
     */
    private int page = 1; // 商品列表页码
    /**
     * The selected category, null until a non-empty category list arrives. Most product queries
     * check it first.
     */
    private CategoryBean categoryBean;
    /**
     * Copied onto each category and product item so their rows know whether to show edit controls.
     */
    private boolean isEdit;
    private boolean hasMore; //是否有更多数据
    private LoadingDialog ld;

    public InFrameFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the root's layout_* attributes are not applied against a
        // container.
        View view = inflater.inflate(R.layout.fragment_inframe, null);
        unbinder = ButterKnife.bind(this, view);
        // Null if the activity was started without the extra.
        shopId = getActivity().getIntent().getStringExtra("shopId");
        presenter = new FramePresenter(this, shopId);
        categoryAdapter = new CategoryAdapter();
        oneMenuListView.setAdapter(categoryAdapter);
        oneMenuListView.setOnItemClickListener(onItemClickListener);
        productListAdapter = new ProductListAdapter(getContext());
        productListAdapter.setLine(true);
        proRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        proRecyclerView.setAdapter(productListAdapter);
        // First category request. Its reply in setCateGoryList starts the first product load.
        presenter.getCategoetList(categoryType);

        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setEnableAutoLoadmore(true);
        // After a 2-second delay this resets page to 1 and requests again. It closes the header
        // and re-enables load-more at once, without waiting for the reply.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                page = 1;
                if (categoryBean != null)
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                refreshlayout.finishRefresh();
                refreshlayout.setLoadmoreFinished(false);
                hasMore = false;
            }, 2000);
        });
        // Increments page and requests the next page after a 2-second delay. The page still
        // advances when no category is selected.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                page++;
                if (categoryBean != null)
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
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
        unbinder.unbind();
    }


    /**
     * One handler for all four clicks, which InFrameFragment_ViewBinding wires up.
     */
    @OnClick({R.id.addCommodityTv, R.id.addOneMenuTv, R.id.rl_salePortTv, R.id.rl_timePortTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addCommodityTv: //添加商品
                // Adding a product needs a category to put it in, so an absent or empty category
                // list stops here with a toast.
                if (cateGoryList == null || cateGoryList.size() == 0) {
                    JarvisToast.showToast(getContext(), "请先添加商品分类");
                    return;
                }
                SPUtils guidePrefs = new SPUtils("PRODUCT_GUIDE");
                // Reads the boolean "add_product_desc" from the "PRODUCT_GUIDE" preferences. It
                // defaults to false, so the guide screen opens until the flag is true, and after
                // that AddCommodityActivity opens directly.
                Intent intent = new Intent(getActivity(), guidePrefs.getBoolean("add_product_desc", false) ? AddCommodityActivity.class : AddCommodityGuideActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("shopId", shopId);
                bundle.putString("categoryType", categoryType);
                bundle.putParcelable("categoryBean", categoryBean);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);

                break;
            case R.id.addOneMenuTv:      //添加分类
                // Leaving edit mode means the category list reloaded after adding gets isEdit
                // false copied onto its items.
                isEdit = false;
                if (addShanGouOneMenuDialog == null) {
                    addShanGouOneMenuDialog = new AddShanGouOneMenuDialog(getActivity());
                }
                addShanGouOneMenuDialog.setParams(shopId, categoryType, "1");
                addShanGouOneMenuDialog.show();
                break;
            case R.id.rl_timePortTv://时间
                // Each tap resets the sales icon to the middle state and flips the time toggle.
                // Checked gives ic_bottom and order "0"; unchecked gives ic_top and "1".
                page = 1;
                toggleCount.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggleTime.setChecked(!toggleTime.isChecked());
                toggleTime.setBackground(getResources().getDrawable(toggleTime.isChecked() ? R.drawable.ic_bottom : R.drawable.ic_top));
                order = toggleTime.isChecked() ? "0" : "1";
                if (categoryBean != null)
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                break;

            // Same pattern with "3" when checked and "4" when not. The time toggle keeps its
            // checked state and only its icon is reset.
            case R.id.rl_salePortTv://销量
                page = 1;
                toggleTime.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggleCount.setChecked(!toggleCount.isChecked());
                toggleCount.setBackground(getResources().getDrawable(toggleCount.isChecked() ? R.drawable.ic_bottom : R.drawable.ic_top));
                order = toggleCount.isChecked() ? "3" : "4";
                if (categoryBean != null)
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                break;
        }
    }

    @Override
    public void setCateGoryList(List<CategoryBean> cateGoryList) {
        // A reply that comes after the view is gone (the screen was recreated) is dropped.
        if (getView() == null) return;

        // An absent or empty reply is stored so CategoryAdapter.getCount returns 0, and the
        // product rows are cleared.
        if (cateGoryList == null || cateGoryList.size() == 0) {
            this.cateGoryList = cateGoryList;
            categoryAdapter.notifyDataSetChanged();
            productListAdapter.clear();
            return;
        }
        // Every reload moves the selection to the first category.
        cateGoryList.get(0).setSelected(true);

        // Items arrive without the current edit state, so it is copied onto them before they are
        // shown.
        for (int i = 0; i < cateGoryList.size(); i++)
            cateGoryList.get(i).setEdit(isEdit);
        this.cateGoryList = cateGoryList;
        categoryBean = cateGoryList.get(0);
        page = 1;
        categoryAdapter.notifyDataSetChanged();
        // Starts page 1 of the newly selected first category.
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);

    }

    @Override
    public void setProductList(List<ProductEntity> list) {
        // A reply that comes after the view is gone (the screen was recreated) is dropped.
        if (getView() == null) return;
        // The empty view shows only for page 1. For a later page, a null or empty reply hides it
        // so the rows already loaded stay visible. Example: page 3 returns an empty list, so
        // emptyView is GONE and loadmore appends nothing.
        if (list == null)
            emptyView.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        else {
            if (list.size() > 0) {
                emptyView.setVisibility(View.GONE);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setEdit(isEdit);
                }
            } else {
                emptyView.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
            }
        }
        // The list, even null, goes to refresh for page 1 and to loadmore for any other page.
        if (page == 1) {
            productListAdapter.refresh(list);
        } else {
            productListAdapter.loadmore(list);
        }
    }

    /**
     * Product deletes use this same dialog too. setType(true) puts it in category mode, and a call
     * while it is already showing is ignored.
     */
    @Override
    public void setCategoryDeleteConfirmDialog(List<CategoryBean> datas, CategoryBean categoryBean, int entityPosition) {
        if (categoryDeleteDialog == null)
            categoryDeleteDialog = new CategoryDeleteDialog(getActivity());
        if (categoryDeleteDialog.isShowing())
            return;
        categoryDeleteDialog.setType(true);
        categoryDeleteDialog.setCategoryBean(categoryBean, categoryType, entityPosition);
        categoryDeleteDialog.setData(datas);
        categoryDeleteDialog.show();

    }


    @Override
    public void delProductSuccess(int entityPosition) {
        productListAdapter.removeAndNotifyData(entityPosition, true);
    }

    @Override
    public void delCategorySuccess(int entityPostion) {
        // Sets the dialog's move target to "0" before the category list is refreshed.
        categoryDeleteDialog.setMoveCategoryId("0");
        updateCategory(entityPostion);
    }


    /**
     * A negative position only reloads. A position past the end does nothing: with 3 categories,
     * position 3 gives 3 + 1 > 3 and returns. Otherwise the row is removed locally first, so it
     * disappears before the reload.
     */
    public void updateCategory(int entityPostion) {
        if (entityPostion < 0) {
            presenter.getCategoetList(categoryType);
            return;
        }
        if (entityPostion + 1 > cateGoryList.size())
            return;
        cateGoryList.remove(entityPostion);
        categoryAdapter.notifyDataSetChanged();
        presenter.getCategoetList(categoryType);
    }

    @Override
    public void updateProductSuccess(int entityPostion) {
        productListAdapter.removeAndNotifyData(entityPostion, true);
    }

    @Override
    public void showLoading() {
        // One LoadingDialog is created on first use and reused after that.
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
     * 刷新商品数据
     */
    public void updateProduct() {
        // Reloads page 1 of the selected category. Unlike the other query paths it does not check
        // categoryBean first, so a category must already be selected.
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
    }

    /**
     * 分类数据刷新
     */
    public void getCategoetList(String categoryType) {
        // Stored so that later refresh, sort and paging queries use the same type.
        this.categoryType = categoryType;
        presenter.getCategoetList(categoryType);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * 删除商品
     */
    public void delProduct(ProductEntity productEntity, int entityPosition) {
        presenter.delProduct(productEntity.getProductId(), entityPosition);
    }

    /**
     * 删除分类
     */
    public void delCategory(CategoryBean categoryBean, String toCategoryId, String toCategoryName, int entityPosition) {
        presenter.delCategory(categoryBean.getCategoryId(), toCategoryId, toCategoryName, entityPosition);
    }

    /**
     * 设置是否编辑状态
     */
    public void setEditState(boolean edit) {
        // Applies the flag to the categories, if loaded, and to the product rows now held by the
        // adapter, then redraws both lists.
        isEdit = edit;
        if (cateGoryList != null) {
            for (int i = 0; i < cateGoryList.size(); i++) {
                cateGoryList.get(i).setEdit(isEdit);
            }
            categoryAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < productListAdapter.getData().size(); i++) {
            productListAdapter.getData().get(i).setEdit(isEdit);
        }
        productListAdapter.notifyDataSetChanged();
    }

    /**
     * 按关键字搜索当前分类下的商品
     */
    public void setSearch(String searchStr) {
        // Needs a selected category. The keyword goes only into this query and is not stored.
        if (categoryBean == null) return;
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, searchStr);

    }

    /**
     * Reads the outer cateGoryList directly, so every change to that field needs
     * notifyDataSetChanged to show.
     */
    private class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return (cateGoryList == null || cateGoryList.size() == 0) ? 0 : cateGoryList.size();
        }

        @Override
        public Object getItem(int position) {
            return cateGoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            class ViewHold {
                private TextView mendianName;
                private View delView, line;
            }
            // A fresh holder is made on each call, and a recycled row replaces it with the one
            // stored in its tag.
            ViewHold holder = new ViewHold();
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_gategory_list, null);
                holder.mendianName = convertView.findViewById(R.id.mendianname);
                holder.delView = convertView.findViewById(R.id.delV);
                holder.line = convertView.findViewById(R.id.line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHold) convertView.getTag();
            }
            // This local shadows the field, and the delete listener below captures it together
            // with position.
            CategoryBean categoryBean = cateGoryList.get(position);
            holder.line.setVisibility(categoryBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.mendianName.setBackgroundColor(Color.parseColor(categoryBean.isSelected() ? "#FFFFFF" : "#F9F9F9"));
            holder.mendianName.setText(categoryBean.getName());
            holder.delView.setVisibility(categoryBean.isEdit() ? View.VISIBLE : View.GONE);


            // Set again on each bind so a recycled row reports its current category and position
            // to presenter.checkCategory.
            holder.delView.setOnClickListener((v -> {
                presenter.checkCategory(categoryBean, categoryType, position);
            }));


            return convertView;
        }
    }

    /**
     * Marks only the clicked category as selected, makes it current and loads its first page.
     */
    private AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        for (int i = 0; i < cateGoryList.size(); i++) {
            cateGoryList.get(i).setSelected(i == position);
        }
        categoryBean = cateGoryList.get(position);
        categoryAdapter.notifyDataSetChanged();
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);

    };

    private ProductListAdapter.OnItemClickListener onProductItemClickListener = new ProductListAdapter.OnItemClickListener() {

        @Override
        public void itemEditClick(int position) {
            // Positions index into the adapter's current data, so they must match what the adapter
            // holds.
            ProductEntity productEntity = productListAdapter.getData().get(position);
            Intent intent2 = new Intent(getContext(), AddCommodityActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("productEntity", productEntity);
            bundle2.putString("shopId", shopId);
            bundle2.putString("categoryType", categoryType);
            intent2.putExtras(bundle2);
            getActivity().startActivity(intent2);
        }

        @Override
        public void itemDelClick(int position) {
            // Uses the same dialog as category deletes, switched to product mode. A tap while it
            // is showing is ignored.
            ProductEntity productEntity = productListAdapter.getData().get(position);
            if (categoryDeleteDialog == null)
                categoryDeleteDialog = new CategoryDeleteDialog(getActivity());
            if (categoryDeleteDialog.isShowing())
                return;
            categoryDeleteDialog.setType(false);
            categoryDeleteDialog.setProductEntity(productEntity, position);
            categoryDeleteDialog.show();
        }

        @Override
        public void itemLineClick(int position) {
            ProductEntity productEntity = productListAdapter.getData().get(position);
            // The position is sent with the request; updateProductSuccess removes the row at
            // whatever position it receives.
            presenter.updateProductState(productEntity.getProductId(), categoryType, "1", position);
        }
    };


}
