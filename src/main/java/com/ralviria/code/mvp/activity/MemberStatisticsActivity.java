package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.MyBaseActivity;
import com.ralviria.code.mvp.fragment.MemberCusumFrament;
import com.ralviria.code.mvp.fragment.NewMemberInchargFrament;
import com.ralviria.code.util.NetUtils;
import com.ralviria.code.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员消费与充值统计
 */
public class MemberStatisticsActivity extends MyBaseActivity {
    private ViewPager vp;
    private TabLayout tab;
    private List<Fragment> fragments;
    private MyViewPagerAdpter myViewPagerAdpter;
    private MemberCusumFrament memberCusumFrament;
    private NewMemberInchargFrament newMemberInchargFrament;
    private ImageView img_break;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_statistics);
        initUI();
    }

    private void initUI() {
        vp = (ViewPager) findViewById(R.id.vp_member_cusum_or_incharg);
        tab = (TabLayout) findViewById(R.id.tab);
        img_break = (ImageView) findViewById(R.id.img_break);
        img_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fragment order must match titleList in the adapter. Position 0 is consumption and
        // position 1 is recharge.
        fragments = new ArrayList<>();
        memberCusumFrament = new MemberCusumFrament();
        newMemberInchargFrament = new NewMemberInchargFrament();
        fragments.add(memberCusumFrament);
        fragments.add(newMemberInchargFrament);
        myViewPagerAdpter = new MyViewPagerAdpter(getSupportFragmentManager());
        vp.setAdapter(myViewPagerAdpter);
        // The tab titles come from getPageTitle, so this must run after the adapter is set.
        tab.setupWithViewPager(vp);
    }


    /**
     * Nothing is reloaded when the network returns. Only losing it is reported.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
        ToastUtils.showToast(this, "网络不给力");
    }

    /**
     * The page count comes from titleList, so fragments needs at least as many entries or getItem
     * goes out of range.
     */
    class MyViewPagerAdpter extends FragmentPagerAdapter {
        private List<String> titleList=new ArrayList<>();

        public MyViewPagerAdpter(FragmentManager fm) {
            super(fm);
            titleList.add("会员消费");
            titleList.add("会员充值");
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }



        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
