/*
 * Handles broadcasts whose action is "com.ralviria.code": it reads the "data" extra and, when the
 * stored "ischeck" setting is on (default true), logs the text and reads the Hawk "success" flag.
 */
package com.ralviria.code.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralviria.code.App;
import com.ralviria.code.util.SharedPreferencesUtile;
import com.orhanobut.hawk.Hawk;

/**
 * 全局的VoiceToPlayReceiver.java监听
 */

public class VoiceToPlayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.ralviria.code")) {
            String s = (String) intent.getSerializableExtra("data");
            boolean ischeck = SharedPreferencesUtile.getYUYINData(App.getApp(), "ischeck", true);
            if (ischeck) {
                Logger.e("123", "====>" + s);
                boolean successVoice = (boolean) Hawk.get("success");
            }
        }
    }
}
