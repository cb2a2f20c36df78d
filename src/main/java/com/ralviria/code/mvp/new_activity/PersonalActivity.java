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
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePermActivity;
import com.ralviria.code.mvp.new_utils.PermissionTools;
import com.ralviria.code.mvp.new_utils.SuperTextView;
import com.ralviria.code.service.AduerService;
import com.ralviria.code.util.HttpResult;
import com.ralviria.code.util.ImageTools;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile screen. It loads the account details, shows the merchant-password row for user type "3",
 * and lets the user replace the head picture from the gallery or the camera, then uploads it.
 */
public class PersonalActivity extends BasePermActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_store)
    FrameLayout flStore;
    @BindView(R.id.stv_group_name)
    SuperTextView stvGroupName;
    @BindView(R.id.stv_person_charge)
    SuperTextView stvPersonCharge;
    @BindView(R.id.stv_shop_owner)
    SuperTextView stvShopOwner;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_telephone)
    SuperTextView stvTelephone;
    @BindView(R.id.stv_store_name)
    SuperTextView stvStoreName;
    @BindView(R.id.stv_account_num)
    SuperTextView stvAccountNum;
    @BindView(R.id.stv_role_type)
    SuperTextView stvRoleType;
    @BindView(R.id.stv_charge_pwd)
    SuperTextView stvChargePwd;
    @BindView(R.id.stv_charge_merchant_pwd)
    SuperTextView stvChargeMerchantPwd;
    @BindView(R.id.stv_store_address)
    TextView stvStoreAddress;
    @BindView(R.id.stv_store_add_details)
    TextView stvStoreAddDetails;
    @BindView(R.id.iv_head_pic)
    CircleImageView ivHeadPic;

    public static final String TAG = "PersonalActivity";
    /**
     * These codes tell the two result paths apart in onActivityResult.
     */
    private final int SYS_INTENT_REQUEST = 0xff01;
    private final int CAMERA_INTENT_REQUEST = 0xff02;

    private String mType;
    private int userId;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // The request is asynchronous. The Hawk reads below run before its callback fills the
        // views.
        getPersonalDetails();
        // Requires "siteuserid" to be stored, since the value is unboxed into an int.
        userId = Hawk.get("siteuserid");
        String userType = Hawk.get("siteusertype");
        // equals is called on the stored value, so "siteusertype" must be present.
        if (userType.equals("3")) {
            stvChargeMerchantPwd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.fl_store, R.id.stv_charge_pwd, R.id.stv_charge_merchant_pwd, R.id.iv_head_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the store row and the head picture open the same picker after the storage
            // permissions are granted.
            case R.id.fl_store:
            case R.id.iv_head_pic:
                String[] perm = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
                requestRunTimePermissions(perm, new PermissionCall() {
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
            case R.id.stv_charge_pwd:
                Intent intent = new Intent(PersonalActivity.this, ModifyPwdActivity.class);
                // type tells ModifyPwdActivity which entry opened it: 1 for this row, 2 for the
                // merchant row.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.stv_charge_merchant_pwd:
                intent = new Intent(this, ModifyPwdActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("个人资料");
    }


    /**
     * 拍照上传
     */
    public void upload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] array = {"从相册中选择", "拍照"};
        builder.setItems(array, new DialogInterface.OnClickListener() { // 点击触发的Event
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into array: 0 is the gallery, 1 is the camera.
                if (which == 0) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("content://media/internal/images/media"));
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setType("image/jpeg");
                    startActivityForResult(Intent.createChooser(intent, "选择图片"), SYS_INTENT_REQUEST);
                } else if (which == 1) {
                    // Android 7.0 及以上重置 VmPolicy，放宽对 file:// URI 的检查
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The new policy applies to the whole process, not just to this intent.
                        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    // 检查相机是否可用
                    boolean sdCardExist = PermissionTools.isCameraCanUse();
                    // When the check fails, no capture starts. The user must pick 拍照 again after
                    // granting the camera permission.
                    if (sdCardExist) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, CAMERA_INTENT_REQUEST);

                    } else {
                        // 相机不可用时申请相机权限
                        ActivityCompat.requestPermissions(PersonalActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                    }
                }
                // Runs for both choices, after the intent has been started.
                dialog.dismiss();
            }

        });
        builder.show();

    }

    private String imageFilePath;
    private Bitmap bitmap;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery path: resolve a file path, preview it, re-save it through ImageTools, then
        // upload the saved copy.
        if (requestCode == SYS_INTENT_REQUEST && resultCode == RESULT_OK && null != data) {
            try {
                Uri originalUri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = managedQuery(originalUri, proj, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    // The path is taken from the DATA column of the first row.
                    imageFilePath = cursor.getString(cursor.getColumnIndex(proj[0]));
                } else {
                    //判断是不是文件管理器的选择方式 如有道云笔记
                    imageFilePath = originalUri.getPath();
                }
                //判断选取的图片的文件路径是否为空
                if (imageFilePath != null) {
                    Glide.with(this).load(imageFilePath).into(ivHeadPic);
                }
                //解码选中的图片
                Bitmap bm = ImageTools.decodeBitmap(imageFilePath);
                //重新获取保存后的路径
                imagePathString = ImageTools.saveBitmapFile(bm, this);
                // The saved copy is re-read here. showImgs ignores its arguments; the upload uses
                // imagePathString.
                FileInputStream is = new FileInputStream(imagePathString);
                bitmap = BitmapFactory.decodeStream(is);
                bitmap.getWidth();
                bitmap.getHeight();
                //上传图片
                showImgs(bitmap, false);
                is.close();
                // Managed cursors belong to the activity, which requeries them on resume. From API
                // 14 on, closing one here can break that, so it is closed only on older releases.
                if (cursor != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    cursor.close();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.showShortToast("头像上传失败");
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == CAMERA_INTENT_REQUEST && resultCode == RESULT_OK && null != data) {
            cameraCamera(data);
        }
        // super runs for every result, whether it was handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static, so the last saved path outlives this instance. The gallery and camera paths both set
     * it before showImgs.
     */
    public static String imagePathString;

    private void showImgs(Bitmap bm, boolean compress) {
        toUpdateImg();
    }

    /**
     * Nothing is uploaded until a path has been saved.
     */
    private void toUpdateImg() {
        if (imagePathString != null) {
            //上传图片返回路径
            getHttpImagePath();
        }
    }

    /**
     * 上传图片返回路径
     */

    private void getHttpImagePath() {
        // The upload call blocks, so it runs on its own thread. getChangeHeadImg switches to the
        // main thread for its callback, so it can be called from here.
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The name is a 17-digit timestamp down to the millisecond, plus ".jpg".
                    String sdd = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(System.currentTimeMillis()) + ".jpg";
                    HttpResult result = AduerService.UploadPic(imagePathString, sdd);
                    // Success needs both a JSON body and an empty error message. picurl is then
                    // read from the "Data" object. A missing key throws JSONException, which is
                    // caught below.
                    if (result.getJsonObj() != null && result.getErrmsg().isEmpty()) {
                        final JSONObject jsonObject = result.getJsonObj();
                        final JSONObject j = jsonObject.getJSONObject("Data");
                        String ss = j.getString("picurl");
                        // org.json's getString throws rather than returning null for a missing
                        // key.
                        if (ss != null){
                            getChangeHeadImg(ss);
                        }
                        Log.e("图片的路径", ss);
                    }else {
                        //上传失败时休眠1秒
                        getMainLooper();
                        ToastUtils.showShortToastSafe("头像上传失败");

                            // After a failed upload the thread sleeps one second and then ends
                            // without retrying.
                            try {

                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToastSafe("头像上传失败");
                }
            }
        });
        mThread.start();
    }

    private void getChangeHeadImg(String headImg) {

        HashMap<String, String> map = new HashMap<>();
        map.put("HeadImg", headImg);
        APIRetrofit.getAPIService().getChangeHeadImg(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable reports true, the response is dropped without a
                    // toast.
                    if (Tools.isAvailable(entity)) return;
                    // The cached head image is updated only after the server accepts the change.
                    Hawk.put("HeadImg",headImg);
                    ToastUtils.showShortToast("头像上传成功");
                }, e ->
                        ToastUtils.showShortToast("数据异常"));
    }

    /**
     * Camera path: save the returned bitmap as a JPEG under external storage in /myImage/, then
     * preview it and upload it.
     */
    private void cameraCamera(Intent data) {
        String sdd = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(System.currentTimeMillis()) + ".jpg";
        Bundle bundle = data.getExtras();
        //相机返回的缩略图
        Bitmap bitmap = (Bitmap) bundle.get("data");
        //获取根目录路径
        String sdCardPathrootpath = Environment.getExternalStorageDirectory().getPath();
        //获取当前目录路径+指定文件夹的名称
        String dir = sdCardPathrootpath + "/myImage/";
        File file = new File(dir);
        // The result of mkdirs is not checked. A failure shows up as FileNotFoundException when
        // the stream is opened.
        if (!file.exists() && !file.isDirectory()) {
            file.mkdirs();
        }

        //图片保存路径
        String fileName = file.getPath() + "/" + sdd;
        //保存路径记为全局变量，供上传时使用
        imagePathString = fileName;
        Log.i("dev.user", "camera file path:" + fileName);
        //定义一个流
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileName);
            // 100 is the top JPEG quality, but the format is still lossy.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                //关闭流
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // 文件未能创建时直接结束
                return;
            }
        }
        //当图片保存
        if (imagePathString != null) {
            Glide.with(this).load(imagePathString).into(ivHeadPic);
        } else {
            ivHeadPic.setImageResource(R.drawable.add_image);
        }
        showImgs(bitmap, false);
    }

    /**
     * Sends no parameters of its own.
     */
    private void getPersonalDetails() {
        HashMap<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().getMyInfoDetails(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) return;
                    mType = String.valueOf(entity.getData().getType());
                    // The group name and the person-in-charge rows are shown only for type 3.
                    if (!mType.equals("3")) {
                        stvGroupName.setVisibility(View.GONE);
                        stvPersonCharge.setVisibility(View.GONE);
                    } else {
                        stvGroupName.setVisibility(View.VISIBLE);
                        stvPersonCharge.setVisibility(View.VISIBLE);
                        stvGroupName.setSubTitle(entity.getData().getGroupName());
                        // equals is called on the returned value, so "no person in charge" must
                        // arrive as an empty string, not null.
                        if (entity.getData().getGroupPerson().equals("")) {
                            stvPersonCharge.setSubTitle("暂无负责人");
                        } else {
                            stvPersonCharge.setSubTitle(entity.getData().getGroupPerson());
                        }
                    }
                    // The owner name comes from Hawk "company", not from this response.
                    stvShopOwner.setSubTitle((String) Hawk.get("company"));
                    stvName.setSubTitle(entity.getData().getName());
                    stvTelephone.setSubTitle(entity.getData().getTelphone());
                    stvStoreName.setSubTitle(entity.getData().getShopName());
                    stvAccountNum.setSubTitle(String.valueOf(entity.getData().getID()));
                    stvRoleType.setSubTitle(entity.getData().getTypeName());
                    stvStoreAddDetails.setText(entity.getData().getShopAddress());
                    // An empty head image falls back to the bundled default picture.
                    if (entity.getData().getHeadImg().equals("")){
                        Glide.with(this).load(R.drawable.ic_default_head).into(ivHeadPic);
                    }else {
                        Glide.with(this).load(entity.getData().getHeadImg()).into(ivHeadPic);
                    }

                }, e ->
                        ToastUtils.showShortToast("数据异常"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
