/*
 * Loads paged verification records for card type "5" and shows them in a sticky-header list
 * grouped by date. onViewCreated wires pull-to-refresh and load-more to load, which requests one
 * page on an io thread and hands the result to show on the main thread. Page 1 replaces the list
 * and later pages append to it. show flattens each server group into bodylist and tags every item
 * with a running group number, which the adapter returns as the header id. pager and headsize keep
 * paging and grouping consistent across calls.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.CardType;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.CardDetailNewActivity;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 团购券（卡券类型 "5"）的核销记录，分页，按日期分组吸顶
 */
public class TuanGouFragment extends Fragment {

    private SmartRefreshLayout srl;
    private View empty_view;
    private TextView tvEmpty;
    private StickAdapter stickAdapter;
    /**
     * Flat list of all loaded items from every page. The adapter reads it directly, so it is
     * changed only on the main thread and followed by notifyDataSetChanged.
     */
    private ArrayList<KaQuanXiangQingEntity.DataBean.ListBean> bodylist = new ArrayList<>();
    /**
     * Number of the most recently requested page, starting at 1. Load-more advances it before
     * requesting, and a failed request rolls it back.
     */
    private int pager = 1;
    /**
     * 已载入的日期分组数，追加页的分组编号从这里接着排
     */
    private int headsize;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hx_daijin, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        srl = (SmartRefreshLayout) view.findViewById(R.id.srfv);
        empty_view = view.findViewById(R.id.empty_view);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        StickyListHeadersListView stickylist = (StickyListHeadersListView) view.findViewById(R.id.stickylist_1);
        stickAdapter = new StickAdapter(getContext());
        stickylist.setAdapter(stickAdapter);
        srl.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before requesting, so after pages 1 and 2, pager becomes 3 and load(3)
                // appends.
                pager++;
                load(pager);
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes show replace the list and restart the group numbering.
                pager = 1;
                load(pager);
                refreshlayout.finishRefresh();
            }
        });
        // First load of page 1 as soon as the views are ready.
        load(pager);
    }

    /**
     * page is final, so the callbacks decide between replace and append, and whether to roll back,
     * by the page this request asked for rather than by the current pager value.
     */
    private void load(final int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("type", "5");
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<KaQuanXiangQingEntity>() {
                    @Override
                    public void onNext(KaQuanXiangQingEntity entity) {
                        // A null getView() means the view is gone, so the widgets are not touched.
                        // A response whose success code is not 1 is dropped without any message.
                        if (entity.getSuccess() == 1 && getView() != null) {
                            show(entity.getData(), page == 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back only when this failed request is still the latest load-more.
                        // For example, if load(3) fails while pager is 3, pager returns to 2 and
                        // the next load-more asks for page 3 again. A failed page 1 leaves pager
                        // at 1.
                        if (page > 1 && pager == page) {
                            pager--;
                        }
                        // Uses the application context so the toast does not depend on the
                        // fragment still being attached.
                        Toast.makeText(App.getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void show(List<KaQuanXiangQingEntity.DataBean> data, boolean replace) {
        // A replacing load restarts the group numbering at 0 together with clearing the items.
        if (replace) {
            bodylist.clear();
            headsize = 0;
        }
        // Each DataBean is one group. After a replace, groups of 2 and 3 items get head ids 0,0
        // then 1,1,1, and headsize ends at 2. The next page's first group therefore starts at 2
        // and never merges with the last group already shown.
        for (KaQuanXiangQingEntity.DataBean group : data) {
            for (KaQuanXiangQingEntity.DataBean.ListBean bean : group.getList()) {
                bean.setHeadId(headsize);
                bodylist.add(bean);
            }
            headsize++;
        }
        // The empty hint appears only for a replacing load that yields no items. An appended empty
        // page keeps the existing list visible.
        if (replace && bodylist.isEmpty()) {
            empty_view.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂没有该类型的卡券核销记录");
        } else {
            empty_view.setVisibility(View.GONE);
        }
        stickAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter over bodylist. The sticky list starts a new header wherever the header id changes
     * between neighbouring rows.
     */
    class StickAdapter extends BaseAdapter implements StickyListHeadersAdapter {
        private Context context;

        StickAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return bodylist.size();
        }

        @Override
        public Object getItem(int position) {
            return bodylist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is passed in.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_hexiao, parent, false);
            }
            // The time column gets the second space-separated piece of usetime. It is empty when
            // usetime is null or has no space.
            KaQuanXiangQingEntity.DataBean.ListBean bean = bodylist.get(position);
            ((TextView) convertView.findViewById(R.id.tv_hx_title)).setText(bean.getName());
            ((TextView) convertView.findViewById(R.id.tv_hx_zhekou)).setText(bean.getDescription());
            // 只显示时间部分
            String[] split = bean.getUsetime() == null ? new String[0] : bean.getUsetime().split(" ");
            ((TextView) convertView.findViewById(R.id.tv_hx_time)).setText(split.length >= 2 ? split[1] : "");
            ((TextView) convertView.findViewById(R.id.tv_hx_seller)).setText(bean.getSiteusername());
            // A new listener is set on every bind, so a recycled row opens the bean for its
            // current position, with type WX and tag "xianxia".
            convertView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), CardDetailNewActivity.class);
                intent.putExtra("type", CardType.WX.name());
                intent.putExtra("Data", bean);
                intent.putExtra("tag", "xianxia");
                startActivity(intent);
            });
            return convertView;
        }

        /**
         * position is an item position, and the header shows the date of that item.
         */
        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pmr_header_hexiao, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(bodylist.get(position).getDate());
            return convertView;
        }

        @Override
        public long getHeaderId(int position) {
            // Must match the numbering done in show, because equal ids on adjacent rows share one
            // header.
            return bodylist.get(position).getHeadId();
        }
    }
}
