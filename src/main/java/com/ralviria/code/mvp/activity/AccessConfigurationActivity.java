/*
 * Shows one site user's details and lets the operator switch three role flags for a shop. onCreate
 * reads the user bean and shop id from intent extras, initUI fills the header and wires the
 * clicks, and getsiteuserrole then loads the current flags into the switches. The confirm button
 * sends the switch states through updatesiteuserrole, whose outcome sets mBoolean. The back button
 * and the hardware back key read that flag to decide whether AddDelivererActivity is finished
 * along with this screen.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.GetsiteuserlistBean;
import com.ralviria.code.mvp.new_entity.GetsiteuserroleBean;
import com.ralviria.code.mvp.new_entity.UpdatesiteuserroleBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.view.AccessSuccessfulDialog;
import com.ralviria.code.view.CustomRoundImageView;
import com.ralviria.code.view.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class AccessConfigurationActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.iv_rights_management_head)
    CustomRoundImageView mIvRightsManagementHead;
    @BindView(R.id.tv_site_user_type)
    TextView mTvSiteUserType;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.button_inspection)
    SwitchButton mButtonInspection;
    @BindView(R.id.button_distribution)
    SwitchButton mButtonDistribution;
    @BindView(R.id.button_meal)
    SwitchButton mButtonMeal;
    @BindView(R.id.tv_confirm_configuration)
    RTextView mTvConfirmConfiguration;
    private Unbinder mUnbinder;
    /**
     * User shown and edited here, read from the "DataBean" extra; initUI and both requests
     * dereference it without a null check.
     */
    private GetsiteuserlistBean.DataBean mDataBean;
    private String shopId;
    /**
     * True only after the last update returned success 1; false by default and after a failed or
     * errored update.
     */
    private boolean mBoolean;
    /**
     * Kept so onDestroy can dispose the role query if the screen closes before it answers.
     */
    private BlockingBaseObserver<GetsiteuserroleBean> mRoleObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_configuration);
        // Views must be bound before initUI touches them; the Unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        mDataBean = (GetsiteuserlistBean.DataBean) getIntent().getSerializableExtra("DataBean");
        shopId = getIntent().getStringExtra("shopId");
        // initUI runs before the query so the switches are already set up when its result checks
        // them.
        initUI();
        getsiteuserrole();
    }


    public void initUI() {

        mTvTitle.setText("权限配置");

        //头像加载
        if (mDataBean.getHeadImg().toString().trim().isEmpty()) {
            mTvSiteUserType.setText(mDataBean.getSiteUserType());
        } else {
            Glide.with(this).load(mDataBean.getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(mIvRightsManagementHead);
        }

        mTvName.setText("名称：" + mDataBean.getName());
        mTvPhone.setText("电话：" + mDataBean.getMobile());
        mTvShop.setText("所属门店：" + mDataBean.getShopName());
        mTvConfirmConfiguration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatesiteuserrole();
            }
        });

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a successful update, AddDelivererActivity is finished too, then this
                // screen; otherwise only this screen closes.
                if (mBoolean) {
                    AppManager.getAppManager(AccessConfigurationActivity.this).finishActivity(AddDelivererActivity.class);
                    AppManager.getAppManager(AccessConfigurationActivity.this.getApplicationContext()).finishActivity();
                } else {
                    AppManager.getAppManager(AccessConfigurationActivity.this.getApplicationContext()).finishActivity();
                }
            }
        });

    }

    //查询用户的所属权限
    public void getsiteuserrole() {
        //添加参数
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("siteUserId", "" + mDataBean.getSiteUserId());
        // RXRequest.getParams adds account fields and a sign. The call runs on an io thread, and
        // results arrive on the main thread, where the switches may be touched.
        APIRetrofit.getAPIService().getsiteuserrole(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRoleObserver = new BlockingBaseObserver<GetsiteuserroleBean>() {
                    @Override
                    public void onNext(GetsiteuserroleBean dataBean) {
                        // Only success code 1 is applied, and flags can only turn switches on, so
                        // a switch whose flag is false keeps its layout state.
                        if (dataBean.getSuccess() == 1) {
                            if (dataBean.getData().isIsShanGou()) {
                                mButtonInspection.setChecked(true);
                            }
                            if (dataBean.getData().isIsWaiSong()) {
                                mButtonDistribution.setChecked(true);
                            }
                            if (dataBean.getData().isIsFood()) {
                                mButtonMeal.setChecked(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors surface only as a toast; the switches keep their current state.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }

    //确认配置按钮（修改用户权限）
    public void updatesiteuserrole() {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("siteUserId", "" + mDataBean.getSiteUserId());
        // Unchecked switches add no key at all rather than a "0". For example, inspection and meal
        // on sends isShanGou=1 and isFood=1 with no isWaiSong.
        if (mButtonInspection.isChecked()) {
            map.put("isShanGou", "1");
        }
        if (mButtonDistribution.isChecked()) {
            map.put("isWaiSong", "1");
        }
        if (mButtonMeal.isChecked()) {
            map.put("isFood", "1");
        }
        APIRetrofit.getAPIService().updatesiteuserrole(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<UpdatesiteuserroleBean>() {

                    @Override
                    public void onNext(UpdatesiteuserroleBean bean) {
                        // Success shows AccessSuccessfulDialog and sets mBoolean, so the next back
                        // action also finishes AddDelivererActivity.
                        if (bean.getSuccess() == 1) {
                            mBoolean = true;
                            AccessSuccessfulDialog accessSuccessfulDialog = new AccessSuccessfulDialog(AccessConfigurationActivity.this);
                            accessSuccessfulDialog.show();

                        } else {
                            mBoolean = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                        mBoolean = false;
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late role result from reaching views that are about to be unbound.
        if (mRoleObserver != null) {
            mRoleObserver.dispose();
        }
        mUnbinder.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the back button; after finishing, it returns false
        // instead of passing the event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBoolean) {
                AppManager.getAppManager(AccessConfigurationActivity.this).finishActivity(AddDelivererActivity.class);
                AppManager.getAppManager(AccessConfigurationActivity.this.getApplicationContext()).finishActivity();
            } else {
                AppManager.getAppManager(AccessConfigurationActivity.this.getApplicationContext()).finishActivity();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
