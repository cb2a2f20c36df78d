/*
 * Lets a user fill in a marketing activity from a template and submit it. On creation it binds
 * views, fetches the template named by the "id" intent extra, prefills three title/subtitle pairs
 * and the background colour and images, and sets default dates of today and six days later. Picked
 * images are decoded, saved to a file and uploaded on a background thread, and each returned URL
 * is appended to listImg, which the list adapter displays. Preview and create both run isCorrect
 * to build a YXBaoActivityEntity from the form; create posts it and opens MyActivity on success.
 * The shared format sf both writes and parses the date labels, so the labels must stay in its
 * yyyy.MM.dd form.
 */
package com.ralviria.code.mvp.yingxiaobao.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralviria.code.R;
import com.ralviria.code.entity.ActivityTitleEntity;
import com.ralviria.code.entity.CreateActivityEntity;
import com.ralviria.code.entity.MoudleDetailEntity;
import com.ralviria.code.entity.YXBaoActivityEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.CreateActivityAdapter;
import com.ralviria.code.service.AduerService;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.HttpResult;
import com.ralviria.code.util.ImageTools;
import com.ralviria.code.util.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class CreateActivity extends AppCompatActivity implements OnDateSetListener {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.bt_create)
    Button btCreate;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.bt_preview)
    Button btPreview;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_sub_title)
    EditText etSubTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.rl_title2_bg)
    RelativeLayout rlTitle2Bg;
    @BindView(R.id.rl_title3_bg)
    RelativeLayout rlTitle3Bg;
    @BindView(R.id.et_sub_title2)
    EditText etSubTitle2;
    @BindView(R.id.et_title2)
    EditText etTitle2;
    @BindView(R.id.et_sub_title3)
    EditText etSubTitle3;
    @BindView(R.id.et_title3)
    EditText etTitle3;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_adress)
    EditText etAdress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    /**
     * One picker serves both date labels. isChoiceStart records which label the next onDateSet
     * call writes to.
     */
    private TimePickerDialog timePickerDialog;

    /**
     * True when the start label opened the picker and false for the end label. It is set just
     * before each show.
     */
    private boolean isChoiceStart = true;

    /**
     * Built over listImg itself, so any change to that list must be followed by
     * notifyDataSetChanged on the UI thread.
     */
    private CreateActivityAdapter createActivityAdapter;
    /**
     * Day-precision format. It renders the picked and default dates and is used again in isCorrect
     * to parse them back for the order check, so any time of day is lost.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Request code that links the chooser result in onActivityResult back to the add-image button.
     */
    private int SYS_INTENT_REQUEST = 0xFF01;
    /**
     * Uploaded image URLs in upload order. Entries are added only in updateImg. The add button
     * refuses new picks once the list holds six.
     */
    private List<String> listImg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_yingxiaobao);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // If the extra is missing, -1 is sent as templateId. The request is asynchronous, so
        // fillData can overwrite text typed before the response arrives.
        getMoudleDetail(getIntent().getIntExtra("id", -1));
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        createActivityAdapter = new CreateActivityAdapter(this, listImg);
        recycleView.setAdapter(createActivityAdapter);
        // End defaults to six days after today. For example, a start on the 1st gives an end on
        // the 7th, and once isCorrect pads the times this spans seven whole days.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DATE, 6);
        tvStartTime.setText(sf.format(new Date()));
        tvEndTime.setText(sf.format(new Date(instance.getTimeInMillis())));
        // Picks year, month and day only, from now up to 365 × 10 days ahead, with non-cyclic
        // wheels. The result returns to onDateSet on this activity.
        timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365 * 10))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.order_type_blue))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.order_type_blue))
                .setWheelItemTextSize(16)
                .build();
    }

    /**
     * Sends the template id as templateId through the shared params wrapper. The call runs on an
     * IO thread and its result is handled on the main thread, where views can be touched.
     */
    private void getMoudleDetail(int i) {
        HashMap<String, String> map = new HashMap<>();
        map.put("templateId", i + "");
        APIRetrofit.getAPIService()
                .getMoudleDetail("https://applet.example/activity/template/gettemplate.html", RXRequest.getYingXiaoBaoParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<MoudleDetailEntity>() {
                    @Override
                    public void onNext(MoudleDetailEntity moudleDetailEntity) {
                        // On success the template prefills the form. A failure whose message
                        // contains the permission text prompts the user, and confirming closes
                        // this screen. Other failures show nothing.
                        if (moudleDetailEntity.isSuccessed()) {
                            fillData(moudleDetailEntity.getData());
                        } else if (moudleDetailEntity.getMessage().contains("权限不足")) {
                            new AlertDialog.Builder(CreateActivity.this).setTitle("提示").setMessage("当前登录状态已过期，请退出营销宝页面,重新打开")
                                    .setPositiveButton("确定", (dialog, which) -> finish()).setNegativeButton("取消", null).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     * Handles the bound clicks: back, both date labels, preview, create and add-image.
     */
    @OnClick({R.id.img_break, R.id.tv_start_time, R.id.tv_end_time, R.id.bt_preview, R.id.bt_create, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_start_time:
                // The flag must be set before show, because onDateSet only receives the time and
                // not which label was tapped.
                isChoiceStart = true;
                timePickerDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
                break;
            case R.id.tv_end_time:
                isChoiceStart = false;
                timePickerDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
                break;
            case R.id.bt_preview:
                // Preview passes the validated entity and the template id to PreViewActivity;
                // nothing is sent to the server here.
                YXBaoActivityEntity yxBaoActivityEntity = isCorrect();
                if (yxBaoActivityEntity != null) {
                    Intent intent = new Intent(CreateActivity.this, PreViewActivity.class);
                    intent.putExtra("entity", yxBaoActivityEntity);
                    intent.putExtra("id", getIntent().getIntExtra("id", -1));
                    startActivity(intent);
                }
                break;
            case R.id.bt_create:
                YXBaoActivityEntity yxBaoActivityEntity1 = isCorrect();
                // A null result means isCorrect has already shown a toast, so nothing more is
                // done.
                if (yxBaoActivityEntity1 != null) {
                    comfirm(yxBaoActivityEntity1);
                }
                break;
            case R.id.iv_add:
                // With six URLs already held, the picker is not opened.
                if (listImg.size() >= 6) {
                    ToastUtils.showToast(this, "最多上传6张图片");
                    return;
                }
                String[] PERMISSION = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Only write permission is checked, but read and write are both requested under
                // code 1. The chooser opens only on a tap made while the permission is already
                // granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSION, 1);   //申请权限
                } else {
                    // Offers JPEG images through a chooser. The chosen item returns to
                    // onActivityResult under SYS_INTENT_REQUEST.
                    Intent pickIntent = new Intent();
                    pickIntent.setData(Uri.parse("content://media/internal/images/media"));
                    pickIntent.setAction(Intent.ACTION_PICK);
                    pickIntent.setType("image/jpeg");
                    startActivityForResult(Intent.createChooser(pickIntent, "选择图片"), SYS_INTENT_REQUEST);

                }
                break;
        }
    }

    /**
     * Builds the request entity from the form, or returns null after a toast at the first failed
     * check. Checks run in this order: date order, at least one complete title pair, at least one
     * image, usage notes, phone, address. Only the first problem is reported. The template id
     * comes from the intent and is -1 if absent.
     */
    private YXBaoActivityEntity isCorrect() {
        YXBaoActivityEntity yxBaoActivityEntity = new YXBaoActivityEntity();
        List<ActivityTitleEntity> list = new ArrayList<>();
        yxBaoActivityEntity.setTemplateId(getIntent().getIntExtra("id", -1));
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        try {
            // Equal dates pass; only a start later than the end is rejected.
            if (sf.parse(startTime).getTime() > sf.parse(endTime).getTime()) {
                ToastUtils.showToast(this, "开始时间不能大于结束时间");
                return null;
            }
            // Widens the range to whole days: the start day from 00:00:00 and the end day to
            // 23:59:59. Each title entry repeats the same bounds.
            yxBaoActivityEntity.setStartTime(startTime + " 00:00:00");
            yxBaoActivityEntity.setEndTime(endTime + " 23:59:59");
            // A pair is kept only if both fields are non-empty. A half-filled pair is dropped
            // without any message.
            if (!TextUtils.isEmpty(etTitle.getText()) && !TextUtils.isEmpty(etSubTitle.getText())) {
                list.add(new ActivityTitleEntity(etTitle.getText().toString(), etSubTitle.getText().toString(), startTime + " 00:00:00", endTime + " 23:59:59"));
            }
            if (!TextUtils.isEmpty(etTitle2.getText()) && !TextUtils.isEmpty(etSubTitle2.getText())) {
                list.add(new ActivityTitleEntity(etTitle2.getText().toString(), etSubTitle2.getText().toString(), startTime + " 00:00:00", endTime + " 23:59:59"));
            }
            if (!TextUtils.isEmpty(etTitle3.getText()) && !TextUtils.isEmpty(etSubTitle3.getText())) {
                list.add(new ActivityTitleEntity(etTitle3.getText().toString(), etSubTitle3.getText().toString(), startTime + " 00:00:00", endTime + " 23:59:59"));
            }
            if (list.size() == 0) {
                ToastUtils.showToast(this, "请填写优惠券主标题和副标题");
                return null;
            }
            yxBaoActivityEntity.setList(list);
            if (listImg.size() == 0) {
                ToastUtils.showToast(this, "请上传图片");
                return null;
            }
            // Prefixes each URL with img and follows it with &-&. For example, URLs a and b give
            // "imga&-&imgb&-&", with a trailing separator.
            String str = "";
            for (String s : listImg) {
                str += "img" + s + "&-&";
            }


            yxBaoActivityEntity.setContents(str);
            // Fixed text; the form has no field for it.
            yxBaoActivityEntity.setDetails("最终解释权归商家所有");
            if (TextUtils.isEmpty(etIntroduce.getText())) {
                ToastUtils.showToast(this, "请填写使用须知");
                return null;
            }
            yxBaoActivityEntity.setDescription(etIntroduce.getText().toString());
            if (TextUtils.isEmpty(etPhone.getText())) {
                ToastUtils.showToast(this, "请填写门店电话");
                return null;
            }
            yxBaoActivityEntity.setTel(etPhone.getText().toString());
            if (TextUtils.isEmpty(etAdress.getText())) {
                ToastUtils.showToast(this, "请填写门店地址");
                return null;
            }
            yxBaoActivityEntity.setAddress(etAdress.getText().toString());

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return yxBaoActivityEntity;
    }

    /**
     * Shows a modal progress dialog and posts the entity as the request body, with an empty params
     * map passed through the shared wrapper. The dialog is dismissed on success, on a server
     * failure and on error.
     */
    private void comfirm(YXBaoActivityEntity yxBaoActivityEntity) {
        ProgressDialog mProgressDialog = new ProgressDialog(this, 0);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().createActivity("https://applet.example/activity/siteactivity/add.html",
                RXRequest.getYingXiaoBaoParams(map), yxBaoActivityEntity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<CreateActivityEntity>() {
                    @Override
                    public void onNext(CreateActivityEntity createActivityEntity) {
                        if (createActivityEntity.isSuccessed()) {
                            mProgressDialog.dismiss();
                            ToastUtils.showToast(CreateActivity.this, "创建成功");
                            // On success it opens MyActivity and then calls AppManager's
                            // finishActivity.
                            startActivity(new Intent(CreateActivity.this, MyActivity.class));
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                        } else {
                            mProgressDialog.dismiss();
                            ToastUtils.showToast(CreateActivity.this,createActivityEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Timeouts and failed connections get their own toasts; any other error
                        // shows its message.
                        if (e instanceof SocketTimeoutException) {
                            ToastUtils.showToast(CreateActivity.this, "网络连接超时");
                        } else if (e instanceof ConnectException) {
                            ToastUtils.showToast(CreateActivity.this, "连接失败");
                        } else {
                            ToastUtils.showToast(CreateActivity.this, "error:" + e.getMessage());
                        }
                        mProgressDialog.dismiss();
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without data.
        if (requestCode == SYS_INTENT_REQUEST && resultCode == RESULT_OK && data != null) {
            FileInputStream fis;
            try {
                Uri selectedImage = data.getData();   // 获取图片地址
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // 查询我们需要的数据
                Cursor cursor = managedQuery(selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imageFilePath = cursor.getString(columnIndex);
                } else {
                    imageFilePath = selectedImage.getPath();
                }
                // The uploaded file is the copy saved by ImageTools, whose path goes to
                // imagePathString, and not the picked file itself.
                Bitmap compressImage = ImageTools.decodeBitmap(imageFilePath);
                imagePathString = ImageTools.saveBitmapFile(compressImage, this);
                fis = new FileInputStream(imagePathString);
                bitmap = BitmapFactory.decodeStream(fis);
                int imageWidth = bitmap.getWidth();
                int imageHeight = bitmap.getHeight();
                // Starts the upload of imagePathString. The bitmap argument is not forwarded.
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
        }
    }

    private void showImgs(Bitmap img, boolean b) {
        toUpdateImg();
    }

    /**
     * Nothing is uploaded if saving produced no path.
     */
    private void toUpdateImg() {
        if (imagePathString != null) {
            getHttpImagePath();
        }
    }

    /**
     * State from the latest pick: the source path, the decoded bitmap, and the saved path that
     * getHttpImagePath uploads.
     */
    private String imageFilePath;
    private Bitmap bitmap;
    public String imagePathString;

    /**
     * Uploads on a new thread because the service call blocks. The file name is a 17-digit
     * millisecond timestamp followed by .jpg. UI work is posted back with runOnUiThread.
     */
    private void getHttpImagePath() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    String time = df.format(System.currentTimeMillis());
                    String imageName = time + ".jpg";
                    HttpResult mHttpResult = AduerService.UploadPic(imagePathString, imageName);
                    // A result counts as failed when it has no JSON object or has a non-empty
                    // error message.
                    if (mHttpResult.getJsonObj() == null || (!mHttpResult.getErrmsg().isEmpty())) {

                        getMainLooper();
                        runOnUiThread(() -> ToastUtils.showToast(CreateActivity.this, "图片上传失败"));
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else if (mHttpResult.getJsonObj() != null) {
                        // The URL is read from Data.picurl. A missing key throws JSONException,
                        // which leads to the same failure toast.
                        String picurl = mHttpResult.getJsonObj().getJSONObject("Data").getString("picurl");
                        if (picurl != null) {
                            updateImg(picurl);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> ToastUtils.showToast(CreateActivity.this, "图片上传失败"));
                }
            }
        }).start();
    }

    /**
     * Called on the upload thread. Both the list change and the adapter refresh are posted to the
     * UI thread.
     */
    private void updateImg(String picurl) {
        // Adding and refreshing happen together on the UI thread, so the adapter never sees the
        // list change without a refresh.
        runOnUiThread(() -> {
            listImg.add(picurl);
            createActivityAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Copies the three name/title pairs into the editors and applies the background colour and
     * four images. backgroundColor must be a string Color.parseColor accepts, such as #RRGGBB, or
     * it throws.
     */
    final void fillData(MoudleDetailEntity.DataBean dataBean) {
        etTitle.setText(dataBean.getBtnNameOne());
        etSubTitle.setText(dataBean.getBtnTitleOne());
        etTitle2.setText(dataBean.getBtnNameTwo());
        etSubTitle2.setText(dataBean.getBtnTitleTwo());
        etTitle3.setText(dataBean.getBtnNameThree());
        etSubTitle3.setText(dataBean.getBtnTitleThree());
        nestedScrollView.setBackgroundColor(Color.parseColor(dataBean.getBackgroundColor()));
        // Glide delivers each image to a SimpleTarget, which sets it as a layout background
        // because these views are layouts and not ImageViews.
        Glide.with(this).load(dataBean.getBackgroundPic()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                rlBg.setBackground(resource);
            }
        });
        Glide.with(this).load(dataBean.getBtnImgOne()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                rlTitleBg.setBackground(resource);
            }
        });
        Glide.with(this).load(dataBean.getBtnImgTwo()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                rlTitle2Bg.setBackground(resource);
            }
        });
        Glide.with(this).load(dataBean.getBtnImgThree()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                rlTitle3Bg.setBackground(resource);
            }
        });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Writes the picked day to the label that opened the picker; sf drops the time of day.
        if (isChoiceStart) {
            tvStartTime.setText(sf.format(millseconds));
        } else {
            tvEndTime.setText(sf.format(millseconds));
        }
    }
}
