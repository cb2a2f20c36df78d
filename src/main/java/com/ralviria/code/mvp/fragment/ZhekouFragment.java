/*
 * Shows records fetched by getKaQuanXiangQingDetail with type 2 in a list grouped under sticky
 * headers, with pull-to-refresh and load-more. onViewCreated sets up the adapter and a listener on
 * the host activity's pager, then loads page 1. Later, ZhekouRefreshListener drives refresh and
 * further pages through the pager and hasMore fields. Both request methods pass successful
 * responses to onHexiaoAllFragView, which either replaces or extends bodylist depending on
 * hasMore, then hands the list to the adapter. Pending requests, the pager listener and the view
 * bindings are all released in onDestroyView.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Must be hosted by HexiaoJiluActivity, because onViewCreated and onDestroyView cast getActivity()
 * to it to reach its ViewPager.
 */
public class ZhekouFragment extends Fragment {
    @BindView(R.id.stickylist_1)
     StickyListHeadersListView stickylist;
    @BindView(R.id.srfv)
    SmartRefreshLayout srl;
    Unbinder unbinder;
    /**
     * Next header id to hand out when a page is appended; a replacing load sets it to that
     * response's group count.
     */
    private int headsize;
    /**
     * Last page requested: starts at 1 for the first load, is incremented by load-more and is
     * reset to 1 by refresh.
     */
    int pager = 1;
    /**
     * True makes onHexiaoAllFragView append the response; false, used for the first load and for
     * refresh, makes it replace the list.
     */
    boolean hasMore = false;
    @BindView(R.id.empty_view)
     View empty_view;
    private TextView tvEmpty;
    private stickListAdpterYOU stickListAdpter;
    /**
     * Kept so that onDestroyView removes the same listener instance that was added.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * clear() disposes pending requests but leaves the container usable, so a recreated view can
     * add new ones to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hx_zhekou,null,false);
        // Fills stickylist, srl and empty_view; they stay null after unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stickListAdpter=new stickListAdpterYOU(getContext());
        stickylist.setAdapter(stickListAdpter);
        stickylist.setVerticalScrollBarEnabled(false);
        stickylist.setFastScrollEnabled(false);
        tvEmpty = empty_view.findViewById(R.id.tv_empty);

        ((HexiaoJiluActivity) getActivity()).getVpHexiao().addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Any scroll of the host pager ends a pending load-more footer animation on this
                // list.
                Log.e("22", "onPageScrolled");
                // srl is null once the bindings are cleared in onDestroyView.
                if (srl != null) {

                    Log.e("22", "onPageScrolled走了吗55555");
                    srl.finishLoadmore();
                 }
            }

            @Override
            public void onPageSelected(int i) {
                // Selecting a page ends it too.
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

        });
        initUI();
        // Runs with hasMore still false, so the first response replaces the empty list.
        initData();
    }

    /**
     * The refresh listener receives this fragment and works directly on its pager, hasMore and srl
     * fields.
     */
    public void initUI() {
        srl.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新的监听
        srl.setOnRefreshLoadmoreListener(new ZhekouRefreshListener(this));
     }

    /**
     * Flat list of every row shown, where each row carries its group's header id; after
     * setBodyList the adapter holds this same instance, not a copy.
     */
    ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodylist = new ArrayList<>();

    /**
     * Requests the given page of type 2 on the io scheduler and handles the result on the main
     * thread. The response is appended only because the caller sets hasMore to true first. A
     * response whose success is not 1 changes nothing.
     */
    final void loadMoreData(int pager) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        map.put("type", 2+"");
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Tracked so that onDestroyView can cancel the request before the views
                        // are unbound.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull KaQuanXiangQingEntity queryKaQuanEntity) {
                        if (queryKaQuanEntity.getSuccess() == 1) {
                            onHexiaoAllFragView(queryKaQuanEntity);

                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Timeouts, refused connections and any other error each get their own
                        // toast; the list is left as it was.
                        if (e instanceof SocketTimeoutException) {
                            Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();

                        } else if (e instanceof ConnectException) {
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
     * Starts the replacing load, used on first display and by refresh after it resets pager and
     * hasMore.
     */
    public void initData() {
        getDataRefres(getContext(), pager + "");
    }

    /**
     * Always sends page "1" with type 2; the response goes through the same handler as load-more,
     * which replaces the list while hasMore is false.
     */
    private void getDataRefres(Context context, String currentType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("type", 2+"");
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull KaQuanXiangQingEntity queryKaQuanEntity) {
                        if (queryKaQuanEntity.getSuccess() == 1) {
                            onHexiaoAllFragView(queryKaQuanEntity);

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Same error toasts as loadMoreData.
                        if (e instanceof SocketTimeoutException) {
                            Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();

                        } else if (e instanceof ConnectException) {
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
     * 把返回的核销记录按日期分组交给列表，加载更多时追加，否则替换
     */
    public void onHexiaoAllFragView(KaQuanXiangQingEntity queryDuihuanEntity) {

        // Append path: ids continue from headsize, so a new group never reuses the id of a group
        // already in the list.
        if (hasMore) {
            if (queryDuihuanEntity.getSuccess() == 1) {

                List<KaQuanXiangQingEntity.DataBean> data = queryDuihuanEntity.getData();
                int fs = data.size();
                // An empty page adds nothing and leaves the adapter untouched.
                if (fs > 0) {
                    for (int ii = 0; ii < fs; ii++) {
                        KaQuanXiangQingEntity.DataBean dataBean = data.get(ii);
                        List<KaQuanXiangQingEntity.DataBean.ListBean> list = dataBean.getList();
                        for (KaQuanXiangQingEntity.DataBean.ListBean listBean : list) {
                            // Header ids only need to differ between neighbouring groups. With
                            // headsize 3, a page of three groups gets ids 3, 4 and 5, after the
                            // ids already shown. headsize ends at 6.
                            listBean.setHeadId(headsize);
                            bodylist.add(listBean);
                        }
                        headsize += 1;
                    }
                    // Passing the same list again still calls notifyDataSetChanged, and that call
                    // is what redraws the appended rows.
                    if (stickListAdpter!=null){
                        stickListAdpter.setBodyList(bodylist);
                    }
                }

            }
        } else {
            // Replace path: groups are numbered 0 to n-1 and headsize is left at n. For example,
            // two groups of 3 and 1 rows get ids 0,0,0,1 and headsize 2, so the next appended
            // group gets id 2.
            if (queryDuihuanEntity.getSuccess() == 1) {
                List<KaQuanXiangQingEntity.DataBean> data = queryDuihuanEntity.getData();
                headsize = data.size();
                if (headsize > 0) {
                    // Hidden here because it may still be showing from an earlier empty response.
                    empty_view.setVisibility(View.GONE);
                    bodylist.clear();
                    for (int i = 0; i < headsize; i++) {
                        KaQuanXiangQingEntity.DataBean dataBean = data.get(i);
                        List<KaQuanXiangQingEntity.DataBean.ListBean> list = dataBean.getList();
                        for (KaQuanXiangQingEntity.DataBean.ListBean listBean : list) {
                            listBean.setHeadId(i);
                            bodylist.add(listBean);
                        }
                    }
                    if (stickListAdpter!=null){
                        stickListAdpter.setBodyList(bodylist);
                    }

                } else {
                    // With no groups, the list is emptied and the empty message is shown instead.
                    bodylist.clear();
                    stickListAdpter.setBodyList(bodylist);
                    empty_view.setVisibility(View.VISIBLE);
                    tvEmpty.setText("暂没有该类型的卡券核销记录");
                }
            }

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbind keeps late responses from reaching onHexiaoAllFragView, which
        // uses empty_view, tvEmpty and the adapter.
        disposables.clear();
        ((HexiaoJiluActivity) getActivity()).getVpHexiao().removeOnPageChangeListener(pageChangeListener);
        // After this, srl and the other bound fields are null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once setBodyList has run, this also empties the adapter's list, because the adapter
        // holds this same instance.
        bodylist.clear();
    }


    /**
     * Feeds bodylist rows to the sticky list, where adjacent rows with the same header id share
     * one header that shows a row's date.
     */
    class stickListAdpterYOU extends BaseAdapter implements StickyListHeadersAdapter {
        private List<KaQuanXiangQingEntity.DataBean.ListBean > bodyList=new ArrayList<>();
        private Context context;
        
        
        public stickListAdpterYOU(Context context) {
            this.context = context;
        }

        /**
         * Keeps the passed reference, so the adapter and the fragment share one list.
         */
        public void setBodyList(ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodyList) {
            this.bodyList = bodyList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return bodyList != null ? bodyList.size():0;
        }

        @Override
        public Object getItem(int position) {
            return bodyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            BodyHolder bodyHolder;
            // Rows are recycled: a BodyHolder is created once per inflated view and kept in its
            // tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_hexiao, parent, false);
                bodyHolder = new BodyHolder(convertView);
                convertView.setTag(bodyHolder);
            } else {
                bodyHolder = (BodyHolder) convertView.getTag();
            }
            bodyHolder.tv_hx_title.setText(bodyList.get(position).getName());
            bodyHolder.tv_hx_zhekou.setText(bodyList.get(position).getDescription());
            // Only the second space-separated part of usetime is shown, so "A B" shows "B". With
            // no space the field is cleared, so a recycled row keeps no old time.
            String usetime = bodyList.get(position).getUsetime();
            String[] split = usetime.split(" ");
            if (split.length>=2){
                bodyHolder.tv_hx_time.setText(split[1]);
            }else {
                bodyHolder.tv_hx_time.setText("");

            }
            bodyHolder.tv_hx_seller.setText(bodyList.get(position).getSiteusername());

            // Set on every bind, so a recycled row opens the record at its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KaQuanXiangQingEntity.DataBean.ListBean listBean = bodyList.get(position);
                    // Passes the row object itself as the "Data" extra, which the language allows
                    // only if ListBean is Serializable or Parcelable.
                    Intent intent=new Intent(getActivity(), CardDetailNewActivity.class);
                    intent.putExtra("type", CardType.WX.name());
                    intent.putExtra("Data",listBean);
                    intent.putExtra("tag","xianxia");
                    startActivity(intent);
                }
            });

            return convertView;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            HeadHolder headHolder;
             if (convertView== null){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pmr_header_hexiao,parent,false);
                headHolder = new HeadHolder(convertView);
                convertView.setTag(headHolder);
            }else {
                headHolder = (HeadHolder) convertView.getTag();
            }
            String date = bodyList.get(position).getDate();
           headHolder.tvTime.setText(date);

            return convertView;
        }

        @Override
        public long getHeaderId(int position) {
            // These ids come from onHexiaoAllFragView; the list starts a new header wherever the
            // id changes between adjacent rows.
            int headId = bodyList.get(position).getHeadId();


            return headId;
        }


        /**
         * Caches the four text views of a row layout so they are looked up only once.
         */
        class BodyHolder{
            private final TextView tv_hx_title;
            private final TextView tv_hx_zhekou;
            private final TextView tv_hx_time;
            private final TextView tv_hx_seller;

            public BodyHolder(View convertView) {
                tv_hx_title = convertView.findViewById(R.id.tv_hx_title);
                tv_hx_zhekou = convertView.findViewById(R.id.tv_hx_zhekou);
                tv_hx_time = convertView.findViewById(R.id.tv_hx_time);
                tv_hx_seller = convertView.findViewById(R.id.tv_hx_seller);
            }
        }

        class HeadHolder {
            private TextView tvTime;

            public HeadHolder(View convertView) {
                tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            }
        }
    }

}
