/*
 * Lets the user add a new gift or edit an existing one: the boolean "tag" extra picks add mode,
 * and otherwise the serialized "dataBean" extra gives the gift whose detail is fetched to fill the
 * form. A picture from the gallery or camera is saved to a local file whose path goes in the
 * static imagePathString. A worker thread then uploads that file and stores the server URL in
 * finalpath, which addGift requires and modifyGiftDetail sends when present. The button label set
 * in initUI decides whether the submit tap adds or modifies. The two date fields are filled from
 * DatePick2Activity results under request codes 1 and 2.
 */
package com.ralviria.code.mvp.new_activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.DatePick2Activity;
import com.ralviria.code.mvp.base.BasePermActivity;
import com.ralviria.code.mvp.new_entity.GiftDetailEntity;
import com.ralviria.code.mvp.new_entity.GiftReportListEntity;
import com.ralviria.code.mvp.new_utils.PermissionTools;
import com.ralviria.code.service.AduerService;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.HttpResult;
import com.ralviria.code.util.ImageTools;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.BasedDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class AddGiftActivity extends BasePermActivity {
    /**
     * Static, so it is shared by every instance. The gallery branch of onActivityResult and
     * cameraCamera write it, and the upload thread reads it when it starts.
     */
    public static String imagePathString;
    /**
     * The list item passed in edit mode; only its id and picture path are used, before the full
     * detail arrives.
     */
    GiftReportListEntity.DataBean dataBean;
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.img_delete)
    ImageView imgdelete;
    @BindView(R.id.et_gift_name)
    EditText etGiftName;
    @BindView(R.id.et_gift_jifen)
    EditText etGiftJifen;
    @BindView(R.id.rb_forever)
    RadioButton rbForever;
    @BindView(R.id.rb_days)
    RadioButton rbDays;
    @BindView(R.id.et_gift_number)
    EditText etGiftNnumber;
    @BindView(R.id.et_gift_sum)
    EditText etGgiftSum;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.et_use)
    EditText etUse;
    @BindView(R.id.btn_addgift)
    Button btnAddGift;
    @BindView(R.id.rl_photo_out)
    RelativeLayout rlPhotoOut;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.img_tu)
    ImageView imgTu;
    @BindView(R.id.img_add)
    ImageView imgadd;
    /**
     * Request codes for the gallery picker and the camera capture, told apart in onActivityResult;
     * the date pickers use 1 and 2.
     */
    private final int SYS_REQUEST = 0xff06;
    private final int CAMERA_REQUEST = 0xff05;
    /**
     * Only the upload thread sets this to a URL, after the server returns a picurl. addGift will not
     * submit while it is null or empty, so tapping add before the upload finishes shows "请选择图片".
     */
    private String finalpath;
    private BasedDialog.Builder builder;
    /**
     * Set by both cameraCamera and the upload thread, each time to a fresh millisecond timestamp
     * plus ".jpg"; the upload uses the value set just before it.
     */
    private String imageName;
    private String imageFilePath;
    private Bitmap bitmap;
    private Intent timeintent;
    /**
     * Full detail from getGiftDetail; stays null until that call succeeds, and modifyGiftDetail
     * refuses to run while it is null.
     */
    GiftDetailEntity.DataBean giftDataBean;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_gift_add;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        initUI();
    }

    public void initUI() {
        // Add mode: both dates start as the first ten characters of today's begin time, and the
        // limit-count field cannot take focus until the days option is chosen.
        if (getIntent().getBooleanExtra("tag", false)) {
            tvStartTime.setText(DayWeekMoonTImeUtil.getTodayBeginTime().substring(0, 10));
            tvEndTime.setText(DayWeekMoonTImeUtil.getTodayBeginTime().substring(0, 10));
            tvtitle.setText("添加礼品");
            btnAddGift.setText("添加礼品");
            imgdelete.setVisibility(View.GONE);
            rlPhotoOut.setBackground(getResources().getDrawable(R.drawable.ic_take_photoout));
            etGiftNnumber.setFocusable(false);
        } else {
            tvtitle.setText("修改礼品");
            btnAddGift.setText("修改礼品");
            // Edit mode shows the list item's picture at once, then getGiftDetail overwrites the
            // fields when the server answers.
            dataBean = (GiftReportListEntity.DataBean) getIntent().getSerializableExtra("dataBean");
            rl_img.setVisibility(View.GONE);
            Glide.with(this).load(dataBean.getPicPath()).into(imgTu);
            imgdelete.setVisibility(View.VISIBLE);
            getGiftDetail(dataBean.getId());
        }
    }

    @OnClick({R.id.btn_addgift, R.id.rb_days, R.id.img_add, R.id.img_delete, R.id.rb_forever, R.id.tv_startTime, R.id.tv_endTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addgift:
                // The label was fixed by initUI, so comparing it here routes the tap to addGift in
                // add mode and to modifyGiftDetail in edit mode.
                if ("添加礼品".equals(btnAddGift.getText())) {
                    addGift();
                    break;
                } else if ("修改礼品".equals(btnAddGift.getText())) {
                    modifyGiftDetail();
                    break;
                }
            // Both radio buttons are set by hand here, so exactly one ends up checked. Choosing
            // forever clears the count and blocks typing, and addGift then sends limittype 0 with
            // no limittimes.
            case R.id.rb_forever:
                etGiftNnumber.setText("");
                etGiftNnumber.setFocusable(false);
                rbForever.setChecked(true);
                rbDays.setChecked(false);
                break;
            case R.id.rb_days:
                rbForever.setChecked(false);
                rbDays.setChecked(true);
                // Focusable alone does not let a touch focus the field, so focusable-in-touch-mode
                // is also set before the focus request.
                etGiftNnumber.setFocusable(true);
                etGiftNnumber.setFocusableInTouchMode(true);
                etGiftNnumber.requestFocus();
                etGiftNnumber.findFocus();
                etGiftNnumber.invalidate();
                break;

            // The storage permissions are needed before upload() can show the source chooser; on
            // refusal only a toast is shown and no picture is taken.
            case R.id.img_add:
                // 检查权限
                requestRunTimePermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCall() {

                    @Override
                    public void requestSuccess() {
                        upload();
                    }

                    @Override
                    public void refused() {
                        ToastUtils.showShortToastSafe("拒绝会导致拍照失败");
                    }
                });
                break;
            case R.id.img_delete:
                // Clearing finalpath means addGift shows "请选择图片" until a new picture has finished
                // uploading, and modifyGiftDetail stops sending picpath.
                finalpath = null;
                rl_img.setVisibility(View.VISIBLE);
                imgadd.setImageDrawable(getResources().getDrawable(R.drawable.ic_take_photo));
                imgTu.setBackgroundResource(0);
                imgTu.setVisibility(View.GONE);
                imgdelete.setVisibility(View.GONE);
                break;
            case R.id.tv_startTime:
                // Start and end dates use request codes 1 and 2, which onActivityResult maps back
                // to the start and end text views by the "date" extra.
                timeintent = new Intent(this, DatePick2Activity.class);
                timeintent.putExtra("first", "2001-1-1");
                timeintent.putExtra("type", 0x42);
                startActivityForResult(timeintent, 1);
                break;
            case R.id.tv_endTime:
                timeintent = new Intent(this, DatePick2Activity.class);
                timeintent.putExtra("end", "2099-1-1");
                timeintent.putExtra("type", 0x43);
                startActivityForResult(timeintent, 2);
                break;
        }
    }

    /**
     * Shows a two-item chooser where index 0 picks from the gallery and index 1 uses the camera.
     * Each result comes back through onActivityResult under SYS_REQUEST or CAMERA_REQUEST.
     */
    public void upload() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        String[] options = {"从相册中选择", "拍照"};
        List<String> optionList = Arrays.asList(options);
        CharSequence[] charSequences = optionList.toArray(new CharSequence[optionList.size()]);
        builder1.setItems(charSequences, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent i = new Intent();
                    i.setData(Uri.parse("content://media/internal/images/media"));
                    i.setAction(Intent.ACTION_PICK);
                    i.setType("image/jpeg");
                    startActivityForResult(Intent.createChooser(i,
                            "选择图片"), SYS_REQUEST);
                } else if (which == 1) {//拍照
                    //7.0及以上清空VM策略
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                    }
                    //摄像头可用则打开相机，否则申请摄像头权限
                    if (PermissionTools.isCameraCanUse()) {
                        //用intent打开照相
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        startActivityForResult(intent, CAMERA_REQUEST);
                    } else {
                        // Only the permission is requested here; no capture starts afterwards, so
                        // the user must pick the camera option again once it is granted.
                        ActivityCompat.requestPermissions(AddGiftActivity.this, new String[]{android.Manifest.permission.CAMERA}, 1);
                    }
                }
                dialog.dismiss();
            }
        });
        builder1.show();
    }

    //查出礼品详情
    public void getGiftDetail(int id) {
        // The id goes in as a string, since RXRequest.getParams takes a map of string values.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id + "");
        APIRetrofit.getAPIService().getgiftDetail(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() == 1) {
                        giftDataBean = entity.getData();
                        etGiftJifen.setText(entity.getData().getNeedJiFen() + "");
                        etGiftName.setText(entity.getData().getName());
                        etGgiftSum.setText(entity.getData().getHaveCount());
                        tvStartTime.setText(entity.getData().getBeginTime().substring(0, 10));
                        tvEndTime.setText(entity.getData().getEndTime().substring(0, 10));
                        etUse.setText(entity.getData().getContent());
                        rl_img.setVisibility(View.GONE);
                        Glide.with(this).load(entity.getData().getPicPath()).into(imgTu);
                        // A limitTimes of 0 means no limit, so the forever option is checked. Any
                        // other value is shown as the count with the days option checked. For
                        // example, 3 fills "3" and checks days.
                        if (entity.getData().getLimitTimes() != 0) {
                            etGiftNnumber.setText(entity.getData().getLimitTimes() + "");
                            rbDays.setChecked(true);
                        } else {
                            rbForever.setChecked(true);
                        }
                    } else {
                        com.ralviria.code.util.ToastUtils.showToast(this, "" + entity.getErrMsg());
                    }
                }, error -> {
                    com.ralviria.code.util.ToastUtils.showToast(this, "获取礼品详情失败");
                });
    }

    /**
     * 数据回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The gallery branch resolves the picked URI to a file path by reading the DATA column. If
        // no cursor comes back, the URI's own path is used instead.
        if (requestCode == SYS_REQUEST && resultCode == RESULT_OK && data != null) {
            try {
                Uri originalUri = data.getData();        //获得图片的uri

                String[] proj = {MediaStore.Images.Media.DATA};

                //好像是android多媒体数据库的封装接口，具体的看Android文档
                @SuppressWarnings("deprecation")
                Cursor cursor = managedQuery(originalUri, proj, null, null, null);
                //按我个人理解 这个是获得用户选择的图片的索引值
                if (cursor != null) {
                    cursor.moveToFirst();
                    int column_index = cursor.getColumnIndex(proj[0]);
                    // 最后根据索引值获取图片路径
                    imageFilePath = cursor.getString(column_index);
                } else {
                    imageFilePath = originalUri.getPath();
                }
                if (imageFilePath != null) {
                    Glide.with(this).load(imageFilePath).into(imgTu);
                    imgTu.setVisibility(View.VISIBLE);
                    rl_img.setVisibility(View.GONE);
                    imgdelete.setVisibility(View.VISIBLE);
                }
                // The picked image is decoded and saved again through ImageTools, and that new
                // file's path is what gets uploaded, not the original gallery path.
                imagePathString = ImageTools.saveBitmapFile(ImageTools.decodeBitmap(imageFilePath), AddGiftActivity.this);
                FileInputStream fis = new FileInputStream(imagePathString);
                bitmap = BitmapFactory.decodeStream(fis);

                int bmw = bitmap.getWidth();
                int bmh = bitmap.getHeight();
                // showImgs starts the upload of imagePathString. An IOException or
                // FileNotFoundException here is only printed, so finalpath keeps its earlier
                // value.
                showImgs(bitmap, false);

                fis.close();
                if (cursor != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    cursor.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK && data != null) {
            cameraCamera(data);
        }
        // The date checks are separate from the image branches, so a picker result always sets its
        // text view, whatever the outcome of the branches above.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String date = data.getStringExtra("date");
            tvStartTime.setText(date);

        } else if (resultCode == RESULT_OK && requestCode == 2) {
            String date = data.getStringExtra("date");
            tvEndTime.setText(date);
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With no output URI given, the camera returns only a small bitmap in the "data" extra. It is
     * written as a JPEG at quality 100 to myImage under external storage, with a timestamp name
     * from the pattern yyyyMMddHHmmssSSS.
     */
    private void cameraCamera(Intent data) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        imageName = sdf.format(System.currentTimeMillis()) + ".jpg";
        Bundle bundle = data.getExtras();
        Bitmap bitmap = (Bitmap) bundle.get("data");//获取intent的bitmap

        String storage = Environment.getExternalStorageDirectory().getPath();
        File dirFile = new File(storage + "/myImage/");

        if (!dirFile.exists() && !dirFile.isDirectory()) {
            dirFile.mkdirs();
        }
        String path = dirFile.getPath() + "/" + imageName;
        // The path is recorded before the write, so it is already set when display and upload run
        // after a successful write.
        imagePathString = path;

        Log.i("cam.log", "camera file path:" + path);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // 文件未能创建时不再显示和上传
        if (fileOutputStream == null) {
            return;
        }

        if (imagePathString != null) {
            Glide.with(this).load(imagePathString).into(imgTu);
            imgTu.setVisibility(View.VISIBLE);
            imgdelete.setVisibility(View.VISIBLE);
            rl_img.setVisibility(View.GONE);
        }

        showImgs(bitmap, false);
    }


    /**
     * Only hands off to toUpdateImg, which uploads when a local path has been recorded.
     */
    private void showImgs(Bitmap bitmap, boolean devices) {
        toUpdateImg();
    }

    private void toUpdateImg() {
        if (imagePathString != null) {
            getHttpImagePath();
        }
    }

    /**
     * Uploads the file at imagePathString on a plain worker thread. The server gets a fresh
     * timestamp name, not the local one. On a null JSON or a non-empty errmsg it clears finalpath,
     * shows a toast, sleeps a second and returns.
     */
    private void getHttpImagePath() {

        // 开个线程，工作线程
        new Thread(new Runnable() {
            public void run() {
                try {
                    HttpResult ret;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    // A new timestamp name is made here on the worker thread, so the name on the
                    // server differs from the local camera file name.
                    imageName = sdf.format(System.currentTimeMillis()) + ".jpg";
                    ret = AduerService.UploadPic(imagePathString, imageName);
                    if (ret.getJsonObj() == null || !ret.getErrmsg().isEmpty()) {
                        finalpath = null;
                        ToastUtils.showShortToastSafe("图片上传失败");
                        getMainLooper();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Reads Data.picurl from the response; if either key is missing, org.json
                        // throws a JSONException, which is caught below and leaves finalpath
                        // unchanged.
                        String picurl = ret.getJsonObj().getJSONObject("Data").getString("picurl");
                        if (picurl != null) {
                            finalpath = picurl;
                            Log.d("heihei", finalpath);
                        }
                        Log.e("图片的路径", picurl);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Checks run in a fixed order: picture URL, name, points, limit type, count and then usage
     * text. The first empty one shows its own toast and nothing is sent. For example, a filled
     * name with empty points shows "请输入兑换金额".
     */
    public void addGift() {
        HashMap<String, String> params = new HashMap<>();
        if (finalpath != null && !"".equals(finalpath)) {
            params.put("picpath", finalpath);
            if (!"".equals(etGiftName.getText().toString())) {
                params.put("name", etGiftName.getText() + "");
                if (!"".equals(etGiftJifen.getText().toString())) {
                    params.put("needjifen", etGiftJifen.getText() + "");
                    if (rbForever.isChecked() || rbDays.isChecked()) {
                        if (rbDays.isChecked()) {
                            // limittimes is sent only for the days option and is taken as typed,
                            // even if empty.
                            params.put("limittype", "1");
                            params.put("limittimes", etGiftNnumber.getText() + "");
                        } else {
                            params.put("limittype", "0");
                        }
                        if (!"".equals(etGgiftSum.getText().toString())) {
                            params.put("havecount", etGgiftSum.getText() + "");
                            if (!"".equals(etUse.getText().toString())) {
                                params.put("content", etUse.getText() + "");
                                // The dates are sent exactly as shown, which is the first ten
                                // characters from initUI or the picker's "date" string.
                                params.put("begintime", tvStartTime.getText() + "");
                                params.put("endtime", tvEndTime.getText() + "");
                                APIRetrofit.getAPIService().addgift(RXRequest.getParams(params, this))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(entity -> {
                                            if (entity.getSuccess() == 1) {
                                                // Only a success code of 1 opens the confirmation
                                                // dialog; any other code shows the server's error
                                                // message.
                                                initDialog();

                                            } else {
                                                com.ralviria.code.util.ToastUtils.showToast(this, "" + entity.getErrMsg());
                                            }
                                        }, error -> {
                                            com.ralviria.code.util.ToastUtils.showToast(this, "添加失败");
                                        });

                            } else {
                                com.ralviria.code.util.ToastUtils.showToast(this, "请输入使用说明");
                            }
                        } else {
                            com.ralviria.code.util.ToastUtils.showToast(this, "请输入礼品数量");
                        }
                    } else {
                        com.ralviria.code.util.ToastUtils.showToast(this, "请选择有效兑换时间");
                    }
                } else {
                    com.ralviria.code.util.ToastUtils.showToast(this, "请输入兑换金额");
                }
            } else {
                com.ralviria.code.util.ToastUtils.showToast(this, "请输入名称");
            }
        } else {
            com.ralviria.code.util.ToastUtils.showToast(this, "请选择图片");
        }

    }

    /**
     * Shows the success dialog with the support text hidden, and posts "addsuccess" on EventBus as
     * soon as it appears. The dialog's btn_cancel button then posts "change" and finishes the
     * activity.
     */
    public void initDialog() {
        builder = new BasedDialog.Builder(this, R.style.dialog, R.layout.dialog_add_activity);
        builder.create().show();
        builder.getDialog().setCanceledOnTouchOutside(true);
        //设置dialog宽度
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = builder.getDialog().getWindow().getAttributes();
        // The width is 80% of the display width, cut to an int. For example, a 1080-pixel display
        // gives 864.
        layoutParams.width = (int) (display.getWidth() * 0.80);
        builder.getDialog().getWindow().setAttributes(layoutParams);

        TextView tvSuccess = (TextView) builder.getDialog().findViewById(R.id.tv_success);
        TextView tvSupport = (TextView) builder.getDialog().findViewById(R.id.tv_support);
        tvSupport.setVisibility(View.GONE);
        tvSuccess.setText("添加成功！");
        EventBus.getDefault().post("addsuccess");

        Button btnOk = (Button) builder.getDialog().findViewById(R.id.btn_cancel);
        btnOk.setOnClickListener(view1 -> {
            builder.getDialog().dismiss();
            EventBus.getDefault().post("change");
            finish();
        });
    }


    public void modifyGiftDetail() {
        HashMap<String, String> params = new HashMap<>();
        // Without the detail there is no id to send, so a tap made before getGiftDetail succeeds
        // only shows a toast.
        if (giftDataBean == null) {
            com.ralviria.code.util.ToastUtils.showToast(this, "礼品详情未加载");
            return;
        }
        params.put("id", giftDataBean.getId() + "");
        // finalpath.equals is never reached because of the order of the checks; picpath is added
        // exactly when finalpath is non-null, so a deleted picture that was not replaced sends no
        // picpath.
        if (giftDataBean.getPicPath().equals(finalpath) || finalpath != null) {
            params.put("picpath", finalpath);
        }
        if (!giftDataBean.getName().equals(etGiftName.getText())) {
            params.put("name", etGiftName.getText() + "");

        }
        // Validation is nested as name, points, count and then usage text. Each failed check shows
        // its own toast, and the request is sent only when all four are non-empty.
        if (!"".equals(etGiftName.getText().toString()) && etGiftName.getText() != null) {
            if (!String.valueOf(giftDataBean.getNeedJiFen()).equals(etGiftJifen.getText())) {
                params.put("needjifen", etGiftJifen.getText() + "");

            }

            if (!"".equals(etGiftJifen.getText().toString()) && !etGiftJifen.getText().equals(null)) {
                if (!giftDataBean.getHaveCount().equals(etGgiftSum.getText())) {
                    params.put("havecount", etGgiftSum.getText() + "");
                }
                if (!"".equals(etGgiftSum.getText().toString()) && etGgiftSum.getText() != null) {

                    if (rbDays.isChecked()) {
                        params.put("limittype", "1");
                        params.put("limittimes", etGiftNnumber.getText() + "");
                    } else {
                        // Unlike addGift, the forever option here also sends limittimes "0", which
                        // is the value getGiftDetail reads back as no limit.
                        params.put("limittype", "0");
                        params.put("limittimes", "0");
                    }
                    // When start and end are the same day, times are added to cover the whole day.
                    // For example, "D" and "D" become "D 00:00" and "D 23:59". Different dates are
                    // sent unchanged.
                    if (tvStartTime.getText().equals(tvEndTime.getText())) {
                        params.put("begintime", tvStartTime.getText() + " 00:00");
                        params.put("endtime", tvEndTime.getText() + " 23:59");
                    } else {
                        params.put("begintime", tvStartTime.getText() + "");
                        params.put("endtime", tvEndTime.getText() + "");
                    }
                    if (!giftDataBean.getContent().equals(etUse.getText())) {
                        params.put("content", etUse.getText() + "");
                    }

                    if (!"".equals(etUse.getText().toString()) && etUse.getText() != null) {
                        APIRetrofit.getAPIService().modifygiftdetail(RXRequest.getParams(params, this))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(entity -> {
                                    // If Tools.isAvailable returns true for the response, it is
                                    // dropped with no message or finish.
                                    if (Tools.isAvailable(entity)) {
                                        return;
                                    }
                                    // On success the activity finishes first and the toast is
                                    // shown afterwards. Request errors reach an empty handler, so
                                    // they show nothing.
                                    if (entity.getSuccess() == 1) {
                                        finish();
                                        com.ralviria.code.util.ToastUtils.showToast(this, "修改成功");
                                    } else {
                                        com.ralviria.code.util.ToastUtils.showToast(this, "" + entity.getErrMsg());
                                    }
                                }, error -> {
                                });

                    } else {
                        com.ralviria.code.util.ToastUtils.showToast(this, "请输入礼品的使用方式");
                    }
                } else {
                    com.ralviria.code.util.ToastUtils.showToast(this, "请输入正确的礼品总量");
                }
            } else {
                com.ralviria.code.util.ToastUtils.showToast(this, "请输入兑换积分数");
            }
        } else {
            com.ralviria.code.util.ToastUtils.showToast(this, "请输入礼品名字");
        }

    }


}
