/*
 * Shows a paged list of coupon redemption records, grouped under sticky headers that show each
 * row's date, with pull-to-refresh and pull-up paging. A refresh resets pager and hasMore and
 * fetches page one. A load-more bumps pager after a two-second delay and fetches that page with
 * type 1. Both requests land in onHexiaoAllFragView, which either rebuilds or extends the shared
 * bodylist and hands it to the adapter. Pending delayed posts and request subscriptions are
 * dropped in onDestroyView before the views are unbound.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.CardType;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.CardDetailNewActivity;
import com.ralviria.code.mvp.new_entity.KouBeiHeXiaoListEntity;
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

/**
 * 口碑核销记录
 *
 */

public class HeXiaoAllKouBeiFregmenet extends Fragment {
    public   static final String TAG = "HeXiaoAllKouBeiFregmenet";
    @BindView(R.id.stickylist_1)
    StickyListHeadersListView stickylist;
    @BindView(R.id.srfv)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_view)
    View empty_view;
    private TextView tvEmpty;
    @BindView(R.id.tv_title)
    TextView tvTittle;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    /**
     * Next header id to hand out: a refresh sets it to the number of groups on page one, and each
     * group appended by a load-more adds one.
     */
    private int headsize;
    private stickListAdpterKouBei stickListAdpter;
    Unbinder unbinder;
    /**
     * Page number of the last requested page: starts at 1, goes back to 1 on refresh, goes up
     * before each load-more, and goes down by one when that load-more fails.
     */
    int pager=1;
    /**
     * Picks the merge mode in onHexiaoAllFragView, where true appends and false replaces. It is
     * set by the pull gesture that started the request, not by the response.
     */
    boolean hasMore=false;
    /**
     * Flattened rows of every loaded group. The adapter is given this same list through
     * setBodyList and reads it directly.
     */
    ArrayList<KouBeiHeXiaoListEntity.DataBean.ListBean> bodylist = new ArrayList<>();
    /**
     * Holds each request subscription, so onDestroyView can drop results that arrive after the
     * views are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Main-thread handler for the delayed load-more; its pending callbacks are removed in
     * onDestroyView.
     */
    private final Handler handler = new Handler();


    /**
     * Creates the fragment with an empty argument bundle; it reads no arguments.
     */
    public static HeXiaoAllKouBeiFregmenet newInstance() {
        Bundle args = new Bundle();

        HeXiaoAllKouBeiFregmenet fragment = new HeXiaoAllKouBeiFregmenet();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // resolved against the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_koubei, null,false);
        // Binds the annotated views and the back-button click; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts empty; rows only arrive through setBodyList once a request returns.
        stickListAdpter = new stickListAdpterKouBei(getActivity());
        stickylist.setAdapter(stickListAdpter);
        stickylist.setVerticalScrollBarEnabled(false);
        stickylist.setFastScrollEnabled(false);
        // tvEmpty lives inside empty_view and is looked up by hand because it is not a bound
        // field.
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        initUI();
        // The first load runs with pager still 1 and hasMore false, so its response replaces the
        // list.
        initData();
    }
    @OnClick({R.id.btn_back})
    public void OnViewClicked(View view){
        switch (view.getId()){
            case R.id.btn_back:
                getActivity().finish();
                break;
        }

    }


    /**
     * Sets the title, then attaches a header, a footer and a single listener that handles both
     * pull directions.
     */
    public void initUI(){
        tvTittle.setText("口碑核销记录");
        srl.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉 onLoadmore 下拉：onRefresh:
                hasMore = true;
                // A load-more is ignored while a refresh runs, so the counter is not bumped during
                // a reset.
                if (!srl.isRefreshing()) {
                    // The page bump and the request run two seconds later on the main thread. The
                    // footer is finished as soon as the request is sent, not when its result
                    // arrives.
                    handler.postDelayed(() -> {
                        pager++;
                        loadMoreData(pager);
                        // srl is checked for null before the footer is finished.
                        if (srl != null) srl.finishLoadmore();
                    }, 2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing hasMore makes the response replace the list. For example, after three
                // pages pager returns to 1 and bodylist is rebuilt from page one alone.
                hasMore = false;
                pager = 1;
                initData();
                // The header closes as soon as the request starts, not when data returns.
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Requests one page with type 1 and sends a successful response to onHexiaoAllFragView. The
     * parameter pager shadows the field, which is why onError compares the two.
     */
    final void loadMoreData(int pager) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("page", pager+"");
        maps.put("type", "1");
        APIRetrofit.getAPIService().useKoubeiQuanList(RXRequest.getParams(maps, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KouBeiHeXiaoListEntity>() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull KouBeiHeXiaoListEntity dd) {
                        if (dd.getSuccess() == 1) {
                            onHexiaoAllFragView(dd);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Rolls the counter back only if no later load-more has moved it. For
                        // example, page 3 fails while pager is still 3, so pager becomes 2 and the
                        // next pull asks for page 3 again.
                        if (HeXiaoAllKouBeiFregmenet.this.pager == pager) {
                            HeXiaoAllKouBeiFregmenet.this.pager--;
                        }
                        // Timeouts and refused connections get their own toasts; any other error
                        // is logged and shown as a general network toast.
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
     * Starts the first-page request. The page string is handed on, but getDataRefres puts "1" in
     * the page entry whatever it receives.
     */
    public void initData(){
        getDataRefres(getContext(),pager+"");
    }
    /**
     * Fetches page one without a type entry and sends a successful response to
     * onHexiaoAllFragView. On error it shows a toast and leaves pager unchanged.
     */
    private void getDataRefres(Context context,String size) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("page","1");
        APIRetrofit.getAPIService()
                .useKoubeiQuanList(RXRequest.getParams(maps,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KouBeiHeXiaoListEntity>() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull KouBeiHeXiaoListEntity dd) {
                        // A response with success other than 1 is dropped, so the list and the
                        // empty view stay as they were.
                        if (dd.getSuccess() == 1) {
                            onHexiaoAllFragView(dd);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {
                            Toast.makeText(App.getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(App.getApp().getApplicationContext(), e.getMessage()+"", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Merges a page of groups into bodylist. In append mode, each group's rows take the next id
     * from headsize. In replace mode, rows take their group index, and headsize becomes the group
     * count. Example: a refresh with 2 groups gives ids 0 and 1 and headsize 2; a load-more with 3
     * groups then gives ids 2, 3 and 4 and headsize 5.
     */
    public void onHexiaoAllFragView(KouBeiHeXiaoListEntity data) {
        if (hasMore) {
            if (data.getSuccess() == 1) {
                List<KouBeiHeXiaoListEntity.DataBean> drraydataList = data.getData();
                int size1 = drraydataList.size();
                // An empty page in append mode only shows a no-more-data toast; bodylist, headsize
                // and hasMore are left untouched.
                if (size1==0){
                    ToastUtils.showToast(getContext(),"没有更多的数据了");
                    return;
                }
                if (size1 > 0) {

                    for (int i = 0; i < size1; i++) {
                        List<KouBeiHeXiaoListEntity.DataBean.ListBean> rdlist = drraydataList.get(i).getList();
                        // Every row of one group shares this id, which keeps them under a single
                        // sticky header.
                        int headId = headsize;
                        for (KouBeiHeXiaoListEntity.DataBean.ListBean item : rdlist) {
                            item.setHeadId(headId);
                            bodylist.add(item);
                        }
                        headsize += 1;
                    }
                    if (stickListAdpter != null) {
                        stickListAdpter.setBodyList(bodylist);
                    }
                }
            }
        } else {//更新
            if (data.getSuccess() == 1) {
            List<KouBeiHeXiaoListEntity.DataBean> drraydataList = data.getData();
            int size1 = drraydataList.size();
            // Setting headsize to the group count lets a later append continue numbering right
            // after these groups.
            headsize =size1;
            if (size1 > 0) {
                empty_view.setVisibility(View.GONE);
                stickylist.setVisibility(View.VISIBLE);

                // bodylist is cleared only when the new page has groups. An empty refresh shows
                // the empty view but leaves the old rows in the list.
                bodylist.clear();
                for (int i = 0; i < size1; i++) {
                    List<KouBeiHeXiaoListEntity.DataBean.ListBean> rdlist = drraydataList.get(i).getList();
                    for (KouBeiHeXiaoListEntity.DataBean.ListBean item : rdlist) {
                        item.setHeadId(i);
                        bodylist.add(item);
                    }
                }
                if (stickListAdpter != null) {
                    stickListAdpter.setBodyList(bodylist);
                }

            } else {
                // With no groups on refresh, the list is hidden and the empty view shows its
                // message.
                stickylist.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
                tvEmpty.setText("暂没有该类型的卡券核销记录");
            }
        } }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        disposables.clear();
        unbinder.unbind();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bodylist.clear();
    }

    /**
     * Renders bodyList rows and groups them under sticky headers by each row's headId; adjacent
     * rows with equal ids share one header.
     */
    class stickListAdpterKouBei extends BaseAdapter implements StickyListHeadersAdapter {
        private List<KouBeiHeXiaoListEntity.DataBean.ListBean> bodyList = new ArrayList<>();
        private Context context;

        public stickListAdpterKouBei(FragmentActivity fragmentActivity) {
            this.context = fragmentActivity;
        }

        /**
         * Keeps the given list by reference and redraws. Because the fragment passes bodylist
         * itself, the adapter always sees the current rows.
         */
        public void setBodyList(List<KouBeiHeXiaoListEntity.DataBean.ListBean> infos) {
            this.bodyList = infos;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return bodyList.size() != 0 ? bodyList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return bodyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change whenever rows are inserted or cleared.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BodyHolder holder;
            // A new row view is inflated, with its holder stored in the tag, only when no recycled
            // view is offered.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_hexiaokoubei, parent, false);
                holder = new BodyHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (BodyHolder) convertView.getTag();
            }
            holder.tv_hx_title.setText(bodyList.get(position).getName());
            holder.tv_hx_zhekou.setText(bodyList.get(position).getDescription());
            // The use time is split on spaces and only the second part is shown. For a value made
            // of a date, a space and a time, the row shows the time; a value with no space shows
            // nothing.
            String[] s = bodyList.get(position).getUsetime().split(" ");
            if (s.length >= 2) {
                holder.tv_hx_time.setText(s[1]);
            } else {
                holder.tv_hx_time.setText("");
            }
            holder.tv_hx_seller.setText(bodyList.get(position).getSiteusername());
            // A new listener is set on every bind. It reads the row when clicked and opens the
            // card detail screen with that row, the KOUBEI card type name and a koubei tag.
            convertView.setOnClickListener(view -> {
                KouBeiHeXiaoListEntity.DataBean.ListBean datalist = bodyList.get(position);
                Intent intent = new Intent(getActivity(), CardDetailNewActivity.class);
                intent.putExtra("type", CardType.KOUBEI.name());//口碑
                intent.putExtra("Data", datalist);
                intent.putExtra("tag","koubei");
                startActivity(intent);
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

            headHolder.tvTime.setText(bodyList.get(position).getDate());
            return convertView;
        }

        @Override
        public long getHeaderId(int position) {
            return bodyList.get(position).getHeadId();
        }

        /**
         * Caches the header's date view, so recycled headers skip the lookup.
         */
        class HeadHolder {
            private TextView tvTime;

            public HeadHolder(View convertView) {
                tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            }
        }

        /**
         * Caches the four text views of a row, looked up once when the row view is inflated.
         */
        class BodyHolder {
            private final TextView tv_hx_title;
            private final TextView tv_hx_zhekou;
            private final TextView tv_hx_time;
            private final TextView tv_hx_seller;

            public BodyHolder(View convertView) {
                tv_hx_title = (TextView) convertView.findViewById(R.id.tv_hx_title);
                tv_hx_zhekou = (TextView) convertView.findViewById(R.id.tv_hx_zhekou);
                tv_hx_time = (TextView) convertView.findViewById(R.id.tv_hx_time);
                tv_hx_seller = (TextView) convertView.findViewById(R.id.tv_hx_seller);
            }
        }
    }
}
