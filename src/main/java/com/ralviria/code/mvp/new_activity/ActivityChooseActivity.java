/*
 * Shows a small hub screen with buttons that open the red-packet creation screen, the activity
 * creation screen or the ActivityActivity list, plus a back image that closes it. It registers
 * with AppManager in onCreate and deregisters in onDestroy.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.util.AppManager;

/**
 * 活动界面
 */
public class ActivityChooseActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.activity_list)
    TextView activityList;
    @BindView(R.id.btn_activity)
    Button btnActivity;
    @BindView(R.id.btn_redpackage)
    Button btnRedPackage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Binding has to come after setContentView, because the views must exist before their ids
        // can be found.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.img_break, R.id.btn_activity,R.id.btn_redpackage,R.id.activity_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //红包
            case R.id.btn_redpackage:
                Intent intent1=new Intent(ActivityChooseActivity.this, RedPackageActivity.class);
                // Both creation screens receive the extra "tag" with the value 2; the list screen
                // below gets no extras.
                intent1.putExtra("tag",2);
                startActivity(intent1);
                break;
                //活动
            case R.id.btn_activity:
                Intent intent=new Intent(ActivityChooseActivity.this, ActivityCreateActivity.class);
                intent.putExtra("tag",2);
                startActivity(intent);
                break;
                //活动列表
            case R.id.activity_list:
                // Opens the filterable list, which starts on its activity fragment.
                startActivity(new Intent(ActivityChooseActivity.this,ActivityActivity.class));
                break;
            case R.id.img_break:
                finish();
                break;
            default:
                break;
        }
    }




    //重写onDestroy方法
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so AppManager stops tracking this screen.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }


}
