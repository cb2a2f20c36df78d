/*
 * Shows an update prompt for a newer app version, downloads the package and hands it to the system
 * installer. The fields version and versionUrl are mirrored in the private preferences file "SP"
 * under the keys version_current and version_url. A message with code 10 on msgHandler saves them
 * and compares the version with the installed one, then shows a toast or opens the dialog unless
 * that version was skipped. The dialog reloads both values from preferences, then either records a
 * skip or starts downloadApk on a worker thread. That thread checks the package name and
 * signatures before installApk, and reports any failure back through msgHandler with code 21.
 */
package com.ralviria.code.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.App;
import com.ralviria.code.util.DownloadUtil;
import com.ralviria.code.util.UtilsVersion;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.Arrays;

/**
 * 检查新版本的服务。
 */
public class UpdateVersionService {

    static final String TAG = "UpdateVersionService";

    /**
     * Static, so a dialog opened by an earlier instance is still found and dismissed before a new
     * one opens, keeping at most one on screen.
     */
    private static AlertDialog showVersionDialog; // 显示的新版本对话框

    private Context context;
    /**
     * 1000 * 60 * 5 = 300000 milliseconds, that is five minutes.
     */
    private final int CHECK_VERSION_INTERVAL = 1000 * 60 * 5;
    /**
     * Latest version name; filled from preferences by showNewVersionDialog and written back by
     * saveVersionCurrent and saveNewVersionSkip.
     */
    private String version;
    private String versionUrl;

    public UpdateVersionService(Activity a) {
        this.context = a;
    }

    /**
     * Built without a looper argument, so it runs on the thread that constructs this service;
     * worker threads reach the UI only by sending messages here.
     */
    @SuppressLint("HandlerLeak")
    private Handler msgHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10: {
                    // Compared by exact string equality, so "1.2" against "1.2.0" counts as
                    // different and leads to the prompt.
                    String currentVersion = UtilsVersion.getVersionName(App.getApp());

                    // apply updates the in-memory preferences at once, so the reads in
                    // showNewVersionDialog see these values even before the disk write ends.
                    saveVersionCurrent();
                    saveVersionUrl();

                    if (version.equals(currentVersion)) { // 如果不需要更新
                        ToastUtils.showShortToast("\u5f53\u524d\u7248\u672c\u5df2\u662f\u6700\u65b0\u7248\u672c");
                    } else {

                        String skipVersion = getVersionSkip();

                        // The dialog shows unless the stored skip value equals the latest
                        // version name. A missing or empty value always shows it.
                        if (skipVersion == null || skipVersion.length() == 0 || !skipVersion.equals(version))
                            showNewVersionDialog(context);
                    }

                    break;
                }

                // Sent by downloadApk for any exception, including the SecurityException from a
                // failed signature check.
                case 21: {
                    new AlertDialog.Builder(context)
                            .setMessage("下载失败")
                            .setPositiveButton("确定", null)
                            .show();
                    break;
                }
            }
        }
    };

    private Runnable runVersion = new Runnable() {

        @Override
        public void run() {

        }
    };

    /**
     * Each call starts a fresh thread running runVersion.
     */
    public void start() {
        new Thread(runVersion).start();
    }

    /**
     * 显示新版本对话框。
     */
    public void showNewVersionDialog(final Context context) {

        // Reloads both values from preferences, overriding whatever the fields held, so the dialog
        // shows the last saved version.
        versionUrl = getVersionUrl();
        version = getVersionCurrent();

        final String currentVersion = UtilsVersion.getVersionName(context);

        // Dismisses a dialog still showing from any instance before building a new one.
        if (showVersionDialog != null && showVersionDialog.isShowing())
            showVersionDialog.dismiss();

        TextView tv = new TextView(context);
        tv.setText(String.format("\u5f53\u524d\u7248\u672c:%s\n\u6700\u65b0\u7248\u672c:%s", currentVersion, version));
        tv.setPadding(10, 10, 10, 10);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(18);

        showVersionDialog = new AlertDialog.Builder(context)
                .setTitle("\u7248\u672c\u66f4\u65b0")
                .setView(tv)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setCancelable(false)
                .setPositiveButton("\u7a0d\u540e\u518d\u8bf4", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores the shown version as skipped, so later code-10 messages with the
                        // same version name stay silent until a different one arrives.
                        saveNewVersionSkip();
                    }
                })
                .setNegativeButton("\u7acb\u5373\u4e0b\u8f7d", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadApk(context);
                    }
                }).show();
    }


    /**
     * 下载apk
     */
    private void downloadApk(final Context context) {
        final ProgressDialog progressDialog = new ProgressDialog(context);    //进度条，在下载的时候实时更新进度
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    // Blocking download on this worker thread; the progress dialog is handed to
                    // DownloadUtil along with the saved address.
                    File file = DownloadUtil.getFileFromServer(versionUrl, progressDialog);
                    // The package is only installed after its name and signatures match this
                    // installed app; otherwise the thrown exception takes the failure path below.
                    if (!isSignedAsThisApp(context, file)) {
                        throw new SecurityException("APK package or signature does not match the installed app");
                    }
                    installApk(context, file);

                    progressDialog.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    Log.e("Update", String.valueOf(e.getMessage()));

                    Message msg = new Message();
                    msg.what = 21;
                    msgHandler.sendMessage(msg);

                    progressDialog.dismiss();
                    e.printStackTrace();

                }
            }
        }.start();
    }

    @SuppressWarnings("deprecation")
    private boolean isSignedAsThisApp(Context context, File file) {
        // getPackageArchiveInfo returns null when the file can't be parsed as a package, which
        // also yields false.
        if (file == null) return false;
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !context.getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) return false;
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so both sides need the same
            // count and the same certificates in the same order; one identical certificate on each
            // side gives true.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    protected void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N, file URIs shared with other apps are rejected, so a content URI from
        // FileProvider is used instead; getUriForFile throws IllegalArgumentException when the
        // file lies outside the paths configured for that authority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(context, "com.ralviria.code" + ".fileProvider", file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            }

        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        //更新前置操作
        Hawk.put("islogin", false);
        // The delete removes the key written just before, so "islogin" ends up absent and readers
        // get their default value.
        Hawk.delete("islogin");
        context.startActivity(intent);
    }

    /**
     * 保存跳过的版本号
     */
    @SuppressLint("CommitPrefEdits")
    private void saveNewVersionSkip() {
        // App.getApp() and context open the same private file "SP", so the skip value shares
        // storage with the other keys.
        SharedPreferences.Editor sp = App.getApp().getSharedPreferences(
                "SP", Context.MODE_PRIVATE).edit();
        sp.putString("version_skip", version);
        sp.apply();
    }

    /**
     * 获取跳过的版本号。
     */
    @SuppressLint("CommitPrefEdits")
    private String getVersionSkip() {
        // Returns "" when nothing was skipped, which never equals a non-empty version name.
        return App.getApp().getSharedPreferences(
                "SP", Context.MODE_PRIVATE).getString("version_skip", "");
    }

    /**
     * 保存最新的版本号。
     */
    @SuppressLint("CommitPrefEdits")
    private void saveVersionCurrent() {
        SharedPreferences.Editor sp = context.getSharedPreferences(
                "SP", Context.MODE_PRIVATE).edit();
        sp.putString("version_current", version);
        sp.apply();
    }

    /**
     * 获取最近的版本号。
     */
    @SuppressLint("CommitPrefEdits")
    private String getVersionCurrent() {
        // Returns "" before any save, so the dialog then shows an empty latest version.
        return context.getSharedPreferences(
                "SP", Context.MODE_PRIVATE).getString("version_current", "");
    }

    /**
     * 保存最新的版本下载地址。
     */
    @SuppressLint("CommitPrefEdits")
    private void saveVersionUrl() {
        SharedPreferences.Editor sp = App.getApp().getSharedPreferences(
                "SP", Context.MODE_PRIVATE).edit();
        sp.putString("version_url", versionUrl);
        sp.apply();
    }

    /**
     * 获取最近的下载地址。
     */
    @SuppressLint("CommitPrefEdits")
    private String getVersionUrl() {
        // Returns "" before any save, and that empty address is what downloadApk would pass on.
        return context.getSharedPreferences(
                "SP", Context.MODE_PRIVATE).getString("version_url", "");
    }
}
