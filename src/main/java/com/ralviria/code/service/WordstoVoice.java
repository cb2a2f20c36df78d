/*
 * Decides whether pushed text is spoken through TTsPlay.paly. When ischeck is true, the text is
 * tested against keywords in order and the first match wins: three keywords are spoken only if
 * their stored setting is on, and all other text is spoken. When ischeck is false, the Hawk
 * "success" flag chooses between the pushed text and a fixed payment phrase.
 */
package com.ralviria.code.service;

import android.content.Context;

import com.ralviria.code.util.JarvisSharePreferencesUtil;
import com.orhanobut.hawk.Hawk;

/**
 * 语音播报时具体的内容
 */

public class WordstoVoice {
    public static void toVoice(Context context, String pushdata, boolean ischeck) {
        String content = "";
        if (ischeck) {
            content = pushdata;
            // Because the checks run in this order, text containing both 上餐 and 配送 is governed
            // only by IS_RESTAURANT_SCANNING.
            if (content.contains("上餐")) {
                if (JarvisSharePreferencesUtil.getBoolean(context, "IS_RESTAURANT_SCANNING")) {
                    TTsPlay.paly(content);
                }

            } else if (content.contains("验收")) {
                if (JarvisSharePreferencesUtil.getBoolean(context, "IS_FLASH_ORDERS")) {
                    TTsPlay.paly(content);
                }
            } else if (content.contains("配送")) {
                if (JarvisSharePreferencesUtil.getBoolean(context, "IS_DELIVERY_ANNOUNCEMENT")) {
                    TTsPlay.paly(content);
                }
            } else if (content.contains("已下单") || content.contains("收款")) {
                TTsPlay.paly(content);
            } else if (content.contains("外送")) {
                TTsPlay.paly(content);
            } else if (content.contains("已接单")) {
                TTsPlay.paly(content);
            } else if (content.contains("已付款")) {
                TTsPlay.paly(content);
            } else {
                TTsPlay.paly(content);
            }
        } else {
            //为true播报推送内容,否则播报成功收款
            boolean isopens = (boolean) Hawk.get("success");
            if (isopens) {
                content = pushdata;
                TTsPlay.paly(content);
            } else {
                TTsPlay.paly("成功收款");
            }
        }
    }
}
