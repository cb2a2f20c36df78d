/*
 * Downloads an update package from the URL given in the start intent to external storage, shows
 * its progress in a custom notification, then opens the system package installer. onStartCommand
 * reads the extras and calls DownloadFile, which checks that storage is mounted, builds the file
 * paths and the notification, and runs an AsyncTask that streams the response into a temporary
 * file. While the task runs, a Timer posts message 1 every second to the main-thread handler,
 * whose updateLoad redraws progress from the shared fields fileSzie and fileCache. On success the
 * temporary file is renamed, the notification shows completion, and after one second the installer
 * is opened and the service stops; on an IOException the temporary file is deleted and the service
 * stops.
 */
package com.ralviria.code.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.RemoteViews;

import com.ralviria.code.R;
import com.ralviria.code.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 版本更新的Service
 */

public class VersionUpdateService extends Service {
    /**
     * Single notification id used by every progress update, the completion update and both cancel
     * calls, so each notify replaces the same notification.
     */
    protected static final int notifiID = 0;
    /**
     * The download directory is this external-storage root plus fileDownloadPath; both the
     * temporary file and the final file live there.
     */
    protected static final String fileRootPath = Environment.getExternalStorageDirectory() + File.separator;
    protected static final String fileDownloadPath = "sunrise/download/";
    protected static final String TAG = "LLL::";
    protected String fileName = "";
    /**
     * The fixed temporary name means data is written to download.tmp and only renamed to the URL's
     * file name after the whole stream has been copied, so a failed download never leaves a file
     * under the final name.
     */
    protected String fileNametemp = "";
    protected File downloaddir;
    protected File downloadfile;
    protected File downloadfiletemp;
    /**
     * fileSzie holds the reported content length (negative or zero when unknown), and fileCache
     * holds the running byte count; the background task writes them and updateLoad reads them on
     * each timer tick.
     */
    protected double fileSzie;
    protected double fileCache;
    protected NotificationCompat.Builder mBuilder;
    protected NotificationManager mNotifyManager;
    private Notification notification;
    private RemoteViews mRemoteViews;
    private String versionUrl;
    private String version;
    /**
     * Created on the thread that constructs the service, so updateLoad runs on that thread's
     * looper and not on the download thread; code 1 is the only message it acts on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateLoad();
            }
            super.handleMessage(msg);
        }
    };
    private Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        // A null intent carries no URL, so the service stops at once and asks not to be restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        versionUrl = (String) intent.getExtras().get("versionUrl");
        version = (String) intent.getExtras().get("version");
        Log.e(TAG, "urlStr = " + versionUrl);
        DownloadFile(versionUrl);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        super.onDestroy();
    }

    protected void DownloadFile(final String url) {
        // 首先判断是否安装SD卡
        if (!android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtils.showToast(this, "没有安装存储卡，无法下载更新");
            stopSelf();
            return;
        }

        ToastUtils.showToast(this, "正在下载...");

        // Takes the text after the last slash, e.g. "a/b/update.apk" gives "update.apk"; a URL
        // ending in "/" gives an empty name.
        fileName = url.substring(url.lastIndexOf("/") + 1);
        fileNametemp = "download.tmp";

        downloaddir = new File(fileRootPath + fileDownloadPath);
        downloadfile = new File(fileRootPath + fileDownloadPath + fileName);
        downloadfiletemp = new File(fileRootPath + fileDownloadPath + fileNametemp);
        if (!downloaddir.exists()) {
            downloaddir.mkdirs();
        }

        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final String title = "下载 " + getString(R.string.app_name);

        mRemoteViews = new RemoteViews(this.getPackageName(), R.layout.view_updateversion);
        mRemoteViews.setImageViewResource(R.id.logo, R.drawable.ic_laobanlai_logo);
        mRemoteViews.setTextViewText(R.id.titleTv, title);

        Intent intent = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, 0);

        mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setSmallIcon(R.drawable.ic_laobanlai_logo);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(title);
        mBuilder.setTicker(title);

        // The notification is built once and reused; its content view is replaced by the custom
        // layout, and FLAG_NO_CLEAR keeps the user from swiping it away.
        notification = mBuilder.build();
        notification.contentView = mRemoteViews;
        notification.flags = Notification.FLAG_NO_CLEAR;

        new AsyncTask<String, Integer, String>() {

            //onPreExecute方法用于在执行后台任务前做一些UI操作
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // A cancelled Timer cannot schedule new tasks, so a fresh one is created; the
                // first tick comes after 50 ms, then one every 1000 ms until onPostExecute cancels
                // it.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(1);
                    }
                }, 50, 1000);

            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }


            //doInBackground方法内部执行后台任务,不可在此方法内修改UI
            @Override
            protected String doInBackground(String... params) {

                try {
                    fileName = params[0].substring(params[0].lastIndexOf("/") + 1);
                    URL u = new URL(params[0]);
                    URLConnection con = null;
                    con = u.openConnection();
                    con.setDoInput(true);
                    con.connect();

                    InputStream block = con.getInputStream();
                    // When the length is unknown the download still proceeds; only the progress
                    // text changes.
                    fileSzie = con.getContentLength();
                    // 获取文件大小
                    if (fileSzie <= 0) {
                        Log.e(TAG, "无法获知文件大小 ");
                    }
                    if (block == null) {
                        throw new RuntimeException("stream is null");
                    }

                    // 准备下载
                    if (!downloaddir.exists()) {
                        downloaddir.mkdirs();
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(downloadfiletemp);

                        int len = -1;
                        byte[] buff = new byte[1024];
                        fileCache = 0;

                        // Copies in 1 KB chunks, adding each read count to fileCache so the next
                        // timer tick sees the new total.
                        while ((len = block.read(buff)) != -1) {
                            fos.write(buff, 0, len);
                            fileCache += len;
                        }
                    } finally {
                        // Both streams are closed whether the copy finished or threw; an
                        // IOException from closing the output file reaches the outer catch and
                        // counts as a failed download.
                        try {
                            block.close();
                        } catch (Exception e) {
                            Log.e("tag", "error: " + e.getMessage());
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // A null result is the failure signal that onPostExecute checks.
                    return null;
                }

                return "下载成功";
            }


            @Override
            protected void onPostExecute(String s) {
                // Failure path: stop the ticks, drop the partial file, remove the notification and
                // end the service.
                if (s == null) {
                    timer.cancel();
                    downloadfiletemp.delete();
                    mNotifyManager.cancel(notifiID);
                    stopSelf();
                    return;
                }
                if (downloadfiletemp.exists()) downloadfiletemp.renameTo(downloadfile);
                timer.cancel();
                // Sets the bar to full and the text to done here, because updateLoad never shows
                // more than 99.
                mRemoteViews.setProgressBar(R.id.upadteBar, 100, 100, false);
                mRemoteViews.setTextViewText(R.id.updateProsTv, "下载完成");
                notification.contentView = mRemoteViews;
                notification.flags = Notification.FLAG_NO_CLEAR;
                mNotifyManager.notify(notifiID, notification);

                Handler handler = new Handler();
                // Waits one second so the completed notification stays visible before it is
                // removed and the installer is opened; the service stops after the installer
                // activity is started.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNotifyManager.cancel(notifiID);
                        // Same path as downloadfile, since fileName is taken from the same URL in
                        // DownloadFile and in doInBackground.
                        installApp(fileRootPath + fileDownloadPath + fileName);
                        stopSelf();
                    }
                }, 1000);
                super.onPostExecute(s);
            }
        }.execute(url);

    }


    private void updateLoad() {
        int alreadyDl = 0;
        String titlestr = "";
        // With no known size the bar stays at 0 and only a size-unknown text is shown.
        if (fileSzie <= 0) {
            // 获取不到文件大小，因此在notification显示文件大小未知
            titlestr = "文件大小未知";
            mRemoteViews.setTextViewText(R.id.updateProsTv, titlestr);
            alreadyDl = 0;
        } else {
            // Example: fileSzie 2000 and fileCache 999 give (1000 / 2000) * 100 = 50; the result
            // is capped at 99 so that a full bar only comes from onPostExecute.
            alreadyDl = (int) ((fileCache + 1) / fileSzie * 100);

            if (alreadyDl >= 100) {
                alreadyDl = 99;
            }
            titlestr = (alreadyDl == 100 ? "下载完成" : ("下载 " + alreadyDl + "%"));
            mRemoteViews.setTextViewText(R.id.updateProsTv, titlestr);
        }
        mRemoteViews.setProgressBar(R.id.upadteBar, 100, alreadyDl, false);
        notification.contentView = mRemoteViews;
        notification.flags = Notification.FLAG_NO_CLEAR;
        mNotifyManager.notify(notifiID, notification);
    }

    public void installApp(String apkPath) {
        File file = new File(apkPath);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(this, "com.ralviria.code.fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
            }
            this.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(this, e.getMessage());
        }
    }
}
