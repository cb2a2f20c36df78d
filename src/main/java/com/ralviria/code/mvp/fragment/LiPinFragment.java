/*
 * Shows the gift-card part of the write-off screen as a sticky-header list, loading pages of
 * records from getKaQuanXiangQingDetail with type 4 and paging them by pull-to-refresh and
 * load-more. onViewCreated sets up the adapter, hooks a page listener onto the host activity's
 * ViewPager and issues the first request. Refresh goes through getDataRefres, which replaces
 * bodylist, and load-more goes through loadMoreData, which appends to it. Both hand the response
 * to onHexiaoAllFragView, which chooses replace or append from hasMore and stamps each row with a
 * group id. The adapter holds the same list object as bodylist, so changing one changes what the
 * list shows.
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
import com.ralviria.code.entity.KaQuanXiangQingEntity.DataBean.ListBean;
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
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 核销界面的礼品卡部分
 */

public class LiPinFragment extends Fragment {
    @BindView(R.id.stickylist_1)
    StickyListHeadersListView stickylist;
    @BindView(R.id.srfv)
    SmartRefreshLayout srllipin;
    /**
     * Page last requested by load-more; refresh resets it to 1 and a failed load-more steps it
     * back.
     */
    int pager = 1;
    Unbinder unbinder;
    private stickListAdpterYOU stickListAdpter;
    /**
     * Despite its name, this picks the mode of onHexiaoAllFragView: true appends a response to
     * bodylist and false replaces it. Each request's onNext sets it just before that call.
     */
    boolean hasMore = false;
    /**
     * Rows of all loaded groups in display order, handed by reference to the adapter.
     */
    ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodylist = new ArrayList<>();
    /**
     * Next header id to hand out when appending; after a replace it equals the number of groups on
     * page 1.
     */
    private int headsize;
    @BindView(R.id.empty_view)
    View empty_view;
    private TextView tvEmpty;
    private static HeXiaoAllFregmenet fragment;
    /**
     * Kept in a field so onDestroyView can remove the same instance from the ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hx_lipin, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stickListAdpter = new stickListAdpterYOU(getContext());
        stickylist.setAdapter(stickListAdpter);
        stickylist.setVerticalScrollBarEnabled(false);
        stickylist.setFastScrollEnabled(false);
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        // The host must be HexiaoJiluActivity, otherwise this cast throws ClassCastException.
        HexiaoJiluActivity activity = (HexiaoJiluActivity) getActivity();
        // Any page scroll or selection stops a running load-more animation on this list, so it
        // does not keep spinning while another tab is shown.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("22", "onPageScrolled");
                // srllipin is null once onDestroyView has unbound the views, while this listener
                // can still fire until it is removed.
                if (srllipin != null) {
                    Log.e("22", "onPageScrolled走了吗55555");
                    srllipin.finishLoadmore();
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("22", "onPageSelected");
                if (srllipin != null) {
                    Log.e("22", "onPageScrolled走了吗55555");
                    srllipin.finishLoadmore();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("22", "onPageScrollStateChanged");
            }
        };
        // Registered on each view creation and removed in onDestroyView, so recreating the view
        // does not stack listeners.
        activity.getVpHexiao().addOnPageChangeListener(pageChangeListener);

        initUI();
        initData();

    }

    public void initUI() {
        srllipin.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        srllipin.setRefreshFooter(new ClassicsFooter(getContext()));
        srllipin.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Switches onHexiaoAllFragView to append mode before the delayed request is sent.
                hasMore = true;
                // A load-more that starts during a refresh is skipped, so the page counter does
                // not move while page 1 is reloading.
                if (!srllipin.isRefreshing()) {
                    // After 2000 ms the page counter is advanced and the next page requested; the
                    // footer is closed right after the request is sent, without waiting for the
                    // response.
                    new Handler().postDelayed(() -> {
                        pager++;
                        loadMoreData(pager);
                        if (srllipin != null) {
                            refreshLayout.finishLoadmore();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // a refresh reloads the first page and replaces the list
                hasMore = false;
                pager = 1;
                initData();
                // The header is closed as soon as the request is issued; the list itself updates
                // later, when onNext runs.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Requests the given page and appends its groups through onHexiaoAllFragView; responses whose
     * success is not 1 are ignored.
     */
    final void loadMoreData(int pager) {
        Map<String, String> datamap = new HashMap<>();
        datamap.put("page", "" + pager);
        datamap.put("type", "4");
        Map<String, String> newMap = RXRequest.getParams(datamap, getContext());
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(newMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull KaQuanXiangQingEntity kaQuanXiangQingEntity) {
                        hasMore = true;
                        if (kaQuanXiangQingEntity.getSuccess() == 1) {
                            onHexiaoAllFragView(kaQuanXiangQingEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Rolls the counter back only if no later load-more has moved it, so the
                        // next pull asks for the failed page again; e.g. page 3 fails, pager goes
                        // from 3 to 2, and the next load-more requests 3.
                        if (LiPinFragment.this.pager == pager) {
                            LiPinFragment.this.pager--;
                        }
                        // The toast text is chosen by exception type: timeout, refused connection,
                        // or any other error, which is also logged.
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
        // Takes the replace path; the page sent to the server is always 1, whatever pager holds.
        getDataRefres(getContext(), pager + "");
    }

    private void getDataRefres(Context context, String pager) {
        Map<String, String> datamap = new HashMap<>();
        datamap.put("page", "1");
        datamap.put("type", "4");
        Map<String, String> newMap = RXRequest.getParams(datamap, context);
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(newMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull KaQuanXiangQingEntity kaQuanXiangQingEntity) {
                        // Replace mode: a load-more flag left set is overridden, so this response
                        // clears and rebuilds the list.
                        hasMore = false;
                        // empty_view is null after the view was unbound, so a response that
                        // arrives after onDestroyView is dropped.
                        if (kaQuanXiangQingEntity.getSuccess() == 1 && empty_view != null) {
                            onHexiaoAllFragView(kaQuanXiangQingEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Turns a response into rows: each DataBean is one group, and every ListBean in it becomes a
     * row tagged with that group's header id. A response whose success is not 1 changes nothing.
     */
    public void onHexiaoAllFragView(KaQuanXiangQingEntity kaQuanXiangQingEntity) {
        if (hasMore) {
            if (kaQuanXiangQingEntity.getSuccess() == 1) {
                List<KaQuanXiangQingEntity.DataBean> Data = kaQuanXiangQingEntity.getData();
                int Datasize = Data.size();
                // An empty appended page leaves both the list and headsize unchanged.
                if (Datasize > 0) {
                    for (int i = 0; i < Datasize; i++) {
                        List<ListBean> list = Data.get(i).getList();
                        for (int j = 0, sizeSon = list.size(); j < sizeSon; j++) {
                            // Appended groups continue numbering from headsize; e.g. page 1 with 3
                            // groups gives ids 0 to 2 and headsize 3, then a page with 2 groups
                            // gives ids 3 and 4 and leaves headsize at 5.
                            list.get(j).setHeadId(headsize);
                            bodylist.add(list.get(j));
                        }
                        headsize++;
                    }
                    if (stickListAdpter != null) {
                        this.stickListAdpter.setBodyList(bodylist);
                    }
                }
            }
        } else {
            if (kaQuanXiangQingEntity.getSuccess() == 1) {
                List<KaQuanXiangQingEntity.DataBean> Data = kaQuanXiangQingEntity.getData();
                int Datasize = Data.size();
                // Set before the loop so a later append starts after the last id used here; the
                // loop below gives group i the id i.
                headsize = Datasize;
                if (Datasize > 0) {
                    //有数据
                    empty_view.setVisibility(View.GONE);
                    bodylist.clear();
                    for (int i = 0; i < Datasize; i++) {
                        List<ListBean> list = Data.get(i).getList();
                        for (int j = 0, sizeSon = list.size(); j < sizeSon; j++) {
                            list.get(j).setHeadId(i);
                            bodylist.add(list.get(j));
                        }
                    }
                    if (stickListAdpter != null) {
                        this.stickListAdpter.setBodyList(bodylist);
                    }
                } else {
                    //没有数据
                    bodylist.clear();
                    // Clears the shared list and tells the adapter, then shows the empty view with
                    // its message.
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
        // Unbinding nulls the bound views, which the null checks in the callbacks rely on; the
        // page listener is removed next so the ViewPager stops calling into this view.
        unbinder.unbind();
        ((HexiaoJiluActivity) getActivity()).getVpHexiao().removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the adapter shares this list, clearing it also empties the adapter's data.
        bodylist.clear();
    }

    /**
     * Adapter for the sticky list: rows come from bodyList, and the library groups consecutive
     * rows with equal getHeaderId under one header built by getHeaderView.
     */
    class stickListAdpterYOU extends BaseAdapter implements StickyListHeadersAdapter {
        private List<KaQuanXiangQingEntity.DataBean.ListBean> bodyList = new ArrayList<>();
        private Context context;

        public stickListAdpterYOU(Context context) {
            this.context = context;
        }


        public void setBodyList(ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodyList) {
            // Keeps the caller's list itself rather than a copy, so later changes to bodylist show
            // up at the next redraw.
            this.bodyList = bodyList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return bodyList != null ? bodyList.size() : 0;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            BodyHolder bodyHolder;
            // View-holder reuse: a new row is inflated only when no recycled view is passed in.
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
            // Only the second space-separated token of usetime is shown, e.g. 'a b' shows 'b'; a
            // value with no space shows empty text.
            String[] split = usetime.split(" ");
            if (split.length >= 2) {
                bodyHolder.tv_hx_time.setText(split[1]);
            } else {
                bodyHolder.tv_hx_time.setText("");
            }
            bodyHolder.tv_hx_seller.setText(bodyList.get(position).getSiteusername());
            // A new listener is set on every bind, so a recycled row opens the record now at this
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListBean listBean = bodyList.get(position);
                    Intent intent = new Intent(getOuterFragment().getActivity(), CardDetailNewActivity.class);
                    // Opens CardDetailNewActivity with the row's ListBean as the Data extra, the
                    // WX card type name and the tag xianxia.
                    intent.putExtra("type", CardType.WX.name());
                    intent.putExtra("Data", listBean);
                    intent.putExtra("tag", "xianxia");
                    getOuterFragment().startActivity(intent);
                }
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

            // Uses the date of the row at position as the header text.
            headHolder.tvTime.setText(bodyList.get(position).getDate());
            return convertView;
        }

        @Override
        public long getHeaderId(int position) {
            // Returns the id stamped in onHexiaoAllFragView, so rows from one DataBean share a
            // header.
            return bodyList.get(position).getHeadId();
        }

        class HeadHolder {
            private TextView tvTime;

            public HeadHolder(View itemView) {
                tvTime = (TextView) itemView.findViewById(R.id.tv_time);

            }
        }

        class BodyHolder {
            private final TextView tv_hx_seller;
            private final TextView tv_hx_time;
            private final TextView tv_hx_zhekou;
            private final TextView tv_hx_title;


            public BodyHolder(View itemView) {
                tv_hx_title = (TextView) itemView.findViewById(R.id.tv_hx_title);
                tv_hx_zhekou = (TextView) itemView.findViewById(R.id.tv_hx_zhekou);
                tv_hx_time = (TextView) itemView.findViewById(R.id.tv_hx_time);
                tv_hx_seller = (TextView) itemView.findViewById(R.id.tv_hx_seller);

            }
        }


        /**
         * Gives the click listener the outer fragment so it can start activities through it.
         */
        private LiPinFragment getOuterFragment() {
            return LiPinFragment.this;
        }
    }


}
