/*
 * Shows one fragment at a time in the fragmentContent container, chosen by the integer
 * "key_fragment" intent extra. Before choosing, it copies order, member, amount, installment-count
 * and remark extras into fields, and the hosted fragments read these back through the getters.
 * Back handling is shared with the fragments: they register through setSelectedFragment and
 * popBackSelectedFragment, and onBackPressed offers the press to the current fragment before using
 * the back stack. When the activity is recreated from saved state, the fragment swap is skipped so
 * the restored fragment stays in place.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.MemberInfoEntity;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.fragment.CalculatorFragment;
import com.ralviria.code.mvp.fragment.HeXiaoAllKouBeiFregmenet;
import com.ralviria.code.mvp.fragment.HomeBillFragment;
import com.ralviria.code.mvp.fragment.MakeQrCodePayFragment;
import com.ralviria.code.mvp.fragment.MemberRechargeFragment;
import com.ralviria.code.mvp.fragment.NumberInputFragment;
import com.ralviria.code.mvp.fragment.OrderDetailFragment;
import com.ralviria.code.mvp.fragment.OrderRecordFragment;
import com.ralviria.code.mvp.fragment.WebFragment;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.ralviria.code.mvp.new_fragment.IntegralRechargeFragment;
import com.ralviria.code.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ContentActivity extends AppCompatActivity implements BackHandledInterface {

    public static final String TAG = "ContentActivity";
    /**
     * The fragment that gets the first chance to handle back presses; it is the one most recently
     * registered or selected again after a pop.
     */
    private BaseFragment baseFragment;
    private OrderGetPosOrderLEntity orderGetPosOrderLEntity;
    private String scanMemberNo;
    private String realMoney;//实收
    private MemberInfoEntity memberInfoEntity;
    private String mPeriods;//花呗的分期数
    private String beizhu;//备注
    private OrderGetPosOrderLEntity.DataBean.ListBean orderGetPosOrderLEntityListBean;

    public OrderGetPosOrderLEntity.DataBean.ListBean getOrderGetPosOrderLEntityListBean() {
        return orderGetPosOrderLEntityListBean;
    }

    public void setOrderGetPosOrderLEntityListBean(OrderGetPosOrderLEntity.DataBean.ListBean orderGetPosOrderLEntityListBean) {
        this.orderGetPosOrderLEntityListBean = orderGetPosOrderLEntityListBean;
    }

    public OrderGetPosOrderLEntity getOrderGetPosOrderLEntity() {
        return orderGetPosOrderLEntity;
    }

    public void setOrderGetPosOrderLEntity(OrderGetPosOrderLEntity orderGetPosOrderLEntity) {
        this.orderGetPosOrderLEntity = orderGetPosOrderLEntity;
    }

    public String getScanMemberNo() {
        return scanMemberNo;
    }

    public void setScanMemberNo(String scanMemberNo) {
        this.scanMemberNo = scanMemberNo;
    }

    /**
     * Returns null for both a null and an empty string, so callers only need a null check.
     */
    public String getRealMoney() {
        if (!TextUtils.isEmpty(realMoney)) {
            return realMoney;
        }
        return null;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getmPeriods() {
        return mPeriods;
    }

    public void setmPeriods(String mPeriods) {
        this.mPeriods = mPeriods;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public MemberInfoEntity getMemberInfoEntity() {
        if (memberInfoEntity != null) {
            return memberInfoEntity;
        }
        return null;
    }

    public void setMemberInfoEntity(MemberInfoEntity memberInfoEntity) {
        this.memberInfoEntity = memberInfoEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // This runs on every onCreate, recreation included, and reloads the data from the intent.
        // A fragment restored by the system is kept. The launching intent must carry an extras
        // bundle, because getExtras() is read directly.
        mKeepRestoredFragment = savedInstanceState != null;
        swichFragment(getIntent());
        mKeepRestoredFragment = false;

    }

    @Override
    public void onBackPressed() {
        // A fragment returns true to consume the press. Otherwise, with no back stack entries the
        // default behaviour runs, which normally finishes the activity; with entries, one entry is
        // popped.
        if (baseFragment == null || !baseFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Registered fragments in the order they were registered; add does not check for duplicates,
     * so the same fragment can appear more than once.
     */
    private List<BaseFragment> mBackHandedList = new ArrayList<>();

    private boolean mKeepRestoredFragment;

    public void swichFragment(Intent intent) {

        // The extra is cast directly, so a value of another type under this key throws
        // ClassCastException.
        Object ordergetposeorderlentity = intent.getExtras().get("orderGetPosOrderLEntity");
        if (ordergetposeorderlentity != null) {
            setOrderGetPosOrderLEntity((OrderGetPosOrderLEntity) ordergetposeorderlentity);
        }
        Object ordergetposeorderlentity_list = intent.getExtras().get("ORDERGETPOSORDERLENTITY_list");
        if (ordergetposeorderlentity_list != null) {
            setOrderGetPosOrderLEntityListBean((OrderGetPosOrderLEntity.DataBean.ListBean) ordergetposeorderlentity_list);
        }
        // realMoney, mPeriods and beizhu are assigned straight from the intent and become null
        // when their extra is missing. scanMemberNo and the object extras are only set when
        // present, so they keep any earlier value.
        realMoney = intent.getStringExtra("realMoney");
        if (!TextUtils.isEmpty(realMoney)) {
            setRealMoney(realMoney);
        }
        String scanMemberNo = intent.getStringExtra("scanMemberNo");
        if (!TextUtils.isEmpty(scanMemberNo)) {
            setScanMemberNo(scanMemberNo);
        }
        mPeriods = intent.getStringExtra("hua_bei_qi_shu");
        if (!TextUtils.isEmpty(mPeriods)) {
            setmPeriods(mPeriods);
        }
        beizhu = intent.getStringExtra("beizhu");
        Log.e(TAG, "swichFragment: " + beizhu);
        if (!TextUtils.isEmpty(beizhu)) {
            setBeizhu(beizhu);
        }
        Object memberinfoentity = intent.getExtras().get("memberInfoEntity");
        if (memberinfoentity != null) {
            setMemberInfoEntity((MemberInfoEntity) memberinfoentity);
        }
        // A missing key reads as 0. A key that matches no case reaches default, which logs the key
        // in hex and shows no fragment; for example, key 26 is logged as "1a".
        int fragmentKey = intent.getIntExtra("key_fragment", 0);
        switch (fragmentKey) {

            case Constants.ORDER_RECORD_DETAIL_FRAGMENT:
                // The detail bean comes from the "OrderGetPosOrderLEntity_Detail" key, not the
                // list key stored above, and the success flag defaults to false when absent.
                replaceFragment(OrderDetailFragment.newInstance((OrderGetPosOrderLEntity.DataBean.ListBean)
                                intent.getExtras().get("OrderGetPosOrderLEntity_Detail"),
                        intent.getBooleanExtra("is_success_orderdetail", false)));
                break;

            case Constants.CALCULATOR_FRAGMENT:
                replaceFragment(CalculatorFragment.newInstance());
                break;
            case Constants.MEMBERRECHARGE_FRAGMENT:
                replaceFragment(MemberRechargeFragment.newInstance());
                break;
            case Constants.NUMBERINPUT_FRAGMENT:
                String orderNo = getIntent().getStringExtra("refund_order_id");
                replaceFragment(NumberInputFragment.newInstance(orderNo));
                break;
            case Constants.MAKEQRCODEPAY_FRAGMENT: // 扫码枪生成二维码付款
                replaceFragment(MakeQrCodePayFragment.newInstance());
                break;
            case Constants.WEB_REGISTER_FRAGMENT:
                replaceFragment(WebFragment.newInstance(intent.getStringExtra("register_phone")));
                break;
            case Constants.ORDER_RECORD_FRAGMENT:
                replaceFragment(OrderRecordFragment.newInstance());
                break;
            case Constants.ORDER_HOME_BILL_FRAGMENT:
                replaceFragment(HomeBillFragment.newInstance());
                break;
            case Constants.HUIYUNJIFEN_CHONGZHIFRAGMENT: {
                replaceFragment(IntegralRechargeFragment.newInstance());
                break;
            }
            case Constants.KOUBEIHEXIAO:
                replaceFragment(HeXiaoAllKouBeiFregmenet.newInstance());
                break;

            default:
                LogUtils.d("Not found fragment:" + Integer.toHexString(fragmentKey));
        }
    }

    /**
     * Replacing removes whatever fragment is in the container. The transaction is not added to the
     * back stack, so these swaps create no entries for onBackPressed to pop. The commit runs
     * asynchronously and throws IllegalStateException if made after state has been saved.
     */
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerViewId, fragment);
        transaction.commit();
    }

    public void replaceFragment(Fragment fragment) {
        // Set only while onCreate handles a recreation, so only that call skips the swap.
        if (mKeepRestoredFragment) {
            return;
        }
        replaceFragment(R.id.fragmentContent, fragment);
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        mBackHandedList.add(selectedFragment);
        this.baseFragment = selectedFragment;
    }

    @Override
    public void popBackSelectedFragment(BaseFragment pBaseFragment) {
        // Removes the first matching entry; if any fragments remain, the last one registered
        // becomes current again.
        mBackHandedList.remove(pBaseFragment);
        int size = mBackHandedList.size();
        if (size > 0) {
            baseFragment = mBackHandedList.get(size - 1);
        }
    }
}
