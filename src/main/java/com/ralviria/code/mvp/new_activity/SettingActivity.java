/*
 * Runs the settings screen: entries for voice, printer, feedback and about pages, plus a sign-out
 * button. The five clickable ids reach one onClick, whose switch opens the matching activity.
 * Sign-out first asks for confirmation, and only the positive button calls logout. logout resets
 * three scenario voice flags to true, removes the stored session keys from Hawk, and shuts down
 * JPush and its notifications and alias. It then finishes the main activity, opens LoginActivity
 * with EXIT set to true and finishes itself. logoutGePush repeats the tail of that cleanup, but
 * only after its server call succeeds.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.LoginActivity;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.new_entity.GePushEntity;
import com.ralviria.code.util.Installation;
import com.ralviria.code.util.JarvisSharePreferencesUtil;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SettingActivity extends ToolbarBaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Replaced by a new builder on every sign-out tap; it keeps no state between taps.
     */
    AlertDialog.Builder builder;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("设置");
    }


    /**
     * The four navigation entries each launch one activity, and sign-out opens the dialog; any
     * other id falls to default and does nothing.
     */
    @OnClick({R.id.btn_sign_out, R.id.stv_voice, R.id.stv_printer, R.id.stv_problem_fb, R.id.stv_about_us})
    public void onClick(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.stv_voice://声音设置
                mIntent = new Intent(this, VoiceActivity.class);
                startActivity(mIntent);
                break;
            case R.id.stv_printer://打印设置
                mIntent = new Intent(this, PrinterActivity.class);
                startActivity(mIntent);

                break;
            case R.id.stv_problem_fb://问题反馈
                mIntent = new Intent(this, ProblemFbActivity.class);
                startActivity(mIntent);

                break;
            case R.id.stv_about_us://关于我们
                mIntent = new Intent(this, AboutUsActivity.class);
                startActivity(mIntent);
                break;
            case R.id.btn_sign_out://退出
                builder = new AlertDialog.Builder(SettingActivity.this);
                // Because the dialog is made non-cancelable, back and outside touches are ignored,
                // and only 确定 or 取消 close it.
                builder.setTitle("确定要退出吗?")
                        .setMessage("退出将清空缓存数据和设置")
                        .setPositiveButton(Html.fromHtml("确定"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed before logout starts, which finishes
                                // this activity.
                                dialog.dismiss();
                                logout();

                            }
                        })
                        .setNegativeButton(Html.fromHtml("取消"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .create();
                builder.create().show();
                break;

            default:
                break;

        }
    }

    /**
     * The order here matters: stored data is cleared and push is shut down before any screen is
     * finished, and LoginActivity starts before this activity finishes.
     */
    private void logout() {

        /**
         * 退出登录时重置场景独立设置
         */
        JarvisSharePreferencesUtil.putBoolean(this, "IS_RESTAURANT_SCANNING", true);
        // These flags are the same keys that SettingProgramActivity reads for its switches, so
        // after sign-out all three announcements come back enabled.
        JarvisSharePreferencesUtil.putBoolean(this, "IS_DELIVERY_ANNOUNCEMENT", true);
        JarvisSharePreferencesUtil.putBoolean(this, "IS_FLASH_ORDERS", true);

        // islogin is stored as an explicit false rather than deleted, so a later read gets false
        // instead of a missing value.
        Hawk.put("islogin", false);
        // Only the keys named in this method are removed; any other Hawk entries survive sign-out.
        Hawk.delete("siteusertype");
        Hawk.delete("groupid");
        Hawk.delete("shouid");     //账号id
        Hawk.delete("siteuserid");
        Hawk.delete("shopname");
        Hawk.delete("siteusername");
        Hawk.delete("siteuserphone");
        Hawk.delete("HeadImg");
        Hawk.delete("ExtendCode");
        Hawk.delete("beginDate");
        Hawk.delete("endDate");
        Hawk.delete("hexiaopop");
        Hawk.delete("yxb_account");
        Hawk.delete("yxb_password");

        // stopPush halts JPush delivery, and the next two calls clear shown notifications and
        // delete the alias. The second argument of deleteAlias is JPush's sequence number for
        // matching the callback.
        JPushInterface.stopPush(this);
        JPushInterface.clearAllNotifications(getApplicationContext());//删除通知栏上的通知
        JPushInterface.deleteAlias(getApplicationContext(), 0);   //删除别名
        // Finishing the static main activity instance, and then this screen at the end, keeps both
        // of them out of the back stack below the login screen.
        MainActivity.mainActivity.finish();
        Hawk.delete("push");//检测首页是否推送的标志
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("EXIT", true);
        startActivity(intent);
        finish();

    }

    /**
     * Sends this device's id to a push-logout endpoint. Only when a response arrives does it clear
     * notifications and the alias, finish the main activity and switch to the login screen. It
     * does not reset the voice flags or delete the Hawk session keys.
     */
    public void logoutGePush() {

        // The device id from Installation is wrapped by RXRequest.getParams together with the base
        // context, which builds the request body.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("deviceId", Installation.deviceId(getApplicationContext()));

        /***
         *推送退出后的话，接下来执行自己的退出操作逻辑
         */
        APIRetrofit.getAPIService().logoutGePush("http://message.push.example/api/v1/notify/notify/logout/gt",
                RXRequest.getParams(maps, getBaseContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GePushEntity>() {
                    // Because of observeOn, this runs on the main thread, which starting
                    // activities and finishing screens requires.
                    @Override
                    public void onNext(GePushEntity getPushEntity) {
                        JPushInterface.clearAllNotifications(getApplicationContext());//删除通知栏上的通知
                        JPushInterface.deleteAlias(getApplicationContext(), 0);   //删除别名
                        MainActivity.mainActivity.finish();
                        Hawk.delete("push");//检测首页是否推送的标志
                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        intent.putExtra("EXIT", true);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });


    }
}
