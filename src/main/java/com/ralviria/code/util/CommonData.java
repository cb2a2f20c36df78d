/*
 * Caches the logged-in user's session, profile and payment fields in static fields, each backed by
 * a key in the private preferences file "SP". Setters write both the field and the key. Getters
 * return the field once it holds a value and otherwise reload it from "SP", so values survive a
 * process restart. Every method that touches storage goes through appContext, which has to be
 * assigned before the first call. The class also keeps a list of open activities, so one screen
 * can finish the others or all of them.
 */
package com.ralviria.code.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用必须初始化
 */
public class CommonData {

    public static final String WECHATID = "WECHAT_APP_ID_PLACEHOLDER";


    /**
     * Application context for every preference read and write and for the device ids; the caller
     * has to set it.
     */
    public static Context appContext;

    //登陆获取参数
    private static String mSiteUserId;
    private static String mLogId;
    private static String mPass;
    private static String mSiteId;
    private static String mDeviceId;
    private static String mUmengDeviceId;

    //个人信息获取参数
    private static String mDisplayName; //用户名
    private static String mShopName; //商铺名字
    private static String mPhone; //手机号，绑定的
    private static String mLevel; //用户等级

    //设置基本收款信息参数
    private static String mWeiXinAccount; //微信收款账号
    private static String mCompany; //公司
    private static String mAddress; //公司地址
    private static String mAlipayAccount; //支付宝账号
    /**
     * -1 means not yet loaded. The int getters take it as the signal to read from "SP", whose
     * default for a missing key is also -1.
     */
    private static int mWeixinpay = -1; //已设置微信
    private static int mAlipay = -1; //已设置支付宝
    private static int mBaidupay = -1; //已设置百度

    /**
     * Open activities in the order they were added. addActivity skips duplicates, and the finish
     * methods remove each entry as they finish it.
     */
    public static final List<Activity> ACTIVITYS = new ArrayList<>();

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        ACTIVITYS.clear();
    }

    public static void addActivity(Activity activity) {
        if (!ACTIVITYS.contains(activity)) {
            ACTIVITYS.add(activity);
        }
    }

    /**
     * Finishes and drops every listed activity except the given one, which stays in the list. If
     * the given activity was never added, all of them are finished.
     */
    public static void finishOtherActivity(Activity activity) {
        // 倒序遍历，删除元素时不会跳过后面的元素
        for (int i = ACTIVITYS.size() - 1; i >= 0; i--) {
            if (ACTIVITYS.get(i) != activity)
                ACTIVITYS.remove(i).finish();
        }
    }

    /**
     * Finishes every tracked activity, newest first, and leaves the list empty.
     */
    public static void finishActivity() {
        for (int i = ACTIVITYS.size() - 1; i >= 0; i--) {
            ACTIVITYS.remove(i).finish();
        }
    }

    /**
     * Built once per process from Installation.id with the prefix "android_", then served from the
     * field.
     */
    public static String deviceId() {
        if (mDeviceId == null) {
            mDeviceId = "android_" + Installation.id(appContext);
        }
        return mDeviceId;
    }

    /**
     * Stored under "holle" in the same "SP" file, so clear() also wipes it and isShowHolle then
     * returns false.
     */
    public static void saveShowHolle(boolean show) {
        SharedPreferences sp = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("holle", show);
        editor.apply();
    }

    public static boolean isShowHolle() {
        SharedPreferences sp = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        return sp.getBoolean("holle", false);
    }

    /**
     * Uses the system ANDROID_ID with the same "android_" prefix and caches it after the first
     * call.
     */
    public static String umengDeviceId() {
        if (mUmengDeviceId == null) {
            mUmengDeviceId = "android_" + Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return mUmengDeviceId;
    }

    /**
     * Null and "" both count as empty, so the string getters reload from "SP" whenever the cached
     * value is either one.
     */
    private static boolean isNotEmpty(String arg) {
        return arg != null && !arg.isEmpty();
    }

    /**
     * Writes the field and "siteuserid" together; the setters below follow the same field-plus-key
     * pattern.
     */
    public static void setSiteUserId(String args) {
        CommonData.mSiteUserId = args;
        saveString("siteuserid", mSiteUserId);
    }

    /**
     * A missing key reads back as "", so until something is saved each call goes back to the
     * preferences.
     */
    public static String getSiteUserId() {
        if (isNotEmpty(mSiteUserId)) return CommonData.mSiteUserId;
        mSiteUserId = getString("siteuserid");
        return CommonData.mSiteUserId;
    }
    /**
     * The key ends with the app's version name, for example "logid" + "1.2". After an update,
     * getLogId finds nothing under the new key and returns "" until the value is set again.
     */
    public static void setLogId(String args) {
        CommonData.mLogId = args;
        saveString("logid"+ Utils.getVersionName(appContext), mLogId);
    }

    public static String getLogId() {
        if (isNotEmpty(mLogId)) return CommonData.mLogId;
        mLogId = getString("logid"+Utils.getVersionName(appContext));
        return CommonData.mLogId;
    }


    public static void setPass(String args) {
        CommonData.mPass = args;
        saveString("pass", mPass);
    }

    public static String getPass() {
        if (isNotEmpty(mPass)) return CommonData.mPass;
        mPass = getString("pass");
        return CommonData.mPass;
    }

    public static void setSiteId(String args) {
        CommonData.mSiteId = args;
        saveString("siteid", mSiteId);
    }

    public static String getSiteId() {
        if (isNotEmpty(mSiteId)) return CommonData.mSiteId;
        mSiteId = getString("siteid");
        return CommonData.mSiteId;
    }

    public static void setWeixinAccount(String weixinAccount) {
        CommonData.mWeiXinAccount = weixinAccount;
        saveString("mWeiXinAccount", mWeiXinAccount);
    }

    /**
     * Checks only for null, unlike the other string getters, so a stored "" stays cached. An
     * absent key yields the default "未设置".
     */
    public static String getWeixiAccount() {
        if (mWeiXinAccount != null) return CommonData.mWeiXinAccount;
        mWeiXinAccount = getString("mWeiXinAccount", "未设置");
        return CommonData.mWeiXinAccount;
    }

    public static void setWeixinpay(int weixinpay) {
        CommonData.mWeixinpay = weixinpay;
        saveInt("weixinpay", mWeixinpay);
    }

    /**
     * Returns the cached flag unless it is -1. An unsaved key reads back as -1, so the lookup
     * repeats on every call until a value is set.
     */
    public static int getWeixinpay() {
        if (mWeixinpay != -1) return mWeixinpay;
        mWeixinpay = getInt("weixinpay");
        return CommonData.mWeixinpay;
    }

    public static void setAlipay(int alipay) {
        CommonData.mAlipay = alipay;
        saveInt("alipay", mAlipay);
    }

    public static int getAlipay() {
        if (mAlipay != -1) return CommonData.mAlipay;
        mAlipay = getInt("alipay");
        return CommonData.mAlipay;
    }

    public static void setBaidupay(int baidupay) {
        CommonData.mBaidupay = baidupay;
        saveInt("baidupay", mBaidupay);
    }

    public static int getBaidupay() {
        if (mBaidupay != -1) return CommonData.mBaidupay;
        mBaidupay = getInt("baidupay");
        return CommonData.mBaidupay;
    }

    public static void setDisplayName(String displayName) {
        CommonData.mDisplayName = displayName;
        saveString("displayname", mDisplayName);
    }

    public static String getDisplayName() {
        if (isNotEmpty(mDisplayName)) return CommonData.mDisplayName;
        mDisplayName = getString("displayname");
        return CommonData.mDisplayName;
    }

    public static void setShopName(String shopName) {
        CommonData.mShopName = shopName;
        saveString("shopname", mShopName);
    }

    public static String getShopName() {
        if (isNotEmpty(mShopName)) return CommonData.mShopName;
        mShopName = getString("shopname");
        return CommonData.mShopName;
    }

    public static void setPhone(String phone) {
        CommonData.mPhone = phone;
        saveString("phone", mPhone);
    }

    public static String getPhone() {
        if (isNotEmpty(mPhone)) return CommonData.mPhone;
        mPhone = getString("phone");
        return CommonData.mPhone;
    }

    public static void setLevel(String level) {
        CommonData.mLevel = level;
        saveString("level", mLevel);
    }

    public static String getLevel() {
        if (isNotEmpty(mLevel)) return CommonData.mLevel;
        mLevel = getString("level");
        return CommonData.mLevel;
    }

    public static void setAlipayAccount(String alipayAccount) {
        CommonData.mAlipayAccount = alipayAccount;
        saveString("alipayaccount", mAlipayAccount);
    }

    /**
     * Falls back to "未设置" when the key is absent. An empty cached account is read from storage
     * again on each call.
     */
    public static String getAlipayAccount() {
        if (isNotEmpty(mAlipayAccount)) return CommonData.mAlipayAccount;
        mAlipayAccount = getString("alipayaccount", "未设置");
        return CommonData.mAlipayAccount;
    }

    public static void setCompany(String company) {
        CommonData.mCompany = company;
        saveString("company", mCompany);
    }

    public static String getCompany() {
        if (isNotEmpty(mCompany)) return CommonData.mCompany;
        mCompany = getString("company");
        return CommonData.mCompany;
    }

    public static void setAddress(String address) {
        CommonData.mAddress = address;
        saveString("address", mAddress);
    }

    public static String getAddress() {
        if (isNotEmpty(mAddress)) return CommonData.mAddress;
        mAddress = getString("address");
        return CommonData.mAddress;
    }

    /**
     * Each helper opens the same private "SP" file, and the caller passes the key directly, so
     * these keys share one namespace with the cached fields' keys.
     */
    public static String getString(String name, String def) {
        SharedPreferences sp = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        return sp.getString(name, def);
    }

    public static String getString(String name) {
        SharedPreferences sp = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        return sp.getString(name, "");
    }

    public static int getInt(String name) {
        SharedPreferences sp = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        return sp.getInt(name, -1);
    }

    public static int getInt(String name, int def) {
        SharedPreferences sp = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        return sp.getInt(name, def);
    }

    /**
     * Wipes every key in "SP" and resets the cached user fields in memory. The cached device ids
     * stay in memory.
     */
    public static void clear() {
        SharedPreferences sp = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        mLogId = null;
        mSiteUserId = null;
        mPass = null;
        mSiteId = null;
        mDisplayName = null;
        mShopName = null;
        mPhone = null;
        mLevel = null;
        mWeiXinAccount = null;
        mCompany = null;
        mAddress = null;
        mAlipayAccount = null;
        // Resetting the flags to -1 rather than 0 makes the getters reload after the clear, and
        // they then read -1 from the emptied file.
        mWeixinpay = -1;
        mAlipay = -1;
        mBaidupay = -1;
        editor.clear();
        editor.apply();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following read in this process already sees the value.
     */
    public static void saveString(String name, String value) {
        SharedPreferences sp = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(name, value);
        editor.apply();

    }

    public static void saveInt(String name, int value) {
        SharedPreferences sp = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(name, value);
        editor.apply();
    }


}
