/*
 * Main screen that hosts four tab fragments in one container and switches between them by hiding
 * and showing, not replacing, so each tab keeps its view state. A RadioGroup drives showTab, which
 * records the visible index in current; back presses consult the current tab. When the activity is
 * recreated, fragments the FragmentManager has already restored are found by their "main_tab_"
 * tags and reused in place of the new instances. It also starts the Bluetooth print service,
 * registers with AppManager and exposes itself through a static field.
 */
package com.ralviria.code;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.ralviria.code.common.Constants;
import com.ralviria.code.mvp.activity.CalculatorActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.fragment.HomeBillNewFragment;
import com.ralviria.code.mvp.fragment.Homefragment;
import com.ralviria.code.mvp.fragment.Memberfragment;
import com.ralviria.code.mvp.fragment.NewMinefragment;
import com.ralviria.code.util.AppManager;

/**
 * 主页：首页、账单、会员、我的四个标签
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Cleared in onDestroy only while it still points to this instance, so a newer MainActivity is
     * not wiped when an older one is destroyed.
     */
    public static MainActivity mainActivity;

    private Fragment[] fragments;
    /**
     * -1 means no tab has been shown yet; showTab skips the hide step and onBackPressed skips the
     * tab when it sees -1.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
        AppManager.getAppManager(this).addActivity(this);
        setContentView(R.layout.activity_main);
        // 蓝牙打印服务：打印机页连接、各页打印与推送自动打印都用它的 workThread
        startService(new Intent(this, WorkService.class));
        // The array order must match the indices in onCheckedChanged (0 home, 1 bill, 2 member, 3
        // mine), because showTab also uses the index as the tag suffix.
        fragments = new Fragment[]{Homefragment.getInstance(), HomeBillNewFragment.newInstance(),
                Memberfragment.getInstance(), NewMinefragment.getInstance()};
        if (savedInstanceState != null) {
            // 重建时沿用已恢复的标签页，先全部隐藏，再由选中的标签显示
            FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                // showTab wrote these tags as "main_tab_" + index, for example "main_tab_2" for
                // the member tab.
                Fragment restored = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
                if (restored != null) {
                    fragments[i] = restored;
                    restore.hide(restored);
                }
            }
            // commitAllowingStateLoss does not throw if state has already been saved.
            restore.commitAllowingStateLoss();
        }
        RadioGroup tabs = findViewById(R.id.rg_main_tab);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_main_home) {
                    showTab(0);
                } else if (checkedId == R.id.rb_main_bill) {
                    showTab(1);
                } else if (checkedId == R.id.rb_main_member) {
                    showTab(2);
                } else if (checkedId == R.id.rb_main_mine) {
                    showTab(3);
                }
            }
        });
        // Checking home fires the listener, so showTab(0) runs once during onCreate. After
        // recreation current is -1 again, so the restored home fragment is shown rather than
        // skipped.
        tabs.check(R.id.rb_main_home);
    }

    private void showTab(int index) {
        // Selecting the tab that is already visible does nothing, so no empty transaction is
        // committed.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        Fragment fragment = fragments[index];
        // A tab's fragment is added on its first selection only. Later selections just show it, so
        // tabs are created lazily.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main_content, fragment, "main_tab_" + index);
        }
        transaction.commitAllowingStateLoss();
        current = index;
    }

    @Override
    public void onBackPressed() {
        // 当前标签先处理返回键
        if (current < 0 || !((BaseFragment) fragments[current]).onBackPressed()) {
            // Reached when no tab is showing or the current tab's onBackPressed returns false.
            // Every tab is cast to BaseFragment, so each tab fragment must extend it or a
            // ClassCastException follows.
            super.onBackPressed();
        }
    }

    /**
     * 首页在本页申请相机权限：8990 扫码收款，1 扫码退款
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; a denied or cancelled request, where the array is
        // empty, starts nothing.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (requestCode == 8990) {
            startActivity(new Intent(this, CalculatorActivity.class));
        } else if (requestCode == 1) {
            Intent intent = new Intent(this, NewScanningActivity.class);
            intent.putExtra("qrcode_caputer", Constants.REFUND_QR);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager(this).finishActivity(this);
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }
}
