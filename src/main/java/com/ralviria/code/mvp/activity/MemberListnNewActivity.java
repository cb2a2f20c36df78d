/*
 * Shows a paged list of members from the GetMemberList call, with pull-to-refresh, load-more,
 * three sort toggles and a search by phone number or name. onCreate binds the views, registers the
 * activity with AppManager, wires the list and its listeners in initView, and then loads page 1 in
 * initData. The fields page, checkedToggle (with its tag) and searching decide what a refresh or
 * load-more asks for next. Every request goes through initUpDate or searchDetail, which show a
 * LoadingDialog, fetch on the io scheduler and apply the result on the main thread. Each
 * subscription is kept in disposables, which onDestroy clears.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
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
import com.ralviria.code.mvp.adpter.FragmentAdapter;
import com.ralviria.code.mvp.adpter.MemListRecycleAdepter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.PhoneNumberutil;
import com.ralviria.code.util.SpaceItemmDecoration;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomWhiteRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberListnNewActivity extends AppCompatActivity {

    public static final String TAG = "MemberAllListNewActivity";
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.et_member_serch)
    EditText etMemberSearch;
    @BindView(R.id.ic_search)
    ImageView ivSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.toggle_yue)
    ToggleButton toggle_yue;
    @BindView(R.id.toggle_jifen_count)
    ToggleButton toggle_jifen_count;
    @BindView(R.id.toggle_xiaofei)
    ToggleButton toggle_xiaofei;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_view)
    View empty_view;
    private TextView tvEmpty;
    /**
     * Backing list for the recycler, passed to the adapter when it is built; item clicks index
     * into it by adapter position, and each reload clears it first.
     */
    private List<GetMemberListEntity.DataBean> mList = new ArrayList<>();
    MemListRecycleAdepter memListRecycleAdepter;
    LinearLayoutManager linearLayoutManager;
    /**
     * One-based page number of the last paged request; load-more increments it, and refresh,
     * cancel and every sort click reset it to 1.
     */
    int page = 1;
    int isCost = 0;//是否去消费
    /**
     * Always the most recently shown dialog, because showDialog replaces it on each request;
     * response handlers close whatever it points to when they run.
     */
    LoadingDialog ld;
    /**
     * Null until the first sort click, then the toggle whose tag picks the orderby used by refresh
     * and load-more; the cancel action does not reset it.
     */
    ToggleButton checkedToggle;
    /**
     * True while the list shows search results, which come as a single page.
     */
    boolean searching;
    /**
     * Holds every request subscription so onDestroy can cancel those still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list_new);
        // Binding must come before initView, which uses the bound views, and initView must build
        // the adapter before initData starts a request whose result fills mList.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initView();
        initData();
    }

    public void initData() {

        // Read from the "isup" extra, defaulting to 0 when absent, and sent unchanged as the
        // isCost parameter of every paged request for the life of the activity.
        isCost = getIntent().getIntExtra("isup", 0);
        initUpDate(page, isCost, -1);
    }


    /**
     * Creates a new dialog on every call instead of reusing ld, so two overlapping requests each
     * open their own.
     */
    public void showDialog() {
        ld = new LoadingDialog(this, "加载中...");
        ld.show();
    }

    public void initView() {


        // Tag 1 marks a toggle that has never been clicked; clicks only ever move it to 2 or 3,
        // which ViewOnclicked reads to pick the next state.
        toggle_yue.setTag(1);
        toggle_jifen_count.setTag(1);
        toggle_xiaofei.setTag(1);
        memListRecycleAdepter = new MemListRecycleAdepter(MemberListnNewActivity.this, mList);
        mRecycler.addItemDecoration(new SpaceItemmDecoration(0));
        mRecycler.setLayoutManager(new MyLinearLayoutManager(MemberListnNewActivity.this));
        mRecycler.setAdapter(memListRecycleAdepter);
        // Returning true while srl is refreshing consumes the touch, so the recycler's own touch
        // handling, scrolling included, does not run until the refresh finishes.
        mRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (srl.isRefreshing()) {
                    return true;
                }
                return false;
            }
        });
        // Footer and header drawn by srl for load-more and pull-to-refresh.
        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setRefreshHeader(new CustomWhiteRefreshHeader(this));
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Search results arrive as a single page, so load-more only stops the footer and
                // keeps page unchanged.
                if (searching) {
                    refreshlayout.finishLoadmore();
                    return;
                }
                page++;
                // Each toggle maps its tag to an orderby pair: yue gives 0 or 1, jifen_count 2 or
                // 3, xiaofei 4 or 5, with tag 3 choosing the second value. For example, xiaofei
                // with tag 3 requests orderby 5, and with no toggle chosen orderby is -1.
                if (checkedToggle != null) {
                    if (checkedToggle.getId() == R.id.toggle_yue) {
                        switch ("" + checkedToggle.getTag()) {
                            case "1":
                                initUpDate(page, isCost, 0);
                                break;
                            case "2":
                                initUpDate(page, isCost, 0);
                                break;
                            case "3":
                                initUpDate(page, isCost, 1);
                                break;
                            default:
                                break;
                        }
                    }
                    if (checkedToggle.getId() == R.id.toggle_jifen_count) {
                        switch ("" + checkedToggle.getTag()) {
                            case "1":
                                initUpDate(page, isCost, 2);
                                break;
                            case "2":
                                initUpDate(page, isCost, 2);
                                break;
                            case "3":
                                initUpDate(page, isCost, 3);
                                break;
                            default:
                                break;
                        }
                    }
                    if (checkedToggle.getId() == R.id.toggle_xiaofei) {
                        switch ("" + checkedToggle.getTag()) {
                            case "1":
                                initUpDate(page, isCost, 4);
                                break;
                            case "2":
                                initUpDate(page, isCost, 4);
                                break;
                            case "3":
                                initUpDate(page, isCost, 5);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    initUpDate(page, isCost, -1);
                }
                // The footer is finished as soon as the request starts, not when data arrives; the
                // loading dialog covers the wait.
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied before page 1 is requested because initUpDate appends page 1
                // instead of replacing. A refresh during a search also leaves search mode, since
                // initUpDate resets searching.
                mList.clear();
                memListRecycleAdepter.notifyDataSetChanged();
                page = 1;
                if (checkedToggle != null) {
                    if (checkedToggle.getId() == R.id.toggle_yue) {
                        switch ("" + checkedToggle.getTag()) {
                            case "1":
                                initUpDate(page, isCost, 0);
                                break;
                            case "2":
                                initUpDate(page, isCost, 0);
                                break;
                            case "3":
                                initUpDate(page, isCost, 1);
                                break;
                            default:
                                break;
                        }
                    }
                    if (checkedToggle.getId() == R.id.toggle_jifen_count) {
                        switch ("" + checkedToggle.getTag()) {
                            case "1":
                                initUpDate(page, isCost, 2);
                                break;
                            case "2":
                                initUpDate(page, isCost, 2);
                                break;
                            case "3":
                                initUpDate(page, isCost, 3);
                                break;
                            default:
                                break;
                        }
                    }
                    if (checkedToggle.getId() == R.id.toggle_xiaofei) {
                        switch ("" + checkedToggle.getTag()) {
                            case "1":
                                initUpDate(page, isCost, 4);
                                break;
                            case "2":
                                initUpDate(page, isCost, 4);
                                break;
                            case "3":
                                initUpDate(page, isCost, 5);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    initUpDate(page, isCost, -1);
                }
                // As with load-more, the header closes right away while the request is still
                // running.
                refreshlayout.finishRefresh();
            }
        });
        memListRecycleAdepter.setOnItemClickListener(new FragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position is an index into mList, which stays valid because the adapter was built
                // on this same list.
                GetMemberListEntity.DataBean dataBean = mList.get(position);
                Intent intent = new Intent(MemberListnNewActivity.this, MemberInfoActivity.class);
                // The bean travels as an Intent extra, so MemberInfoActivity gets a serialized or
                // parcelled copy rather than this instance.
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);

            }
        });
        etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field only swaps the cancel label back to the search icon; the
                // shown results are not reloaded, which only the cancel action does.
                if (s.length() == 0) {
                    ivSearch.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });
        // Any editor action, whatever its actionId, starts a search with the current text and is
        // consumed by returning true.
        etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            ivSearch.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            //搜索功能
            searchDetail(etMemberSearch.getText().toString());
            return true;
        });
    }

    @OnClick({R.id.et_member_serch, R.id.ic_search, R.id.tv_cancel, R.id.rl_yue, R.id.rl_jifen, R.id.rl_xiaofei})
    public void ViewOnclicked(View view) {
        switch (view.getId()) {
            case R.id.et_member_serch:
                etMemberSearch.setFocusable(true);
                break;
            case R.id.ic_search:
                //搜索功能
                ivSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                searchDetail(etMemberSearch.getText().toString());
                break;
            case R.id.tv_cancel:
                //取消操作
                page = 1;
                mList.clear();
                memListRecycleAdepter.notifyDataSetChanged();
                etMemberSearch.setText("");
                initUpDate(page, isCost, -1);
                tvCancel.setVisibility(View.GONE);
                ivSearch.setVisibility(View.VISIBLE);
                break;
            // Each click cycles this toggle's tag 1→2→3→2→3 and requests page 1 in the matching
            // order. For example, the first click shows ic_top, sets tag 2 and asks orderby 0, the
            // second shows ic_bottom, sets tag 3 and asks orderby 1, and the third returns to tag
            // 2 and orderby 0.
            case R.id.rl_yue:
                page = 1;
                mList.clear();
                memListRecycleAdepter.notifyDataSetChanged();
                checkedToggle = toggle_yue;
                toggle_yue.setChecked(true);
                toggle_jifen_count.setChecked(false);
                toggle_xiaofei.setChecked(false);
                // The other two toggles get the neutral background but keep their tags, so coming
                // back to one resumes its cycle. For example, jifen_count left at tag 3 moves to
                // tag 2 and orderby 2 when clicked again.
                toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                // Tags are stored as Integer, so equals must compare against the int literals;
                // each branch ends in its own break, and the tags only ever hold 1, 2 or 3.
                if (toggle_yue.getTag().equals(1)) {
                    toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    toggle_yue.setTag(2);
                    initUpDate(page, isCost, 0);
                    break;
                } else if (toggle_yue.getTag().equals(2)) {
                    toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_bottom));
                    toggle_yue.setTag(3);
                    initUpDate(page, isCost, 1);
                    break;
                } else if (toggle_yue.getTag().equals(3)) {
                    toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    toggle_yue.setTag(2);
                    initUpDate(page, isCost, 0);
                    break;
                }
            case R.id.rl_jifen:
                page = 1;
                mList.clear();
                memListRecycleAdepter.notifyDataSetChanged();
                checkedToggle = toggle_jifen_count;
                toggle_yue.setChecked(false);
                toggle_jifen_count.setChecked(true);
                toggle_xiaofei.setChecked(false);
                toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                if (toggle_jifen_count.getTag().equals(1)) {
                    toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    toggle_jifen_count.setTag(2);
                    initUpDate(page, isCost, 2);
                } else if (toggle_jifen_count.getTag().equals(2)) {
                    toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_bottom));
                    toggle_jifen_count.setTag(3);
                    initUpDate(page, isCost, 3);
                } else if (toggle_jifen_count.getTag().equals(3)) {
                    toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    toggle_jifen_count.setTag(2);
                    initUpDate(page, isCost, 2);
                }
                break;
            case R.id.rl_xiaofei:
                page = 1;
                mList.clear();
                memListRecycleAdepter.notifyDataSetChanged();
                checkedToggle = toggle_xiaofei;
                toggle_yue.setChecked(false);
                toggle_jifen_count.setChecked(false);
                toggle_xiaofei.setChecked(true);
                toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                if (toggle_xiaofei.getTag().equals(1)) {
                    toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    toggle_xiaofei.setTag(2);
                    initUpDate(page, isCost, 4);
                } else if (toggle_xiaofei.getTag().equals(2)) {
                    toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_bottom));
                    toggle_xiaofei.setTag(3);
                    initUpDate(page, isCost, 5);
                } else if (toggle_xiaofei.getTag().equals(3)) {
                    toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_top));
                    toggle_xiaofei.setTag(2);
                    initUpDate(page, isCost, 4);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the field text as typed, without trimming, with page fixed at "1" and without the
     * isCost or orderby parameters used by initUpDate.
     */
    private void searchDetail(String trim) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        // Text that PhoneNumberutil.isMobileNum accepts is searched as a phone number; any other
        // text, including a partial number, is searched as a name.
        if (PhoneNumberutil.isMobileNum(trim)) {
            map.put("Phone", trim + "");
        } else {
            map.put("Name", trim + "");
        }
        // Set before the request so that a load-more started while the search is still loading
        // already does nothing.
        searching = true;
        showDialog();
        disposables.add(APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // When Tools.isAvailable(info) is true the handler stops here, before
                    // ld.close() and before reading the response.
                    if (Tools.isAvailable(info)) return;
                    int success = info.getSuccess();
                    ld.close();
                    if (success == 1) {
                        List<GetMemberListEntity.DataBean> data = info.getData();
                        // A non-empty result replaces mList and shows mRecycler. An empty one
                        // hides mRecycler.
                        if (data.size() > 0) {
                            empty_view.setVisibility(View.GONE);
                            mRecycler.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(data);
                            memListRecycleAdepter.notifyDataSetChanged();
                        } else {
                            mRecycler.setVisibility(View.GONE);
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.showToast(MemberListnNewActivity.this, "" + info.getErrMsg());
                    }
                }, error -> {
                    // On a failed request the dialog closes and a toast appears, while mList,
                    // searching and the visible views keep their earlier state.
                    ld.close();
                    Toast.makeText(MemberListnNewActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }));
    }

    @OnClick(R.id.img_break)
    public void onViewClicked() {
        // The AppManager entry is removed in onDestroy, which finishing leads to.
        finish();
    }

    /*
     * 获取网络数据
     * */
    private void initUpDate(int page, int isCost, int orderby) {
        // Builds the paged request from page, isCost and orderby, where -1 means no toggle order.
        // Page 1 results are appended, so callers must clear mList first, as refresh, cancel and
        // the sort clicks do; initData relies on the list still being empty.
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("isCost", isCost + "");
        map.put("orderby", orderby + "");
        // Leaving search mode here lets load-more page through this list again.
        searching = false;
        showDialog();
        disposables.add(APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (Tools.isAvailable(info)) return;
                    int success = info.getSuccess();
                    ld.close();
                    if (success == 1) {
                        info.getPageIndex();
                        List<GetMemberListEntity.DataBean> data = info.getData();
                        // Compares the page argument captured when the request was made, not the
                        // field, so a later change to the field does not alter how this response
                        // is applied.
                        if (page == 1) {
                            if (data.size() > 0) {
                                empty_view.setVisibility(View.GONE);
                                mRecycler.setVisibility(View.VISIBLE);
                                mList.addAll(data);
                                memListRecycleAdepter.notifyDataSetChanged();
                            } else {
                                // An empty first page swaps the recycler for empty_view; adding
                                // the empty data leaves mList unchanged.
                                empty_view.setVisibility(View.VISIBLE);
                                mRecycler.setVisibility(View.GONE);
                                mList.addAll(data);
                            }
                        } else {
                            // An empty later page changes nothing on screen, but page has already
                            // been incremented, so the next load-more asks for the page after it.
                            if (data.size() > 0) {
                                empty_view.setVisibility(View.GONE);
                                mList.addAll(data);
                                memListRecycleAdepter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        ToastUtils.showToast(MemberListnNewActivity.this, "" + info.getErrMsg());
                    }
                }, error -> {
                    ld.close();
                    Toast.makeText(MemberListnNewActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }));
    }


    @Override
    protected void onDestroy() {
        // Cancels pending requests before the views go away, so no response handler touches a
        // destroyed activity; clear, not dispose, keeps the container usable.
        disposables.clear();
        super.onDestroy();
        // Pairs with the addActivity call in onCreate so AppManager stops tracking this instance.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
