/*
 * Handles JPush broadcasts in two stages. First, the push's extra string is matched by substring
 * to pick a receipt format, which is printed once per configured copy on the connected printer.
 * Then the intent action decides whether to log a registration, speak a custom message and post a
 * MessageEvent, or open MainActivity. The printing stage runs for every action before the switch.
 * printBundle builds a readable dump of all extras, which is written to the log on each broadcast.
 */
package com.ralviria.code.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ralviria.code.App;
import com.ralviria.code.MainActivity;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.util.FireAutomaticPrinTextUtil;
import com.ralviria.code.util.JarvisSharePreferencesUtil;
import com.ralviria.code.util.SharedPreferencesUtile;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 *
 */
public class MyBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "MyBroadcastReceiver****";
    private NotificationManager nm;
    private int badgeCount;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // The NotificationManager is looked up on the first broadcast and kept in the field for
        // later calls on this receiver instance.
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        Log.i("TAG", printBundle(bundle));

        // The extra payload is treated as raw text: the branches below test which key names appear
        // in it, without parsing it as JSON.
        final String orderStringDate = bundle.getString(JPushInterface.EXTRA_EXTRA);
        // Only the first matching branch prints. For example, a payload containing "CreateTime"
        // and "PayQrCode" goes to printAgentOrder. Because the CreateTime tests come before the
        // confirmTime-with-shopName case, a payload containing confirmTime, shopName and
        // CreateTime is printed by one of the CreateTime branches.
        if (null != orderStringDate && orderStringDate.length() > 0) {
            //二维火接单
            if (orderStringDate.contains("confirmTime") && !orderStringDate.contains("shopName")) {
                Log.i("TAG", "二维火接单");
                if (FireAutomaticPrinTextUtil.isConnected()) {
                    Log.i("TAG", "二维火接单Connected");

                    // Copies per order come from the "printpage" prefs, defaulting to 1. A value
                    // of 0 prints nothing and the action switch below still runs.
                    int pageCount = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
                    if (pageCount != 0) {
                        for (int i = 0; i < pageCount; i++) {
                            Log.i("TAG", "二维火接单printText");

                            FireAutomaticPrinTextUtil.printText(orderStringDate);
                        }
                    }
                }


            } else if (orderStringDate.contains("CreateTime") && !orderStringDate.contains("PayQrCode")) {//小程序订单
                // This branch and the next print only when the SMALL_PROGRAM_SWEEP_PRINT flag is
                // set and the printer is connected. A copy count of 0 or less simply skips the
                // loop.
                if (JarvisSharePreferencesUtil.getBoolean(App.getContext(), "SMALL_PROGRAM_SWEEP_PRINT")) {//判断是否打印小程序订单
                    if (FireAutomaticPrinTextUtil.isConnected()) {
                        int pageCount = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
                        for (int i = 0; i < pageCount; i++) {
                            FireAutomaticPrinTextUtil.printSmallProgram(orderStringDate);
                        }
                    }
                }
            } else if (orderStringDate.contains("CreateTime") && orderStringDate.contains("PayQrCode")) {//代理商订单
                if (JarvisSharePreferencesUtil.getBoolean(App.getContext(), "SMALL_PROGRAM_SWEEP_PRINT")) {//判断是否打印小程序订单
                    if (FireAutomaticPrinTextUtil.isConnected()) {
                        int pageCount = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
                        for (int i = 0; i < pageCount; i++) {
                            FireAutomaticPrinTextUtil.printAgentOrder(orderStringDate);
                        }
                    }
                }
            } else if (orderStringDate.contains("confirmTime") && orderStringDate.contains("shopName")) {//扫码接单
                // Needs only a connected printer, with no preference flag; each copy goes through
                // printTextInvoicing.
                if (FireAutomaticPrinTextUtil.isConnected()) {
                    int pageCount = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
                    for (int i = 0; i < pageCount; i++) {
                        FireAutomaticPrinTextUtil.printTextInvoicing(orderStringDate);
                    }
                }
            }
        }
        // Runs after any printing above, so a broadcast that carries an order payload still goes
        // through its action handling.
        switch (intent.getAction()) {
            case JPushInterface.ACTION_REGISTRATION_ID:
                //接收Registration Id消息
                Logger.d(TAG, "JPush用户注册成功");
                break;
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                // 接收到推送下来的自定义消息
                String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
                // An empty custom message ends handling here, so nothing is spoken and no EventBus
                // event is posted.
                if (TextUtils.isEmpty(message)) {
                    return;
                }

                // Payment or refund texts are spoken only when the "ischeck" voice setting, which
                // defaults to true, is on; every other text is always spoken. The two paths pass
                // false and true respectively as the third argument to toVoice.
                if (message.contains("收款") || message.contains("退款")) {//如果是收款或者退款通知。检测是否开启语音播报
                    boolean isCheck = SharedPreferencesUtile.getYUYINData(App.getApp(), "ischeck", true);

                    if (isCheck) {
                        WordstoVoice.toVoice(App.getApp(), message, false);
                    }
                } else {//如果不是收款或者退款
                    WordstoVoice.toVoice(App.getApp(), message, true);
                }


                // Posted for every non-empty custom message, whether or not it was spoken, so
                // MessageEvent subscribers are told of it.
                MessageEvent event = new MessageEvent("message");
                EventBus.getDefault().post(event);
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                // 用户点击打开了通知
                Intent mIntent = new Intent(context, MainActivity.class);
                // All push extras are forwarded, so MainActivity receives the same bundle the
                // notification carried.
                mIntent.putExtras(bundle);
                // NEW_TASK is required to start an activity from a receiver context. CLEAR_TOP
                // closes any activities above an existing MainActivity in its task.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra. The notification id is read as an int and the connection
        // change as a boolean, and every other key is read as a string. The extra JSON is expanded
        // into one line per inner key: {"a":1} gives "value: [a - 1]", tagged with the outer key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.e(TAG, "This message has no Extra data");
                    // An empty extra is logged and left out of the dump.
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed extra JSON is logged and its lines are omitted; the remaining keys
                    // are still dumped.
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void receivingNotification(Context context, Bundle bundle) {
        bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        bundle.getString(JPushInterface.EXTRA_ALERT);
        bundle.getString(JPushInterface.EXTRA_EXTRA);
    }

    /**
     * Reads the "url" field from the extra JSON and opens MainActivity with it in a new task. If
     * the extra is not valid JSON, a warning is logged and nothing opens. A missing url passes an
     * empty string, because optString returns one.
     */
    private void openNotification(Context context, Bundle bundle) {
        String myValue = "";
        try {
            JSONObject extrasJson = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
            myValue = extrasJson.optString("url");
        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
        Intent jumpIntent = new Intent(context, MainActivity.class);
        jumpIntent.putExtra("url", myValue);
        jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(jumpIntent);
    }
}
