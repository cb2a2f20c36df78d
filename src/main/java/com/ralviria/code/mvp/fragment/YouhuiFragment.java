/*
 * Loads record entries from getKaQuanXiangQingDetail and shows them in a
 * StickyListHeadersListView, with one header per group in the response. onViewCreated sets up the
 * adapter, starts listening to the host activity's ViewPager and runs the first load.
 * Pull-to-refresh reloads page 1 and replaces the list. Load-more fetches the next page and
 * appends it. Both request paths end in onHexiaoAllFragView, which uses the shared hasMore flag to
 * choose between appending and replacing. It also tags every row with a headId, and the adapter
 * groups rows by that id. The page listener and any running requests are released in
 * onDestroyView.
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
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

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

public class YouhuiFragment extends Fragment {

    @BindView(R.id.stickylist_1)
    StickyListHeadersListView stickylist;
    @BindView(R.id.srfv)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_view)
    View empty_view;

    private static HeXiaoAllFregmenet fragment;
    Unbinder unbinder;
    private stickListAdpterYOU stickListAdpter;
    /**
     * Last page number asked for by load-more. Refresh resets it to 1, each load-more increments
     * it before its request, and a failed request steps it back.
     */
    int pager = 1;
    /**
     * Number of header groups already in bodylist. The next appended group takes this value as its
     * headId, so ids stay unique across pages.
     */
    private int headsize;
    /**
     * Flat list of the rows from all pages, each tagged with its group's headId. The adapter is
     * handed this same list, so later changes show once notifyDataSetChanged runs.
     */
    ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodylist = new ArrayList<>();
    /**
     * Chooses the merge mode in onHexiaoAllFragView: true appends a load-more page, false replaces
     * the list. It is set again before each successful result is handled.
     */
    boolean hasMore = false;
    private TextView tvEmpty;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Holds every request subscription, so onDestroyView can cancel calls still running before
     * their callbacks reach unbound views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflated without a parent. ButterKnife then fills the @BindView fields, and the returned
        // Unbinder is kept for onDestroyView.
        View view = from.inflate(R.layout.fragment_hx_youhui, null, false);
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
        // The cast requires the host to be HexiaoJiluActivity, whose ViewPager this page listens
        // to. Any other host throws ClassCastException.
        HexiaoJiluActivity activity = (HexiaoJiluActivity) getActivity();
        // 翻页时结束加载更多的动画
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly during a swipe, so finishLoadmore can run many times for one
                // swipe.
                Log.e("22", "onPageScrolled");
                // This listener is removed in onDestroyView, before srl is nulled.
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
        // Must be removed in onDestroyView, or the activity's ViewPager keeps calling into this
        // fragment after its views are gone.
        activity.getVpHexiao().addOnPageChangeListener(pageChangeListener);
        initUI();

        // The first load goes through the refresh path, so hasMore is false and the result fills
        // the empty list.
        initData();
    }

    public void initUI() {

        srl.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));

        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Set at once, so the next result that arrives is appended and not used to replace
                // the list.
                hasMore = true;
                // While a refresh is running no page is requested, so a load-more cannot mix its
                // rows into the replacement.
                if (!srl.isRefreshing()) {
                    // After a 2000 ms delay the counter advances and the next page is requested,
                    // e.g. pager 1 asks for page 2. finishLoadmore runs right after the request is
                    // sent, not when it answers.
                    new Handler().postDelayed(() -> {
                        pager++;
                        loadMoreData(pager);
                        if (srl != null) {
                            refreshlayout.finishLoadmore();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to replace mode from page 1. The refresh indicator closes at once, before
                // the request answers.
                hasMore = false;
                pager = 1;
                initData();
                refreshlayout.finishRefresh();//传入false表示刷新失败
            }
        });
    }

    /**
     * Requests one page with type 1 on the io scheduler and handles the answer on the main thread.
     * A successful response is appended through onHexiaoAllFragView.
     */
    final void loadMoreData(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("type", "1");
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull KaQuanXiangQingEntity kaQuanXiangQingEntity) {
                        // Responses whose success is not 1 are dropped without a message, and the
                        // counter keeps its new page number.
                        if (kaQuanXiangQingEntity.getSuccess() == 1) {
                            hasMore = true;
                            YouhuiFragment.this.onHexiaoAllFragView(kaQuanXiangQingEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Rolls back only if no newer load-more has moved the counter, so the next
                        // pull retries the failed page. If page 3 fails, pager goes back to 2 and
                        // the next load-more asks for 3 again.
                        if (pager == page) {
                            pager = page - 1;
                        }
                        // Timeouts, refused connections and all other errors each get their own
                        // toast. Only the last case is also logged.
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
        // getDataRefres always sends page 1, whatever counter value is passed here.
        getDataRefres(getContext(), "" + pager);
    }


    /**
     * Fetches page 1 with type 0 and hands a successful result to onHexiaoAllFragView in replace
     * mode. The page argument is not put in the request.
     */
    private void getDataRefres(Context appContext, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", 1 + "");
        map.put("type", "0");
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(map, appContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull KaQuanXiangQingEntity kaQuanXiangQingEntity) {
                        if (kaQuanXiangQingEntity.getSuccess() == 1) {
                            // Forces replace mode even if a load-more set hasMore earlier, so the
                            // refreshed page overwrites the list and is not appended.
                            hasMore = false;
                            YouhuiFragment.this.onHexiaoAllFragView(kaQuanXiangQingEntity);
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
     * Merges one response into bodylist. Each DataBean is one header group, and its ListBeans are
     * the rows under it. Every row gets its group's headId, which the adapter returns from
     * getHeaderId to draw the sticky headers.
     */
    public void onHexiaoAllFragView(KaQuanXiangQingEntity kaQuanXiangQingEntity) {
        //增加的数据
        if (hasMore) {
            if (kaQuanXiangQingEntity.getSuccess() == 1) {
                List<KaQuanXiangQingEntity.DataBean> list = kaQuanXiangQingEntity.getData();
                int size = list.size();
                // An empty page in append mode leaves the list as it is and only tells the user
                // there is no more data.
                if (size == 0) {
                    ToastUtils.showToast(getContext(), "没有更多的数据了");
                    return;
                }
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        KaQuanXiangQingEntity.DataBean dataEntity1 = list.get(i);
                        List<KaQuanXiangQingEntity.DataBean.ListBean> list1 = dataEntity1.getList();
                        for (KaQuanXiangQingEntity.DataBean.ListBean listBean : list1) {
                            // headId equals the current headsize. After a first load of 3 groups
                            // (ids 0 to 2, headsize 3), a next page of 2 groups gets ids 3 and 4,
                            // and headsize ends at 5.
                            int i1 = headsize + 1;
                            listBean.setHeadId(i1 - 1);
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
            //首次加载或者刷新覆盖的数据
            if (kaQuanXiangQingEntity.getSuccess() == 1) {
                List<KaQuanXiangQingEntity.DataBean> list = kaQuanXiangQingEntity.getData();
                final int size = list.size();
                // Replace mode restarts group numbering from this response's group count, so the
                // next appended page carries on after it.
                headsize = size;
                if (size > 0) {
                    empty_view.setVisibility(View.GONE);
                    bodylist.clear();
                    for (int i = 0; i < list.size(); i++) {
                        KaQuanXiangQingEntity.DataBean dataEntity1 = list.get(i);
                        List<KaQuanXiangQingEntity.DataBean.ListBean> list1 = dataEntity1.getList();
                        for (KaQuanXiangQingEntity.DataBean.ListBean listBean : list1) {
                            // The group index is used directly as headId, giving ids 0 to size-1.
                            listBean.setHeadId(i);
                            bodylist.add(listBean);

                        }

                    }
                    if (stickListAdpter != null) {
                        stickListAdpter.setBodyList(bodylist);
                    }
                } else {
                    // No groups: the adapter is emptied and the empty-state view is shown with its
                    // message.
                    bodylist.clear();
                    stickListAdpter.setBodyList(bodylist);
                    empty_view.setVisibility(View.VISIBLE);
                    tvEmpty.setText("暂没有该类型的卡券核销记录");
                }

            }

        }
    }

    /**
     * Adapter for the sticky list. Rows come from the flat bodyList, and rows sharing a headId are
     * drawn under one header.
     */
    class stickListAdpterYOU extends BaseAdapter implements StickyListHeadersAdapter {

        private Context context;
        private List<KaQuanXiangQingEntity.DataBean.ListBean> bodyList = new ArrayList<>();


        public stickListAdpterYOU(Context context) {
            this.context = context;
        }

        public void setBodyList(ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodyList) {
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

            // Reuses convertView when one is given and keeps the looked-up TextViews in its tag,
            // so findViewById runs once per inflated row.
            BodyHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_hexiao, parent, false);
                holder = new BodyHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (BodyHolder) convertView.getTag();
            }


            holder.tv_hx_title.setText(bodyList.get(position).getName());
            holder.tv_hx_zhekou.setText(bodyList.get(position).getDescription());
            String time = bodyList.get(position).getUsetime();
            // Shows the second space-separated part of usetime: "a b" shows "b", and a value with
            // no space shows empty text.
            String[] split = time.split(" ");
            if (split.length >= 2) {
                holder.tv_hx_time.setText(split[1]);
            } else {
                holder.tv_hx_time.setText("");
            }
            holder.tv_hx_seller.setText(bodyList.get(position).getSiteusername());

            // Opens CardDetailNewActivity with this row's ListBean as the "Data" extra, plus fixed
            // "type" and "tag" extras. putExtra with the bean requires ListBean to be Serializable
            // or Parcelable.
            convertView.setOnClickListener(view -> {
                KaQuanXiangQingEntity.DataBean.ListBean listBean = bodyList.get(position);
                Intent intent = new Intent(getFragment().getActivity(), CardDetailNewActivity.class);
                intent.putExtra("type", CardType.WX.name());
                intent.putExtra("Data", listBean);
                intent.putExtra("tag", "xianxia");
                getFragment().startActivity(intent);
            });
            return convertView;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            HeadHolder headHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pmr_header_hexiao, parent, false);
                headHolder = new HeadHolder(convertView);
                convertView.setTag(headHolder);
            } else {
                headHolder = (HeadHolder) convertView.getTag();
            }
            // The header text is the date of the row at this position. Rows that share a headId
            // share one header.
            String date = bodyList.get(position).getDate();
            headHolder.tvTime.setText(date);
            return convertView;
        }

        @Override
        public long getHeaderId(int position) {
            // Rows with equal ids are grouped under one header. The ids are set in
            // onHexiaoAllFragView.
            return bodyList.get(position).getHeadId();
        }

        class HeadHolder {
            private TextView tvTime;

            public HeadHolder(View view) {
                tvTime = (TextView) view.findViewById(R.id.tv_time);
            }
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

        private YouhuiFragment getFragment() {
            return YouhuiFragment.this;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((HexiaoJiluActivity) getActivity()).getVpHexiao().removeOnPageChangeListener(pageChangeListener);
        disposables.clear();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the rows gathered so far only when the fragment itself is destroyed. Until then
        // the list survives when the view is recreated.
        bodylist.clear();
    }
}
