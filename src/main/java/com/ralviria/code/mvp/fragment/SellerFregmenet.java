/*
 * Shows a paged list of seller records in a ListView inside a pull-to-refresh view, acting as the
 * view side of a presenter that fetches pages by number. Page "1" is requested on resume and on
 * pull-down, and the next page is requested two seconds after a load-more gesture. Results arrive
 * in onSellerData, which passes non-empty lists to the adapter or shows a toast. The pager field
 * holds the last page asked for; the request callbacks and the result handler share it and compare
 * it with each response's page index.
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
import com.ralviria.code.entity.SellerNumberEntity;
import com.ralviria.code.mvp.activity.MeCommentActivity;
import com.ralviria.code.mvp.adpter.SellerFragAdpter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.presenter.SellerPresenter;
import com.ralviria.code.mvp.view.SellerView;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.SwipeRefreshView;

import java.util.List;

public class SellerFregmenet extends BaseFragment<SellerView,SellerPresenter> implements SellerView{

    Unbinder unbinder;

    @BindView(R.id.lv_jiesuan_center)
    ListView lvJiesuanCenter;
    private SellerFragAdpter sellerFragAdpter;
    @BindView(R.id.srf_jiesuancenter)
    SwipeRefreshView srfJiesuancenter;


    /**
     * Recomputed on every response: true when the response's page index is greater than pager. It
     * is then passed to the adapter along with the data.
     */
    private boolean hasMore;
    /**
     * Last page number requested. It is reset to 1 on resume and on refresh, and incremented
     * before each load-more request.
     */
    int pager = 1;
    public static SellerFregmenet newInstance() {

        Bundle args = new Bundle();
        SellerFregmenet fragment = new SellerFregmenet();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * onBackPressed returns true the first time and false on every later call, because nothing in
     * this class clears the flag.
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
        // Fills the @BindView fields from the inflated view. The Unbinder is kept so onDestroyView
        // can clear those fields again.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void initUI() {
        // The hosting activity must be a MeCommentActivity, or this cast throws
        // ClassCastException.
        MeCommentActivity meCommentActivity= (MeCommentActivity) getActivity();
        sellerFragAdpter = new SellerFragAdpter(meCommentActivity);
        lvJiesuanCenter.setAdapter(sellerFragAdpter);

        srfJiesuancenter.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srfJiesuancenter.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright, R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);

        srfJiesuancenter.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        srfJiesuancenter.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset so that the next load-more asks for page 2.
                pager = 1;
                getPresenter().getSeller(getContext(),"1");
                // The spinner is hidden as soon as the request is issued, not when its result
                // arrives.
                srfJiesuancenter.setRefreshing(false);

            }
        });

        srfJiesuancenter.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The Handler uses the calling thread's looper, so the runnable runs on that
                // thread after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may be destroyed during the delay: unbind sets this field to
                        // null, and getContext returns null once the fragment is detached. In
                        // either case the request is skipped.
                        if (srfJiesuancenter == null || getContext() == null) {
                            return;
                        }
                        // Incremented before the call, so with pager at 1 the request is for page
                        // "2".
                        pager++;
                        getPresenter().getSeller(getContext(),pager+"");
                        srfJiesuancenter.setLoading(false);
                    }
                }, 2000);


            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page "1".
        getPresenter().getSeller(getContext(),"1");
        pager = 1;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_seller;
    }



    @Override
    public void initData() {


    }

    @Override
    public SellerPresenter createPresenter() {
        return new SellerPresenter(getApp());
    }

    @Override
    public void showProgress() {
        // Only logs a marker at error level; no progress UI is shown.
        LogUtils.e("2");
    }

    @Override
    public void onCompleted() {
        LogUtils.e("3");
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSellerData(SellerNumberEntity shoppingNumberEntity) {
        // Example: pageIndex 3 with pager 2 gives hasMore true, while pageIndex 2 with pager 2
        // gives false. Both branches below run the same steps and differ only in the flag they
        // pass to the adapter.
        if (shoppingNumberEntity.getPageIndex() > pager) {
            hasMore = true;
            } else {
                hasMore = false;
            }

            if (hasMore) {
                if (shoppingNumberEntity.getSuccess() == 1) {
                    List<SellerNumberEntity.DataBean> data = shoppingNumberEntity.getData();
                    // An empty list shows a no-more-data toast and leaves the adapter unchanged. A
                    // null list is ignored without any message.
                    if (data != null && data.size() == 0){
                        ToastUtils.showToast(getContext(),"没有更多的数据了");
                        return;
                    }
                    if (data != null) {
                        sellerFragAdpter.setdata(data, hasMore);
                    }
                } else {

                    // Concatenating with "" turns a null message into the text "null" instead of
                    // throwing.
                    ToastUtils.showToast(getContext(), shoppingNumberEntity.getErrMsg() + "");
                }
            } else {
                if (shoppingNumberEntity.getSuccess() == 1) {
                    List<SellerNumberEntity.DataBean> data = shoppingNumberEntity.getData();
                    if (data != null && data.size() == 0){
                        ToastUtils.showToast(getContext(),"没有更多的数据了");
                        return;
                    }
                    if (data != null) {
                        sellerFragAdpter.setdata(data, hasMore);
                    }
                } else {

                    ToastUtils.showToast(getContext(), shoppingNumberEntity.getErrMsg() + "");
                }

            }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, which the delayed load-more runnable checks
        // for.
        unbinder.unbind();
    }
}
