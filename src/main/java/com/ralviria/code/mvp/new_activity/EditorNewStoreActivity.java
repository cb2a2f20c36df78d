/*
 * Adds a new store or edits an existing one, and deletes it in edit mode. onCreate registers with
 * EventBus before calling initView. A sticky String[] event is therefore delivered first, on the
 * main thread. It fills the form and sets ID, and a set ID switches initView into edit mode. A
 * picture chosen from the gallery or the camera is written to the file path in imagePathString. A
 * background thread uploads that file and puts the returned URL into addParams as PicPath. Saving
 * checks the fields and posts the same addParams map, so PicPath goes along only if the upload
 * finished first. A successful save or delete finishes this screen and also StoreDetailsActivity
 * through AppManager.
 */
package com.ralviria.code.mvp.new_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_utils.PermissionTools;
import com.ralviria.code.service.AduerService;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.HttpResult;
import com.ralviria.code.util.ImageTools;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class EditorNewStoreActivity extends AppCompatActivity {
    public static final String TAG = "EditorNewStoreActivity";

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.fl_store)
    FrameLayout flStore;
    @BindView(R.id.iv_store_pic)
    ImageView ivStorePic;
    @BindView(R.id.edit_store_name)
    EditText editStoreName;
    @BindView(R.id.edit_store_address)
    TextView editStoreAddress;
    @BindView(R.id.edit_store_address_details)
    EditText editStoreAddressDetails;
    @BindView(R.id.edit_store_phone)
    EditText editStorePhone;
    @BindView(R.id.btn_keep_store)
    RadioButton btnKeepStore;
    @BindView(R.id.ll_choose_address)
    LinearLayout llChooseAddress;
    /**
     * Created by showDialog when a save starts, and closed in both the success and error callbacks
     * of that save; the delete request never shows it.
     */
    LoadingDialog ld;

    /**
     * Static, so the upload thread reads it by class name; it holds the local file of the last
     * picked or captured image and is set before the upload starts.
     */
    public static String imagePathString;
    /**
     * Request codes that let onActivityResult tell a gallery result from a camera result.
     */
    private final int SYS_INTENT_REQUEST = 0xff01;
    private final int CAMERA_INTENT_REQUEST = 0xff02;
    private Bitmap bitmap;
    /**
     * Collects everything sent on save: the upload thread may add PicPath at any time before, and
     * the save click adds the form fields, replacing values from an earlier tap.
     */
    HashMap<String, String> addParams = new HashMap();
    /**
     * Stays null in add mode; only getStoreMsg sets it, and initView, the save request and the
     * success toast all branch on it.
     */
    private String ID;
    private String imageFilePath;
    AlertDialog.Builder dialog;
    /**
     * Area names and codes sent with every save; they keep these defaults unless getStoreMsg or
     * the address picker replaces them.
     */
    private String Province = "北京";// 省份
    private String City = "北京市";
    private String District = "东城区";
    private String ProvinceCode = "110000";
    private String CityCode = "110100";
    private String DistrictCode = "110101";

    public void showDialog() {
        // Each call builds a new dialog and replaces the field, so ld only points at the latest
        // one.
        ld = new LoadingDialog(this, "保存中");
        ld.show();
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {
        editStoreName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editStorePhone.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editStoreAddressDetails.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // ID can already be set here because the sticky event is handled during register in
        // onCreate, which runs before initView.
        if (TextUtils.isEmpty(ID)) {
            tvTitle.setText("添加门店");
            tvOk.setVisibility(View.GONE);
            btnKeepStore.setChecked(true);
            // The save check compares against this exact placeholder text, so the two must be
            // changed together.
            editStoreAddress.setText("请选择地区");
            editStoreAddress.setTextColor(getResources().getColor(R.color.light_gray));
        } else {
            tvTitle.setText("门店编辑");
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText("删除");
            btnKeepStore.setVisibility(View.VISIBLE);
            btnKeepStore.setChecked(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_new_store);
        ButterKnife.bind(this);
        // Must come before initView: registering on the main thread delivers a pending sticky
        // String[] right away, so ID is known when initView picks the mode.
        EventBus.getDefault().register(this);
        // Lets other screens close this one through AppManager; onDestroy removes it again.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);//将actiivty存到栈中
        initView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getStoreMsg(String[] storeMsg) {
        Glide.with(App.getApp()).asBitmap()
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.drawable.ic_default_store)//如果加载失败时候的错误图片
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存所有版本的图片
                        .placeholder(R.drawable.ic_default_store)//加载中的图片
                ).load(storeMsg[0])//图片的url
                .into(ivStorePic)//要加载到的ImageView
                .onStart();//在第一帧之前触发，例如用于动画Drawable
        editStoreName.setText(storeMsg[1]);
        editStorePhone.setText(storeMsg[2]);
        editStoreAddressDetails.setText(storeMsg[4]);
        // Shows the area as elements 6, 7 and 8 joined by two spaces, while the picker writes
        // Province, City and District joined by one space.
        editStoreAddress.setText(storeMsg[6] + "  " + storeMsg[7] + "  " + storeMsg[8]);
        ID = storeMsg[5];
        // The store record carries no area codes: unless an area is picked, none are sent, so the
        // stored codes stay with the names rather than the Beijing defaults.
        Province = storeMsg[7];
        City = storeMsg[6];
        District = storeMsg[8];
        ProvinceCode = CityCode = DistrictCode = null;
    }

    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.btn_back, R.id.fl_store, R.id.btn_keep_store, R.id.edit_store_address, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.fl_store:
                upload();
                break;
            case R.id.edit_store_address:
                onAddress2Picker(view);
                break;
            case R.id.btn_keep_store:
                // All four fields are trimmed, so input made only of spaces counts as empty in the
                // checks below.
                String storeName = editStoreName.getText().toString().trim();
                String storeAddress = editStoreAddress.getText().toString().trim();
                String storeAddressDetails = editStoreAddressDetails.getText().toString().trim();
                String storePhone = editStorePhone.getText().toString().trim();
                if (TextUtils.isEmpty(storeName)) {
                    ToastUtils.showShortToast("请输入门店");
                    return;
                }

                // Rejects both an empty area and the add-mode placeholder, so a new store cannot
                // be saved until the picker has run.
                if (TextUtils.isEmpty(storeAddress) || storeAddress.equals("请选择地区")) {
                    ToastUtils.showShortToast("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(storeAddressDetails)) {
                    ToastUtils.showShortToast("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(storePhone)) {
                    ToastUtils.showShortToast("请输入电话号码");
                    return;
                }
                // Without an ID key the request names no store; the success branch of postNet
                // treats that case as an add.
                if (ID != null) {
                    addParams.put("ID", ID);
                }

                addParams.put("Name", storeName);
                addParams.put("Address", storeAddressDetails);
                addParams.put("Telephone", storePhone);
                addParams.put("Province", Province);
                addParams.put("City", City);
                addParams.put("District", District);
                // In edit mode the three codes may still be null, which HashMap stores as a value,
                // if the picker was not used.
                addParams.put("ProvinceCode", ProvinceCode);
                addParams.put("CityCode", CityCode);
                addParams.put("DistrictCode", DistrictCode);
                // The same map is sent each time, so a PicPath stored earlier by the upload thread
                // goes with it.
                postNet(addParams);
                Log.e(TAG, "onViewClicked: " + addParams);
                break;
            case R.id.tv_ok:
                // The delete request is sent only from the positive button; cancel just closes the
                // dialog.
                dialog = new AlertDialog.Builder(this);
                dialog.setTitle("提示").setMessage("确定要删除该门店?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postNet(ID);
                    }
                }).setNegativeButton("取消", null).show();
                break;
        }
    }

    // 添加或提交数据
    private void postNet(HashMap<String, String> addParams) {
        // Opens the loading dialog before the request; the response is handled on the main thread,
        // where the dialog is closed first on every path.
        showDialog();
        APIRetrofit.getAPIService().getShopMangerResult(RXRequest.getParams(addParams, EditorNewStoreActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    ld.close();
                    // When Tools.isAvailable returns true for the response, nothing else happens
                    // after closing the dialog.
                    if (Tools.isAvailable(entity)) {
                        return;
                    }
                    // A success code of 1 finishes this screen. A non-empty ID means an edit,
                    // which also closes StoreDetailsActivity. -4 shows a fixed error and any other
                    // code shows the server's message.
                    int i = entity.getSuccess();
                    if (i == 1) {
                        if (ID != null && !ID.equals("")) {
                            ToastUtils.showShortToast("门店修改成功");
                            AppManager.getAppManager(getApplicationContext()).finishActivity(StoreDetailsActivity.class);
                            finish();
                        }else{
                            ToastUtils.showShortToast("门店新增成功");
                            finish();
                        }
                    } else if (i == -4) {
                        ToastUtils.showShortToast("请求异常");
                    } else {
                        ToastUtils.showShortToast(entity.getErrMsg());
                    }
                }, throwable -> {
                    // A failed request only closes the loading dialog; the user sees no message.
                    ld.close();
                });
    }

    // 省市区
    public void onAddress2Picker(View view) {
        try {
            ArrayList<Province> data = new ArrayList<>();
            // Reads and parses the area list from the city9.json asset on every open; any failure
            // lands in the empty catch below, so the picker just does not appear.
            String json = ConvertUtils.toString(getAssets().open("city9.json"));
            data.addAll(JSON.parseArray(json, Province.class));
            AddressPicker picker = new AddressPicker(this, data);
            picker.setShadowVisible(true);
            picker.setHideProvince(false);
            // The picker opens on the last chosen area, else on the store's own (none when adding,
            // so on the first).
            picker.setSelectedItem(Province, City, District);
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // Each level is updated only when the picker returns it, and the shown text is
                    // rebuilt from the fields, so a missing level keeps its earlier name and code.
                    if (province != null) {
                        Province = province.getAreaName();
                        ProvinceCode = province.getAreaId();
                    }
                    if (city != null) {
                        City = city.getAreaName();
                        CityCode = city.getAreaId();
                    }
                    if (county != null) {
                        District = county.getAreaName();
                        DistrictCode = county.getAreaId();
                    }
                    editStoreAddress.setText(Province + " " + City + " " + District);
                    // Replaces the gray placeholder color set by initView in add mode.
                    editStoreAddress.setTextColor(getResources().getColor(R.color.room_lable_content_color));
                    Log.e(TAG, "onAddressPicked: " + Province + "---------" + City + "==========" + District);
                }
            });
            picker.show();
        } catch (Exception e) {
        }
    }

    // 点击添加图片，选择上传图片的方式。
    public void upload() {
        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(this);
        // The item index decides the source: 0 opens the gallery and 1 opens the camera.
        List<String> list = Arrays.asList("从相册中选择", "拍照");
        builder1.setItems(list.toArray(new CharSequence[list.size()]), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // 如果调用相册，
                    Intent intent = new Intent();
                    // Asks for a JPEG from the internal image store, wrapped in a chooser; the
                    // result returns under SYS_INTENT_REQUEST.
                    intent.setData(Uri.parse("content://media/internal/images/media"));
                    intent.setAction(Intent.ACTION_PICK);//Pick an item from the data
                    intent.setType("image/jpeg");//只选择jpeg格式的图片
                    startActivityForResult(Intent.createChooser(intent, "选择图片"), SYS_INTENT_REQUEST);
                } else if (which == 1) {
                    // On Android N and later this installs a VM policy built with no settings,
                    // replacing any policy set before.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                    }
                    // When the camera check fails, only the CAMERA permission is requested, with
                    // request code 1. No capture starts from this tap.
                    if (PermissionTools.isCameraCanUse()) {//判断是否给予的照相权限
                        //如果选择照相或录像
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        EditorNewStoreActivity.this.startActivityForResult(intent, CAMERA_INTENT_REQUEST);
                    } else {//没有给予应用控制相机的权限接着请求
                        ActivityCompat.requestPermissions(EditorNewStoreActivity.this
                                , new String[]{Manifest.permission.CAMERA}, 1);
                    }
                }
                // Closes the choice dialog after either branch has started its intent or
                // permission request.
                dialog.dismiss();
            }
        });
        builder1.show();
    }

    /**
     * Deletes by ID. Unlike the save it shows no loading dialog and ignores request errors, but it
     * maps -8 and -7 to their own messages.
     */
    private void postNet(String id) {
        HashMap<String, String> addParams = new HashMap();
        addParams.put("ID", id);
        APIRetrofit.getAPIService().getDeleteShopMangerResult(RXRequest.getParams(addParams, EditorNewStoreActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) {
                        return;
                    }
                    int error_code = entity.getSuccess();
                    if (error_code == 1) {
                        ToastUtils.showShortToast("门店删除成功");
                        // Finishes this screen and the details screen, since the store they showed
                        // no longer exists.
                        finish();
                        AppManager.getAppManager(getApplicationContext()).finishActivity(StoreDetailsActivity.class);
                    } else if (error_code == -4) {
                        ToastUtils.showShortToast("请求异常");
                    } else if (error_code == -8) {
                        ToastUtils.showShortToast("门店不存在");
                    } else if (error_code == -7) {
                        ToastUtils.showShortToast("删除失败");
                    } else {
                        ToastUtils.showShortToast(entity.getErrMsg());
                    }
                }, throwable -> {
                });
    }

    // 返回调用图片的信息
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A gallery result needs RESULT_OK and non-null data; otherwise only the camera branch or
        // super handles it.
        if (requestCode == SYS_INTENT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            try {
                Uri originalUri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                // Resolves a file path from the MediaStore DATA column of the picked URI. When no
                // cursor is returned, it falls back to the URI's own path.
                Cursor cursor = managedQuery(originalUri, proj, null, null, null);
                if (cursor != null) {
                    int column_index = cursor.getColumnIndex(proj[0]);
                    cursor.moveToFirst();
                    imageFilePath = cursor.getString(column_index);
                } else {
                    imageFilePath = originalUri.getPath();
                }
                if (imageFilePath != null) {
                    Glide.with(this).load(imageFilePath).into(ivStorePic);
                }
                // Decodes and re-saves the picked image through ImageTools. The new file's path
                // becomes imagePathString, the path the upload thread reads.
                imagePathString = ImageTools.saveBitmapFile(ImageTools.decodeBitmap(imageFilePath), this);
                InputStream inputStream = new FileInputStream(imagePathString);
                bitmap = BitmapFactory.decodeStream(inputStream);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Starts the upload of imagePathString; the bitmap argument is passed along but
                // not read there.
                showImgs(bitmap, false);
                inputStream.close();
                if (cursor != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    cursor.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == CAMERA_INTENT_REQUEST && resultCode == Activity.RESULT_OK && data != null)
            cameraCamera(data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showImgs(Bitmap bitmap1, boolean isCamera) {
        // Hands off to toUpdateImg.
        toUpdateImg();
    }

    private void toUpdateImg() {
        // The upload starts only when a local file path exists.
        if (imagePathString != null) {
            getHttpImagePath();
        }
    }

    private void getHttpImagePath() {
        // Runs the upload on a new thread, and its only result is the PicPath entry in addParams.
        // On failure it sleeps one second and returns, and a save then goes without PicPath.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The name is seventeen digits, year down to milliseconds, followed by .jpg.
                    String imageName = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(System.currentTimeMillis()) + ".jpg";
                    HttpResult resp = AduerService.UploadPic(EditorNewStoreActivity.imagePathString, imageName);
                    // Counts as failed when the response has no JSON object or carries a non-empty
                    // error message.
                    if (resp.getJsonObj() == null || !resp.getErrmsg().isEmpty()) {
                        getMainLooper();
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    // The URL is read from the picurl field of the Data object; a missing field
                    // ends in the JSONException catch and nothing is added.
                    String picPath = resp.getJsonObj().getJSONObject("Data").getString("picurl");
                    if (picPath != null) {
                        addParams.put("PicPath", picPath);
                    }
                    Log.e("图片的路径", picPath);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void cameraCamera(Intent data) {
        String imageName = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(System.currentTimeMillis()) + ".jpg";
        // Reads the bitmap the camera app returns in the data extra, since the capture intent
        // names no output file.
        Bitmap mybitmap = (Bitmap) data.getExtras().get("data");
        String rootPath = Environment.getExternalStorageDirectory().getPath();
        // Writes into a myImage folder under the external storage root and creates it when
        // missing.
        File pathFile = new File(rootPath + "/myImage/");
        if (!pathFile.exists() && !pathFile.isDirectory()) {
            pathFile.mkdirs();
        }
        String fileName = pathFile.getPath() + "/" + imageName;
        // Set before writing, so the later upload reads this file path.
        imagePathString = fileName;
        Log.i("jane.doe", "camera file path:" + fileName);


        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileName);
            // JPEG at quality 100, the highest setting.
            mybitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // 文件未能创建时不再继续
            if (out == null) {
                return;
            }
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (imagePathString != null) {
            // Shows the saved file in the store picture view before the upload starts.
            Glide.with(this).load(imagePathString).into(ivStorePic);
        } else {
            ivStorePic.setImageResource(R.drawable.add_image);
        }

        // Starts the background upload of the file just written.
        showImgs(mybitmap, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate, so EventBus and AppManager stop holding this
        // activity.
        EventBus.getDefault().unregister(this);
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
