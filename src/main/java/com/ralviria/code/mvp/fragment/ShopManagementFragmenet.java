/*
 * Shows a paged list of shop records in a ListView inside a pull-to-refresh view, acting as the
 * view side of a presenter that fetches pages by number. Page "1" is requested on resume and on
 * pull-down, and the next page two seconds after a load-more gesture. Responses reach
 * onShopManagementViewData, which compares the response's page index with pager to set hasMore,
 * then passes the list to the adapter or shows a toast. View fields are bound in onCreateView and
 * cleared in onDestroyView.
 */
package com.ralviria.code.mvp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.mvp.activity.MeCommentActivity;
import com.ralviria.code.mvp.adpter.ShopManagerAdpter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.presenter.ShopManagementPresenter;
import com.ralviria.code.mvp.view.ShopManagementView;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.SwipeRefreshView;

import java.util.List;

public class ShopManagementFragmenet extends BaseFragment<ShopManagementView,ShopManagementPresenter> implements ShopManagementView {
    @BindView(R.id.lv_mendaingualli)
    ListView lvMendaingualli;
    @BindView(R.id.srf_mendian)
    SwipeRefreshView srfMendian;
    Unbinder unbinder;


    private ShopManagerAdpter shopManagerAdpter;



    /**
     * Last page number requested. It is reset to 1 on resume and on refresh, and incremented
     * before each load-more request.
     */
    int pager = 1;
    /**
     * Recomputed per response as pageIndex greater than pager, then passed to the adapter along
     * with the data.
     */
    boolean hasMore = false;

    public static ShopManagementFragmenet newInstance() {

        Bundle args = new Bundle();
        ShopManagementFragmenet fragment = new ShopManagementFragmenet();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Makes onBackPressed return true once and false on every call after that; nothing here resets
     * it.
     */
    private boolean hadIntercept;

    @Override
    public boolean onBackPressed() {
        if (hadIntercept) {
            return false;
        }
        hadIntercept = true;
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the list and refresh view fields. The Unbinder is kept so onDestroyView can null
        // them.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void initUI() {
        // getActivity must return a MeCommentActivity, or the cast throws ClassCastException.
        MeCommentActivity meCommentActivity= (MeCommentActivity) getActivity();
        shopManagerAdpter = new ShopManagerAdpter(meCommentActivity);
        lvMendaingualli.setAdapter(shopManagerAdpter);

        srfMendian.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srfMendian.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright, R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);

        srfMendian.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        srfMendian.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getShopManagement(getContext(),"1");
                // Reset after the request is issued, so the next load-more asks for page 2.
                pager = 1;
                // The spinner stops immediately rather than waiting for the response.
                srfMendian.setRefreshing(false);

            }
        });

        srfMendian.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the request if the delay outlasted the view or its attachment:
                        // unbind nulls srfMendian, and getContext returns null when detached.
                        if (srfMendian == null || getContext() == null) {
                            return;
                        }
                        // With pager at 1, this increment makes the request for page "2".
                        pager++;
                        getPresenter().getShopManagement(getContext(),pager+"");

                        srfMendian.setLoading(false);
                    }
                }, 2000);


            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page and resets paging.
        getPresenter().getShopManagement(getContext(),"1");
        pager = 1;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_shopmanagement;
    }

    @Override
    public void initData() {

    }

    @Override
    public ShopManagementPresenter createPresenter() {
        return new ShopManagementPresenter(getApp());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onShopManagementViewData(ShoppingNumberEntity shoppingNumberEntity) {

        // Example: pageIndex 4 with pager 3 gives hasMore true; pageIndex 3 with pager 3 gives
        // false.
        if (shoppingNumberEntity.getPageIndex() > pager) {
            hasMore = true;
        } else {
            hasMore = false;
        }

        if (hasMore) {
            if (shoppingNumberEntity.getSuccess() == 1) {
                List<ShoppingNumberEntity.DataBean> data = shoppingNumberEntity.getData();
                // In this branch an empty but non-null list is still passed to the adapter, and no
                // toast is shown.
                if (data != null) {
                    shopManagerAdpter.setdata(data, hasMore);

                }
            } else {

                // Appending "" makes a null error message display as the text "null".
                ToastUtils.showToast(getContext(), shoppingNumberEntity.getErrMsg() + "");
            }
        } else {
            if (shoppingNumberEntity.getSuccess() == 1) {
                List<ShoppingNumberEntity.DataBean> data = shoppingNumberEntity.getData();
                // Only when hasMore is false does an empty list show a no-more-data toast and
                // return early.
                if (data != null && data.size() == 0){
                    ToastUtils.showToast(getContext(),"没有更多的数据了");
                    return;
                }
                if (data != null) {
                    shopManagerAdpter.setdata(data, hasMore);

                }
            } else {

                ToastUtils.showToast(getContext(), shoppingNumberEntity.getErrMsg() + "");
            }

        }
    }
}
