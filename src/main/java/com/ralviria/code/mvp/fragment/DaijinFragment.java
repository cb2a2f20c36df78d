/*
 * Shows a paged list of type 3 records in a sticky-header list with pull-to-refresh and load-more.
 * The first load and each refresh fetch page 1 and replace the rows. Load-more fetches the next
 * page after a delay and appends its rows, and hasMore tells onHexiaoAllFragView which of the two
 * to do. The fragment and its inner adapter share one row list, so changes to bodylist appear once
 * setBodyList notifies the adapter. The host must be HexiaoJiluActivity: a listener is added to
 * its pager in onViewCreated and removed in onDestroyView.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.ralviria.code.entity.CardType;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.CardDetailNewActivity;
import com.ralviria.code.mvp.activity.HexiaoJiluActivity;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DaijinFragment extends Fragment {

    /**
     * Page the next load-more will request. onRefresh resets it to 1, onLoadmore raises it by one
     * before each request, and rollbackPage lowers it again when that request fails.
     */
    int pager = 1;// 翻页参数
    /**
     * Picks how onHexiaoAllFragView uses a response: true after a load-more, so rows are appended,
     * and false after a refresh or the first load, so rows replace the list.
     */
    boolean hasMore = false;//控制是否执行下拉刷新
    @BindView(R.id.stickylist_1)
    StickyListHeadersListView stickylist;//下拉刷新显示全部
    @BindView(R.id.srfv)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_view)
    View empty_view;
    private stickListAdpterYOU stickListAdpter;
    /**
     * After setBodyList the adapter holds this same list instance, so clearing or adding here
     * changes what the list shows on its next redraw.
     */
    ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodylist=new ArrayList<>();
    private TextView tvEmpty;
    /**
     * Number of header groups shown so far. Appended groups take ids starting from this value, so
     * their ids never match ids already in bodylist.
     */
    private int headsize;//数据的数量
    Unbinder unbinder;
    /**
     * Kept so that onDestroyView removes the same listener instance that onViewCreated added.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound here so that the @BindView fields are set before onViewCreated uses
        // them; onDestroyView releases them through unbinder.
        View layout= LayoutInflater.from(getContext()).inflate(R.layout.fragment_hx_daijin, null, false);
        unbinder=ButterKnife.bind(this,layout);
        return layout;
    }
    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stickListAdpter = new stickListAdpterYOU(getContext());
        stickylist.setAdapter(stickListAdpter);
        stickylist.setVerticalScrollBarEnabled(false);
        stickylist.setFastScrollEnabled(false);
        tvEmpty = empty_view.findViewById(R.id.tv_empty);
        // Ends a running load-more footer whenever the host pager scrolls or selects a page, so a
        // footer started on this page does not keep spinning after a swipe to another one.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("22","onPageScrolled");
                if(srl!=null){
                    Log.e("22","onPageScrolled走了吗55555");
                    srl.finishLoadmore();
                }

            }


            @Override
            public void onPageSelected(int position) {
                Log.e("22","onPageSelected");
                if(srl!=null){
                    Log.e("22","onPageScrolled走了吗55555");
                    srl.finishLoadmore();
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("22","onPageScrollStateChanged");
            }
        };
        ((HexiaoJiluActivity)getActivity()).getVpHexiao().addOnPageChangeListener(pageChangeListener);
        initUI();
        // Runs after the adapter and refresh listener are set up, so the first response has an
        // adapter to fill; hasMore is still false, so it takes the replace path.
        initData();
    }
    public void initUI() {
        //设置 Header 为 自定义样式
        srl.setRefreshHeader((new CustomGreyRefreshHeader(getContext())));
        //设置 Footer 为 经典样式
        srl.setRefreshFooter((new ClassicsFooter(getContext())));
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more is skipped while a refresh runs, so page 1 and a later page are never
                // requested at the same time.
                if (srl.isRefreshing()) {
                    //点下拉刷新时，不执行上拉加载
                } else {
                    hasMore=true;
                    // After a 2 second delay the page is advanced and requested; for example,
                    // pager 1 becomes 2 and page 2 is fetched. The footer is finished right after
                    // the request is sent, not when its response arrives.
                    new Handler().postDelayed(() -> {
                        pager = pager + 1;
                        loadMoreData(pager);
                        if (srl != null) {
                            refreshlayout.finishLoadmore();
                        }
                    }, 2000);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新，重新从第一页加载
                hasMore = false;
                // With page 1 and hasMore false, the next response rebuilds the list from scratch;
                // finishRefresh runs as soon as the request is sent.
                pager = 1;
                initData();
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Requests one page of type 3 records for load-more. Successful rows go to
     * onHexiaoAllFragView; a failed success flag or a network error rolls the page counter back,
     * so the next load-more asks for the same page.
     */
    final void loadMoreData(int pager) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + pager);
        map.put("type", "3");
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(map,getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull KaQuanXiangQingEntity entity) {
                        if (entity.getSuccess() == 1) {
                            onHexiaoAllFragView(entity);
                        } else {
                            // Inside the observer, pager is this method's parameter, the page that
                            // was requested, not the field.
                            rollbackPage(pager);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        rollbackPage(pager);
                        // The toast is chosen by exception class: a timeout, a refused connection,
                        // or anything else, which is also logged.
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {//判断连接异常
                            Toast.makeText(App.getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                           Log.e("onError:", "error:" + e.getMessage());
                           Toast.makeText(App.getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Undoes the advance made by onLoadmore only if the counter still points at the failed page.
     * Example: page 3 fails while pager is 3, so pager becomes 2 and the next load-more asks for
     * page 3 again; if a refresh has already reset pager to 1, it stays 1.
     */
    private void rollbackPage(int failedPage) {
        if (pager == failedPage) {
            pager = failedPage - 1;
        }
    }

    public void initData(){
        // getDataRefres always asks for page 1 with type 3, so the first load and each refresh
        // show only the first page.
        getDataRefres(getContext(), "" + pager);
    }
    //下拉刷新初始化数据
    private void getDataRefres(Context context, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page","1");
        map.put("type","3");
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull KaQuanXiangQingEntity entity) {
                        // A response without the success flag is ignored, and the list keeps its
                        // current rows.
                        if (entity.getSuccess() == 1) {
                            onHexiaoAllFragView(entity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {//判断连接异常
                            Toast.makeText(App.getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(App.getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Turns a response into rows: each DataBean is one header group, and each ListBean in its list
     * becomes one row tagged with that group's header id.
     */
    public void onHexiaoAllFragView(KaQuanXiangQingEntity entityQuan) {
        if (hasMore) {
            if (entityQuan.getSuccess() == 1) {
                List<KaQuanXiangQingEntity.DataBean> data = entityQuan.getData();
                int size = data.size();
                // In append mode an empty page leaves the rows and the empty view as they are.
                if (size > 0){
                    for (int i = 0; i < size; i++){
                        for (KaQuanXiangQingEntity.DataBean.ListBean dataBean : data.get(i).getList()) {
                            // Example: the first load has 3 groups, so headsize is 3 and the ids
                            // are 0,1,2. The next page has 2 groups, which get ids 3 and 4, and
                            // headsize becomes 5.
                            dataBean.setHeadId(headsize);
                            bodylist.add(dataBean);
                        }
                        headsize = headsize + 1;
                    }
                    if(stickListAdpter!=null){
                        stickListAdpter.setBodyList(bodylist);
                    }
                }
            }
        } else {
            // ButterKnife nulls empty_view on unbind, so a replace response that arrives after the
            // view is destroyed is dropped.
            if (entityQuan.getSuccess() == 1 && empty_view != null) {
                List<KaQuanXiangQingEntity.DataBean> data = entityQuan.getData();
                int size = data.size();
                // Appends that follow continue numbering groups from this count.
                headsize = size;
                if (size > 0) {
                    empty_view.setVisibility(View.GONE);
                    // bodylist is cleared before the new rows are added.
                    bodylist.clear();
                    for (int i = 0; i < size; i++) {
                        for (KaQuanXiangQingEntity.DataBean.ListBean fastPostageBean : data.get(i).getList()) {
                            // In replace mode the group index is the header id, starting again
                            // from 0.
                            fastPostageBean.setHeadId(i);
                            bodylist.add(fastPostageBean);
                        }
                    }
                    if (stickListAdpter != null) {
                        stickListAdpter.setBodyList(bodylist);
                    }
                } else {
                    // With no groups the empty view and its message are shown, and the rows are
                    // cleared so that no earlier records remain visible.
                    empty_view.setVisibility(View.VISIBLE);
                    bodylist.clear();
                    if (stickListAdpter != null) {
                        stickListAdpter.setBodyList(bodylist);
                    }
                    tvEmpty.setText("暂没有该类型的卡券核销记录");
                }
            }
        }
    }

    /**
     * Feeds StickyListHeadersListView: each row comes from bodyList, and its header id is the
     * group id set in onHexiaoAllFragView, so rows from one DataBean share a header.
     */
    class stickListAdpterYOU extends BaseAdapter implements StickyListHeadersAdapter {
        private Context context;
        private List<KaQuanXiangQingEntity.DataBean.ListBean> bodyList = new ArrayList<>();

        public stickListAdpterYOU(Context context) {
            this.context = context;
        }

        public void setBodyList(ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodyList) {
            // Keeps the reference it is given, so this adapter and the fragment's bodylist are the
            // same list.
            this.bodyList = bodyList;
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            // Guards against a null list, which then shows as an empty list.
            return bodyList != null ? bodyList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return bodyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids change whenever rows are added or cleared.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BodyHolder bodyHolder;
            // A recycled row keeps its holder in the tag, so findViewById runs only when a row
            // view is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_hexiao, parent, false);
                bodyHolder = new BodyHolder(convertView);
                convertView.setTag(bodyHolder);
            } else {
                bodyHolder = (BodyHolder) convertView.getTag();
            }
            bodyHolder.tv_hx_title.setText(bodyList.get(position).getName());
            bodyHolder.tv_hx_zhekou.setText(bodyList.get(position).getDescription());
            String usetime = bodyList.get(position).getUsetime();
            // Shows only the second space-separated token of usetime, so "A B" shows "B"; with no
            // space the time is left blank.
            String[] split = usetime.split(" ");
            if (split.length >= 2) {
                bodyHolder.tv_hx_time.setText(split[1]);
            } else {
                bodyHolder.tv_hx_time.setText("");
            }
            bodyHolder.tv_hx_seller.setText(bodyList.get(position).getSiteusername());
            // The listener is set again on every bind, so a recycled view opens the row now at
            // this position; the detail screen gets the row, type WX and a tag.
            convertView.setOnClickListener(v -> {
                KaQuanXiangQingEntity.DataBean.ListBean listBean = bodyList.get(position);
                Intent intent = new Intent(getActivity(), CardDetailNewActivity.class);
                intent.putExtra("type", CardType.WX.name());
                intent.putExtra("Data", listBean);
                intent.putExtra("tag", "xianxia");
                startActivity(intent);

            });
            return convertView;
        }
        class BodyHolder {
            private final TextView tv_hx_title;
            private final TextView tv_hx_zhekou;
            private final TextView tv_hx_time;
            private final TextView tv_hx_seller;

            public BodyHolder(View view) {
                this.tv_hx_title = view.findViewById(R.id.tv_hx_title);
                this.tv_hx_zhekou = view.findViewById(R.id.tv_hx_zhekou);
                this.tv_hx_time = view.findViewById(R.id.tv_hx_time);
                this.tv_hx_seller = view.findViewById(R.id.tv_hx_seller);
            }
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
            // The header text is the date of the row the list asks about.
            headHolder.tvTime.setText(bodyList.get(position).getDate());
            return convertView;
        }

        @Override
        public long getHeaderId(int position) {
            // Rows from the same DataBean return equal ids, which the list uses to group them
            // under one header.
            return bodyList.get(position).getHeadId();
        }

        class HeadHolder {
            private TextView tvTime;

            public HeadHolder(View view) {
                this.tvTime = view.findViewById(R.id.tv_time);
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((HexiaoJiluActivity)getActivity()).getVpHexiao().removeOnPageChangeListener(pageChangeListener);
        // Nulls srl, stickylist and empty_view, so later network callbacks skip the steps guarded
        // by null checks on those views.
        unbinder.unbind();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also empties the adapter's rows, because both refer to this one list.
        bodylist.clear();
    }
}
