/*
 * Shows a refreshable list of write-off order records for one category on a page of the host
 * activity's pager. The rows come from getIndustryOrderList, using the category number given to
 * newInstance. onViewCreated sets up the adapter and a pager listener. initUI then reads the
 * category before initData sends the first request; pull-to-refresh repeats that request, and
 * load-more repeats it after a delay. Every successful response goes through onHexiaoAllFragView,
 * which hands the rows to the inner adapter; the adapter turns state codes into labels and opens a
 * detail screen on tap.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.CardType;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.CardDetailNewActivity;
import com.ralviria.code.mvp.activity.HexiaoJiluActivity;
import com.ralviria.code.mvp.new_entity.BarTicketEntity;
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

public class MenPiaoFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which sets the
     * bound view fields back to null; the callbacks below check those fields for null for this
     * reason.
     */
    Unbinder unbinder;

    @BindView(R.id.srfv)
    SmartRefreshLayout srl;
    @BindView(R.id.stickylist_1)
    ListView stickylist;
    @BindView(R.id.empty_view)
    View empty_view;
    private TextView tvEmpty;

    private stickListAdpterYOU stickListAdpter;//适配器
    /**
     * False until the first load-more gesture; onHexiaoAllFragView uses it to decide whether an
     * empty response also clears the rows on screen.
     */
    boolean hasMore = false;
    /**
     * Runs the delayed load-more on the UI thread; onDestroyView removes any post still pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so onDestroyView can remove this same listener from the host pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private int headsize;
    /**
     * Fragment-owned list that the adapter receives only when a first-load response is empty;
     * non-empty responses give the adapter the response list itself.
     */
    ArrayList<BarTicketEntity.DataBean> bodylist = new ArrayList<>();

    int type; // 0 门票团购 1 酒店


    /**
     * Stores the category in the arguments bundle under "type", which the framework keeps when it
     * re-creates the fragment; initUI reads it back under the same key.
     */
    public static MenPiaoFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MenPiaoFragment fragment = new MenPiaoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the container does not apply the layout params of the
        // layout's root view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hx_menpiao, null, false);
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
        // The chain below casts the host to HexiaoJiluActivity, so the fragment works only inside
        // that activity; any other host fails the cast.
        tvEmpty = empty_view.findViewById(R.id.tv_empty);

        ((HexiaoJiluActivity)getActivity())
                .getVpHexiao()
                .addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                    // Any pager movement, including a partial scroll, closes the load-more footer
                    // so it does not stay open on a page the user left; the srl check covers calls
                    // after unbind.
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Log.e("22","onPageScrolled");
                        if(srl != null){
                            Log.e("22","onPageScrolled走了吗55555");
                            srl.finishLoadmore();
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.e("22","onPageSelected");
                        if(srl != null){
                            Log.e("22","onPageScrolled走了吗55555");
                            srl.finishLoadmore();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        Log.e("22","onPageScrollStateChanged");
                    }
                });

        // initUI must run first, because it sets type from the arguments and initData puts type
        // into the request.
        initUI();
        initData();
    }

    public void initUI() {

        Bundle bundle = getArguments();
        // getArguments() is null if the fragment was created without newInstance, so creation must
        // go through that factory.
        type = bundle.getInt("type");

        srl.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Set before the request so its response takes the hasMore branch of
                // onHexiaoAllFragView; nothing in this class sets it back to false.
                hasMore = true;
                // A load-more gesture during a running refresh posts nothing and does not call
                // finishLoadmore here.
                if (!srl.isRefreshing()) {
                    // The handler posts on the main looper. After 2000 ms the request starts, and
                    // the footer closes right away rather than when the response arrives. The srl
                    // check skips the close if the view was destroyed during the delay.
                    handler.postDelayed(() -> {
                        loadMoreData();
                        if (srl != null) {
                            refreshLayout.finishLoadmore();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                // Closes the header at once, before the request started by initData has answered.
                refreshLayout.finishRefresh();
            }
        });

    }


    /**
     * Sends the same request as getDataRefres, since the map carries only type and no page value;
     * the response replaces the rows through onHexiaoAllFragView just as a refresh does.
     */
    final void loadMoreData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        APIRetrofit.getAPIService()
                .getIndustryOrderList(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())              //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Observer<BarTicketEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BarTicketEntity value) {
                        // A success code other than 1 is dropped without a message, and the
                        // current rows stay.
                        if (value.getSuccess() == 1) {
                            onHexiaoAllFragView(value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Each failure only shows a toast through the application context, which
                        // is still valid after this fragment's views are gone; the rows and the
                        // empty view are left unchanged.
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {//判断连接异常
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
        getDataRefres(getContext());
    }

    /**
     * 获取网络数据并刷新UI
     */
    private void getDataRefres(Context context) {
        // Builds the same request as loadMoreData, except that the context comes from the caller.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        APIRetrofit.getAPIService()
                .getIndustryOrderList(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())              //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Observer<BarTicketEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BarTicketEntity value) {
                        // A success code other than 1 is ignored, so the previous rows stay on
                        // screen.
                        if (value.getSuccess() == 1) {
                            onHexiaoAllFragView(value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {//判断连接异常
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
     * Replaces the rows rather than appending. An empty first page also empties the list, while
     * an empty later page only shows the empty view.
     */
    public void onHexiaoAllFragView(BarTicketEntity dataBeanList) {
        // Returns once unbind has nulled the bound views, because a response can arrive after
        // onDestroyView.
        if (empty_view == null) {
            return;
        }

        // Example: rows are shown, then an empty response arrives. With hasMore false, the adapter
        // gets the cleared bodylist and getCount becomes 0. With hasMore true, the old rows stay
        // beneath the visible empty view.
        if(hasMore){
            if (dataBeanList.getSuccess() == 1) {
                List<BarTicketEntity.DataBean> list = dataBeanList.getData();
                if (list.size() > 0){
                    empty_view.setVisibility(View.GONE);
                    bodylist.clear();
                    if (stickListAdpter != null) {
                        // The cast requires getData() to return an ArrayList at runtime; the
                        // adapter keeps this list object itself, not a copy.
                        stickListAdpter.setBodyList((ArrayList<BarTicketEntity.DataBean>) list);
                    }
                }else {
                    empty_view.setVisibility(View.VISIBLE);
                    tvEmpty.setText("暂没有该类型的卡券核销记录");
                }
            }
        }else {
            if (dataBeanList.getSuccess() == 1) {
                List<BarTicketEntity.DataBean> list = dataBeanList.getData();
                if (list.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    bodylist.clear();
                    if (stickListAdpter != null) {
                        stickListAdpter.setBodyList((ArrayList<BarTicketEntity.DataBean>) list);
                    }
                } else {
                    bodylist.clear();
                    // The adapter is set in onViewCreated before the first request, so it is
                    // non-null by the time a response arrives.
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
        // Drops a load-more still waiting out its 2000 ms delay, so it does not fire after the
        // views are unbound.
        handler.removeCallbacksAndMessages(null);
        ((HexiaoJiluActivity) getActivity()).getVpHexiao().removeOnPageChangeListener(pageChangeListener);
        // Nulls srl, stickylist and empty_view, which the late responses and the delayed load-more
        // check for.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the fragment's list when the fragment itself is destroyed, after its views are
        // already gone.
        bodylist.clear();
    }

    /**
     * 下面的适配器
     */
    class stickListAdpterYOU extends BaseAdapter {
        /**
         * Starts empty so getCount returns 0 before the first setBodyList; after that it is
         * whichever list was passed in, shared with the caller.
         */
        private List<BarTicketEntity.DataBean> bodyList = new ArrayList<>();
        //上下文
        private Context context;

        public stickListAdpterYOU(Context context) {
            this.context = context;
        }

        /**
         * Takes the list by reference and redraws, so later changes to the passed list appear on
         * the next redraw.
         */
        public void setBodyList(ArrayList<BarTicketEntity.DataBean> bodyList) {
            this.bodyList = bodyList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return bodyList != null ? bodyList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return bodyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids do not stay with a record when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final BodyHolder holder;
            // Reuses a recycled row and gets its holder from the tag, so findViewById runs only
            // once per inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_hexiao, parent, false);
                holder = new BodyHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (BodyHolder) convertView.getTag();
            }
            holder.tv_hx_title.setText(bodyList.get(position).getTitle());
            // type 0 按核销状态显示：0 待支付，1/2 已支付，3 已核销，其他 已取消
            // type 1、2 按订单状态显示：0 未支付，1 已支付，2 已到店，3 已离店，其他 已取消
            if (type == 0) {
                if (bodyList.get(position).getState() == 0) {
                    holder.tv_hx_zhekou.setText("待支付");
                } else if (bodyList.get(position).getState() == 1 || bodyList.get(position).getState() == 2) {
                    holder.tv_hx_zhekou.setText("已支付");
                } else if (bodyList.get(position).getState() == 3) {
                    holder.tv_hx_zhekou.setText("已核销");
                } else {
                    holder.tv_hx_zhekou.setText("已取消");
                }
            }
            // Each branch sets a label for every state value, so a recycled row never keeps an old
            // label when type is 0, 1 or 2.
            if (type == 1) {
                if (bodyList.get(position).getOrderState() == 0) {
                    holder.tv_hx_zhekou.setText("未支付");
                } else if (bodyList.get(position).getOrderState() == 1) {
                    holder.tv_hx_zhekou.setText("已支付");
                } else if (bodyList.get(position).getOrderState() == 2) {
                    holder.tv_hx_zhekou.setText("已到店");
                } else if (bodyList.get(position).getOrderState() == 3) {
                    holder.tv_hx_zhekou.setText("已离店");
                } else {
                    holder.tv_hx_zhekou.setText("已取消");
                }
            }
            if (type == 2) {
                if (bodyList.get(position).getOrderState() == 0) {
                    holder.tv_hx_zhekou.setText("未支付");
                } else if (bodyList.get(position).getOrderState() == 1) {
                    holder.tv_hx_zhekou.setText("已支付");
                } else if (bodyList.get(position).getOrderState() == 2) {
                    holder.tv_hx_zhekou.setText("已到店");
                } else if (bodyList.get(position).getOrderState() == 3) {
                    holder.tv_hx_zhekou.setText("已离店");
                } else {
                    holder.tv_hx_zhekou.setText("已取消");
                }
            }
            // Shows only the second space-separated part. Example: "d 10:30:00" splits into ["d",
            // "10:30:00"] and shows "10:30:00"; a value with no space gives length 1 and an empty
            // label.
            String time = bodyList.get(position).getCreateTime();
            String[] split = time.split(" ");
            if(split.length >= 2){
                holder.tv_hx_time.setText(split[1]);
            }else {
                holder.tv_hx_time.setText("");
            }

            holder.tv_hx_seller.setText(bodyList.get(position).getWriteoffName());

            // A new listener is set on each bind, replacing the one from the row's previous
            // position; it reads bodyList at click time, so it opens whatever record is at that
            // position then.
            convertView.setOnClickListener((view)->{
                BarTicketEntity.DataBean bean = bodyList.get(position);
                Intent intent = new Intent(fragment().getActivity(), CardDetailNewActivity.class);
                // Type 1 maps to JIUDIAN, and types 0 and 2 map to MENPIAOANDTUANGOU; any other
                // type sends only the tag and Data extras.
                if (fragment().type == 1) {
                    intent.putExtra("typenum", 1);//表示详情从哪里来的
                    intent.putExtra("type", CardType.JIUDIAN.name());
                } else if (fragment().type == 0) {
                    intent.putExtra("typenum", 0);//表示详情从哪里来的
                    intent.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                } else if (fragment().type == 2) {
                    intent.putExtra("typenum", 2);//表示详情从哪里来的
                    intent.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                }
                intent.putExtra("tag", "xianxia");
                // This putExtra call compiles only if the row type is Serializable or Parcelable.
                intent.putExtra("Data", bean);
                fragment().startActivity(intent);
            });
            return convertView;
        }

        /**
         * Holds the four text views looked up once per inflated row.
         */
        class BodyHolder {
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

        /**
         * Gives the click lambda the outer fragment for its activity, its type and startActivity.
         */
        private MenPiaoFragment fragment() {
            return MenPiaoFragment.this;
        }
    }
}
