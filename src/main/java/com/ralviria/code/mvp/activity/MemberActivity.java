/*
 * Member screen with three tabbed pages, the member list, consumption records and recharge
 * records, shown in a ViewPager with a text field that filters the visible page by phone number.
 * Each page's fragment passes its loaded data in through setListData, setXiaoFeiData or
 * setInRechargeData, and the activity keeps full copies. On every edit it builds a filtered list
 * from the copy for the current tab and hands it to that fragment's adapter. The activity is added
 * to AppManager in onCreate and removed in onDestroy.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralviria.code.R;
import com.ralviria.code.entity.MemberConsumptionAndRechargeEntity;
import com.ralviria.code.entity.MemberListEntity;
import com.ralviria.code.mvp.fragment.MemberInRechargFragment;
import com.ralviria.code.mvp.fragment.MemberListFragment;
import com.ralviria.code.mvp.fragment.MemberXiaofeiFragment;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_huiyuan_id)
    EditText mEtHuiyuanId;
    @BindView(R.id.iv_serch)
    ImageView mIvSerch;
    @BindView(R.id.tab_member)
    XTabLayout mTabMember;
    @BindView(R.id.vp_member)
    ViewPager mVpMember;
    /**
     * Page order is fixed: 0 member list, 1 consumption, 2 recharge. It must match titleList in
     * MyPagerAdapter and the cases in afterTextChanged.
     */
    private List<Fragment> fragments;
    private MyPagerAdapter mMyPagerAdapter;

    private MemberListFragment memberListFragment;
    private MemberXiaofeiFragment memberXiaofeiFragment;
    private MemberInRechargFragment memberInRechargFragment;
    /**
     * Unfiltered master copies; each filter pass starts from these, so deleting characters brings
     * back entries that an earlier, longer query hid.
     */
    private List<MemberListEntity.DataBean> allList = new ArrayList<>();
    private List<MemberConsumptionAndRechargeEntity.DataBean> xiaofeilist = new ArrayList<>();
    private List<MemberConsumptionAndRechargeEntity.DataBean> InRechargelist = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUI();
        initEvent();
    }

    private void initEvent() {

        mEtHuiyuanId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the page shown at the moment of the edit is filtered; switching tabs does
                // not reapply the current text to the newly shown page.
                switch (mVpMember.getCurrentItem()) {
                    case 0: {
                        MemberListFragment.MyAdpter myAdpter = memberListFragment.getMyAdpter();
                        // A null adapter means the fragment has not built its list yet, and the
                        // edit is then ignored for this page.
                        if (myAdpter != null) {
                            List<MemberListEntity.DataBean> listScreening = new ArrayList<>();
                            for (MemberListEntity.DataBean bean : allList) {
                                // This is a substring match through String.contains, so empty text
                                // keeps every entry. For example, "138" keeps "13800001111" and
                                // drops "15900001111".
                                if (bean.getPhone().contains(s)) {
                                    listScreening.add(bean);
                                }
                            }
                            myAdpter.setmList(listScreening);
                        }
                        break;
                    }

                    case 1: {
                        MemberXiaofeiFragment.MyAdpter myAdpter1 = memberXiaofeiFragment.getMyAdpter();
                        if (myAdpter1 != null) {
                            List<MemberConsumptionAndRechargeEntity.DataBean> listScreening = new ArrayList<>();
                            for (MemberConsumptionAndRechargeEntity.DataBean bean : xiaofeilist) {
                                if (bean.getPhone().contains(s)) {
                                    listScreening.add(bean);
                                }
                            }
                            myAdpter1.setmList(listScreening);
                        }
                        break;
                    }

                    case 2: {
                        MemberInRechargFragment.MyAdpter myAdpter2 = memberInRechargFragment.getMyAdpter();
                        if (myAdpter2 != null) {
                            List<MemberConsumptionAndRechargeEntity.DataBean> listScreening = new ArrayList<>();
                            for (MemberConsumptionAndRechargeEntity.DataBean bean : InRechargelist) {
                                if (bean.getPhone().contains(s)) {
                                    listScreening.add(bean);
                                }
                            }
                            // Logs the sizes of the full and filtered recharge lists for each
                            // edit.
                            LogUtils.e("InRechargelist",InRechargelist.size()+"****"+listScreening.size());
                            myAdpter2.setmList(listScreening);

                        }
                        break;
                    }

                }

            }
        });
    }

    private void initUI() {
        // Each fragment instance is created once here, and the pager reads it by position from
        // this list.
        fragments = new ArrayList<>();
        memberListFragment = new MemberListFragment();
        memberXiaofeiFragment = new MemberXiaofeiFragment();
        memberInRechargFragment = new MemberInRechargFragment();
        fragments.add(memberListFragment);
        fragments.add(memberXiaofeiFragment);
        fragments.add(memberInRechargFragment);
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVpMember.setAdapter(mMyPagerAdapter);
        mTabMember.setupWithViewPager(mVpMember);
    }

    /**
     * FragmentPagerAdapter calls getItem only for a position whose fragment the manager does not
     * yet hold, and here it returns the prebuilt instances.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<String> titleList = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm) {

            super(fm);
            titleList.add("会员列表");
            titleList.add("会员消费");
            titleList.add("会员充值");
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so titleList and fragments must stay the same
            // length or getItem goes out of bounds.
            return titleList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    //会员列表数据
    public void setListData(List<MemberListEntity.DataBean> list) {
        // Clear followed by addAll replaces the contents but keeps the same list object that the
        // text watcher reads.
        allList.clear();
        allList.addAll(list);
    }

    //会员消费数据
    public void setXiaoFeiData(List<MemberConsumptionAndRechargeEntity.DataBean> list) {
        xiaofeilist.clear();
        xiaofeilist.addAll(list);
    }

    //会员充值数据
    public void setInRechargeData(List<MemberConsumptionAndRechargeEntity.DataBean> list) {
        InRechargelist.clear();
        InRechargelist.addAll(list);
    }



    private void initCurrentFragment() {
    }

    @OnClick({R.id.iv_back, R.id.iv_serch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tapping search does nothing here, because the text watcher already filters on every
            // edit.
            case R.id.iv_serch:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call made in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
