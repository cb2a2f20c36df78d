/*
 * Shows the merchant's own marketing activities under a header of daily figures, and lets the user
 * share, download a poster for, or take offline any listed activity. onCreate wires the refresh
 * header and the adapter callbacks, then calls getReport and getList. Each of those requests runs
 * on the IO scheduler and updates views on the main thread. The `lists` field is the adapter's
 * backing list: getList refills it in place, and every row callback reads the tapped item from it
 * by position. Taking an activity offline goes through turnOff, which reloads both the list and
 * the report on success. A download renders the poster address into a Bitmap through Glide on a
 * worker thread and writes it as a JPEG into the public Pictures directory.
 */
package com.ralviria.code.mvp.yingxiaobao.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.ralviria.code.R;
import com.ralviria.code.entity.TurnActivityEntity;
import com.ralviria.code.entity.YXBaoMyActivityEntity;
import com.ralviria.code.entity.YXBaoReportEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.MyActivityListAdapter;
import com.ralviria.code.popu.SharePopup;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ImageUtil;
import com.ralviria.code.util.PeixiDividerGridItemDecoration;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.CustomWhiteRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class MyActivity extends AppCompatActivity {

    @BindView(R.id.iv_default_head)
    CircleImageView ivDefaultHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_get_count)
    TextView tvGetCount;
    @BindView(R.id.tv_used_count)
    TextView tvUsedCount;
    @BindView(R.id.tv_history_count)
    TextView tvHistoryCount;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built once in onCreate over `lists`; the same instance stays valid because getList changes
     * the list's contents rather than replacing the list.
     */
    MyActivityListAdapter myActivityListAdapter;
    /**
     * Replaced by a new popup on every share tap; onTouchEvent dismisses only the most recently
     * created one.
     */
    private SharePopup sharePopup;

    /**
     * Shared with the adapter, so positions handed to the row callbacks index straight into it. It
     * is only changed on the main thread, and each change is followed by notifyDataSetChanged.
     */
    List<YXBaoMyActivityEntity.DataBean> lists = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_activity);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new PeixiDividerGridItemDecoration(this, 1, 24, R.color.line_bg1));
        refreshLayout.setRefreshHeader(new CustomWhiteRefreshHeader(this));
        // Only pull-down refresh is offered; the whole list arrives in one response, so there is
        // nothing to page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getReport();
            getList();
            // The header closes after a fixed 1300 ms, not when the two requests finish, so it can
            // close before or after the new data is shown.
            refreshLayout.finishRefresh(1300);
        });
        myActivityListAdapter = new MyActivityListAdapter(this,lists);
        myActivityListAdapter.setOnShareClickListener((view, position) -> {
            // Binds the popup to the tapped item's id and anchors it just below the shop name.
            sharePopup = new SharePopup(this,lists.get(position).getId());
            sharePopup.showAsDropDown(tvShopName);
        });

        myActivityListAdapter.setOnDownloadClickListener((view, position) -> {
            // Builds the poster page address from the tapped item's id and hands it to
            // saveRedToGallery.
            saveRedToGallery("https://applet.platform.example/base/resource/siteactivityposterpng.html?activityId="+lists.get(position).getId());
        });
        myActivityListAdapter.setOnOffClickListener((view, position) -> {
            // Only the positive button calls turnOff; a null listener on the negative button just
            // closes the dialog.
            new AlertDialog.Builder(MyActivity.this)
                    .setTitle("是否确定将活动下线？")
                    .setMessage("活动下线后，用户将无法领取优惠")
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        turnOff(lists.get(position).getId());
                    })
                    .setNegativeButton("取消", null)
                    .show();
        });
        recycleView.setAdapter(myActivityListAdapter);

        // The two requests are independent, so their responses may arrive in either order.
        getReport();
        getList();
    }

    /**
     * Sends an empty parameter map through RXRequest.getYingXiaoBaoParams. On success it fills the
     * header with the logo, the company name, today's get and use counts and the expired-activity
     * count. When the failure message contains the marker text, it asks the user to leave;
     * confirming finishes this activity. Any other failure, and every error, leaves the header
     * unchanged.
     */
    private void getReport() {
        HashMap<String, String> params = new HashMap<>();
        APIRetrofit.getAPIService().myActivityReport("https://applet.platform.example/activity/siteactivity/activityreport.html",
                RXRequest.getYingXiaoBaoParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<YXBaoReportEntity>() {
                    @Override
                    public void onNext(YXBaoReportEntity dataBean) {
                        if(dataBean.isSuccessed()){
                            YXBaoReportEntity.DataBean dataBean1 = dataBean.getData();
                            ImageUtil.loadImage(MyActivity.this,dataBean1.getLogo(),ivDefaultHead);
                            tvShopName.setText(dataBean1.getCompany());
                            // Concatenating with "" turns the count into a String; a bare int
                            // passed to setText would be looked up as a string resource id
                            // instead.
                            tvGetCount.setText(dataBean1.getTodayGetCount()+"");
                            tvUsedCount.setText(dataBean1.getTodayUseCount()+"");
                            tvHistoryCount.setText(dataBean1.getExpiredActivityCount()+"");
                        }else if(dataBean.getMessage().contains("权限不足")){
                            new AlertDialog.Builder(MyActivity.this)
                                    .setTitle("提示")
                                    .setMessage("当前登录状态已过期，请退出营销宝页面,重新打开")
                                    .setPositiveButton("确定", (dialogInterface, i) -> {
                                       finish();
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }
    /**
     * Uses the same request pattern and expired-login handling as getReport, but fills the
     * activity list instead of the header.
     */
    private void getList() {
        HashMap<String, String> params = new HashMap<>();
        APIRetrofit.getAPIService().myActivityList("https://applet.platform.example/activity/siteactivity/activity.html",
                RXRequest.getYingXiaoBaoParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<YXBaoMyActivityEntity>() {
                    @Override
                    public void onNext(YXBaoMyActivityEntity dataBean) {
                        if(dataBean.isSuccessed()){
                            // clear plus addAll keeps the instance the adapter holds; assigning a
                            // new list here would leave the adapter showing stale rows.
                            lists.clear();
                            lists.addAll(dataBean.getData());
                            myActivityListAdapter.notifyDataSetChanged();
                        }else if(dataBean.getMessage().contains("权限不足")){
                            new AlertDialog.Builder(MyActivity.this)
                                    .setTitle("提示")
                                    .setMessage("当前登录状态已过期，请退出营销宝页面,重新打开")
                                    .setPositiveButton("确定", (dialogInterface, i) -> {
                                        finish();
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }

    /**
     * Bound to both views by MyActivity_ViewBinding; the view id selects whether to close this
     * screen or open HistoryActivity.
     */
    @OnClick({R.id.rl_history, R.id.img_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;

            case R.id.rl_history:
                startActivity(new Intent(this,HistoryActivity.class));
                break;
        }
    }
    private void saveRedToGallery(String url) {
        String permission[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When write permission is missing, it requests both storage permissions with request code
        // 1 and returns without saving. This class has no onRequestPermissionsResult, so the user
        // has to tap download again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permission, 1);
        } else {
            try {

                // submit() starts the load and returns a future at once; get() blocks until the
                // Bitmap is ready, which is why it is called on a new thread rather than the UI
                // thread.
                FutureTarget<Bitmap> submit = Glide.with(this)
                        .asBitmap()
                        .load(url)
                        .submit();

                if (submit != null) {

                        new Thread(() -> {
                            try {
                                // saveImageToGallery runs on this worker thread, which is why it
                                // posts its toast through runOnUiThread.
                                saveImageToGallery(getApplicationContext(), submit.get());
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }).start();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Path of the most recently written JPEG; saveImageToGallery sets it and then reads it back
     * for the media-scan broadcast.
     */
    private File currentFile;

    /**
     * 保存图片到图库
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "示例商户");
        // mkdirs also creates any missing parent folders under the public Pictures directory.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Names are unique unless two saves happen within the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";

        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // Quality 100 is the highest JPEG setting. The success toast is reached only when
            // compress and flush return without throwing.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            runOnUiThread(() -> ToastUtils.showToast(context,"已成功保存到手机相册！"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on both the success and the failure paths.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
//          通知系统扫描新文件，使其出现在相册中
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }

    /**
     * Posts the activity id with State "false". On success it reloads the list and the header so
     * the row and the counts reflect the change, then shows a toast; on failure or error nothing
     * visible happens.
     */
    private void turnOff(int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("activityId",id+"");
        params.put("State","false");
        APIRetrofit.getAPIService().turnOffActivity("https://applet.platform.example/activity/siteactivity/setactivitystate.html",
                RXRequest.getYingXiaoBaoParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<TurnActivityEntity>() {
                    @Override
                    public void onNext(TurnActivityEntity dataBean) {
                        if(dataBean.isSuccessed()){
                            getList();
                            getReport();
                            ToastUtils.showToast(MyActivity.this,"活动下线成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }
    /**
     * An activity's onTouchEvent receives only touches that no view consumed, so a tap on empty
     * space closes an open share popup before normal handling continues.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(sharePopup!=null){
            if(sharePopup.isShowing()){
                sharePopup.dismiss();
            }
        }
        return super.onTouchEvent(event);
    }
}
