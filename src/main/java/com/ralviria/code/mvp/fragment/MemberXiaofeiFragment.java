/*
 * Shows a paged, pull-to-refresh list of member records fetched from the server and lets the user
 * sort it by amount. initData requests one page with RxJava. onMemberlistView then uses the
 * returned page index to decide whether to replace or extend EndLists, keeping only records whose
 * type is "1", and passes the kept records to MyAdpter, which also forwards its list to
 * MemberActivity. A swipe down reloads page 1 after a delay, and reaching the bottom requests the
 * next page after a longer delay. onDestroyView drops pending delayed tasks and subscriptions
 * before the views are unbound.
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
import com.ralviria.code.util.MoneySort;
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

public class MemberXiaofeiFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_xiaofeijine)
    TextView tvXiaofeijine;
    @BindView(R.id.img_up1)
    ImageView imgUp1;
    @BindView(R.id.lv_member_list)
    ListView lvMemberList;
    @BindView(R.id.srv)
    SwipeRefreshView srv;
    /**
     * Null until a response sets it. It becomes true once a page after the first arrives with
     * data, which switches onMemberlistView into append mode, and any page-1 response resets it to
     * false.
     */
    private Boolean hasMore;
    /**
     * Last page loaded. Load-more asks for the page after it, and refresh resets it to 1.
     */
    private int pager = 1;
    /**
     * Tracks the sort direction shown by imgUp1; false means the next tap sorts with setMoneyUp.
     */
    private Boolean ischeck1 = false;
    private MyAdpter mMyAdpter;

    /**
     * Accumulates the kept records of every page loaded since the last replace; appended pages
     * reach the adapter as a sub-list of this list.
     */
    public List<MemberConsumptionAndRechargeEntity.DataBean> EndLists = new ArrayList<>();
    private MoneySort moneySort;
    private final Handler mHandler = new Handler();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_member_xiaofei, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
        initData(pager + "");

    }

    @OnClick(R.id.img_up1)
    public void onViewClicked() {
        // Each tap flips ischeck1 and the arrow icon, alternating setMoneyUp (the first tap after
        // a load or refresh) with setMoneyDown; both sort the adapter's list in place.
        if (ischeck1) {
            imgUp1.setImageResource(R.drawable.img_member_down);
            ischeck1 = !ischeck1;
            mMyAdpter.setMoneyDown();
        } else {
            imgUp1.setImageResource(R.drawable.img_member_up);
            ischeck1 = !ischeck1;
            mMyAdpter.setMoneyUp();
        }
    }

    private void initEvent() {
        moneySort = new MoneySort();
        srv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh forgets the chosen sort direction and shows the neutral arrow, since
                // the reloaded page arrives in server order.
                ischeck1 = false;
                imgUp1.setImageResource(R.drawable.up_down_normal);
                mHandler.postDelayed(new Runnable() {


                    @Override
                    public void run() {

                        pager = 1;
                        initData(pager + "");
                        // The spinner stops as soon as the request is sent, not when the response
                        // arrives; load-more below clears its indicator the same way.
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
                        // The next page is requested; pager only advances once that page arrives.
                        initData((pager + 1) + "");
                        srv.setLoading(false);
                    }
                }, 2000);
            }
        });
    }



    /**
     * The parameter shadows the pager field, so this method never changes the page counter.
     * Results are observed on the main thread because onMemberlistView updates views, and
     * mDisposables holds the subscription so onDestroyView can cancel it.
     */
    private void initData(String pager){
        HashMap defaultParams = new HashMap<>();
        defaultParams.put("page", pager);
        defaultParams.put("type", "2");
        mDisposables.add(APIRetrofit.getAPIService().getMemberConsumptionAndRecharge(RXRequest.getParams(defaultParams, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((MemberConsumptionAndRechargeEntity entity) -> {
                    // A response for which Tools.isAvailable returns true is ignored, as is one
                    // whose success flag is not 1; neither touches the list.
                    if (Tools.isAvailable(entity)) {
                        return;
                    }
                    if (entity.getSuccess() == 1) {

                        onMemberlistView(entity);

                    }
                },(Throwable throwable) -> {
                    // An error shows a short toast through the application context and leaves the
                    // list and pager unchanged.
                    Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }));
    }

    private void onMemberlistView(MemberConsumptionAndRechargeEntity resultBean) {
        // pager follows the page number the server reports rather than the one requested, so the
        // next load-more asks for pageIndex + 1.
        pager = resultBean.getPageIndex();
        if (resultBean.getPageIndex() == 1) {

            hasMore =false ;
            srv.setLoading(false);
        }



        // Example: page 1 sets hasMore to false and takes the replace branch; a later page 2 with
        // 5 records sets it to true and appends. An empty page 2 leaves hasMore unchanged. After
        // an earlier append, that shows the no-more-data toast; otherwise nothing happens.
        if (resultBean.getPageIndex() > 1
                &  resultBean.getData().size() > 0) {
            hasMore = true;
        }
        if (Boolean.TRUE.equals(hasMore)) {

            if (resultBean.getSuccess() == 1) {



                List<MemberConsumptionAndRechargeEntity.DataBean> resultdata = resultBean.getData();

                int length = resultdata.size();
                if (length == 0) {
                    ToastUtils.showToast(getContext(), "没有更多的数据了");
                } else if (length > 0) {

                // start is the size of EndLists before this page is added, so the sub-list covers
                // only the new records, and it is empty if none of them has type "1".
                int start = EndLists.size();
                for (MemberConsumptionAndRechargeEntity.DataBean mModel: resultdata){

                    if (mModel.getType().equals("1")){
                        EndLists.add(mModel);
                    }

                }
                    // Passes only the records kept from this page.
                    mMyAdpter.setData(EndLists.subList(start, EndLists.size()),hasMore);





            }


        }}else {

            if (resultBean.getSuccess() == 1) {



                List<MemberConsumptionAndRechargeEntity.DataBean> resultdata = resultBean.getData();

                int length = resultdata.size();
                if (length > 0) {
                    // Replace path: EndLists is rebuilt from this page alone, and the adapter
                    // receives it with the flag that chose this branch. A page with no records
                    // leaves both lists as they were.
                    EndLists.clear();


                    for (MemberConsumptionAndRechargeEntity.DataBean mModel: resultdata){

                        if (mModel.getType().equals("1")){
                            EndLists.add(mModel);
                        }

                    }

                    mMyAdpter.setData(EndLists,hasMore);





                }


            }

        }

    }

    public MyAdpter getMyAdpter(){
        return mMyAdpter;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending tasks and subscriptions are cancelled before unbinding, because both would
        // otherwise reach srv or the list after their fields are set to null.
        mHandler.removeCallbacksAndMessages(null);
        mDisposables.clear();
        unbinder.unbind();
    }

    /**
     * Renders mList with the item_xiaofei row layout. setData and both sort methods change mList
     * and then call notifyDataSetChanged so the ListView redraws.
     */
    public class MyAdpter extends BaseAdapter {
        public  List<MemberConsumptionAndRechargeEntity.DataBean> mList = new ArrayList<>();

        public List<MemberConsumptionAndRechargeEntity.DataBean> getmList()
        {
            return mList;
        }
        public void setmList(List<MemberConsumptionAndRechargeEntity.DataBean> glist) {
            // 先清空
            mList.clear();
            mList=glist;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            BodyHolder holder = null;
            if (convertView == null) {

                // 第一次会调用
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_xiaofei, parent, false);
                holder = new BodyHolder(convertView);
                convertView.setTag(holder);
            } else {
                // 复用
                holder = (BodyHolder) convertView.getTag();
            }

            // Shows the zero-based row index, so the first row reads 0.
            holder.tv_position.setText(position+"");
            holder.tv_member_item_name.setText(mList.get(position).getName().toString());
            holder.tv_member_phone.setText(mList.get(position).getPhone());
            holder.tv_xiaofeijine.setText(mList.get(position).getMoney());
            return convertView;
        }
        /**
         * With isUp true, the records are appended and the activity receives the whole accumulated
         * mList. Otherwise mList is replaced by them and the activity receives the given list.
         * getActivity() must be a MemberActivity, or the cast fails.
         */
        public  void setData(List<MemberConsumptionAndRechargeEntity.DataBean> glist,Boolean isUp){
            if(isUp) {
                mList.addAll(glist);
                ((MemberActivity) getActivity()).setXiaoFeiData(mList);
            }else {
                 mList.clear();
                 mList.addAll(glist);
                 ((MemberActivity) getActivity()).setXiaoFeiData(glist);
            }


            notifyDataSetChanged();
        }
        /**
         * Passes true to MoneySort.setUp and sorts mList in place. Sorting is skipped while
         * moneySort is null, which it stays until initEvent runs, but the list is still redrawn.
         */
        public void  setMoneyDown(){
            if(moneySort != null) {
                moneySort.setUp(true);
                Collections.sort(mList,moneySort);

            }

            notifyDataSetChanged();
        }
        public void  setMoneyUp(){
            if(moneySort != null) {
                moneySort.setUp(false);
                Collections.sort(mList,moneySort);

            }

            notifyDataSetChanged();
        }

        class BodyHolder {
            private final TextView tv_position;
            private final TextView tv_xiaofeijine;
            private final TextView tv_member_item_name;
            private final TextView tv_member_phone;

            public BodyHolder(View view) {
                tv_position = (TextView) view.findViewById(R.id.tv_position);
                tv_member_item_name=(TextView) view.findViewById(R.id.tv_member_item_name);
                tv_member_phone=(TextView) view.findViewById(R.id.tv_member_phone);
                tv_xiaofeijine = (TextView) view.findViewById(R.id.tv_xiaofeijine);
            }
        }
    }


}
