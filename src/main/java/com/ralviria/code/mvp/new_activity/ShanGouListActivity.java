/*
 * Shows a store's mini-program products in two pages, on shelf and off shelf, each run by its own
 * fragment in a ViewPager that is kept in step with a radio group. On create it asks the server
 * which functions the store has enabled. From that answer it picks the product type and title, and
 * only then loads the first page's categories and the shelf counts. The chosen productType is
 * shared by every later load: page switches, EventBus messages and the edit toggle all act on
 * whichever fragment is current, and setSaleCount writes the counts into the tab labels.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.contracts.ShangouListContract;
import com.ralviria.code.dialog.MendianFunctionDialog;
import com.ralviria.code.entity.CategoryBean;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.entity.ProductEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_entity.ShanGouReportEntity;
import com.ralviria.code.mvp.new_fragment.InFrameFragment;
import com.ralviria.code.mvp.new_fragment.UnFrameFragment;
import com.ralviria.code.mvp.presenter.ShangouListPresenter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//小程序商品列表
public class ShanGouListActivity extends BaseSmallActivity implements ShangouListContract.View {
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.frameRg)
    RadioGroup frameRg;
    @BindView(R.id.inframeRb)
    RadioButton inframeRb;
    @BindView(R.id.unframeRb)
    RadioButton unframeRb;
    @BindView(R.id.onLineV)
    View onLineV;
    @BindView(R.id.unLineV)
    View unLineV;
    private InFrameFragment inFrameFragment;
    private UnFrameFragment unFrameFragment;
    /**
     * Holds exactly two fragments: index 0 is the on-shelf page and index 1 the off-shelf page.
     * The adapter's count and every page-index check in this class depend on that order.
     */
    private List<Fragment> fragmentList;
    /**
     * Read from the launching intent. It is added to the config request only for user type "3",
     * but it is passed to every count request.
     */
    private String shopId;
    /**
     * Product type key sent with every category and count load. It starts at "0" and is replaced
     * by the config response or by a FUNCTION event.
     */
    private String productType = "0";
    private ShangouListPresenter presenter;
    /**
     * Stays null until the config request succeeds, so title clicks and the page-change updates
     * skip it before then.
     */
    MendianFunctionDialog mendianFunctionDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shangou_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopId = getIntent().getStringExtra("shopId");
        EventBus.getDefault().register(this);
        fragmentList = new ArrayList<>();
        presenter = new ShangouListPresenter(this);
        inFrameFragment = new InFrameFragment();
        unFrameFragment = new UnFrameFragment();
        fragmentList.add(inFrameFragment);
        fragmentList.add(unFrameFragment);
        // A limit of 2 keeps both fragments' views alive, so the fragment fields stay usable while
        // the other page is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new PagerAdater(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        frameRg.setOnCheckedChangeListener(onCheckedChangeListener);
        // The search action sends the trimmed text to the current page's fragment, and empty text
        // is ignored. Returning false in every case leaves the key to its default handling.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String trim = searchEt.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    return false;
                } else {
                    if (viewPager.getCurrentItem() == 0) {
                        inFrameFragment.setSearch(trim);
                    } else {
                        unFrameFragment.setSearch(trim);
                    }
                }
            }
            return false;
        });
        // The title, the product type, mendianFunctionDialog and the first category and count
        // loads all wait for this response. It is sent once the pager has laid out its pages, so
        // the reply finds both fragments' views.
        viewPager.post(this::getConfig);
    }

    /**
     * Asks the server which functions are enabled. The shop id is added only when the stored site
     * user type is "3"; otherwise the request carries no shop id.
     */
    private void getConfig() {
        HashMap<String, String> params = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            params.put("shopId", shopId);
        }
        APIRetrofit.getAPIService().getSmallRountineReportNew(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ShanGouReportEntity>() {
                    @Override
                    public void onNext(ShanGouReportEntity shanGouReportEntity) {
                        // When Tools.isAvailable reports true for the response, its error message
                        // is shown and nothing else runs.
                        if (Tools.isAvailable(shanGouReportEntity)) {
                            ToastUtils.showShortToast(shanGouReportEntity.getErrMsg());
                            return;
                        }
                        if (shanGouReportEntity.getSuccess() == 1) {
                            //Success
                            ShanGouReportEntity.DataBean data = shanGouReportEntity.getData();
                            mendianFunctionDialog = new MendianFunctionDialog(ShanGouListActivity.this, data.isOpenShanGou(), data.isOpenFood(), data.isOpenWaisong());
                            // The three checks pick one type. With shanGou off and food and
                            // waisong on, the first two are skipped and the result is "1". shanGou
                            // on always gives "0", and food alone gives "2". With all three off,
                            // productType keeps its value and the title is left unchanged.
                            if (data.isOpenShanGou()) {
                                //自助购物
                                productType = "0";
                                tvTittle.setText("自助购物");
                            }
                            if (data.isOpenFood() && !data.isOpenShanGou() && !data.isOpenWaisong()) {
                                //扫码点餐
                                productType = "2";
                                tvTittle.setText("扫码点餐");
                            }
                            if (data.isOpenWaisong() && !data.isOpenShanGou()) {
                                //配送到家
                                productType = "1";
                                tvTittle.setText("配送到家");
                            }
                            // Only the on-shelf page is loaded here because the pager starts on
                            // page 0; the off-shelf page loads when it is selected.
                            inFrameFragment.setEditState(false);
                            inFrameFragment.getCategoetList(productType);
                            presenter.getProductReport(shopId, productType);
                        } else {
                            ToastUtils.showShortToast(shanGouReportEntity.getErrMsg());
                        }
                    }

                    // A failed request only shows a toast, so the title and lists stay unloaded
                    // and the dialog stays null.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Moves the pager only when it is not already on the checked page. onPageSelected checks the
     * radio button back, and this guard keeps the two listeners from driving each other again.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
        if (checkedId == R.id.inframeRb) {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0);
            }
        } else if (viewPager.getCurrentItem() != 1) {
            viewPager.setCurrentItem(1);
        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    //上架中
                    inframeRb.setChecked(true);

                    // Settings stays unclickable until the delayed reload for this page runs, so
                    // edit mode is not toggled against a page that is about to refresh.
                    tvSetting.setClickable(false);
                    onLineV.setVisibility(View.VISIBLE);
                    unLineV.setVisibility(View.INVISIBLE);
                    // The dialog is told which page is shown: true for on shelf here, false for
                    // off shelf below.
                    if (mendianFunctionDialog != null) {
                        mendianFunctionDialog.setType(true);
                    }
                    // Clearing the handler first cancels a reload still pending from an earlier
                    // page change. As a result, swiping back and forth within 500 ms loads only
                    // the page finally shown. Both the delayed runnable and any message it already
                    // queued are removed.
                    myHandler.removeCallbacksAndMessages(null);
                    myHandler.postDelayed(() -> myHandler.sendEmptyMessage(0), 500);

                    break;
                case 1:
                    //已下架
                    unframeRb.setChecked(true);
                    tvSetting.setClickable(false);
                    onLineV.setVisibility(View.INVISIBLE);
                    unLineV.setVisibility(View.VISIBLE);
                    if (mendianFunctionDialog != null) {
                        mendianFunctionDialog.setType(false);
                    }
                    myHandler.removeCallbacksAndMessages(null);
                    myHandler.postDelayed(() -> myHandler.sendEmptyMessage(1), 500);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Runs the deferred page reload on the main thread: message 0 refreshes the on-shelf page and
     * message 1 the off-shelf page. It re-enables settings and labels it from that fragment's edit
     * state, "操作完成" while editing and "操作" otherwise.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //上架中
                    tvSetting.setClickable(true);
                    tvSetting.setText(inFrameFragment.isEdit() ? "操作完成" : "操作");
                    inFrameFragment.getCategoetList(productType);
                    break;
                case 1:
                    //已下架
                    tvSetting.setClickable(true);
                    tvSetting.setText(unFrameFragment.isEdit() ? "操作完成" : "操作");
                    unFrameFragment.getCategoetList(productType);
                    break;
            }
        }
    };

    /**
     * Serves the fixed two-entry fragmentList, so getCount is 2 and getItem returns the fragments
     * created in onCreate.
     */
    public class PagerAdater extends FragmentPagerAdapter {

        public PagerAdater(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * After a recreate the pager reuses the fragments the system restored rather than the
         * ones getItem returns, so the fields follow the pages actually shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment page = (Fragment) super.instantiateItem(container, position);
            fragmentList.set(position, page);
            // Any position other than 0 is taken as the off-shelf page, which holds while the list
            // has two entries.
            if (position == 0) {
                inFrameFragment = (InFrameFragment) page;
            } else {
                unFrameFragment = (UnFrameFragment) page;
            }
            return page;
        }
    }

    /**
     * Writes the on-shelf and off-shelf counts into the tab labels; for example 12 and 3 give
     * "上架中(12)" and "已下架(3)".
     */
    @Override
    public void setSaleCount(int shangjiaCount, int xiajiaCount) {
        inframeRb.setText("上架中(" + shangjiaCount + ")");
        unframeRb.setText("已下架(" + xiajiaCount + ")");
    }


    /**
     * Delivered on the main thread, so views and fragments are touched directly. A non-null event
     * must carry a non-null message, since switching on a null String throws NullPointerException;
     * unknown messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getMessage()) {
            case "FUNCTION":
                // Any type other than "0" or "1" gets the "扫码点餐" title, which matches the "2"
                // chosen from the config.
                productType = event.getType();
                String name;
                if ("0".equals(productType)) {
                    name = "自助购物";
                } else if ("1".equals(productType)) {
                    name = "配送到家";
                } else {
                    name = "扫码点餐";
                }
                //切换功能了
                tvSetting.setText("操作");
                tvTittle.setText(name);
                // Only the current page leaves edit mode and reloads with the new type. The other
                // page picks up the type when it is next selected, through the handler. The counts
                // are then requested again for the new type.
                if (viewPager.getCurrentItem() == 0) {
                    inFrameFragment.setEditState(false);
                    inFrameFragment.getCategoetList(productType);
                } else {
                    unFrameFragment.setEditState(false);
                    unFrameFragment.getCategoetList(productType);
                }
                presenter.getProductReport(shopId, productType);
                break;
            case "ADD_CATEGORY_SUCCESS":
                //新增分类成功
                tvSetting.setText("操作");
                // Both pages refresh their categories, and each is passed -1 as the position.
                inFrameFragment.updateCategory(-1);
                unFrameFragment.updateCategory(-1);
                break;
            case "DEL_CATEGORY":
                //要删除分类
                CategoryBean categoryBean = (CategoryBean) event.getO();
                // The category comes from getO. The delete goes to the current page's fragment
                // along with the current productType, the event's own type and its position.
                if (viewPager.getCurrentItem() == 0) {
                    inFrameFragment.delCategory(categoryBean, productType, event.getType(), event.getPosition());
                } else {
                    unFrameFragment.delCategory(categoryBean, productType, event.getType(), event.getPosition());
                }
                break;
            // Both pages are given the same position from the event.
            case "DEL_CATEGORY_SUCCESS":
                //删除分类成功
                inFrameFragment.delCategorySuccess(event.getPosition());
                unFrameFragment.delCategorySuccess(event.getPosition());
                break;
            case "DEL_PRODUCT":
                //要删除商品
                ProductEntity productEntity = (ProductEntity) event.getO();
                // Only the current page deletes the product, and the counts are requested again
                // afterwards.
                if (viewPager.getCurrentItem() == 0) {
                    inFrameFragment.delProduct(productEntity, event.getPosition());
                } else {
                    unFrameFragment.delProduct(productEntity, event.getPosition());
                }
                presenter.getProductReport(shopId, productType);
                break;
            // Both pages reload their products, followed by one count request.
            case "REFRESH_PRODUCT":
                //刷新商品
                inFrameFragment.updateProduct();
                unFrameFragment.updateProduct();
                presenter.getProductReport(shopId, productType);
                break;
            default:
                break;

        }
    }

    /**
     * Clicks reach this method through the binding class, which debounces them.
     */
    @OnClick({R.id.img_break, R.id.tv_setting, R.id.tv_tittle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                AppManager.getAppManager(this).finishActivity();
                break;
            // Edit mode is toggled by reading the button's own label. Exactly "操作" turns editing
            // on for the current page and relabels the button "操作完成"; any other label turns
            // editing off. Only the current page changes, so the label can disagree with the other
            // page until the handler relabels it on a page switch.
            case R.id.tv_setting:
                if (inFrameFragment == null || unFrameFragment == null) {
                    return;
                }
                String trim = tvSetting.getText().toString().trim();
                //设置操作
                int currentItem = viewPager.getCurrentItem();
                if ("操作".equals(trim)) {
                    tvSetting.setText("操作完成");
                    if (currentItem == 0) {
                        //上架中
                        inFrameFragment.setEditState(true);
                    } else if (currentItem == 1) {
                        //已下架
                        unFrameFragment.setEditState(true);
                    }
                } else {
                    tvSetting.setText("操作");
                    if (currentItem == 0) {
                        //上架中
                        inFrameFragment.setEditState(false);
                    } else if (currentItem == 1) {
                        //已下架
                        unFrameFragment.setEditState(false);
                    }
                }
                break;
            case R.id.tv_tittle:
                // The function dialog exists only after a successful config response; before that,
                // a title tap does nothing.
                if (mendianFunctionDialog == null) {
                    return;
                }
                mendianFunctionDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in onCreate, so the bus stops delivering
        // events to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The view contract's loading callbacks are left empty, so presenter requests show no loading
     * indicator on this screen.
     */
    @Override
    public void dimissLoading() {

    }

    @Override
    public void showLoading() {

    }
}
