/*
 * Shows a pageable list of coupon activities from the GetCouponActivitys request and lets the user
 * switch each one on or off. onCreate binds the views and runs iniUI, which sets up the adapter,
 * the swipe listeners and the first load of page 1. Every page reply goes from getDataFromNet to
 * onActivitylistView, which replaces the adapter rows for page 1 and appends them for later pages;
 * the shared page counter and isLoadModre flag steer this. Toggling a row's switch calls
 * postNetForOpenOrCloseActivity, and tapping a row opens MemberCusumSendActivity with that row.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.GetCouponActivitysEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.MyBaseActivity;
import com.ralviria.code.util.NetUtils;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.SwipeRefreshView;
import com.orhanobut.hawk.Hawk;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityList extends MyBaseActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.img_serch_member)
    ImageView imgSerchMember;
    @BindView(R.id.lv_activity)
    ListView lvActivity;
    @BindView(R.id.srf)
    SwipeRefreshView srf;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Last page asked for by load-more that did not fail. It starts at 1 because the first load always requests page
     * 1, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * True while the latest request came from load-more. It decides whether an empty reply keeps
     * the current rows or clears them and shows the empty view; a refresh sets it back to false.
     */
    private Boolean isLoadModre = false;
    private MyAdpter myAdpter;
    /**
     * Set from the reply's page index in onActivitylistView: false for page 1, so rows are
     * replaced, and true for a later page, so rows are appended.
     */
    Boolean hasMore;
    /**
     * Holds the list requests so that onDestroy can cancel any still running when the screen goes
     * away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        iniUI();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending page replies from touching views and the adapter
        // after the screen is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    private void iniUI() {
        //srf - start
        srf.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srf.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_purple);
        srf.measure(0, 0);

        myAdpter = new MyAdpter();
        lvActivity.setAdapter(myAdpter);
        initEvent();
        initData();
    }

    private void initEvent() {
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both listeners wait one second before acting and then clear the spinner or
                // footer themselves. setRefreshing and setLoading(false) run right after the
                // request is sent, not when it answers.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadModre = false;
                        initData();
                        // Resetting page after initData is harmless because initData always asks
                        // for page 1 and never reads the field; the next load-more then asks for
                        // page 2.
                        page = 1;
                        srf.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        srf.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadModre = true;
                        // Page is raised before the request, and getDataFromNet lowers it again on
                        // failure. For example, page goes from 2 to 3, page 3 fails, page returns
                        // to 2, and the next load-more asks for page 3 again.
                        page++;
                        getDataFromNet(page, 1);
                        srf.setLoading(false);
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        getDataFromNet(1, 1);
    }

    /**
     * pageNum is the page sent to the server; refreshType is not read. Each request is added to
     * disposables.
     */
    private void getDataFromNet(int pageNum, int refreshType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", "" + pageNum);
        disposables.add(APIRetrofit.getAPIService().GetCouponActivitys(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Returns early, with no toast or list change, whenever Tools.isAvailable
                    // reports true for the reply.
                    if (Tools.isAvailable(entity))
                        return;
                    ToastUtils.showToast(ActivityList.this, "加载完成");
                    if (entity.getSuccess() == 1) {
                        // A non-empty page goes on to onActivitylistView, which chooses between
                        // replacing and appending from the reply's page index.
                        if ((entity.getData()).size() > 0) {
                            empty_view.setVisibility(View.GONE);
                            onActivitylistView(entity);
                        } else {
                            // An empty page after load-more keeps the current rows and hides the
                            // empty view. An empty page from the first load or a refresh clears
                            // the rows and shows the empty view.
                            if (isLoadModre) {
                                empty_view.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                                myAdpter.setData(entity.getData(), false);
                            }
                            ToastUtils.showToast(ActivityList.this, "没有活动了,请去后台添加");
                        }
                    } else {
                        ToastUtils.showToast(ActivityList.this, entity.getErrMsg() + "");
                        // Rolls back only a failed load-more page that is still the current one.
                        // If a refresh has reset page to 1 in the meantime, page no longer equals
                        // pageNum and the counter is left alone; page 1 never rolls back.
                        if (pageNum > 1 && page == pageNum) page--;
                    }
                }, err -> {
                    Toast.makeText(ActivityList.this, "网络异常", Toast.LENGTH_SHORT).show();
                    if (pageNum > 1 && page == pageNum) page--;
                }));
    }


    /**
     * Reached only from getDataFromNet with success 1 and at least one row, so the inner success
     * and size checks always pass on this path.
     */
    private void onActivitylistView(GetCouponActivitysEntity entity) {
        // 第一页为刷新，替换列表；之后的页为加载更多，追加到列表末尾。
        if (entity.getPageIndex() == 1) {
            // 如果是下拉刷新，直接隐藏加载更多。
            hasMore = false;
            if (srf != null) {
                srf.setLoading(false);
            }
        }
        // A page index below 1 takes neither branch, so hasMore keeps whatever value it had
        // before.
        if (entity.getPageIndex() > 1) {
            // 加载更多
            hasMore = true;
        }
        if (hasMore) {
            // 去加载更多数据
            if (entity.getSuccess() == 1) {
                List<GetCouponActivitysEntity.DataBean> data = entity.getData();
                int justNum = data.size();
                if (justNum == 0) {
                    ToastUtils.showToast(this, "没有更多的数据了");
                } else if (justNum > 0) {
                    myAdpter.setData(data, hasMore);
                }
            }
        } else {
            // 下拉刷新或首次进入页面。
            if (entity.getSuccess() == 1) {
                List<GetCouponActivitysEntity.DataBean> data = entity.getData();
                if (data.size() > 0) {
                    myAdpter.setData(data, hasMore);
                }
            }
        }
    }


    /**
     * Sends the id with isActive set to 1 to open or 0 to close. b chooses the success toast and
     * the row's new state; a failure redraws the rows from their unchanged data, which puts the
     * switch and colours back.
     */
    private void postNetForOpenOrCloseActivity(String id, int status, Boolean b) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Id", "" + id);
        map.put("isActive", "" + status);
        APIRetrofit.getAPIService().UpdateCouponIsActive(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(active -> {
                    if (Tools.isAvailable(active))
                        return;
                    ToastUtils.showToast(ActivityList.this, "加载完成");
                    if (active.getSuccess() == 1) {
                        // Updates every row with this id, using the same "True" and "False"
                        // strings that getView compares, so any later redraw keeps the new switch
                        // state.
                        for (GetCouponActivitysEntity.DataBean row : myAdpter.bodyList) {
                            if (id.equals(row.getID())) row.setIsActive(b ? "True" : "False");
                        }
                        if (b) {
                            ToastUtils.showToast(ActivityList.this, "活动开启成功");
                        } else {
                            ToastUtils.showToast(ActivityList.this, "活动关闭成功");
                        }
                    } else {
                        ToastUtils.showToast(ActivityList.this, active.getErrMsg() + "");
                        myAdpter.notifyDataSetChanged();
                    }
                }, err -> {
                    Toast.makeText(ActivityList.this, "网络异常", Toast.LENGTH_SHORT).show();
                    myAdpter.notifyDataSetChanged();
                });
    }


    @OnClick({R.id.img_break, R.id.tv_add})
    public void onViewClicked(View view) {
        // tv_add is bound to this handler too but matches no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Backs lvActivity. bodyList is the only store of rows; getView reads it and
     * postNetForOpenOrCloseActivity changes its rows in place.
     */
    class MyAdpter extends BaseAdapter {
        private List<GetCouponActivitysEntity.DataBean> bodyList = new ArrayList<>();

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
            // Ids are positions, so they do not stay with a row when a refresh changes the list.
            return position;
        }

        /**
         * hasMore true appends data after the current rows, and false clears them first so data
         * becomes the whole list. Either way the list is redrawn.
         */
        public void setData(List<GetCouponActivitysEntity.DataBean> data, boolean hasMore) {
            if (hasMore) {
                bodyList.addAll(data);// 把数据添加到原来的末尾
            } else {
                bodyList.clear();// 刷新的时候才会把之前的内容清除掉
                bodyList.addAll(data);
            }
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ActivityList.MyAdpter.BodyHolder holder;
            // Inflates a row only when no recycled view is passed in; the BodyHolder kept in the
            // tag avoids looking up the child views again on each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(ActivityList.this).inflate(R.layout.item_activity_list, parent, false);
                holder = new ActivityList.MyAdpter.BodyHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ActivityList.MyAdpter.BodyHolder) convertView.getTag();
            }
            holder.tv_avtivity_title.setText(bodyList.get(position).getName());
            holder.tv_avtivity_tiaojian.setText("优惠券满" + bodyList.get(position).getLeastCost() + "可以使用");
            // Only the text before the first space of each time string is shown, and a string with
            // no space is shown whole.
            String[] timeStart = (bodyList.get(position).getBeginTime()).split(" ");
            String[] timeEnd = (bodyList.get(position).getEndTime()).split(" ");
            if ((timeStart[0] != null) && (timeEnd[0] != null)) {
                holder.tv_use_time.setText("使用期限" + timeStart[0] + "至" + timeEnd[0]);
            } else {
                holder.tv_use_time.setText("");
            }

            // Expects Hawk to hold siteusertype as a numeric String; a missing or non-numeric
            // value makes the cast or parseInt throw while the row is bound.
            if (Integer.parseInt((String) Hawk.get("siteusertype")) != 3) {
                // 非 3 的权限，不能显示开启活动的按钮。
                holder.switch_activity.setVisibility(View.INVISIBLE);
            }
            // 复用的视图上还挂着上一项的监听，先移除，避免 setChecked 触发对上一项的状态修改。
            holder.switch_activity.setOnCheckedChangeListener(null);
            // Only the exact string "True" counts as active. Any other value, including "true",
            // gets the switch off, the gray background and the gray title.
            if (bodyList.get(position).getIsActive().equals("True")) {
                holder.switch_activity.setChecked(true);
                holder.bg.setBackgroundResource(R.drawable.img_bg_activity_list);
                holder.tv_circle_title.setTextColor(getResources().getColor(R.color.home_main_color));
            } else {
                holder.switch_activity.setChecked(false);
                holder.bg.setBackgroundResource(R.drawable.img_bg_activity_list_gray);
                holder.tv_circle_title.setTextColor(getResources().getColor(R.color.text_color9));
            }
            //点击开启关闭活动：
            String id = bodyList.get(position).getID();
            final ActivityList.MyAdpter.BodyHolder finalBodyHolder = holder;
            // Attached after setChecked, so only a user toggle calls the server. The background
            // and title colour change at once, before the server replies; the row's data follows
            // only a success.
            holder.switch_activity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 1 开启；0 关闭
                    if (isChecked) {
                        // 调用接口修改状态，并手动更新界面上的背景和字色。
                        postNetForOpenOrCloseActivity(id, 1, isChecked);
                        finalBodyHolder.bg.setBackgroundResource(R.drawable.img_bg_activity_list);
                        finalBodyHolder.tv_circle_title.setTextColor(getResources().getColor(R.color.home_main_color));
                    } else {
                        postNetForOpenOrCloseActivity(id, 0, isChecked);
                        finalBodyHolder.bg.setBackgroundResource(R.drawable.img_bg_activity_list_gray);
                        finalBodyHolder.tv_circle_title.setTextColor(getResources().getColor(R.color.text_color9));
                    }
                }
            });

            //点击进入活动管理：
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityList.this, MemberCusumSendActivity.class);
                    // The row must be Serializable for this cast to succeed; it is passed under
                    // the key "cunsumsend".
                    intent.putExtra("cunsumsend", (Serializable) bodyList.get(position));
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Caches the child views of one row layout and is built once for each inflated view.
         */
        class BodyHolder {
            private final TextView tv_avtivity_title;
            private final TextView tv_avtivity_tiaojian;
            private final TextView tv_use_time;
            private final SwitchCompat switch_activity;
            private AutoLinearLayout bg;
            private final TextView tv_circle_title;

            public BodyHolder(View convertView) {
                tv_avtivity_title = (TextView) convertView.findViewById(R.id.tv_avtivity_title);
                tv_avtivity_tiaojian = (TextView) convertView.findViewById(R.id.tv_avtivity_tiaojian);
                tv_use_time = (TextView) convertView.findViewById(R.id.tv_use_time);
                switch_activity = (SwitchCompat) convertView.findViewById(R.id.switch_activity);
                bg = (AutoLinearLayout) convertView.findViewById(R.id.al_activity_item_bg);
                tv_circle_title = (TextView) convertView.findViewById(R.id.tv_circle_title);
            }
        }
    }
}
