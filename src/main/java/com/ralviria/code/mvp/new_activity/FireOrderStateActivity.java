/*
 * Hosts a pager with three tabs of order lists for one shop (waiting for acceptance, not paid,
 * completed), plus a search box, badge counts on tabs, and bottom actions that depend on the site
 * user type stored in Hawk. onCreate binds the views, registers the activity with AppManager and
 * EventBus, and calls initUI, which sets up the type-specific controls, the fragments and the
 * pager. A shop is chosen either from the stored shop at start or from FireShopListDialog for type
 * "3". Both paths end in setStorName, which stores mShopId, refreshes mUrl through
 * setBossRedirect, passes the shop to the visible tab's fragment and reloads the badge counts.
 * BaseBean events from EventBus switch the tab and refresh the counts.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.GetOrderCountBean;
import com.ralviria.code.mvp.new_fragment.FireCompleteFragment;
import com.ralviria.code.mvp.new_fragment.FireDidNotCheckFragment;
import com.ralviria.code.mvp.new_fragment.FireWaitingListFragment;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.FireShopListDialog;
import com.ralviria.code.view.tablayout.SlidingTabLayout;
import com.orhanobut.hawk.Hawk;
import com.ruffian.library.widget.RTextView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单状态（接单）页面
 */
public class FireOrderStateActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener,FireShopListDialog.StorNameInterface {
    @BindView(R.id.iv_choose)
    ImageView mIvChoose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activation_order)
    TextView mTvActivationOrder;
    @BindView(R.id.ic_search)
    ImageView mIcSearch;
    @BindView(R.id.et_member_serch)
    EditText mEtMemberSerch;
    @BindView(R.id.tv_serch_cancel)
    RTextView mTvSerchCancel;
    @BindView(R.id.rl_skipto_serchmember)
    AutoRelativeLayout mRlSkiptoSerchmember;
    @BindView(R.id.tab_layout_fire)
    SlidingTabLayout mTabLayoutFire;
    @BindView(R.id.linear_bottom)
    LinearLayout mLinearBottom;
    @BindView(R.id.view_page_fire)
    ViewPager mViewPageFire;
    private Unbinder mUnbinder;

    /**
     * Id of the shop whose orders are shown. setTitleID sets it from the Hawk key "shouid", and
     * setStorName sets it from the dialog.
     */
    private String mShopId;
    /**
     * Site user type from Hawk. "3" can pick among shops, "1" hides the bottom bar, and "2" gets
     * the order settings entry.
     */
    private String siteuserType;
    private MyPagerAdapter mPagerAdapter;
    private String mTitle;
    /**
     * Redirect URL from setBossRedirect. It stays null until that request succeeds with data, and
     * becomes null again after an error.
     */
    private String mUrl;
    private FireShopListDialog mFireShopListDialog;

    /**
     * Tab titles. Their order must match the order in which initUI adds the fragments.
     */
    private final String[] mTitles = {
            "待接单", "未结账", "已完成"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the visible tab, updated in onPageSelected. Search and setStorName use it to pick
     * the fragment that receives the query or the shop id.
     */
    private int mFragmentPosition = 0;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_order_state);
        mUnbinder = ButterKnife.bind(this);
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        // Unregistered in onDestroy, so onMoonEvent stops receiving events once the activity is
        // destroyed.
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initUI();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initUI() {
        siteuserType = Hawk.get("siteusertype");
        // Type "3" skips setTitleID here. Its title and shop come only when the user picks from
        // the dialog, which calls setStorName on this activity.
        if (siteuserType.equals("3")){
            mFireShopListDialog = new FireShopListDialog(FireOrderStateActivity.this);
            mFireShopListDialog.setStorNameInterface(this);
            mTvActivationOrder.setText("激活门店");
            mIvChoose.setVisibility(View.VISIBLE);
        }else if (siteuserType.equals("1")){
            mLinearBottom.setVisibility(View.GONE);
            setTitleID();
        }else if (siteuserType.equals("2")){
            mTvActivationOrder.setText("接单设置");
            setTitleID();
        }

        // This order defines the positions used in the search and page handlers: 0 is waiting, 1
        // is not paid, 2 is completed.
        mFragments.add(FireWaitingListFragment.newInstance());
        mFragments.add(FireDidNotCheckFragment.newInstance());
        mFragments.add(FireCompleteFragment.newInstance());

        FragmentManager mFragmentManager = getSupportFragmentManager();
        mPagerAdapter = new MyPagerAdapter(mFragmentManager);
        mViewPageFire.setOnPageChangeListener(this);
        mViewPageFire.setAdapter(mPagerAdapter);
        mTabLayoutFire.setViewPager(mViewPageFire);

        mEtMemberSerch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int beforeText, int afterMmber) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int beforeText, int afterMmber) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cancel button shows only while the trimmed text is non-empty, so input of
                // only spaces counts as empty.
                if (mEtMemberSerch.getText().toString().trim().isEmpty()) {
                    mTvSerchCancel.setVisibility(View.GONE);
                } else {
                    if (mTvSerchCancel.getVisibility() == View.GONE) {
                        mTvSerchCancel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mEtMemberSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, and returning true marks it
                // handled. An empty query shows a toast and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mEtMemberSerch.getText().toString().trim().isEmpty()) {
                        ToastUtils.showShortToast("请输入搜索内容");
                        return false;
                    }

                    Tools.setInputMethod(FireOrderStateActivity.this);
                    // The trimmed text goes to the fragment for the visible tab, chosen by
                    // mFragmentPosition.
                    if (mFragmentPosition == 0){
                        FireWaitingListFragment.newInstance().getOrderQuery(mEtMemberSerch.getText().toString().trim());
                    }
                    if (mFragmentPosition == 1) {
                        FireDidNotCheckFragment.newInstance().getOrderQuery(mEtMemberSerch.getText().toString().trim());
                    }
                    if (mFragmentPosition == 2) {
                        FireCompleteFragment.newInstance().getOrderQuery(mEtMemberSerch.getText().toString().trim());
                    }

                    return true;
                }
                return false;
            }

        });
    }

    /**
     * Used for types "1" and "2". It reads the shop name and id saved in Hawk, fetches the
     * redirect URL, and gives the shop to the waiting-list fragment if that fragment holds another
     * id. It then calls setStorName, which sets the title and loads the counts.
     */
    public void setTitleID() {
        mTitle = Hawk.get("shopname");
        mShopId = Hawk.get("shouid");
        setBossRedirect();
        if (!FireWaitingListFragment.newInstance().getShopId().equals(mShopId)) {
            FireWaitingListFragment.newInstance().setShopId(mShopId);
        }
        setStorName(mTitle,mShopId);
    }
    
    /**
     * shopId is omitted when it is null or empty. On success the data is turned into a string, and
     * a null data field leaves mUrl null. An error clears mUrl.
     */
    public void setBossRedirect(){
        HashMap<String, String> map = new HashMap<>();
        if (mShopId != null && !mShopId.isEmpty()) {
            map.put("shopId", mShopId);
        }
        APIRetrofit.getAPIService().setBossRedirect(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean value) {
                        // A null response is ignored and leaves any earlier mUrl unchanged.
                        if (value == null) {
                            return;
                        }
                        if (value.getSuccess() == 1) {
                            mUrl = value.getData() == null ? null : value.getData() + "";
                        } else {
                            JarvisToast.showToast(FireOrderStateActivity.this, value.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mUrl = null;
                    }
                });
    }

    @Override
    public void setStorName(String storName, String shopId) {
        mTvTitle.setText(storName);
        mShopId = shopId;
        setBossRedirect();
        if (mFragmentPosition == 0){
            FireWaitingListFragment.newInstance().setShopId(shopId);
        }else if (mFragmentPosition == 1){
            FireDidNotCheckFragment.newInstance().setShopId(shopId);
        }else if (mFragmentPosition == 2){
            FireCompleteFragment.newInstance().setShopId(shopId);
        }
        getOrderCount();
    }

    public void getOrderCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", mShopId);
        APIRetrofit.getAPIService().getOrderCount(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetOrderCountBean>() {
                    @Override
                    public void onNext(GetOrderCountBean value) {
                        // Badges are set only when getSuccess is 1. Tab 0 shows the waiting count
                        // and tab 1 the normal order count, and a count of 0 hides that badge. Tab
                        // 2's badge is never touched.
                        if (value.getSuccess() == 1) {
                            // Butter Knife's unbind sets bound fields to null, so this check skips
                            // the update when the response arrives after onDestroy.
                            if (mTabLayoutFire == null ){
                                return;
                            }
                            if (value.getData().getWaitingOrderCount() == 0) {
                                mTabLayoutFire.hideMsg(0);
                            } else {
                                mTabLayoutFire.showMsg(0, value.getData().getWaitingOrderCount());
                            }

                            if (value.getData().getNormalOrderCount() == 0) {
                                mTabLayoutFire.hideMsg(1);
                            } else {
                                mTabLayoutFire.showMsg(1, value.getData().getNormalOrderCount());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        JarvisToast.showToast(FireOrderStateActivity.this, e.toString());

                    }
                });
    }

    /**
     * 处理点击外部收起键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An activity's onTouchEvent receives only touches that no view consumed, so a tap on an
        // empty area hides the keyboard of the focused view.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        //按下时若有焦点view则隐藏键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each newly selected tab's fragment takes mShopId if its own id differs, so a shop picked
        // while on another tab carries over. The hint names the list being searched.
        mFragmentPosition = position;
        if (position == 0) {
            mEtMemberSerch.setHint("搜索待接单餐桌号");
            if (!FireWaitingListFragment.newInstance().getShopId().equals(mShopId)){
                FireWaitingListFragment.newInstance().setShopId(mShopId);
            }
        } else if (position == 1) {
            mEtMemberSerch.setHint("搜索未结账餐桌号");
            if (!FireDidNotCheckFragment.newInstance().getShopId().equals(mShopId)){
                FireDidNotCheckFragment.newInstance().setShopId(mShopId);
            }
        } else if (position == 2) {
            mEtMemberSerch.setHint("搜索已完成餐桌号");
            if (!FireCompleteFragment.newInstance().getShopId().equals(mShopId)){
                FireCompleteFragment.newInstance().setShopId(mShopId);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.tv_serch_cancel, R.id.tv_activation_order, R.id.linear_goods, R.id.btn_back, R.id.tv_title, R.id.iv_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_serch_cancel:
                mEtMemberSerch.setText("");
                Tools.setInputMethod(this);
                break;
            case R.id.tv_activation_order:
                // Type "3" opens store activation with the redirect URL, and type "2" opens
                // FireOrderSetActivity with the shop id. Other types do nothing.
                if (siteuserType.equals("3")){
                    Intent intent = new Intent(FireOrderStateActivity.this, ActivateStoresActivity.class);
                    intent.putExtra("URL",mUrl);
                    startActivity(intent);
                }else if (siteuserType.equals("2")){
                    Intent intent = new Intent(FireOrderStateActivity.this, FireOrderSetActivity.class);
                    intent.putExtra("shopId",mShopId);
                    startActivity(intent);
                }
                break;
            case R.id.linear_goods:
                // The goods entry needs the redirect URL from setBossRedirect. While mUrl is null,
                // it shows a toast saying no store is bound.
                if (mUrl != null){
                    Intent intent = new Intent(FireOrderStateActivity.this, ErFireWebViewActivity.class);
                    intent.putExtra("URL",mUrl);
                    startActivity(intent);
                }else {
                    JarvisToast.showToast(FireOrderStateActivity.this,"未绑定二维火门店");
                }
                break;
            case R.id.tv_title:
                // Only type "3" opens the shop picker, and only type "3" creates
                // mFireShopListDialog in initUI.
                if (siteuserType.equals("3")){
                    mFireShopListDialog.show();
                }
                break;
            case R.id.btn_back:
                AppManager.getAppManager(this.getApplicationContext()).finishActivity(this);
                break;
        }
    }



    /**
     * Runs on the thread that posts the event. A getSuccess of 2 moves to the completed tab, 0
     * moves to the not-paid tab, and any other value keeps the current tab. The counts are
     * reloaded in every case.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMoonEvent(BaseBean baseBean) {
        if (baseBean.getSuccess() == 2 ){
            mTabLayoutFire.setCurrentTab(2);
        }
        if (baseBean.getSuccess() == 0 ){
            mTabLayoutFire.setCurrentTab(1);
        }

        getOrderCount();
    }

    /**
     * Pages and titles come straight from mFragments and mTitles by position, so both must hold
     * three entries in the same order.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

}
