/*
 * Static helpers shared across screens: pixel conversion, click throttling, handling of expired
 * sessions, logout, Glide image loading, keyboard hiding, version lookup, and money, date and
 * Alipay checks. Login state lives in Hawk keys. isAvailable clears them through exitApp, and
 * exitApp1 clears the same list inline; both then open LoginActivity from the application Context.
 */
package com.ralviria.code.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.LoginActivity;
import com.ralviria.code.mvp.base.IEntity;
import com.orhanobut.hawk.Hawk;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Tools {

    /**
     * dp转成pix
     *
     * @param context
     * @param dp
     * @return
     */
    public static int Dp2Px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    private static long lastClickTime;

    public synchronized static boolean isFastClick(int interval) {
        long nowTime = System.currentTimeMillis();
        // The timestamp is static, shared by all callers, and moves only when a click is accepted.
        // With an interval of 500, clicks at 0, 300 and 600 ms return false, true, false.
        if (nowTime - lastClickTime < interval) {
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }

    public static boolean isAvailable(IEntity model) {
        // A null model returns true, the same as the session codes below, but without any redirect
        // or state change.
        if (model == null) return true;

        // On -2, -6 or -3 the server's ErrMsg is toasted, local login state is cleared through
        // exitApp, and LoginActivity opens. Any other code returns false.
        if (model.getSuccess() == -2 || model.getSuccess() == -6 || model.getSuccess() == -3) {
            Intent intent = new Intent(App.getApp(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK is needed because the Activity starts from the application Context.
            // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity and removes the screens
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            com.blankj.utilcode.utils.ToastUtils.showShortToast(model.getErrMsg());
            App.getApp().startActivity(intent);
            exitApp();
            return true;
        } else {
            return false;
        }
    }

    public static void exitApp() {
        // The saved password survives only when ischeckedpassword is stored and true. If that key
        // is absent or false, loginpassword is deleted.
        if (Hawk.contains("ischeckedpassword")) {
            if (!(Boolean) Hawk.get("ischeckedpassword")) {
                if (Hawk.contains("loginpassword")) {
                    Hawk.delete("loginpassword");
                }
            }
        } else {
            if (Hawk.contains("loginpassword")) {
                Hawk.delete("loginpassword");
            }
        }
        Hawk.put("islogin", false);
        Hawk.delete("siteusertype");
        Hawk.delete("groupid");
        Hawk.delete("shouid");
        Hawk.delete("siteuserid");
        Hawk.delete("shopname");
        Hawk.delete("siteusername");
        Hawk.delete("siteuserphone");
        Hawk.delete("HeadImg");
        // An empty alias clears this device's JPush alias; the callback only logs the result code.
        JPushInterface.setAlias(App.getApp(), "", (i, s, set) -> Log.d("alias", "set alias result is" + i));
    }

    /**
     * Does the same clearing as exitApp, then opens LoginActivity directly, without the error
     * toast that isAvailable shows.
     */
    public static void exitApp1() {
        if (Hawk.contains("ischeckedpassword")) {
            if (!(Boolean) Hawk.get("ischeckedpassword")) {
                if (Hawk.contains("loginpassword")) {
                    Hawk.delete("loginpassword");
                }
            }
        } else {
            if (Hawk.contains("loginpassword")) {
                Hawk.delete("loginpassword");
            }
        }
        Hawk.put("islogin", false);
        Hawk.delete("siteusertype");
        Hawk.delete("groupid");
        Hawk.delete("shouid");
        Hawk.delete("siteuserid");
        Hawk.delete("shopname");
        Hawk.delete("siteusername");
        Hawk.delete("siteuserphone");
        Hawk.delete("HeadImg");
        JPushInterface.setAlias(App.getApp(), "", (i, s, set) -> Log.d("alias", "set alias result is" + i));
        Intent intent = new Intent(App.getApp(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getApp().startActivity(intent);
    }

    public static boolean isNull(String... str) {
        for (String s : str) {
            // Only exact empty strings count. Null or blank text such as " " returns false, and so
            // does a call with no arguments.
            if ("".equals(s)) {
                return true;
            }
        }
        return false;
    }

    public static void setCircleIcon(String url, ImageView target) {
        // Loads through the application Context, so the request follows the app's lifecycle rather
        // than the screen's. The default head image is both placeholder and error image, and ALL
        // caches the original and transformed bitmaps on disk.
        Glide.with(App.getApp())
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.drawable.ic_default_head)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_default_head))
                .load(url).into(target).onStart();
    }

    public static void setLoadingPhoto(String url, ImageView target) {
        Glide.with(App.getApp())
                .asBitmap()
                .apply(RequestOptions.errorOf(R.drawable.ic_default_head))
                .load(url).into(target).onStart();
    }

    public static void setInputMethod(Activity context) {
        View view = context.getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor exists. In that case there is no
        // window token, so nothing is hidden.
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 获取当前版本号
     */
    public static int getVersion() {
        int versionCode;
        try {
            versionCode = App.getApp().getPackageManager()
                    .getPackageInfo(App.getApp().getPackageName(), 0).versionCode;
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName() {
        try {
            String version;
            version = App.getApp().getPackageManager()
                    .getPackageInfo(App.getApp().getPackageName(), 0).versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //四舍五入两位小数
    public static String totalMoney(double d) {
        BigDecimal b2 = new BigDecimal(d);
        // new BigDecimal(double) takes the exact binary value and then rounds half up to two
        // places. The pattern pads with zeros, so 3.5 gives "3.50" and 3.456 gives "3.46".
        double finaldouble = b2.setScale(2, RoundingMode.HALF_UP).doubleValue();//返回double类型
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(finaldouble);
    }

    public static String stampToDate(long lt) {
        String res;
        // Uses the device's default time zone, so the same millisecond stamp can fall on different
        // days on different devices.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 判断是否安装过支付宝APP
     *
     * @return
     */
    public static boolean checkAliPayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A non-null result means some installed app handles the alipays scheme, which is taken as
        // Alipay being present.
        ComponentName componentName = intent.resolveActivity(App.getApp().getPackageManager());
        return componentName != null;
    }

}
