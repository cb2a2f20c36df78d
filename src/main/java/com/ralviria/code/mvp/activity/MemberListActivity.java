/*
 * Loads a paged member list from the GetMemberList service into a RecyclerView and offers
 * pull-to-refresh, load-more when the last item is visible, and three sort toggles. onCreate reads
 * the "isup" intent extra and requests page 1 through one of the initUpDate overloads. The refresh
 * and scroll listeners set up in initView pick the overload the same way, until a toggle has been
 * clicked (isToggle); after that they use the checked toggle and its State_* tag to choose an
 * orderBy. Each request is subscribed on the io scheduler and its reply is handled on the main
 * thread, where the shared page, isLoading and hasmore fields and the adapter are updated. Refresh
 * and load-more wait 2000 ms on a Handler before sending.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.GetMemberListEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.MyRecycleAdepter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.SpaceItemmDecoration;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself with AppManager in onCreate and unregisters in onDestroy, so that registry only
 * holds the activity between those two callbacks.
 */
public class MemberListActivity extends AppCompatActivity {

    public static final String TAG = "MemberAllListActivity";

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Each of the three sort toggles carries an Integer tag that is always one of State_middle,
     * State_top or State_bottom. initView sets the tag, viewClicked cycles it, and refresh and
     * load-more read it with isChecked to rebuild the orderBy.
     */
    @BindView(R.id.toggle_yue)
    ToggleButton toggle_yue;
    @BindView(R.id.toggle_xiaofei)
    ToggleButton toggle_xiaofei;
    @BindView(R.id.toggle_jifen_count)
    ToggleButton toggle_jifen_count;
    private TextView tvEmpty;
    SwipeRefreshLayout srl;

    /**
     * Page to request. Load-more increments it, and a refresh or a sort click starts again at 1.
     */
    int page = 1;
    /**
     * Copied from the "isup" intent extra, with 0 when the extra is absent. Values 0 to 4 choose
     * which initUpDate overload and which isCost are sent; any other value sends no request at
     * all.
     */
    int isup;
    LinearLayoutManager linearLayoutManager;
    /**
     * Guards load-more so one idle scroll at the bottom cannot queue a second request while the
     * first is pending. It is set just before the delayed request and cleared by the reply and
     * error consumers.
     */
    boolean isLoading = false;
    MyRecycleAdepter mAdapter;
    SwipeRefreshLayout mSrl;
    private List<String> mList;
    private List<String> list;
    private boolean mHasmore;
    RecyclerView mRecycler;
    int totlePage = 5;


    /**
     * Compared through getTag().equals(...); the int is autoboxed to Integer, so it matches the
     * Integer that setTag stored.
     */
    static int State_top = 1;

    static int State_bottom = 2;

    static int State_middle = 0;
    /**
     * Refreshed on every scroll from findLastVisibleItemPosition. Load-more fires when
     * lastVisibleItem + 1 equals the adapter's item count; with 20 items that means position 19 is
     * on screen.
     */
    int lastVisibleItem;
    /**
     * Set to true by the first toggle click and not reset anywhere in this class. From then on,
     * refresh and load-more follow the checked toggle instead of isup.
     */
    boolean isToggle=false;
    /**
     * Set from the pageIndex of each non-empty page: true appends the page to the list, false
     * replaces the list with it.
     */
    Boolean hasmore=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list);
        mSrl = findViewById(R.id.srl);
        mRecycler = (RecyclerView) findViewById(R.id.recycler);
        // Binding has to come before the next line, which reads the bound empty_view to find
        // tv_empty, and before initView, which tags the bound toggles.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        initView();
        Intent intent = getIntent();
        // For example, isup 2 calls initUpDate(1, 2) and sends page=1 and isCost=2, while isup 0
        // sends only page=1.
        isup = intent.getIntExtra("isup", 0);
        switch (isup) {
            case 0:
                initUpDate(page);
                break;
            case 1:
                initUpDate(page,1);
                break;
            case 2:
                initUpDate(page,2);
                break;
            case 3:
                initUpDate(page,3);
                break;
            case 4:
                initUpDate(page,4);
                break;
            default:
                break;
        }


    }

    /**
     * Restarts at page 1 and leaves only the clicked toggle checked. It resets the other two
     * backgrounds to the middle icon, then advances the clicked toggle's tag and requests page 1
     * with the matching orderBy. The other toggles keep their old tags, so a later click on one of
     * them continues from its previous state.
     */
    @OnClick({R.id.toggle_yue, R.id.toggle_jifen_count, R.id.toggle_xiaofei})
    public void viewClicked(View view) {
        page = 1;
        switch (view.getId()) {
            case R.id.toggle_yue://按余额
                isToggle=true;
                toggle_yue.setChecked(true);
                toggle_xiaofei.setChecked(false);
                toggle_jifen_count.setChecked(false);
                toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                // From bottom or middle, the balance toggle moves to top and requests orderBy 1;
                // from top it moves to bottom with orderBy 0.
                if (toggle_yue.getTag().equals(State_bottom)) {
                    toggle_yue.setTag(State_top);
                    toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    initUpDate(1,0,1);
                } else if (toggle_yue.getTag().equals(State_middle)) {
                    toggle_yue.setTag(State_top);
                    toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    initUpDate(1,0,1);
                } else if (toggle_yue.getTag().equals(State_top)) {
                    toggle_yue.setTag(State_bottom);
                    toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_bottom));
                    initUpDate(1,0,0);
                }
                break;
            case R.id.toggle_xiaofei:
                isToggle=true;
                toggle_yue.setChecked(false);
                toggle_xiaofei.setChecked(true);
                toggle_jifen_count.setChecked(false);
                toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                // From middle or bottom the tag moves to top with orderBy 5. From top it moves to
                // bottom with orderBy 4.
                if (toggle_xiaofei.getTag().equals(State_middle)) {
                    toggle_xiaofei.setTag(State_top);
                    toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    initUpDate(1,0,5);
                } else if (toggle_xiaofei.getTag().equals(State_top)) {
                    toggle_xiaofei.setTag(State_bottom);
                    toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_bottom));
                    initUpDate(1,0,4);

                } else if (toggle_xiaofei.getTag().equals(State_bottom)) {
                    toggle_xiaofei.setTag(State_top);
                    toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    initUpDate(1,0,5);

                }
                break;
            case R.id.toggle_jifen_count:
                isToggle=true;
                toggle_yue.setChecked(false);
                toggle_xiaofei.setChecked(false);
                toggle_jifen_count.setChecked(true);
                toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                // From middle or bottom the tag moves to top with orderBy 3. From top it moves to
                // bottom with orderBy 2.
                if (toggle_jifen_count.getTag().equals(State_middle)) {
                    toggle_jifen_count.setTag(State_top);
                    toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    initUpDate(1,0,3);

                } else if (toggle_jifen_count.getTag().equals(State_top)) {
                    toggle_jifen_count.setTag(State_bottom);
                    toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_bottom));
                    initUpDate(1,0,2);

                } else if (toggle_jifen_count.getTag().equals(State_bottom)) {
                    toggle_jifen_count.setTag(State_top);
                    toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    initUpDate(1,0,3);

                }
                break;
        }
    }

    /**
     * Every toggle gets the State_middle tag before any click or listener can call
     * getTag().equals(...), which would throw a NullPointerException on a null tag.
     */
    private void initView() {
        toggle_yue.setTag(State_middle);
        toggle_xiaofei.setTag(State_middle);
        toggle_jifen_count.setTag(State_middle);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecycler.addItemDecoration(new SpaceItemmDecoration(20));
        mRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new MyRecycleAdepter(this);
        mRecycler.setAdapter(mAdapter);
        mSrl.setColorSchemeResources(com.ralviria.code.R.color.blue, com.ralviria.code.R.color.colorAccent, com.ralviria.code.R.color.Orange,
                com.ralviria.code.R.color.pad_advanced_background_color);
        //下拉刷新
        mSrl.setOnRefreshListener(() -> {
            // Before any toggle click, the reload follows isup exactly as onCreate does. After a
            // click, the checked toggle and its tag pick the orderBy; for example, toggle_xiaofei
            // checked with tag State_top reloads with orderBy 5.
            if(!isToggle){
                mSrl.setRefreshing(true);
                mAdapter.changeState(3);
                new Handler().postDelayed(() -> {
                    page=1;
                    switch (isup) {
                        case 0:
                            initUpDate(page);
                            break;
                        case 1:
                            initUpDate(page,1);
                            break;
                        case 2:
                            initUpDate(page,2);
                            break;
                        case 3:
                            initUpDate(page,3);
                            break;
                        case 4:
                            initUpDate(page,4);
                            break;
                        default:
                            break;
                    }
                    // The spinner is hidden as soon as the request is sent, not when its reply
                    // arrives.
                    mSrl.setRefreshing(false);
                }, 2000);
            }else {
                mSrl.setRefreshing(true);
                mAdapter.changeState(3);
                new Handler().postDelayed(() -> {
                    page=1;
                    // viewClicked leaves only the clicked toggle checked, so just one of these
                    // three blocks sends a request.
                    if(toggle_yue.isChecked()){
                        if (toggle_yue.getTag().equals(State_top)) {
                            initUpDate(page,0,1);
                        }else{
                            initUpDate(page,0,0);

                        }
                    }
                    if(toggle_xiaofei.isChecked()){
                        if (toggle_xiaofei.getTag().equals(State_top)) {
                            initUpDate(page,0,5);
                        }else{
                            initUpDate(page,0,4);
                        }
                    }
                    if (toggle_jifen_count.isChecked()){
                        if(toggle_jifen_count.getTag().equals(State_top)){
                            initUpDate(page,0,3);
                        }else{
                            initUpDate(page,0,2);
                        }
                    }
                    mSrl.setRefreshing(false);
                }, 2000);
            }
        });

        //上拉加载的逻辑
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // When scrolling goes idle with the last item visible and no load pending, this sets
            // adapter state 1 and isLoading. After 2000 ms it increments page and requests that
            // page, choosing the overload the same way pull-to-refresh does.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("Tag", "newState" + newState);
                // Without a toggle click, load-more is skipped while the refresh spinner is
                // showing. After a toggle click, the spinner state is not checked.
                if(!isToggle){
                if (!mSrl.isRefreshing()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItem + 1 == mAdapter.getItemCount()
                            && isLoading == false) {
                        Log.e("duanlian", newState + "**" + 0 + "State" + lastVisibleItem + "" + 1 + "**" + mAdapter.getItemCount() + "**" + (isLoading == false));
                        Log.e("duanlian", "onScrollStateChanged: 进来了");
                        //当当前状态为上拉加载，同时没有正在刷新的时候，触发刷新操作
                        mAdapter.changeState(1);
                        isLoading = true;
                        new Handler().postDelayed(() -> {
                            // page advances only inside the delayed runnable. After page 1 has
                            // loaded, the first load-more sends page 2 and the next one sends page
                            // 3.
                            page++;
                            switch (isup) {
                                case 0:
                                    initUpDate(page);
                                    break;
                                case 1:
                                    initUpDate(page,1);
                                    break;
                                case 2:
                                    initUpDate(page,2);
                                    break;
                                case 3:
                                    initUpDate(page,3);
                                    break;
                                case 4:
                                    initUpDate(page,4);
                                    break;
                                default:
                                    break;
                            }
                        }, 2000);
                    }
                }else{
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItem + 1 == mAdapter.getItemCount()
                            && isLoading == false) {
                        Log.e("duanlian", newState + "**" + 0 + "State" + lastVisibleItem + "" + 1 + "**" + mAdapter.getItemCount() + "**" + (isLoading == false));
                        Log.e("duanlian", "onScrollStateChanged: 进来了");
                        mAdapter.changeState(1);
                        isLoading = true;
                        new Handler().postDelayed(() -> {
                            page++;
                            // Same toggle and tag lookup as in pull-to-refresh. For example,
                            // toggle_jifen_count checked at State_bottom loads the next page with
                            // orderBy 2.
                            if(toggle_yue.isChecked()){
                                if (toggle_yue.getTag().equals(State_top)) {
                                    initUpDate(page,0,1);
                                }else{
                                    initUpDate(page,0,0);

                                }
                            }
                            if(toggle_xiaofei.isChecked()){
                                if (toggle_xiaofei.getTag().equals(State_top)) {
                                    initUpDate(page,0,5);
                                }else{
                                    initUpDate(page,0,4);
                                }
                            }
                            if (toggle_jifen_count.isChecked()){
                                if(toggle_jifen_count.getTag().equals(State_top)){
                                    initUpDate(page,0,3);
                                }else{
                                    initUpDate(page,0,2);
                                }
                            }
                            mSrl.setRefreshing(false);
                        }, 2000);
                    }
                }
            }
        }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition(); // 最后一个可见的ITEM
            }
        });
    }

    /**
     * Fills list with the 50 strings "0" to "49" and sets mHasmore false. It touches neither the
     * adapter nor isLoading.
     */
    private void getxialaData() {
        list = new ArrayList();
        for (int i = 0; i < 50; i++) {
            list.add(i + "");
        }
        mHasmore=false;
    }

    /**
     * Builds the same 50-entry list but sets mHasmore true. It also sets adapter state 3 and
     * clears isLoading, the same two steps a successful network reply performs.
     */
    private void getData() {
        list = new ArrayList();
        for (int i = 0; i < 50; i++) {
            list.add(i + "");
        }
        mHasmore=true;
        mAdapter.changeState(3);
        isLoading = false;
    }


    /**
     * Sends only the page number; the parameter map is passed through RXRequest.getParams with
     * this activity before the call. A successful reply with rows hides the empty view and hands
     * the rows to the adapter. A successful empty reply either toasts (later page) or shows the
     * empty view (page 1), and a failed reply toasts its error message.
     */
    final void initUpDate(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GetMemberListEntity>() {
            @Override
            public void accept(GetMemberListEntity getMemberListEntity) {
                // Returning here skips the isLoading reset at the end of the consumer, so
                // load-more stays blocked until a later reply or error clears it.
                if (Tools.isAvailable(getMemberListEntity)) {
                    return;
                }
                ToastUtils.showToast(MemberListActivity.this, "加载完成");
                if (getMemberListEntity.getSuccess() == 1) {
                    int pageIndex = getMemberListEntity.getPageIndex();
                    List<GetMemberListEntity.DataBean> data = getMemberListEntity.getData();
                    if (data.size() > 0) {
                        empty_view.setVisibility(View.GONE);
                        // hasmore is taken from the reply's pageIndex, not from the requested
                        // page. A reply with pageIndex 3 and 10 rows calls setData(data, true);
                        // pageIndex 1 with 10 rows calls setData(data, false).
                        if(pageIndex>1){
                            hasmore=true;
                        }else {
                            hasmore=false;
                        }
                        mAdapter.changeState(3);
                        mAdapter.setData(data,hasmore);
                    } else {
                        // An empty later page (pageIndex > 1) keeps the list and only toasts.
                        // An empty page 1 shows the empty view.
                        if(pageIndex>1){
                            ToastUtils.showToast(MemberListActivity.this,"没有数据");
                            mAdapter.changeState(3);
                        }else {
                            empty_view.setVisibility(View.VISIBLE);
                            tvEmpty.setText("暂无相关会员");
                        }
                    }

                } else {
                    // Concatenating "" turns a null error message into the text "null", so the
                    // toast never receives a null.
                    ToastUtils.showToast(MemberListActivity.this, getMemberListEntity.getErrMsg() + "");
                }
                // Cleared when the reply arrives; the error consumer clears it too.
                isLoading = false;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Toast.makeText(MemberListActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                isLoading = false;
            }
        });
    }

    /**
     * Same request and reply handling as the one-argument form, with isCost added to the
     * parameters. onCreate and the listeners that follow isup call it with isup values 1 to 4.
     */
    final void initUpDate(int page,  int isCost) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("isCost", isCost + "");
        APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GetMemberListEntity>() {
            @Override
            public void accept(GetMemberListEntity getMemberListEntity) {
                if (Tools.isAvailable(getMemberListEntity)) {
                    return;
                }
                ToastUtils.showToast(MemberListActivity.this, "加载完成");
                if (getMemberListEntity.getSuccess() == 1) {
                    int pageIndex = getMemberListEntity.getPageIndex();
                    List<GetMemberListEntity.DataBean> data = getMemberListEntity.getData();
                    if (data.size() > 0) {
                        empty_view.setVisibility(View.GONE);
                        // As in the one-argument form, a pageIndex above 1 passes true to setData
                        // and page 1 passes false.
                        if(pageIndex>1){
                            hasmore=true;
                        }else {
                            hasmore=false;
                        }
                        mAdapter.changeState(3);
                        mAdapter.setData(data,hasmore);

                    } else {
                        if(pageIndex>1){
                            ToastUtils.showToast(MemberListActivity.this,"没有数据");
                            mAdapter.changeState(3);
                        }else {
                            empty_view.setVisibility(View.VISIBLE);
                            tvEmpty.setText("暂无相关会员");
                        }
                    }
                } else {
                    ToastUtils.showToast(MemberListActivity.this, getMemberListEntity.getErrMsg() + "");
                }
                isLoading = false;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Toast.makeText(MemberListActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                isLoading = false;
            }
        });
    }

    /**
     * Used by the toggles, and by refresh and load-more once a toggle has been clicked. It sends
     * page and orderBy, with orderBy under the literal key "oderby".
     */
    final void initUpDate(int page, int isCost, int orderBy) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("oderby", orderBy + "");
        APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GetMemberListEntity>() {
            @Override
            public void accept(GetMemberListEntity getMemberListEntity) {
                if (Tools.isAvailable(getMemberListEntity)) {
                    return;
                }
                ToastUtils.showToast(MemberListActivity.this, "加载完成");
                if (getMemberListEntity.getSuccess() == 1) {
                    int pageIndex = getMemberListEntity.getPageIndex();
                    List<GetMemberListEntity.DataBean> data = getMemberListEntity.getData();
                    if (data.size() > 0) {
                        empty_view.setVisibility(View.GONE);
                        if(pageIndex>1){
                            hasmore=true;
                        }else {
                            hasmore=false;
                        }
                        mAdapter.setData(data,hasmore);
                    } else {
                        // An empty reply for a later page keeps the rows already shown and only
                        // toasts. An empty page 1 shows the empty view with its text.
                        if(pageIndex>1){
                            ToastUtils.showToast(MemberListActivity.this,"没有数据");
                            mAdapter.changeState(3);
                        }else {
                            empty_view.setVisibility(View.VISIBLE);
                            tvEmpty.setText("暂无相关会员");
                        }
                    }
                } else {
                    ToastUtils.showToast(MemberListActivity.this, getMemberListEntity.getErrMsg() + "");
                }
                isLoading = false;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Toast.makeText(MemberListActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                isLoading = false;
            }
        });
    }


    /**
     * Bound to img_break. Finishing the activity leads to onDestroy, which removes it from
     * AppManager.
     */
    @OnClick(R.id.img_break)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addActivity call in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
