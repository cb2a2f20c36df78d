/*
 * Runs a red-packet screen in two modes chosen by the "tag" extra: 1 shows an existing packet
 * read-only, 2 creates a new one. In view mode initUI reads a serialized ActivityEntity.DataBean
 * and getRedPackageDetail fetches the packet. upDateUI then fills and locks every input and shows
 * the packet's QR code image, which can be downloaded to the gallery; site user type "3" can also
 * deactivate the packet. In create mode, pickers started for a result write the use period,
 * recipient type, dates and description back into fields and member state, and addnewhongbao
 * validates the form, posts it and shows a confirmation dialog. Every network call opens the
 * shared loading dialog ld first and closes it in both onNext and onError.
 */
package com.ralviria.code.mvp.new_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.ralviria.code.R;
import com.ralviria.code.entity.ActivityEntity;
import com.ralviria.code.entity.ActivityModifyEntity;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.DatePick2Activity;
import com.ralviria.code.mvp.activity.PersonSelect;
import com.ralviria.code.mvp.activity.RedPackEditInput;
import com.ralviria.code.mvp.activity.RedPackageTimeSelect;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.ralviria.code.mvp.new_entity.HongbaoEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.BasedDialog;
import com.ralviria.code.view.LastInputEditText;
import com.ralviria.code.view.LoadingDialog;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself with AppManager for its whole lifetime and implements BackHandledInterface with
 * empty callbacks.
 */
public class RedPackageActivity extends AppCompatActivity implements BackHandledInterface {


    @BindView(R.id.img_break)
    ImageView ivBack;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_download_red)
    TextView tvDownloadRed;
    @BindView(R.id.et_redpackage_name)
    LastInputEditText etRedPackageName;
    @BindView(R.id.et_redpackage_celebrate)
    LastInputEditText etEtRedPackageCelebrate;
    @BindView(R.id.et_redpackage_num)
    LastInputEditText etEtRedPackageNum;
    @BindView(R.id.et_redpackage_mam)
    LastInputEditText etEtRedPackageMan;
    @BindView(R.id.rb_stable)
    RadioButton rbStable;
    @BindView(R.id.et_stable_money)
    EditText etStableMoney;
    @BindView(R.id.rl_stable)
    RelativeLayout rlStable;
    @BindView(R.id.rb_random)
    RadioButton rbRandom;
    @BindView(R.id.et_redpackage_money)
    EditText etRedPackageMoney;
    @BindView(R.id.et_redpackage_send)
    EditText etEtRedPackageSend;
    @BindView(R.id.ll_random)
    LinearLayout llRandom;
    @BindView(R.id.tv_redpackage_day)
    TextView tvRedpackageDay;
    @BindView(R.id.tv_redpackage_star)
    TextView tvRedpackageStar;
    @BindView(R.id.tv_redpackage_starttime)
    TextView tvRedpackageStarttime;
    @BindView(R.id.tv_redpackage_endtime)
    TextView tvReadpackageEndtime;
    @BindView(R.id.rl_shuoming)
    RelativeLayout rlShuoming;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_redpackage_view)
    LinearLayout llRedpackageView;

    @BindView(R.id.ll_redpackage_submit)
    LinearLayout llRedpackageSubmit;

    @BindView(R.id.ll_edt_notify)
    LinearLayout llEdtNotify;

    /**
     * Screen mode read from the "tag" intent extra; initUI only reacts to 1 (view) and 2 (create),
     * so any other value leaves the layout as inflated.
     */
    int tag;
    @BindView(R.id.tv_downloadxia)
    TextView tvDownLoadXia;
    @BindView(R.id.iv_redpackage_turn)
    ImageView ivRedpackageTurn;

    /**
     * Reused for both date pickers; only the request code (1 for start, 2 for end) tells their
     * results apart in onActivityResult.
     */
    private Intent timeintent;
    /**
     * Filled only when the custom period is chosen (useType 3); both are sent with time suffixes
     * and handed back to the period picker when it is opened again.
     */
    String useEndTime;
    String useStartTime;

    /**
     * Text returned by the description editor under request code 11; addnewhongbao sends an empty
     * string while it is unset or empty.
     */
    String descritption;

    /**
     * Set by upDateUI once the detail loads and null until then, so in view mode the description
     * screen only opens after a successful load.
     */
    private HongbaoEntity hongbaoEntity;
    /**
     * Only set in view mode; the QR image URLs and the deactivation request read its id, so those
     * paths depend on tag being 1.
     */
    ActivityEntity.DataBean dataBean;
    /**
     * Label of the last use-period choice; it comes back from RedPackageTimeSelect and is passed
     * back to it on the next open.
     */
    String time_id;


    /**
     * 使用期限
     * <p>
     * 0-领取当日
     * 1-领取后N天
     * 2-无时间限制
     * 3-固定期限（自定义开始、结束日期）
     */
    int useType = 0;
    /**
     * Day count after receipt; addnewhongbao sends it only when useType is 1 and the value is
     * positive.
     */
    int useDays = 0;

    //领取人员0 所有人 1会员
    int obtainType = 0;

    /**
     * Each dialog builder is rebuilt on every show call, and the field keeps the latest one so its
     * click listeners can dismiss that dialog.
     */
    BasedDialog.Builder builder;

    BasedDialog.Builder builderDownload;

    BasedDialog.Builder builderAct;
    /**
     * Loading dialog shared by all requests; showDialog replaces it, and each response callback
     * closes whichever instance the field holds when it runs.
     */
    LoadingDialog ld;
    /**
     * Last JPEG written by saveImageToGallery; the media-scan broadcast reads its path.
     */
    private File currentFile;
    private String shop_id;
    private String shop_name;
    private String seller_name;

    private String seller_id = "0";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpackage_create);
        // Binding has to follow setContentView so the views exist, and has to precede initUI,
        // which uses the bound fields.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate, so AppManager does not keep a finished
        // activity.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    public void initUI() {
        tag = getIntent().getIntExtra("tag", 0);
        if (tag == 1) {
            tvTittle.setText("红包大放送");
            // View mode requires the serialized "dataBean" extra; its id drives the detail
            // request.
            dataBean = (ActivityEntity.DataBean) getIntent().getSerializableExtra("dataBean");
            getRedPackageDetail(dataBean.getId());
            llEdtNotify.setVisibility(View.VISIBLE);

            // Both radio buttons are hidden here, because upDateUI chooses the amount block from
            // the server's type.
            rbRandom.setVisibility(View.GONE);
            rbStable.setVisibility(View.GONE);

            // The "isUp" extra only matters when the stored site user type equals "3"; for every
            // other type the deactivation entry stays hidden.
            if (Hawk.get("siteusertype").equals("3")) {
                if (getIntent().getBooleanExtra("isUp", false)) {
                    tvDownLoadXia.setVisibility(View.VISIBLE);
                } else {
                    tvDownLoadXia.setVisibility(View.GONE);
                }
            } else {
                tvDownLoadXia.setVisibility(View.GONE);
            }
        }
        if (tag == 2) {
            initTimePicker();

            tvDownLoadXia.setVisibility(View.GONE);
            // A new packet starts as a fixed-amount packet, with the min/max range block hidden.
            rbStable.setChecked(true);
            rbRandom.setChecked(false);
            llRandom.setVisibility(View.GONE);
            rlStable.setVisibility(View.VISIBLE);
            tvTittle.setText("红包大派送");
            // Each date label keeps the first ten characters of today's boundary time. Unless a
            // picker changes them, addnewhongbao submits these values with " 00:00" and " 23:59"
            // appended.
            tvReadpackageEndtime.setText(DayWeekMoonTImeUtil.getTodayEndTime().substring(0, 10));
            tvRedpackageStarttime.setText(DayWeekMoonTImeUtil.getTodayBeginTime().substring(0, 10));
            btnSubmit.setText("创  建");
            llEdtNotify.setVisibility(View.GONE);
            // The QR code tile is hidden in create mode, since its URL needs dataBean, which
            // exists only in view mode.
            llRedpackageView.setVisibility(View.GONE);
        }
    }

    //红包详情更新
    public void upDateUI(HongbaoEntity hongbaoEntity) {
        // Kept so a later tap on the description row can read the packet's description.
        this.hongbaoEntity = hongbaoEntity;
        llRedpackageSubmit.setVisibility(View.GONE);
        llRedpackageView.setVisibility(View.VISIBLE);

        // Type 1 means a fixed amount shown in etStableMoney; any other type shows the min/max
        // range fields.
        if (hongbaoEntity.getData().getType() == 1) {
            rbStable.setChecked(true);
            rbRandom.setChecked(false);
            llRandom.setVisibility(View.GONE);
            rlStable.setVisibility(View.VISIBLE);
            etStableMoney.setText(hongbaoEntity.getData().getMoney());
            etStableMoney.setEnabled(false);
        } else {
            rbStable.setChecked(false);
            rbRandom.setChecked(true);
            llRandom.setVisibility(View.VISIBLE);
            rlStable.setVisibility(View.GONE);
            etRedPackageMoney.setText(hongbaoEntity.getData().getMinMoney());
            etRedPackageMoney.setEnabled(false);
            etEtRedPackageSend.setText(hongbaoEntity.getData().getMaxMoney());
            etEtRedPackageSend.setEnabled(false);
        }
        // Disabling the radio buttons stops the amount mode from being switched on a read-only
        // packet.
        rbStable.setEnabled(false);
        rbRandom.setEnabled(false);

        etRedPackageName.setText(hongbaoEntity.getData().getName());
        etRedPackageName.setEnabled(false);
        etEtRedPackageCelebrate.setText(hongbaoEntity.getData().getMessage());
        etEtRedPackageCelebrate.setEnabled(false);
        // Appending "" turns the int into text; TextView.setText with a bare int would treat it as
        // a string resource id.
        etEtRedPackageNum.setText(hongbaoEntity.getData().getQuantity() + "");
        etEtRedPackageNum.setEnabled(false);

        // Use types 0 to 3 map to the same labels as the useType field; any other value leaves the
        // label as it was.
        if (hongbaoEntity.getData().getUseType() == 0) {
            tvRedpackageDay.setText("领取当日");
        }
        if (hongbaoEntity.getData().getUseType() == 1) {
            tvRedpackageDay.setText("领取后" + hongbaoEntity.getData().getUseDays() + "天");
        }
        if (hongbaoEntity.getData().getUseType() == 2) {
            tvRedpackageDay.setText("无时间限制");
        }
        if (hongbaoEntity.getData().getUseType() == 3) {
            tvRedpackageDay.setText("固定限制");
        }
        tvRedpackageDay.setEnabled(false);

        etEtRedPackageMan.setEnabled(false);
        etEtRedPackageMan.setText(hongbaoEntity.getData().getLimitMinMoney() + "");
        // Any obtainType other than 0 is displayed as members only.
        if (hongbaoEntity.getData().getObtainType() == 0) {
            tvRedpackageStar.setText("所有人");
        } else {
            tvRedpackageStar.setText("会员");
        }
        tvRedpackageStar.setEnabled(false);

        tvRedpackageStarttime.setText(hongbaoEntity.getData().getBeginTime());
        tvRedpackageStarttime.setEnabled(false);
        tvReadpackageEndtime.setText(hongbaoEntity.getData().getEndTime());
        tvReadpackageEndtime.setEnabled(false);

        //type = 3
        Glide.with(this).load("" +
                "https://qrcode.example/shangin/home/ShowHongBaoQrcode.html?id=" + dataBean.getId() + "&type=3&isDownload=0").into(ivRedpackageTurn);
    }

    //  通过红包id获取红包详情,用于展示每个红包的详情
    public void getRedPackageDetail(int id) {
        // The loading dialog is created before subscribing because both callbacks close ld.
        showDialog();
        HashMap map = new HashMap<>();
        map.put("id", id + "");
        // The request runs on the io scheduler and is observed on the main thread, so upDateUI can
        // touch views directly.
        APIRetrofit.getAPIService().gethongbaoModel(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<HongbaoEntity>() {
                    @Override
                    public void onNext(HongbaoEntity hongbaoEntity) {
                        ld.close();
                        // When Tools.isAvailable reports true for the response, its error message
                        // is shown and nothing else runs.
                        if (Tools.isAvailable(hongbaoEntity)) {
                            ToastUtils.showShortToast(hongbaoEntity.getErrMsg());
                            return;
                        }
                        // Only a success value of 1 fills the screen; any other value shows the
                        // server's message.
                        if (hongbaoEntity.getSuccess() == 1) {
                            upDateUI(hongbaoEntity);
                        } else {
                            ToastUtils.showShortToast("" + hongbaoEntity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure closes the loading dialog and shows a generic
                        // network-error toast.
                        ld.close();
                        ToastUtils.showShortToast("网络异常");
                    }
                });
    }

    @OnClick({R.id.img_break, R.id.rb_stable, R.id.rb_random, R.id.tv_redpackage_day, R.id.tv_redpackage_star,
            R.id.tv_redpackage_starttime, R.id.tv_redpackage_endtime, R.id.rl_shuoming, R.id.btn_submit, R.id.ll_redpackage_view, R.id.tv_downloadxia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The QR code tile is only visible in view mode, where it opens the download dialog.
            case R.id.ll_redpackage_view:
                showDownLoadDialog();
                break;
            case R.id.img_break:
                finish();
                break;
            // Both radio buttons are set explicitly, so only one stays checked and only the
            // matching input block (fixed amount or min/max range) is visible.
            case R.id.rb_stable:
                rbRandom.setChecked(false);
                rbStable.setChecked(true);
                llRandom.setVisibility(View.GONE);
                rlStable.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_random:
                rbRandom.setChecked(true);
                rbStable.setChecked(false);
                llRandom.setVisibility(View.VISIBLE);
                rlStable.setVisibility(View.GONE);
                break;
            case R.id.tv_redpackage_day:
                Intent intent = new Intent(this, RedPackageTimeSelect.class);
                // The earlier custom range is passed back only when both ends are set, so the
                // picker receives the previous selection.
                if (useEndTime != null && useStartTime != null) {
                    intent.putExtra("end_time", useEndTime);
                    intent.putExtra("begin_time", useStartTime);
                }
                intent.putExtra("time_id", time_id);
                // Request codes 67 and 68 are handled in onActivityResult, where they set
                // useType/useDays and obtainType.
                startActivityForResult(intent, 67);
                break;

            case R.id.tv_redpackage_star:
                startActivityForResult(new Intent(this, PersonSelect.class), 68);
                break;
            case R.id.tv_redpackage_starttime:
                // The start and end pickers share timeintent but use request codes 1 and 2, which
                // decide which label the returned date fills.
                timeintent = new Intent(this, DatePick2Activity.class);
                timeintent.putExtra("first", "2001-1-1");
                timeintent.putExtra("type", 66);
                startActivityForResult(timeintent, 1);
                break;
            case R.id.tv_redpackage_endtime:
                timeintent = new Intent(this, DatePick2Activity.class);
                //传输时间段
                timeintent.putExtra("end", "2099-1-1");
                timeintent.putExtra("type", 67);
                startActivityForResult(timeintent, 2);
                break;
            case R.id.rl_shuoming:
                Intent intent1 = new Intent(this, RedPackEditInput.class);
                intent1.putExtra("tag", tag);
                // In view mode the description screen opens without waiting for a result, and only
                // after the detail has loaded.
                if (tag == 1 && hongbaoEntity != null) {
                    intent1.putExtra("description", hongbaoEntity.getData().getDescription());
                    startActivity(intent1);
                }
                // In create mode the current text is passed in, and the edited text comes back
                // under request code 11.
                if (tag == 2) {
                    if (TextUtils.isEmpty(descritption)) {
                        intent1.putExtra("description", descritption);
                        startActivityForResult(intent1, 11);
                    } else {
                        intent1.putExtra("description", descritption);
                        startActivityForResult(intent1, 11);
                    }
                }
                break;
            case R.id.tv_downloadxia:
                // Only site user type "3" may open the deactivation dialog; all other users get a
                // no-permission toast.
                if (Hawk.get("siteusertype").equals("3")) {
                    showActDialog();
                } else {
                    ToastUtils.showShortToast("暂无权限!");
                }
                break;
            case R.id.btn_submit:
                addnewhongbao();
                break;
        }
    }

    public void showDownLoadDialog() {
        // The download dialog cannot be dismissed by an outside touch; only the close icon
        // dismisses it.
        builderDownload = new BasedDialog.Builder(this, R.style.dialog, R.layout.dialog_downloadred);
        builderDownload.create().show();
        builderDownload.getDialog().setCanceledOnTouchOutside(false);
        Window window = builderDownload.getDialog().getWindow();
        WindowManager m = this.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();
        // The size is derived from the display and truncated by the int cast; a 1080 x 1920
        // display gives an 864 x 1536 dialog.
        p.height = (int) (d.getHeight() * 0.8);   //高度设置为屏幕的0.8
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8

        window.setAttributes(p);

        Button button = (Button) builderDownload.getDialog().findViewById(R.id.btn_cancel);

        ImageView redImage = (ImageView) builderDownload.getDialog().findViewById(R.id.iv_red);

        ImageView imageClose = (ImageView) builderDownload.getDialog().findViewById(R.id.ic_white_close);

        Glide.with(this).load("" +
                "https://qrcode.example/shangin/home/ShowHongBaoQrcode.html?id=" + dataBean.getId() + "&type=3&isDownload=0").into(redImage);
        // The preview uses the isDownload=0 URL, while this button fetches the isDownload=1
        // variant and saves it through saveRedToGallery.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下载时 isDownload 设为1
                String url = "https://qrcode.example/shangin/home/ShowHongBaoQrcode.html?id=" + dataBean.getId() + "&type=3&isDownload=1";
                saveRedToGallery(url);
            }
        });

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builderDownload.getDialog().dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: //开始时间
                // The date pickers also need RESULT_OK; the other request codes below only check
                // that data is non-null.
                if (data != null && resultCode == RESULT_OK) {
                    String timepicker = data.getStringExtra("date");
                    tvRedpackageStarttime.setText(timepicker);
                }
                break;
            case 2: //结束时间
                if (data != null && resultCode == RESULT_OK) {
                    String timepicker = data.getStringExtra("date");
                    tvReadpackageEndtime.setText(timepicker);
                }
                break;
            case 11:
                if (data != null) {
                    // The edited description comes back under the "tag" extra.
                    descritption = data.getStringExtra("tag");
                }
                break;
            case 67:
                if (data != null) {
                    time_id = data.getStringExtra("time_id");
                    // Results are matched by exact label text; a label that matches no case leaves
                    // useType, the label and the stored dates unchanged.
                    switch (time_id) {
                        case "领取当日":
                            tvRedpackageDay.setText("领取当日>");
                            useType = 0;
                            break;
                        case "领取后几日":
                            // For example, the label "领取后几日" with end_time "7" shows "领取后7日>" and
                            // sets useType 1 and useDays 7, which addnewhongbao later sends as
                            // "7".
                            tvRedpackageDay.setText("领取后" + data.getExtras().get("end_time") + "日>");
                            useType = 1;
                            // The end_time extra must hold a decimal integer string, or parseInt
                            // throws.
                            useDays = Integer.parseInt((String) data.getExtras().get("end_time"));
                            break;
                        case "无时间限制":
                            tvRedpackageDay.setText("无时间限制>");
                            useType = 2;
                            break;
                        case "自定义时间":
                            tvRedpackageDay.setText("自定义时间>");
                            // The custom range is kept in members so it can be submitted and
                            // handed back to the picker later.
                            useStartTime = data.getStringExtra("begin_time");
                            useEndTime = data.getStringExtra("end_time");
                            useType = 3;
                            break;
                    }
                }
                break;
            case 68:
                if (data != null) {
                    // Only the exact member label selects obtainType 1; any other returned value,
                    // including null, falls back to everyone (0).
                    if ("会员".equals(data.getStringExtra("tag"))) {
                        tvRedpackageStar.setText("会员>");
                        obtainType = 1;
                    } else {
                        tvRedpackageStar.setText("所有人>");
                        obtainType = 0;
                    }
                }
                break;
            default:
                break;
        }
    }

    public void showDialog() {
        // Each call builds a new LoadingDialog and replaces ld, so callbacks close the most
        // recently shown one.
        ld = new LoadingDialog(this, "加载中");
        ld.show();
    }

    //手动失效红包
    public void showActDialog() {
        builderAct = new BasedDialog.Builder(this, R.style.dialog, R.layout.dialog_hongbao);
        builderAct.create().show();
        // This dialog closes on an outside touch; its width is 80 percent of the screen and its
        // height wraps its content.
        builderAct.getDialog().setCanceledOnTouchOutside(true);
        Window window = builderAct.getDialog().getWindow();
        WindowManager m = this.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;   //高度自适应
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8

        window.setAttributes(p);

        Button buttonConfirm = (Button) builderAct.getDialog().findViewById(R.id.confirm_btn);
        Button buttonCancel = (Button) builderAct.getDialog().findViewById(R.id.cancel_btn);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed as soon as the request starts; the outcome is reported
                // only by the toasts in setHongbaoFailure.
                setHongbaoFailure(dataBean.getId());
                builderAct.getDialog().dismiss();
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builderAct.getDialog().dismiss();
            }
        });

    }

    //  手动将红包失效

    public void setHongbaoFailure(int id) {
        showDialog();
        HashMap map = new HashMap<>();
        // The id sent is read from dataBean.
        map.put("id", "" + dataBean.getId());
        APIRetrofit.getAPIService().setHongbaoFailure(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity entity) {
                        ld.close();
                        if (Tools.isAvailable(entity)) {
                            ToastUtils.showShortToast(entity.getErrMsg());
                            return;
                        }
                        // On success the returned data is shown as a toast, and the string event
                        // "downred" is posted for any EventBus subscriber.
                        if (entity.getSuccess() == 1) {
                            ToastUtils.showShortToast("" + entity.getData());
                            EventBus.getDefault().post("downred");
                        } else {
                            ToastUtils.showShortToast("" + entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ld.close();
                        ToastUtils.showShortToast("网络异常");
                    }
                });
    }

    //    添加红包
    public void addnewhongbao() {
        // Collects string form values; checks run in screen order, and the first empty required
        // field shows its toast and returns before any request.
        HashMap map = new HashMap<>();
        //红包名称
        if (TextUtils.isEmpty(etRedPackageName.getText())) {
            ToastUtils.showLongToast("红包名称");
            return;
        } else {
            map.put("name", etRedPackageName.getText().toString());
        }

        //祝福语
        if (TextUtils.isEmpty(etEtRedPackageCelebrate.getText())) {
            ToastUtils.showLongToast("请输入祝福语");
            return;
        } else {
            map.put("message", etEtRedPackageCelebrate.getText().toString());
        }
        //红包数
        if (TextUtils.isEmpty(etEtRedPackageNum.getText())) {
            ToastUtils.showLongToast("请输入红包数");
            return;
        } else {
            map.put("quantity", etEtRedPackageNum.getText().toString());
        }
        //限制门槛
        if (TextUtils.isEmpty(etEtRedPackageMan.getText())) {
            ToastUtils.showLongToast("请填写使用门槛");
            return;
        }


        // In range mode both bounds are required, and the maximum must be strictly below the
        // threshold. For example, a maximum of 15 with a threshold of 15 is rejected and a
        // threshold of 20 passes; the minimum is not compared.
        if (rbRandom.isChecked()) {
            if (TextUtils.isEmpty(etRedPackageMoney.getText())
                    ||
                    TextUtils.isEmpty(etEtRedPackageSend.getText())) {
                ToastUtils.showLongToast("请输入红包范围");
                return;
            }
            //红包大小
            if (Double.parseDouble(etEtRedPackageSend.getText().toString()) >= Double.parseDouble(etEtRedPackageMan.getText().toString())) {
                ToastUtils.showLongToast("使用门槛必须大于红包金额");
                return;
            }
            // Type "2" is sent with minMoney and maxMoney, and type "1" with money; if neither
            // radio button is checked, no type or amount is sent.
            map.put("type", "2");
            map.put("minMoney", etRedPackageMoney.getText() + "");
            map.put("maxMoney", etEtRedPackageSend.getText() + "");
        }

        if (rbStable.isChecked()) {
            if (TextUtils.isEmpty(etStableMoney.getText())) {
                ToastUtils.showLongToast("请输入红包大小");
                return;
            }
            //红包大小
            if (Double.parseDouble(etStableMoney.getText().toString()) >= Double.parseDouble(etEtRedPackageMan.getText().toString())) {
                ToastUtils.showLongToast("使用门槛必须大于红包金额");
                return;
            }
            map.put("type", "1");
            map.put("money", etStableMoney.getText() + "");
        }

        // useLimit is always sent as 1, and the threshold is sent as limitMinMoney.
        map.put("useLimit", "" + 1);
        map.put("limitMinMoney", "" + etEtRedPackageMan.getText().toString());
        map.put("obtainType", "" + obtainType);
        //使用类型
        map.put("useType", "" + useType);
        //自定义时间类型
        if (useType == 3) {
            // Custom periods send whole days: the start date gets " 00:00" and the end date gets "
            // 23:59".
            map.put("useStartTime", useStartTime + " 00:00");
            map.put("useEndTime", useEndTime + " 23:59");
        }

        //领取天数
        if (useType == 1 && useDays > 0) {
            map.put("useDays", "" + useDays);
        }
        //开始活动时间
        map.put("beginTime", tvRedpackageStarttime.getText() + " 00:00");
        //活动结束时间
        map.put("endTime", tvReadpackageEndtime.getText() + " 23:59");
        // A null or empty description is sent as an empty string, so the key is always present.
        if (TextUtils.isEmpty(descritption)) {
            //红包描述为空时传空字符串
            map.put("description", "");
        } else {
            map.put("description", descritption);
        }

        if (useType < 0) {
            ToastUtils.showShortToast("请选择红包使用期限");
            return;
        }


        if (obtainType < 0) {
            ToastUtils.showShortToast("请选择领取人员");
            return;
        }

        // The loading dialog opens only after every check has passed, so a rejected form never
        // shows it.
        showDialog();
        APIRetrofit.getAPIService().addhongbao(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity entity) {
                        ld.close();
                        if (Tools.isAvailable(entity)) {
                            ToastUtils.showShortToast(entity.getErrMsg());
                            return;
                        }
                        // Success opens the confirmation dialog; any other success value shows the
                        // server's message.
                        if (entity.getSuccess() == 1) {
                            initDialog();
                        } else {
                            ToastUtils.showShortToast("" + entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ld.close();
                        ToastUtils.showShortToast("网络异常");
                    }
                });

    }

    private void initTimePicker() {
        String beginTime = DayWeekMoonTImeUtil.getCurruntTime();
        String endTime = DayWeekMoonTImeUtil.getCurruntTime();
        String selectStartime = beginTime.split(" ")[0];
        String selectEndtime = endTime.split(" ")[0];
    }

    //信息最终提交框
    public void initDialog() {
        // Touching outside this confirmation dialog only dismisses it; the activity finishes only
        // through its button.
        builder = new BasedDialog.Builder(this, R.style.dialog, R.layout.dialog_add_activity);
        builder.create().show();
        builder.getDialog().setCanceledOnTouchOutside(true);
        //确定成功
        builder.getDialog().findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            builder.getDialog().dismiss();
            // A MessageEvent carrying "switch" is posted before finishing, so subscribers receive
            // it while this screen closes.
            MessageEvent messageEvent = new MessageEvent("switch");
            EventBus.getDefault().post(messageEvent);
            finish();
        });

    }

    /**
     * Both BackHandledInterface callbacks are empty, so fragment selection and fragment back
     * events do nothing here.
     */
    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }

    @Override
    public void popBackSelectedFragment(BaseFragment baseFragment) {

    }

    private void saveRedToGallery(String posterUrl) {
        //申请存储权限
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //检测是否有写的权限
        int permission = ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Without write permission this call only requests it, and nothing is saved on this tap,
        // so the download button must be pressed again after granting.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        } else {
            // submit starts the load without blocking and returns a future for the bitmap.
            try {
                //通过Glide获取网络图片的bitmap
                FutureTarget<Bitmap> bitmapFutureTarget = Glide.with(this)
                        .asBitmap()
                        .load(posterUrl)
                        .submit();//异步方式加载
                if (bitmapFutureTarget != null) {
                    //同步获取需在子线程中进行，保存回到主线程
                    new Thread(() -> {
                        try {
                            // get blocks until the image is loaded, which is why it runs on a new
                            // thread; the save and any failure toast go back to the UI thread.
                            Bitmap bitmap = bitmapFutureTarget.get();
                            //保存图片到相册
                            runOnUiThread(() -> saveImageToGallery(getApplicationContext(), bitmap));
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(() -> ToastUtils.showShortToast("保存失败"));
                        }
                    }).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    //保存图片到相册
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Images go into a subfolder of the public Pictures directory, which is created first if
        // it does not exist.
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File file = new File(appDir, "商户助手");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name is the current millisecond timestamp plus ".jpg", so each save writes a
        // new file rather than overwriting an earlier one.
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // The image is written as JPEG at quality 100, and the success toast appears only if
            // compress and flush finish without an exception.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            com.ralviria.code.util.ToastUtils.showToast(context, "保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, whether the write succeeded or failed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A media-scan broadcast for the written path lets gallery apps index the new image; it is
        // sent even when the write failed.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(currentFile.getPath()))));

    }
}
