/*
 * Shows a paged member list in a ListView and keeps only the entries whose type is "0" from each
 * response. initData requests a page with type 1, and onMemberlistView decides whether that page
 * replaces the list or extends it: page 1 replaces, and a later non-empty page appends. Filtered
 * entries build up in EndLists, while the inner adapter holds the shown rows and reports them to
 * the hosting MemberActivity. Pull-to-refresh reloads page 1 after one second and load-more asks
 * for the next page after two seconds. The img_up1 icon toggles a MoneyInRechargSort sort of the
 * shown rows.
 */
package com.ralviria.code.mvp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.MemberConsumptionAndRechargeEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.MemberActivity;
import com.ralviria.code.util.MoneyInRechargSort;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.SwipeRefreshView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberInRechargFragment extends Fragment {

    Unbinder unbinder;

    /**
     * Page last asked for; it starts at 1, is reset to 1 on refresh and is increased by one on
     * each load-more.
     */
    private int pager = 1;
    @BindView(R.id.lv_member_list)
    ListView lvMemberList;

    /**
     * All type "0" entries received since the last page-1 replace, in response order; sorting the
     * adapter does not reorder it.
     */
    public List<MemberConsumptionAndRechargeEntity.DataBean> EndLists = new ArrayList<>();

    @BindView(R.id.tv_xiaofei)
    TextView tvXiaofei;
    @BindView(R.id.img_up1)
    ImageView imgUp1;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.img_up)
    ImageView imgUp;
    @BindView(R.id.srv)
    SwipeRefreshView srv;
    private  MyAdpter mMyAdpter;
    private MoneyInRechargSort moneySort;
    /**
     * False means the next click on img_up1 shows the up icon and calls setMoneyUp; each click
     * flips it.
     */
    private Boolean ischeck1 = false;

    /**
     * Null until the first response arrives. Because it is read through Boolean.TRUE.equals, null
     * counts as false.
     */
    private Boolean hasMore;

    /**
     * Runs the delayed refresh and load-more tasks; onDestroyView removes any still pending so
     * they never touch unbound views.
     */
    private final Handler mHandler = new Handler();
    /**
     * clear() in onDestroyView disposes the running requests but leaves the container usable if
     * the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_member_in_recharg,null,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before initUi starts the first load, because that load's response
        // is handed to it.
        mMyAdpter = new MyAdpter();
        lvMemberList.setAdapter(mMyAdpter);
        initUi();
        initEvent();
    }

    private void initUi() {
        srv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srv.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_purple);
        srv.measure(0, 0);
        initdata();
    }
    private void initdata() {
        initData("" + pager);

    }
    @OnClick(R.id.img_up1)
    public void onViewClicked() {
        if (ischeck1) {
            imgUp1.setImageResource(R.drawable.img_member_down);
            ischeck1= !ischeck1;
            mMyAdpter.setMoneyDown();
        } else {
            imgUp1.setImageResource(R.drawable.img_member_up);
            ischeck1= !ischeck1;
            mMyAdpter.setMoneyUp();
        }
    }

    private void initEvent() {
        moneySort = new MoneyInRechargSort();
        srv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the sort flag and icon, since the reloaded rows arrive in
                // response order.
                ischeck1 = false;
                imgUp1.setImageResource(R.drawable.up_down_normal);

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner stops right after the request is issued, not when its
                        // response arrives.
                        pager = 1;
                        initData("1");
                        srv.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        srv.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载更多

                        pager++;

                        // pager rises before the request, so after pages 1 and 2 the next
                        // load-more asks for page 3.
                        initData(pager + "");
                        srv.setLoading(false);
                    }
                }, 2000);
            }
        });
    }
    private void initData(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("type", "1");
        Map<String, String> params = RXRequest.getParams(map, getContext());
        mDisposables.add(APIRetrofit.getAPIService()
                .getMemberConsumptionAndRecharge(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            if (Tools.isAvailable(result)) {
                                return;
                            }
                            // Responses whose success is not 1 are ignored without a message.
                            if (result.getSuccess() == 1) {
                                onMemberlistView(result);
                            }
                        },
                        error -> {
                            // The application context stays available even when the fragment is no
                            // longer attached.
                            Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        }
                ));
    }
    private void onMemberlistView(MemberConsumptionAndRechargeEntity result) {
        // Page 1 resets hasMore to false so that the response replaces the list, and a later page
        // with data sets it to true. A later empty page leaves hasMore unchanged. If it was true,
        // a no-more-data toast appears; if it was false or null, nothing changes.
        if (result.getPageIndex() == 1) {
            hasMore = false;
            if (srv != null) {
                srv.setLoading(false);
            }
        }
        if ((result.getPageIndex() > 1) & (result.getData().size() > 0)) {
            hasMore = true;
        }
        if (Boolean.TRUE.equals(hasMore)) {
            if (result.getSuccess() == 1) {
                List<MemberConsumptionAndRechargeEntity.DataBean> data = result.getData();
                int size = data.size();
                if (size == 0) {
                    ToastUtils.showToast(getContext(), "没有更多的数据了");
                } else {
                    if (size > 0) {
                        // Marks where this page's entries begin, so only they reach the adapter:
                        // with 10 entries held and 4 type "0" entries in the page, subList(10, 14)
                        // is appended.
                        int start = EndLists.size();
                        for (MemberConsumptionAndRechargeEntity.DataBean dataBean : data) {
                            String type = dataBean.getType();
                            // Only type "0" entries are kept, so a page of 20 with 5 such entries
                            // adds 5; getType must not return null here.
                            if(type.equals("0"))
                                EndLists.add(dataBean);
                        }
                        mMyAdpter.setData(EndLists.subList(start, EndLists.size()), hasMore);
                    }
                }
            }
        } else {
            if  (result.getSuccess() == 1){
                List<MemberConsumptionAndRechargeEntity.DataBean> data = result.getData();
                // An empty first page leaves EndLists and the shown rows as they were.
                if (data.size() > 0) {
                    EndLists.clear();
                    for (MemberConsumptionAndRechargeEntity.DataBean dataBean : data) {
                        String type = dataBean.getType();
                        if(type.equals("0"))
                            EndLists.add(dataBean);
                    }
                    // On replace, the adapter copies EndLists into its own list, while the
                    // activity receives EndLists itself.
                    mMyAdpter.setData(EndLists, hasMore);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending task posted to this handler.
        mHandler.removeCallbacksAndMessages(null);
        mDisposables.clear();
        unbinder.unbind();
    }


    public MyAdpter getMyAdpter() {
        return mMyAdpter;
    }

    public class MyAdpter extends BaseAdapter {
        public List<MemberConsumptionAndRechargeEntity.DataBean> mList = new ArrayList<>();

        public List<MemberConsumptionAndRechargeEntity.DataBean> getmList() {
            return mList;
        }

        /**
         * Clears the old list's contents, then adopts the passed list as the backing list without
         * copying it.
         */
        public void setmList(List<MemberConsumptionAndRechargeEntity.DataBean> mList) {
            this.mList.clear();
            this.mList = mList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyAdpter.BodyHolder mHolder = null;
            // A recycled row reuses the holder stored in its tag, so findViewById runs once per
            // inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_xiaofei, parent, false);
                mHolder = new MyAdpter.BodyHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder= (MyAdpter.BodyHolder) convertView.getTag();
            }
            // Shows the zero-based index, so the first row reads 0.
            mHolder.tv_position.setText(position + "");
            mHolder.tv_member_item_name.setText(mList.get(position).getName().toString());
            mHolder.tv_member_phone.setText(mList.get(position).getPhone());
            mHolder.tv_xiaofeijine.setText(mList.get(position).getMoney());

            return convertView;
        }

        public void setData(List<MemberConsumptionAndRechargeEntity.DataBean> list, Boolean hasMore) {
            // With hasMore true, the list is appended and the activity gets the whole adapter
            // list. With false, the rows are replaced and the activity gets only the passed list.
            // The host activity must be a MemberActivity.
            if (hasMore) {
                mList.addAll(list);
                ((MemberActivity) getActivity()).setInRechargeData(mList);
            } else {
                mList.clear();
                mList.addAll(list);
                ((MemberActivity) getActivity()).setInRechargeData(list);
            }
            notifyDataSetChanged();
        }
        /**
         * setMoneyDown sorts with setUp(true) and setMoneyUp with setUp(false). Both reorder only
         * mList, so rows appended later follow the sorted ones.
         */
        public void setMoneyDown() {
            if (moneySort != null) {

                moneySort.setUp(true);
                Collections.sort(mList, moneySort);

            }
            notifyDataSetChanged();
        }
        public void setMoneyUp() {
            if (moneySort != null) {
                moneySort.setUp(false);
                Collections.sort(mList, moneySort);
            }
            notifyDataSetChanged();
        }

        /**
         * Holds one row's four text views so getView can refill them without looking them up
         * again.
         */
        class BodyHolder {
            private final TextView tv_position;
            private final TextView tv_member_item_name;
            private final TextView tv_member_phone;
            private final TextView tv_xiaofeijine;

            public BodyHolder(View parent) {

                tv_position = (TextView) parent.findViewById(R.id.tv_position);
                tv_member_item_name = (TextView) parent.findViewById(R.id.tv_member_item_name);
                tv_member_phone = (TextView) parent.findViewById(R.id.tv_member_phone);
                tv_xiaofeijine = (TextView) parent.findViewById(R.id.tv_xiaofeijine);


            }
        }
    }
}
