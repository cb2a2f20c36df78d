/*
 * Shows a tabbed screen of nine fragments in a ViewPager, with an XTabLayout whose tabs take their
 * labels from the adapter's page titles. onCreate sets the layout, registers the activity with
 * AppManager, binds the views, and then builds the pager in initUI, which needs the bound views.
 * The inner Mypager adapter reads the activity's fragments list and its own titles list by the
 * same position, so both lists must keep the same order and length. onDestroy removes the activity
 * from AppManager.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralviria.code.R;
import com.ralviria.code.mvp.fragment.DaijinFragment;
import com.ralviria.code.mvp.fragment.DiYongFragment;
import com.ralviria.code.mvp.fragment.LiPinFragment;
import com.ralviria.code.mvp.fragment.MenPiaoFragment;
import com.ralviria.code.mvp.fragment.TuanGouFragment;
import com.ralviria.code.mvp.fragment.YouhuiFragment;
import com.ralviria.code.mvp.fragment.ZhekouFragment;
import com.ralviria.code.util.AppManager;

import java.util.ArrayList;

public class HexiaoJiluActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tb_hexiao)
    XTabLayout tbHexiao;
    @BindView(R.id.vp_hexiao)
    ViewPager vpHexiao;
    /**
     * Read by Mypager.getItem by position; entry i must match title i in Mypager.
     */
    private ArrayList<Fragment> fragments;
    private Mypager mypager;
    /**
     * Returns the bound pager, which is null before ButterKnife.bind runs in onCreate.
     */
    public ViewPager getVpHexiao() {
        return vpHexiao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hexiao_jilu);
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        // Must come after setContentView, since binding searches the inflated layout, and before
        // initUI, which uses the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitle.setText("核销记录");
        fragments = new ArrayList<>();
        fragments.add(new YouhuiFragment());
        fragments.add(new DaijinFragment());
        fragments.add(new ZhekouFragment());
        fragments.add(new TuanGouFragment());
        fragments.add(new LiPinFragment());
        fragments.add(new DiYongFragment());
        // The three MenPiaoFragment instances differ only in the argument passed to newInstance.
        // Their positions 6, 7 and 8 pair with the last three titles.
        fragments.add(MenPiaoFragment.newInstance(2));
        fragments.add(MenPiaoFragment.newInstance(0));
        fragments.add(MenPiaoFragment.newInstance(1));

        // FragmentPagerAdapter calls getItem only when the manager has no fragment for that
        // position yet.
        mypager = new Mypager(getSupportFragmentManager());
        vpHexiao.setAdapter(mypager);
        // The tabs are built from the adapter's getCount and getPageTitle, so the adapter has to
        // be set before this call.
        tbHexiao.setupWithViewPager(vpHexiao);
        /**
         * 当前页两侧各保留一页
         */
        vpHexiao.setOffscreenPageLimit(1);
    }
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so AppManager stops holding the destroyed activity.
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
    }

    /**
     * A non-static inner class, so it can read the enclosing activity's fragments list.
     */
    class Mypager extends FragmentPagerAdapter {

        ArrayList<String> titles = new ArrayList<String>();

        public Mypager(FragmentManager fm) {
            super(fm);
            titles.add("优惠券");
            titles.add("代金券");
            titles.add("折扣券");
            titles.add("团购券");
            titles.add("礼品券");
            titles.add("抵用券");
            titles.add("线下团购券");
            titles.add("门  票");
            titles.add("酒  店");
        }

        @Override
        public int getCount() {
            // The count comes from titles, not fragments. If titles ever became longer than
            // fragments, getItem would throw IndexOutOfBoundsException.
            return titles != null ? titles.size() : 0;
        }

        @Override
        public Fragment getItem(int arg0) {
            // Returns the same prebuilt instance for a position instead of creating a new one.
            return fragments.get(arg0);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

}
