/*
 * Loads pages of grouped records from the API service, flattens each group's items into one list,
 * and shows them through an inner adapter as rows under sticky headers, one header per group.
 * Pull-to-refresh asks for page 1 and replaces the list. Load-more waits 2 s, asks for the next
 * page and appends. The hasMore flag is set by whichever request path runs, and it decides in
 * onHexiaoAllFragView whether to append or replace. The fragment also listens to the host
 * activity's ViewPager to end pending refresh and load-more animations, and it disposes requests,
 * removes that listener and unbinds views in onDestroyView.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.HexiaoJiluActivity;
import com.ralviria.code.mvp.activity.KaQuanDetailNewActivity;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HeXiaoAllFregmenet extends Fragment {
    @BindView(R.id.stickylist_1)
    StickyListHeadersListView stickylist;
    @BindView(R.id.srfv)
    SmartRefreshLayout srl;
    Unbinder unbinder;

    private static HeXiaoAllFregmenet fragment;
    /**
     * Created in onViewCreated, so it is null until then; the null checks in onHexiaoAllFragView
     * rely on that.
     */
    private stickListAdpter stickListAdpter_2;
    private TextView tvEmpty;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Holds the subscriptions of both request paths so that onDestroyView can dispose them;
     * results that arrive after the views are unbound are then not delivered.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public static final String TAG = "HeXiaoAllFregmenet";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hexiao_all, null, false);
        // Fills stickylist, srl and empty_view from the root; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Last page number requested. It starts at 1, is reset to 1 on refresh, is raised by load-more
     * and is lowered again by loadMoreData's error handler.
     */
    int pager = 1;
    /**
     * Selects the mode of onHexiaoAllFragView rather than saying whether the server has more
     * pages: true appends and false replaces.
     */
    boolean hasMore = false;
    /**
     * Every item of every shown group, flattened in order; the adapter is given this same list
     * instance.
     */
    ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodylist = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stickListAdpter_2 = new stickListAdpter(getActivity());
        stickylist.setAdapter(stickListAdpter_2);
        stickylist.setVerticalScrollBarEnabled(false);
        stickylist.setFastScrollEnabled(false);
        // empty_view is already bound here because onCreateView ran ButterKnife.bind.
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        // Stop any pending refresh / load-more animation when the pager moves
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                Log.e("22", "onPageScrolled");
                if (srl != null) {
                    srl.finishRefresh();
                    Log.e("22", "onPageScrolled走了吗");
                }
            }

            @Override
            public void onPageSelected(int i) {
                Log.e("22", "onPageSelected");
                if (srl != null) {
                    Log.e("22", "onPageScrolled走了吗55555");
                    srl.finishLoadmore();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.e("22", "onPageScrollStateChanged");
            }
        };
        ((HexiaoJiluActivity) getActivity()).getVpHexiao().addOnPageChangeListener(pageChangeListener);
        initUI();
        // pager is still 1 here, so the first load fills the list in replace mode.
        initData();
    }

    public void initUI() {
        srl.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                hasMore = true;
                // Load-more does nothing while a refresh is running.
                if (!srl.isRefreshing()) {
                    // The Handler is created inside a listener callback, so the delayed block runs
                    // on the UI thread after 2000 ms.
                    new Handler().postDelayed(() -> {
                        // pager moves forward before the request is made; loadMoreData moves it
                        // back on error, so the next load-more asks for the failed page again.
                        pager = pager + 1;
                        loadMoreData(pager);
                        // srl becomes null if the views are unbound during the delay. The footer
                        // is finished as soon as the request is sent, not when it returns.
                        if (srl != null) {
                            refreshlayout.finishLoadmore();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                hasMore = false;
                // A refresh restarts paging, so the next load-more asks for page 2.
                pager = 1;
                initData();
                // The refresh animation ends right away, without waiting for the response.
                refreshlayout.finishRefresh();
            }
        });

    }

    /**
     * Requests one page with type "1". A response whose success is 1 is appended through
     * onHexiaoAllFragView; any other value is ignored.
     */
    final void loadMoreData(int pager) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        map.put("type", "1");
        APIRetrofit.getAPIService()
                .getKaQuanXiangQingDetail(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull KaQuanXiangQingEntity webEntity) {
                        if (webEntity.getSuccess() == 1) {
                            hasMore = true;
                            onHexiaoAllFragView(webEntity);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (e instanceof java.net.SocketTimeoutException) {
                            Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof java.net.ConnectException) {
                            Toast.makeText(App.getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(App.getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                        // The page is rolled back only if nothing has changed pager since this
                        // request. If page 3 fails while pager is still 3, it becomes 2. If a
                        // refresh has already reset it to 1, it stays 1.
                        if (HeXiaoAllFregmenet.this.pager == pager) {
                            HeXiaoAllFregmenet.this.pager = pager - 1;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called on first display and on each refresh.
     */
    public void initData() {
        getDataRefres(getContext(), pager + "");
    }

    // Always reloads the first page; the page argument is not sent
    private void getDataRefres(Context context, String pager) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        APIRetrofit.getAPIService()
                .getKaQuanXiangQingDetail(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull KaQuanXiangQingEntity webEntity) {
                        if (webEntity.getSuccess() == 1) {
                            // Puts onHexiaoAllFragView into replace mode for this response.
                            hasMore = false;
                            onHexiaoAllFragView(webEntity);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (e instanceof java.net.SocketTimeoutException) {
                            Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof java.net.ConnectException) {
                            Toast.makeText(App.getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            // Other errors show the exception's message as it is; pager is not
                            // touched on this path.
                            Toast.makeText(App.getApp().getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Number of header groups currently shown, which is also the next header id for appended
     * groups. For example, a first page with 3 groups gets ids 0 to 2 and headsize 3; a load-more
     * page with 2 groups then gets ids 3 and 4, and headsize becomes 5.
     */
    private int headsize;

    /**
     * Applies one response to bodylist and the adapter. With hasMore true it appends groups after
     * the existing ones; otherwise it replaces everything, or shows the empty view when there are
     * no groups.
     */
    public void onHexiaoAllFragView(KaQuanXiangQingEntity webEntity) {
        Log.e(TAG, "onHexiaoAllFragView: " + hasMore);
        if (hasMore) {
            if (webEntity.getSuccess() == 1) {
                List<KaQuanXiangQingEntity.DataBean> dataList = webEntity.getData();
                int listsize = dataList.size();
                // An empty appended page shows a toast and leaves the list and headsize unchanged.
                if (listsize == 0) {
                    ToastUtils.showToast(getContext(), "没有更多的数据了");
                    return;
                } else if (listsize > 0) {
                    // Header ids continue after the groups already shown
                    for (int i = 0; i < listsize; i++) {
                        List<KaQuanXiangQingEntity.DataBean.ListBean> listQuanBeans = dataList.get(i).getList();
                        for (KaQuanXiangQingEntity.DataBean.ListBean bodyBean : listQuanBeans) {
                            // Every item of a group gets the same id, so the list draws one sticky
                            // header per group.
                            bodyBean.setHeadId(headsize);
                            bodylist.add(bodyBean);
                        }
                        // The id advances once per group, even for a group with no items.
                        headsize++;
                    }
                    if (stickListAdpter_2 != null) {
                        // Passes the same list instance again; the adapter's notifyDataSetChanged
                        // is what redraws the new rows.
                        stickListAdpter_2.setBodyList(bodylist);
                    }
                }
            }
        } else {
            if (webEntity.getSuccess() == 1) {
                List<KaQuanXiangQingEntity.DataBean> dataList = webEntity.getData();
                // Replace mode restarts header ids at 0, and headsize becomes the group count so
                // that a later load-more continues from it.
                headsize = dataList.size();
                if (headsize > 0) {
                    // The empty view is hidden whenever at least one group exists, even if every
                    // group has no items.
                    empty_view.setVisibility(View.GONE);
                    bodylist.clear();
                    for (int i = 0; i < headsize; i++) {
                        List<KaQuanXiangQingEntity.DataBean.ListBean> listQuanBeans = dataList.get(i).getList();
                        for (KaQuanXiangQingEntity.DataBean.ListBean bodyBean : listQuanBeans) {
                            bodyBean.setHeadId(i);
                            bodylist.add(bodyBean);
                        }
                    }
                    if (stickListAdpter_2 != null) {
                        stickListAdpter_2.setBodyList(bodylist);
                    }
                } else {
                    // The list is still handed to the adapter after clearing so that the old rows
                    // disappear before the empty message shows.
                    bodylist.clear();
                    if (stickListAdpter_2 != null) {
                        stickListAdpter_2.setBodyList(bodylist);
                    }
                    empty_view.setVisibility(View.VISIBLE);
                    tvEmpty.setText("暂没有该类型的卡券核销记录");
                }
            }
        }
    }

    @BindView(R.id.empty_view)
    View empty_view;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((HexiaoJiluActivity) getActivity()).getVpHexiao().removeOnPageChangeListener(pageChangeListener);
        // clear disposes in-flight requests but leaves the container usable, so requests made
        // after the view is recreated are still tracked.
        disposables.clear();
        // Nulls the bound view fields, which is why the delayed load-more checks srl for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter holds this same instance, so clearing it also empties the adapter's data.
        bodylist.clear();
    }

    /**
     * Draws item rows and sticky headers from the fragment's shared list. Adjacent items with
     * equal header ids share one header.
     */
    class stickListAdpter extends BaseAdapter implements StickyListHeadersAdapter {
        private Context context;
        private List<KaQuanXiangQingEntity.DataBean.ListBean> bodyList = new ArrayList<>();

        public stickListAdpter(FragmentActivity fragmentActivity) {
            this.context = fragmentActivity;
        }

        public void setBodyList(ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodylist) {
            // Keeps a reference rather than a copy, so later changes the fragment makes to the
            // list show on the next notify.
            this.bodyList = bodylist;
            stickListAdpter.this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return bodyList != null ? bodyList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Positions come from the list view and stay within getCount.
            return bodyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            BodyHolder bodyHolder;
            // Recycled rows reuse the holder stored in the tag, avoiding repeated view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_hexiao, parent, false);
                bodyHolder = new BodyHolder(convertView);
                convertView.setTag(bodyHolder);
            } else {
                bodyHolder = (BodyHolder) convertView.getTag();
            }
            bodyHolder.tv_hx_title.setText(bodyList.get(position).getName());
            bodyHolder.tv_hx_zhekou.setText(bodyList.get(position).getDescription());
            String str = bodyList.get(position).getUsetime();
            // The use time is split on single spaces and only the second token is shown; "x y"
            // shows "y", and a value with no space shows an empty text.
            String[] str_1 = str.split(" ");
            if (str_1.length >= 2) {
                bodyHolder.tv_hx_time.setText(str_1[1]);
            } else {
                bodyHolder.tv_hx_time.setText("");
            }

            bodyHolder.tv_hx_seller.setText(bodyList.get(position).getSiteusername());
            // The listener is set again on each bind, so the captured position matches the row
            // currently shown in a recycled view.
            convertView.setOnClickListener(v -> {
                KaQuanXiangQingEntity.DataBean.ListBean quanDetailBean = bodyList.get(position);
                Intent detailIntent = new Intent(getActivity(), KaQuanDetailNewActivity.class);
                detailIntent.putExtra("Data", quanDetailBean);
                detailIntent.putExtra("tag", "quanbu");
                // Opens the detail screen with the clicked item under "Data" and the tag "quanbu".
                startActivity(detailIntent);
            });
            return convertView;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            HeadHolder headHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pmr_header_hexiao, parent, false);
                headHolder = new HeadHolder(convertView);
                convertView.setTag(headHolder);
            } else {
                headHolder = (HeadHolder) convertView.getTag();
            }
            // The header text is the date of the item at the given position.
            headHolder.tvTime.setText(bodyList.get(position).getDate());
            return convertView;
        }

        @Override
        public long getHeaderId(int position) {
            // Returns the headId that onHexiaoAllFragView assigned, which groups rows under
            // headers.
            return bodyList.get(position).getHeadId();
        }

        /**
         * Caches a row's four text views so that getView does not search for them on each bind.
         */
        class BodyHolder {
            private final TextView tv_hx_title;
            private final TextView tv_hx_zhekou;
            private final TextView tv_hx_time;
            private final TextView tv_hx_seller;

            public BodyHolder(View view) {
                tv_hx_title = (TextView) view.findViewById(R.id.tv_hx_title);
                tv_hx_zhekou = (TextView) view.findViewById(R.id.tv_hx_zhekou);
                tv_hx_time = (TextView) view.findViewById(R.id.tv_hx_time);
                tv_hx_seller = (TextView) view.findViewById(R.id.tv_hx_seller);
            }
        }

        /**
         * Caches the header's text view for getHeaderView.
         */
        class HeadHolder {
            private TextView tvTime;

            public HeadHolder(View rootView) {
                tvTime = (TextView) rootView.findViewById(R.id.tv_time);
            }
        }
    }


}
