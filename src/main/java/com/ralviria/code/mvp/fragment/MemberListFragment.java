/*
 * Shows a paged member list in a pull-to-refresh list and lets the user sort the loaded rows by
 * two columns. After the view is bound, page one is requested through Retrofit and RxJava. Each
 * successful result passes through onMemberlistView, which decides whether to append or replace
 * and gives the rows to the inner adapter; the adapter also pushes them to the hosting
 * MemberActivity. Pull-to-refresh resets the page counter and sort icons, load-more advances the
 * counter after a two-second delay, and the two header icons alternate the adapter's sort
 * direction. onDestroyView cancels pending requests before the bound views are cleared.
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
import com.ralviria.code.entity.MemberListEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.MemberActivity;
import com.ralviria.code.util.BalanceSort;
import com.ralviria.code.util.IntegralSort;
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

public class MemberListFragment extends Fragment {

    /**
     * Created in initUI, so getMyAdpter returns null until onViewCreated has run.
     */
    public MemberListFragment.MyAdpter mMyAdpter;
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Last page number requested: starts at 1, is reset to 1 on refresh, and is incremented before
     * each load-more request. It keeps the advanced value when a request fails.
     */
    private int pager = 1;
    private BalanceSort balanceSort;
    private IntegralSort integralSort;
    /**
     * Direction flag for the img_up1 column: false means the next click calls setIntegralUp, true
     * means setIntegralDown. ischeck1 does the same for img_up2.
     */
    private Boolean ischeck = false;
    private Boolean ischeck1 = false;
    @BindView(R.id.img_up1)
    ImageView imgUp1;
    @BindView(R.id.img_up2)
    ImageView imgUp2;
    @BindView(R.id.lv_member_list)
    ListView lvMemberList;
    @BindView(R.id.srv_member)
    SwipeRefreshView srvMember;
    Unbinder unbinder;


    public MemberListFragment.MyAdpter getMyAdpter() {
        return mMyAdpter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so the root's layout parameters are not resolved against
        // container. ButterKnife then fills the @BindView fields and wires the click handler, and
        // the Unbinder is kept for onDestroyView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_memberlist, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        // initUI runs first because the adapter and listeners must exist before the first response
        // arrives.
        initData(pager + "");

    }

    private void initUI() {
        srvMember.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srvMember.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_blue_bright, R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        srvMember.measure(w, h);

        // The adapter is attached once; later data changes reach the list only through its
        // notifyDataSetChanged calls.
        mMyAdpter = new MemberListFragment.MyAdpter();
        lvMemberList.setAdapter(mMyAdpter);
        initEven();
    }

    private void initEven() {
        // The comparators are created here; if the adapter's sort methods run before this, they
        // skip sorting but still notify.
        balanceSort = new BalanceSort();
        integralSort = new IntegralSort();
        srvMember.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh restores the unsorted state: both flags and icons go back to normal
                // and page 1 is requested, which makes onMemberlistView replace the adapter's
                // rows.
                ischeck = false;
                ischeck1 = false;
                imgUp1.setImageResource(R.drawable.up_down_normal);
                imgUp2.setImageResource(R.drawable.up_down_normal);
                pager = 1;
                initData("1");
                // The spinner is stopped right away, not when the response arrives.
                srvMember.setRefreshing(false);
            }
        });
        srvMember.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // new Handler() binds to the calling thread's looper; this delayed runnable is not
                // tracked by disposables, so onDestroyView does not cancel it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable can fire after onDestroyView, when unbind has set srvMember
                        // to null, so it stops here. Otherwise, for example, pager 2 becomes 3 and
                        // page "3" is requested.
                        if (srvMember == null) return;
                        pager = pager + 1;
                        initData(pager + "");
                        srvMember.setLoading(false);
                    }
                }, 2000);

            }
        });


    }


    /**
     * Append mode for the adapter: null before any response, false after page 1, and true after a
     * later page with rows. A later empty page leaves it unchanged.
     */
    private Boolean hasMore;

    /**
     * Holds every in-flight request so onDestroyView can cancel them; clear, unlike dispose,
     * leaves the container usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private void initData(String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        // The request runs on the io scheduler and its result arrives on the main thread, because
        // onMemberlistView touches the adapter and the list view.
        disposables.add(APIRetrofit.getAPIService().getMember(RXRequest.getParams(map, getContext()))  //rxjava 网络请求
                .subscribeOn(Schedulers.io())               // 在子线程执行
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程中处理的结果
                .subscribe(entity-> {
                            // A response for which Tools.isAvailable returns true is dropped, and
                            // only a success code of 1 reaches the list. Any error just shows a
                            // short toast.
                            if(Tools.isAvailable(entity)) return;
                            if (entity.getSuccess() == 1) {
                                onMemberlistView(entity);
                            }
                        }
                        ,e-> Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT)
                                .show()
                ));

    }

    private void onMemberlistView(MemberListEntity entity) {

        // Example: pageIndex 1 sets hasMore false and replaces the rows. pageIndex 3 with 10 rows
        // sets it true and appends them. pageIndex 3 with 0 rows leaves hasMore as it was, so
        // after an earlier append the user gets the no-more-data toast.
        if (entity.getPageIndex() == 1) {
            hasMore = false;
        }
        // The single & evaluates both sides, so getData() is read on every page and must not be
        // null.
        if (entity.getPageIndex() > 1 & entity.getData().size() > 0) {
            hasMore = true;
        }
        // Boolean.TRUE.equals treats a still-null hasMore as false.
        if (Boolean.TRUE.equals(hasMore)) {
            if (entity.getSuccess() == 1) {
                List<MemberListEntity.DataBean> data = entity.getData();
                int i = data.size();
                if (i == 0) {
                    ToastUtils.showToast(getContext(), "没有更多的数据了");
                    return;
                } else if (i > 0) {
                    mMyAdpter.setData(data, hasMore);

                }

            }
        } else {
            if (entity.getSuccess() == 1) {
                List<MemberListEntity.DataBean> data = entity.getData();
                if (data.size() > 0) {
                    // An empty page in replace mode leaves the previous rows on screen, because
                    // setData is not called.
                    mMyAdpter.setData(data, hasMore);
                }

            }
        }
    }

    @OnClick({R.id.img_up1, R.id.img_up2})
    public void onViewClicked(View view) {
        // A click resets only the other column's icon; that column's direction flag keeps its
        // value, so its next click continues its own alternation. Example: the first click on
        // img_up1 shows the up icon and calls setIntegralUp, and the second shows the down icon
        // and calls setIntegralDown.
        switch (view.getId()) {
            case R.id.img_up1:
                imgUp2.setImageResource(R.drawable.up_down_normal);
                if (ischeck) {
                    imgUp1.setImageResource(R.drawable.img_member_down);
                    ischeck = !ischeck;
                    mMyAdpter.setIntegralDown();
                } else {
                    imgUp1.setImageResource(R.drawable.img_member_up);
                    ischeck = !ischeck;
                    mMyAdpter.setIntegralUp();
                }
                break;
            case R.id.img_up2:
                imgUp1.setImageResource(R.drawable.up_down_normal);
                if (ischeck1) {
                    imgUp2.setImageResource(R.drawable.img_member_down);
                    ischeck1 = !ischeck1;
                    mMyAdpter.setBalanceDown();
                } else {
                    imgUp2.setImageResource(R.drawable.img_member_up);
                    ischeck1 = !ischeck1;
                    mMyAdpter.setBalanceUp();
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are disposed before unbinding, so no result callback reaches views that unbind
        // is about to null out.
        disposables.clear();
        unbinder.unbind();
    }

    /**
     * The sort and setData methods reach into the fragment for the comparators, the context and
     * the hosting activity, so this adapter only works while the fragment is attached.
     */
    public class MyAdpter extends BaseAdapter {
        /**
         * setData and setmList replace this reference, so after a replace it is the caller's list,
         * and later appends and sorts change that list in place.
         */
        public List<MemberListEntity.DataBean> mList = new ArrayList<>();

        public void setmList(List<MemberListEntity.DataBean> mList) {
            // The old list is emptied before being dropped, which also empties it for anything
            // else that holds it.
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
            // Ids are just positions, so they change after any sort.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BodyHolder holder = null;
            // Rows are recycled through the view's tag: a row is inflated only when there is
            // nothing to reuse; otherwise the holder stored on it is reused, saving the
            // findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_text, parent, false);
                holder = new BodyHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (BodyHolder) convertView.getTag();
            }
            // Shows the zero-based row index, so the numbers stay in order after sorting.
            holder.tv_position.setText(position + "");
            holder.tv_member_item_name.setText(mList.get(position).getName().toString());
            holder.tv_member_phone.setText(mList.get(position).getPhone());
            holder.tv_jifen.setText(mList.get(position).getIntegral());
            holder.tv_yue.setText(mList.get(position).getBalance());

            return convertView;
        }

        class BodyHolder {
            private final TextView tv_position;
            private final TextView tv_member_item_name;
            private final TextView tv_member_phone;
            private final TextView tv_jifen;
            private final TextView tv_yue;

            public BodyHolder(View view) {
                tv_position = (TextView) view.findViewById(R.id.tv_position);
                tv_member_item_name = (TextView) view.findViewById(R.id.tv_member_item_name);
                tv_member_phone = (TextView) view.findViewById(R.id.tv_member_phone);
                tv_jifen = (TextView) view.findViewById(R.id.tv_jifen);
                tv_yue = (TextView) view.findViewById(R.id.tv_yue);
            }
        }

        /**
         * The host activity must be a MemberActivity, or the cast throws ClassCastException. In
         * both branches it receives the same list the adapter now shows.
         */
        public void setData(final List<MemberListEntity.DataBean> data, Boolean hasMore) {


            // Example: with 20 rows shown and a page of 10 rows, hasMore true gives 30 rows, while
            // hasMore false makes the 10 rows replace them.
            if (hasMore) {//判断是否还需要刷新
                mList.addAll(data); //添加数据
                ((MemberActivity) (getActivity())).setListData(mList);
            } else {
                mList.clear(); //清空数据
                mList = data;
                ((MemberActivity) (getActivity())).setListData(data);

            }
            this.notifyDataSetChanged();
        }

        /**
         * Sorts the loaded rows in place with setUp(false); setIntegralDown uses setUp(true), and
         * the balance pair does the same with balanceSort. Rows that a later page appends are not
         * re-sorted.
         */
        public void setIntegralUp() {
            //将数据进行排序

            if (integralSort != null) {
                integralSort.setUp(false);
                Collections.sort(mList, integralSort);
            }

            // Notifies even when no comparator exists, so the list redraws either way.
            notifyDataSetChanged();
        }

        public void setIntegralDown() {
            //将数据进行排序
            if (integralSort != null) {
                integralSort.setUp(true);
                Collections.sort(mList, integralSort);
            }
            notifyDataSetChanged();
        }

        public void setBalanceDown() {
            //将数据进行排序
            if (balanceSort != null) {
                balanceSort.setUp(true);
                Collections.sort(mList, balanceSort);
            }

            notifyDataSetChanged();
        }

        public void setBalanceUp() {
            //将数据进行排序
            if (balanceSort != null) {
                balanceSort.setUp(false);
                Collections.sort(mList, balanceSort);
            }
            notifyDataSetChanged();
        }
    }
}
