/*
 * Splash screen that plays a logo animation each time it resumes. When the animation ends, it
 * routes to the main screen or the login screen based on flags stored in Hawk. The network
 * callbacks and initUI do nothing here. The back key needs two presses within 500 ms to act; a
 * single press only shows a hint.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.mvp.base.PureActivity;
import com.ralviria.code.util.NetUtils;
import com.orhanobut.hawk.Hawk;

public class LoadingActivity extends PureActivity {


    @BindView(R.id.iv_loading_logo)
    ImageView ivLoadingLogo;
    /**
     * Time of the last back press that showed the exit hint. It is 0 until the first press.
     */
    private long oldTime;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started in onResume rather than onCreate, so returning to this screen replays the
        // animation and the routing that follows it.
        startAnimation(ivLoadingLogo);
    }

    /**
     * 获取动画
     */
    public Animation getAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.loading_animitor);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_loading;
    }

    @Override
    public void initUI() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 启动动画
     *
     * @param target 启动对象
     */
    public void startAnimation(View target) {
        Animation animation = getAnimation();

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // first_in is written as false before routing, whichever screen comes next.
                Hawk.put("first_in", false);
                // Both islogin and isopenhb must be present. If either is missing, the user goes
                // to login even when islogin is true.
                if (Hawk.contains("islogin") && Hawk.contains("isopenhb")) {
                    boolean islogin = Hawk.get("islogin");
                    if (islogin) {
                        Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(LoadingActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(LoadingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        target.startAnimation(animation);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press, or any press more than 500 ms after the last hint, shows the hint,
            // records the time and returns false without calling super, so the default back
            // handling does not run. A second press within 500 ms falls through to super, which
            // handles back normally.
            if (System.currentTimeMillis() - oldTime > 500) {
                Toast.makeText(getApplicationContext(), "双击退出", Toast.LENGTH_SHORT).show();
                oldTime = System.currentTimeMillis();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
