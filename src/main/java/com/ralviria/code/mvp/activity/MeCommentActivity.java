/*
 * Hosts one of four management screens in a single fragment container, chosen by the integer extra
 * "key_fragment" on the launching Intent. onCreate binds views, reads that key, wires the click
 * handlers and then installs the matching fragment and title. The same key decides which edit
 * activity the top-right button opens. Fragments register through setSelectedFragment and
 * popBackSelectedFragment, and the back key goes first to the most recently registered one, then
 * to the fragment back stack, and only then closes the activity.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.fragment.GroupingFregmenet;
import com.ralviria.code.mvp.fragment.JieSuanCenterNewfregmenet;
import com.ralviria.code.mvp.fragment.SellerFregmenet;
import com.ralviria.code.mvp.fragment.ShopManagementFragmenet;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MeCommentActivity extends AppCompatActivity implements BackHandledInterface {
    @BindView(R.id.rl_top)
    AutoRelativeLayout rl_top;
    /**
     * These three views are looked up with findViewById in initUI rather than bound by
     * ButterKnife; only rl_top is bound by the generated binding class.
     */
    private ImageView btn_back, tv_ok;
    private TextView tv_title;
    /**
     * Holds the "key_fragment" extra, or -1 when the extra is absent; a value that matches no case
     * in swichFragment leaves the container empty and the title unset.
     */
    private int fragmentKey;
    /**
     * Fragments in registration order; the last entry is the one that becomes baseFragment after
     * another is popped.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    /**
     * Fragment asked first on a back press; null until some fragment calls setSelectedFragment.
     */
    private BaseFragment baseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_comment);
        ButterKnife.bind(this);
        //设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initUI must run before initEvent, which sets listeners on the views it finds, and
        // initData must run before swichFragment, which branches on fragmentKey.
        initUI();
        initData();
        initEvent();
        swichFragment();
    }

    private void initUI() {
        btn_back = (ImageView) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_ok = (ImageView) findViewById(R.id.tv_ok);
    }

    private void initData() {
        fragmentKey = getIntent().getIntExtra("key_fragment", -1);
    }

    private void initEvent() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                MeCommentActivity.this.finish();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Any other key, including the settlement-record screen, makes the tap do nothing.
                switch (fragmentKey) {
                    case Constants.MENDIAN_FRAGMENT:
                        startActivity(new Intent(MeCommentActivity.this, BianjiAndAddShopActovity.class));
                        break;
                    case Constants.FENZHU_FRAGMENT:
                        startActivity(new Intent(MeCommentActivity.this, BianjiAndAddGroupActovity.class));
                        break;
                    case Constants.SHOUYINYUAN_FRAGMENT:
                        startActivity(new Intent(MeCommentActivity.this, BianjiAndAddSellerActovity.class));
                        break;
                }
            }
        });
    }

    private void swichFragment() {
        switch (fragmentKey) {
            case Constants.MENDIAN_FRAGMENT:
                tv_title.setText("门店管理");
                replaceFragment(ShopManagementFragmenet.newInstance());
                break;
            case Constants.FENZHU_FRAGMENT:
                tv_title.setText("分组管理");
                replaceFragment(GroupingFregmenet.newInstance());
                break;
            case Constants.SHOUYINYUAN_FRAGMENT:
                tv_title.setText("收银员管理");
                replaceFragment(SellerFregmenet.newInstance());
                break;
            case Constants.JIESUANJILU_FRAGMENT:
                tv_title.setText("结算记录");
                tv_ok.setVisibility(View.VISIBLE);
                rl_top.setVisibility(View.GONE);
                replaceFragment(JieSuanCenterNewfregmenet.newInstance());
                break;
        }
    }

    public void replaceFragment(Fragment fragment) {
        replaceFragment(R.id.comment_fregment, fragment);
    }

    /**
     * replace removes whatever fragment the container already holds, and the transaction is not
     * added to the back stack, so back does not return to the previous fragment.
     */
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(containerViewId, fragment)
                .commit();
    }

    @Override
    public void setSelectedFragment(BaseFragment baseFragment) {
        // Adding the same fragment twice stores it twice; popBackSelectedFragment removes only one
        // occurrence per call.
        mFragments.add(baseFragment);
        this.baseFragment = baseFragment;
    }

    @Override
    public void popBackSelectedFragment(BaseFragment baseFragment) {
        // If the list becomes empty, baseFragment still points at the fragment just removed.
        mFragments.remove(baseFragment);
        int sie = mFragments.size();
        if (sie > 0) {
            this.baseFragment = mFragments.get(sie - 1);
        }
    }

    @Override
    public void onBackPressed() {
        // A fragment that returns true from its own onBackPressed consumes the key; otherwise a
        // back-stack entry is popped, and with none left the activity finishes.
        if (baseFragment == null || !baseFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

}
