/*
 * Persists small app settings in private SharedPreferences files: flags, counts, and shop and
 * seller names. Each save/get pair opens the same named file; the save method writes one key with
 * apply(), and the get method reads it back with a caller-supplied default that is returned when
 * the key is missing. The time methods and the read-mark methods share the file
 * "isread_file_name", so their keys live in one map. Nothing is cached in the class, and every
 * call asks the Context for the file again.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharedPreferencesUtile {
    /**
     * This is the name of the preferences file for the generic check flags, not a key; the
     * caller's str is the key inside that file.
     */
    private static final String isCheck = "check";

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a
     * following getIsCheck sees the new value before the disk write finishes. A null isChecked
     * throws NullPointerException when it is unboxed.
     */
    public static void saveIsCheck(Context context, String str, Boolean isChecked) {
        SharedPreferences sp = context.getSharedPreferences(isCheck, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(str, isChecked);
        editor.apply();
    }

    public static Boolean getIsCheck(Context context, String str, Boolean isChecked) {
        SharedPreferences sp = context.getSharedPreferences(isCheck, Context.MODE_PRIVATE);
        return sp.getBoolean(str, isChecked);
    }

    /**
     * 语音开关
     *
     */
    private static final String AUTOSOUND = "autovocie";

    public static void saveYUYINData(Context context, String str, Boolean isChecked) {
        SharedPreferences sp = context.getSharedPreferences(AUTOSOUND, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(str, isChecked);
        editor.apply();
    }

    public static Boolean getYUYINData(Context context, String str, Boolean isChecked) {
        SharedPreferences sp = context.getSharedPreferences(AUTOSOUND, Context.MODE_PRIVATE);
        return sp.getBoolean(str, isChecked);
    }

    /**
     * 语音时间
     *
     */

    private static final String FILE_NAME_TIME = "isread_file_name";

    /**
     * This uses FILE_NAME, the same file as saveData. An int stored here under a key that saveData
     * also writes is replaced by a boolean, and reading a key with the other type's getter throws
     * ClassCastException.
     */
    public static void savetime(Context context, String str, int isChecked) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(str, isChecked);
        editor.apply();
    }

    public static int gettime(Context context, String str, int defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getInt(str, defaultObject);
    }

    //消息数量
    private static final String FILE_message_list_ = "messag";

    public static void savemessagesize(Context context, String str, int isChecked) {
        SharedPreferences sp = context.getSharedPreferences(FILE_message_list_, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(str, isChecked);
        editor.apply();
    }

    public static int getmessagesize(Context context, String str, int defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_message_list_, Context.MODE_PRIVATE);
        return sp.getInt(str, defaultObject);
    }


    /**
     * 是否已读标记
     *
     */
    private static final String FILE_NAME = "isread_file_name";

    /**
     * isChecked must be a Boolean. Any other type throws ClassCastException at the cast, and null
     * throws NullPointerException on unboxing.
     */
    public static void saveData(Context context, String str, Object isChecked) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(str, (Boolean) isChecked);
        editor.apply();
    }

    /**
     * This returns a boxed Boolean despite the Object return type. The default goes through the
     * same cast, so callers must pass a Boolean here too.
     */
    public static Object getData(Context context, String str, Object isChecked) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(str, (Boolean) isChecked);
    }

    //商户名称和卖家名称
    private static final String FILE_NAME_BILL_SHOPNAME = "shopname";
    /**
     * Shop and seller names are kept in two separate files, so the same key can hold different
     * values for the shop and for the seller.
     */
    private static final String FILE_NAME_BILL_SELLERNAME = "sellername";

    public static void saveShopName(Context context, String key, String data) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME_BILL_SHOPNAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString(key, data);
        editor.apply();
    }

    public static void saveSellerName(Context context, String key, String data) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME_BILL_SELLERNAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString(key, data);
        editor.apply();
    }

    public static String getShopName(Context context, String key, String defaultData) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME_BILL_SHOPNAME, Context.MODE_PRIVATE);
        return sp.getString(key, defaultData);
    }

    public static String getSellerName(Context context, String key, String defaultData) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME_BILL_SELLERNAME, Context.MODE_PRIVATE);
        return sp.getString(key, defaultData);
    }

    /**
     * 清除指定数据
     */
    public static void clearShopName(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME_BILL_SHOPNAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        // The removal takes effect when apply() commits this editor. If the key is missing,
        // nothing changes and no error is raised.
        editor.remove(key);
        editor.apply();
        editor.clear();
    }

    public static void clearSellerName(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME_BILL_SELLERNAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
        editor.clear();
    }
}
