/*
 * Shows a grouped list with sticky headers, filled from getKaQuanXiangQingDetail with type "1",
 * and supports pull refresh and load-more. onViewCreated sets up the adapter, initUI wires the
 * refresh layout, and initData fetches the first page. Both fetch paths end in
 * onHexiaoAllFragView, which rebuilds or extends bodylist depending on hasMore and hands it to the
 * inner adapter. pager, hasMore and headsize are state shared by those paths. Every request
 * subscription goes into one CompositeDisposable, which onDestroyView clears before the views are
 * unbound. The host must be HexiaoJiluActivity, and its ViewPager gets a listener for as long as
 * this view exists.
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

public class DiYongFragment extends Fragment {
    /**
     * Page number of the last load-more request. A pull refresh resets it to 1, and a failed
     * load-more steps it back.
     */
    int pager = 1;
    /**
     * While true, responses are appended to bodylist instead of replacing it. Load-more sets it,
     * and a pull refresh sets it back to false.
     */
    boolean hasMore = false;
    @BindView(R.id.stickylist_1)
    StickyListHeadersListView stickylist;
    @BindView(R.id.srfv)
    SmartRefreshLayout srl;
    /**
     * Flattened items of every group, in display order. After the first setBodyList the adapter
     * holds this same list object, so clearing or appending here changes what it shows on its next
     * notify.
     */
    ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodylist = new ArrayList<>();
    @BindView(R.id.empty_view)
    View empty_view;
    private TextView tvEmpty;
    Unbinder unbinder;
    /**
     * Number of groups loaded so far, which is also the header id the next appended group
     * receives.
     */
    private int headsize;

    private stickListAdpterYOU stickListAdpter;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Holds the subscriptions of requests still in flight, so they can be cancelled together when
     * the view goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. ButterKnife.bind then fills the @BindView fields through
        // DiYongFragment_ViewBinding and returns the Unbinder that onDestroyView needs.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hx_zhekou, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created and attached before initData runs, so the first response already
        // has a target.
        stickListAdpter = new stickListAdpterYOU(getContext());
        stickylist.setAdapter(stickListAdpter);
        //去掉滚动条
        stickylist.setVerticalScrollBarEnabled(false);
        stickylist.setFastScrollEnabled(false);
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        // Swiping or selecting any page of the activity's ViewPager stops a load-more animation
        // still running on this fragment's refresh layout.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("22", "onPageScrolled");
                // srl becomes null after unbind; this listener is removed from the activity's
                // pager in onDestroyView.
                if (srl != null) {
                    Log.e("22", "onPageScrolled走了吗55555");
                    srl.finishLoadmore();
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("22", "onPageSelected");
                if (srl != null) {
                    Log.e("22", "onPageScrolled走了吗55555");
                    srl.finishLoadmore();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("22", "onPageScrollStateChanged");

            }
        };
        ((HexiaoJiluActivity) getActivity()).getVpHexiao().addOnPageChangeListener(pageChangeListener);
        initUI();
        initData();


    }

    public void initUI() {
        srl.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Until the next pull refresh, every response goes down the append path.
                hasMore = true;
                if (!srl.isRefreshing()) {
                    // While a pull refresh runs, load-more is skipped and pager stays as it is.
                    // Otherwise, after 2 seconds, pager is advanced and that page is requested.
                    // The footer is finished right after the request is issued, not when its
                    // response arrives.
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
                hasMore = false;
                // Resets paging so the refresh reloads page 1 and replaces the list. finishRefresh
                // runs at once, without waiting for the response.
                pager = 1;
                initData();
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Fetches one page of type "1". Only success == 1 reaches the list; failures step the page
     * back, and errors also show a toast.
     */
    final void loadMoreData(int pager) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", pager + "");
        hashMap.put("type", "1");
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(hashMap, getContext())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull KaQuanXiangQingEntity kaQuanXiangQingEntity) {
                        if (kaQuanXiangQingEntity.getSuccess() == 1) {
                            onHexiaoAllFragView(kaQuanXiangQingEntity);

                        } else {
                            // Steps back from the parameter, not the field. If load-more raised
                            // pager to 4, a failure sets it to 3, so the next load-more asks for
                            // page 4 again.
                            DiYongFragment.this.pager = pager - 1;
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Transport errors step back the same way. The toast then differs for a
                        // timeout, a failed connection and any other error.
                        DiYongFragment.this.pager = pager - 1;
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

    public void initData() {
        // getDataRefres always sends page 1, so this reloads the first page whatever pager holds.
        getDataRefres(getContext(), pager + "");
    }

    private void getDataRefres(Context context, String s) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("page", "1");
        stringStringHashMap.put("type", "1");

        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(stringStringHashMap, context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull KaQuanXiangQingEntity kaQuanXiangQingEntity) {
                        // A response whose success is not 1 is dropped without a message; only
                        // errors show a toast.
                        if (kaQuanXiangQingEntity.getSuccess() == 1) {
                            onHexiaoAllFragView(kaQuanXiangQingEntity);

                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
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
     * Turns the grouped response into the flat list the sticky adapter needs, giving each item the
     * header id of its group. With hasMore set it appends; otherwise it replaces the list, and an
     * empty data array shows the empty view with its message instead.
     */
    public void onHexiaoAllFragView(KaQuanXiangQingEntity kaQuanXiangQingEntity) {
        if (hasMore) {
            if (kaQuanXiangQingEntity.getSuccess() == 1) {
                List<KaQuanXiangQingEntity.DataBean> data = kaQuanXiangQingEntity.getData();
                int size = data.size();
                // An append with no groups leaves both the list and headsize unchanged.
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        List<KaQuanXiangQingEntity.DataBean.ListBean> list = data.get(i).getList();
                        for (KaQuanXiangQingEntity.DataBean.ListBean listBean : list) {
                            // headsize rises once per group, so ids continue from the existing
                            // ones. With headsize 3, three groups get 3, 4 and 5.
                            listBean.setHeadId(headsize);
                            bodylist.add(listBean);
                        }
                        headsize++;
                    }
                    if (stickListAdpter != null) {

                        stickListAdpter.setBodyList(bodylist);
                    }
                }
            }

        } else {
            if (kaQuanXiangQingEntity.getSuccess() == 1) {
                List<KaQuanXiangQingEntity.DataBean> data = kaQuanXiangQingEntity.getData();
                int size = data.size();
                // Replacing restarts group numbering. Three groups get ids 0, 1 and 2 and headsize
                // becomes 3, which is where a later append continues.
                headsize = size;
                if (size > 0) {
                    // Hidden only when the replace path has data; the empty branch below is the
                    // only place that shows it again.
                    empty_view.setVisibility(View.GONE);
                    bodylist.clear();
                    for (int i = 0; i < size; i++) {
                        List<KaQuanXiangQingEntity.DataBean.ListBean> list = data.get(i).getList();
                        for (KaQuanXiangQingEntity.DataBean.ListBean listBean : list) {
                            listBean.setHeadId(i);
                            bodylist.add(listBean);
                        }
                    }
                    if (stickListAdpter != null) {

                        stickListAdpter.setBodyList(bodylist);
                    }
                } else {
                    // Clearing and notifying also empties the adapter, because it shares this list
                    // once setBodyList has run.
                    bodylist.clear();
                    stickListAdpter.notifyDataSetChanged();
                    empty_view.setVisibility(View.VISIBLE);
                    tvEmpty.setText("暂没有该类型的卡券核销记录");
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled first, so no response reaches onHexiaoAllFragView after
        // unbind has nulled the bound views.
        disposables.clear();
        ((HexiaoJiluActivity) getActivity()).getVpHexiao().removeOnPageChangeListener(pageChangeListener);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The items are released only when the fragment itself is destroyed. Between onDestroyView
        // and a new view they stay in memory.
        bodylist.clear();
    }

    /**
     * Sticky-header adapter over the fragment's item list. Adjacent rows with the same getHeadId
     * share one header, whose text is taken from the date of the row asked about.
     */
    class stickListAdpterYOU extends BaseAdapter implements StickyListHeadersAdapter {

        private Context context;
        private List<KaQuanXiangQingEntity.DataBean.ListBean> bodyList = new ArrayList<>();

        public stickListAdpterYOU(Context context) {
            this.context = context;
        }

        /**
         * Keeps the given list by reference, not as a copy, then redraws.
         */
        public void setBodyList(ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodyList) {
            this.bodyList = bodyList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return bodyList != null ? bodyList.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return bodyList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply the position, so ids are not stable across reloads.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            BodyHolder bodyHodler = null;
            // Recycled rows keep their BodyHolder in the view tag, which saves repeating the
            // findViewById lookups.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_fragment_hexiao, viewGroup, false);
                bodyHodler = new BodyHolder(view);
                view.setTag(bodyHodler);
            } else {
                bodyHodler = (BodyHolder) view.getTag();
            }
            bodyHodler.tv_hx_title.setText(bodyList.get(position).getName());
            bodyHodler.tv_hx_zhekou.setText(bodyList.get(position).getDescription());
            String usetime = bodyList.get(position).getUsetime();
            // Only the part after the first space is shown: "A B" shows "B", and a value without a
            // space shows nothing.
            String[] split = usetime.split(" ");
            if (split.length >= 2) {
                bodyHodler.tv_hx_time.setText(split[1]);
            } else {
                bodyHodler.tv_hx_time.setText("");

            }

            bodyHodler.tv_hx_seller.setText(bodyList.get(position).getSiteusername());
            // Set again on every bind because recycled views move to new positions. A click opens
            // CardDetailNewActivity with the item, the CardType.WX name and a tag extra.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KaQuanXiangQingEntity.DataBean.ListBean listBean = bodyList.get(position);
                    Intent intent = new Intent(getActivity(), CardDetailNewActivity.class);
                    intent.putExtra("type", CardType.WX.name());
                    intent.putExtra("Data", listBean);
                    intent.putExtra("tag","xianxia");
                    startActivity(intent);
                }
            });

            return view;
        }

        @Override
        public View getHeaderView(int i, View view, ViewGroup viewGroup) {
            HeadHolder headHolder = null;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_pmr_header_hexiao, viewGroup, false);
                headHolder = new HeadHolder(view);
                view.setTag(headHolder);
            } else {
                headHolder = (HeadHolder) view.getTag();
            }

            headHolder.tvTime.setText(bodyList.get(i).getDate());
            return view;
        }

        @Override
        public long getHeaderId(int i) {
            // Equal ids on adjacent rows put them under one header. onHexiaoAllFragView assigns
            // these ids per group.
            return bodyList.get(i).getHeadId();
        }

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

        class HeadHolder {
            private TextView tvTime;

            public HeadHolder(View view) {
                tvTime = (TextView) view.findViewById(R.id.tv_time);
            }
        }

    }

}
