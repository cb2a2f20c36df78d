/*
 * Shows a form that adds a new shop or, when the launching intent carries a shop record under
 * "shop", edits that shop, and saves it by posting a parameter map to the shop API. The text
 * fields, the area picker and the logo upload all feed one shared map, addParams, which the save
 * click fills with text and area values just before posting. A logo comes from the gallery or the
 * camera through onActivityResult and is stored as a local file whose path sits in the static
 * imagePathString. It is then uploaded on a background thread, which adds the returned URL to the
 * map as PicPath. A logo goes out with a save only if its upload finished before the save click;
 * the screen closes when the server returns success code 1.
 */
package com.ralviria.code.mvp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.service.AduerService;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.HttpResult;
import com.ralviria.code.util.ImageTools;
import com.ralviria.code.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
        * 类的作用：门店的新增修改**/
public class BianjiAndAddShopActovity extends AppCompatActivity {
    /**
     * Path of the last locally stored logo file; it is static, so it stays set across instances of
     * this screen, and toUpdateImg uploads only when it is non-null.
     */
    public static  String imagePathString;
    private Bitmap bitmap;
    /**
     * Shop ID as text; null means add mode, and a non-null value both adds the ID parameter on
     * save and picks the success message.
     */
    private  String ID;
    /**
     * The two request codes only need to differ so onActivityResult can tell a gallery result from
     * a camera result.
     */
    private final int SYS_INTENT_REQUEST = 0xFF01;//系统相册－获取图片
    private final int CAMERA_INTENT_REQUEST = 0xFF02;//系统相机－获取图片
    public static final String TAG = "BianjiAndAddShopActovity";
    /**
     * Path resolved from a gallery result, either from the media DATA column or from the URI's own
     * path.
     */
    private String imageFilePath;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_shopname)
    EditText etShopname;
    @BindView(R.id.tv_location)
    TextView location;
    @BindView(R.id.tv_location_xaingxi)
    EditText tvLocationXaingxi;
    @BindView(R.id.et_shop_phone_number)
    EditText etShopPhoneNumber;
    @BindView(R.id.img_add_logo)
    ImageView imgAddLogo;
    @BindView(R.id.btn_sava_shopinfo)
    Button btnSavaShopinfo;
    /**
     * Shop being edited, read from the launching intent; null when adding.
     */
    private ShoppingNumberEntity.DataBean dataBean;

    /**
     * Parameters for the save request; the map is kept across clicks, so keys set earlier, PicPath
     * from the upload thread included, stay in it and later puts overwrite them.
     */
    HashMap<String,String> addParams=new HashMap<>();
    /**
     * These defaults are the picker's first selection and are sent as they are if the user never
     * picks an area when adding a shop; editing starts from the shop's names and no codes.
     */
    private String Province="北京";//省
    private String City="北京市";//市
    private String District="东城区";//区
    private String ProvinceCode="110000";
    private String CityCode="110100";
    private String DistrictCode="110101";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bianji_and_add_shop_actovity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getSerializableExtra returns null when no "shop" extra was passed, and that null is what
        // puts the screen in add mode.
        dataBean = (ShoppingNumberEntity.DataBean) intent.getSerializableExtra("shop");
        // Registers with AppManager; onDestroy removes the activity again, so the two calls stay
        // paired.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUI();

    }
   /**
            * 类的作用：返回界面进行activity的管理**/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * Picks edit or add mode from dataBean; in edit mode it copies the shop's name, area names,
     * detailed address, phone and picture into the form.
     */
    private void initUI() {
        if(dataBean!=null){
            tvTitle.setText("编辑门店");
            // Concatenating with an empty string turns the ID into text, so an ID of 12 becomes
            // "12".
            ID = dataBean.getID()+"";
            String shopName = dataBean.getShopName().toString();
            etShopname.setText(shopName);
            //默认的值
            Province = dataBean.getProvince();
            City = dataBean.getCity();
            District = dataBean.getDistrict();
            // The shop record carries no area codes: unless an area is picked, none are sent, so
            // the stored codes stay with the names rather than the Beijing defaults.
            ProvinceCode = CityCode = DistrictCode = null;
            location.setText(Province+" "+City+" "+District);
            tvLocationXaingxi.setText(dataBean.getDetailedAddress().toString());
            etShopPhoneNumber.setText(dataBean.getTelephone().toString());
            String picPath = dataBean.getPicPath();
            // Only a non-empty picture path is loaded; otherwise the layout's logo image stays.
            if(!TextUtils.isEmpty(picPath)){
                Glide.with(BianjiAndAddShopActovity.this).load(picPath).into(imgAddLogo);
            }
        }else {
            tvTitle.setText("新增门店");
        }
    }

    @OnClick({R.id.btn_back, R.id.img_add_logo, R.id.tv_location, R.id.btn_sava_shopinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_add_logo:
                upload();
                break;
            case R.id.tv_location://地区选择器
                onAddress2Picker(view);
                break;
            case R.id.btn_sava_shopinfo://点击保存 上传到网络
                final String shopName = etShopname.getText().toString().trim();//门店的名称
                //根据地址选择地名
                final String addreaa = location.getText().toString().trim();//省市区
                final String weizhi = tvLocationXaingxi.getText().toString().trim();//详细地址
                final String phone = etShopPhoneNumber.getText().toString().trim();//联系电话
                // Fields are checked in the order name, area, detailed address, phone; the first
                // empty one shows a toast and returns, so no request goes out.
                if(TextUtils.isEmpty(shopName)){
                    ToastUtils.showToast(this,"请输入门店");
                    return;
                }
                if(TextUtils.isEmpty(addreaa)){
                    ToastUtils.showToast(this,"请选择地址");
                    return;
                }
                if(TextUtils.isEmpty(weizhi)){
                    ToastUtils.showToast(this,"请输入详细地址");
                    return;
                }
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.showToast(this,"请输入电话号码");
                    return;
                }
                //如果ID存在就传递id
                if(ID!=null){
                    addParams.put("ID",ID);
                }
                addParams.put("Name",shopName);
                addParams.put("Address",weizhi);
                addParams.put("Telephone",phone);
                //省市区
                addParams.put("Province",Province);
                addParams.put("City",City);
                addParams.put("District",District);
                // In edit mode these codes stay null until an area is picked, so the keys are put
                // with null values.
                addParams.put("ProvinceCode",ProvinceCode);
                addParams.put("CityCode",CityCode);
                addParams.put("DistrictCode",DistrictCode);
                postNet(addParams);
                break;
        }
    }
/**
            * 类的作用：网络请求改门店的信息**/
    private void postNet(HashMap<String,String> addParams) {
        // RXRequest builds the request parameters from the map; the call runs on an IO thread and
        // its result is handled on the main thread.
        APIRetrofit.getAPIService().getShopMangerResult(RXRequest.getParams(addParams,this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopModifyResultEntity -> {
                    int success = shopModifyResultEntity.getSuccess();
                    // Code 1 closes the screen with a message chosen by whether an ID was set; -4
                    // shows a generic request error; any other code shows the server's errMsg.
                    if(success ==1){
                        if(ID ==null){
                            ToastUtils.showToast(BianjiAndAddShopActovity.this,"门店新增成功");
                            finish();
                        }else {
                            ToastUtils.showToast(BianjiAndAddShopActovity.this,"门店修改成功");
                            finish();
                        }
                    }else if(success==-4){
                        ToastUtils.showToast(BianjiAndAddShopActovity.this,"请求异常");
                    }else  {
                        ToastUtils.showToast(BianjiAndAddShopActovity.this,shopModifyResultEntity.getErrMsg());
                    }
                },throwable -> {});
    }

    /**
     * 三级联动
     */
    public void onAddress2Picker(View view) {
        try {
            //获取到数据
            ArrayList<Province> list = new ArrayList<>();
            // The province list is read from the city9.json asset and parsed with fastjson into
            // Province entities each time the picker opens.
            String jsonString = ConvertUtils.toString(getAssets().open("city9.json"));
            list.addAll(JSON.parseArray(jsonString, Province.class));
            AddressPicker picker = new AddressPicker(this, list);
            picker.setShadowVisible(true);
            picker.setHideProvince(false);
            //这里设置默认选中项 省市区
            picker.setSelectedItem(Province,City, District);
            //选择完地区之后
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // Each level is null-checked; a null level keeps its previous name and code,
                    // and the label is then rebuilt from all three names.
                    if (province != null) {
                        Province = province.getAreaName();///选中省的名称
                        ProvinceCode = province.getAreaId();//选中省的id
                    }
                    if (city != null) {
                        City = city.getAreaName();//选中市的名称
                        CityCode = city.getAreaId();//市的id
                    }
                    if (county != null) {
                        District = county.getAreaName();//选中县的名称
                        DistrictCode = county.getAreaId();//选中县的id
                    }
                    location.setText(Province+" "+City+" "+District);
                }
            });
            picker.show();
        } catch (Exception e) {
        }
    }

    /**
     * 点击获取图片
     */
    //可以从相册中选择 也可以进行拍照
    public void upload(){
        // Offers two items; the tapped index decides the intent, 0 for the gallery and 1 for the
        // camera.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = {"从相册中选择", "拍照"};
        List<String> strings = Arrays.asList(items);
        builder.setItems(strings.toArray(new String[strings.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent it = null;
                if(which == 0){// 从相册中选择
                    it = new Intent();
                    // ACTION_PICK over the media image URI with type image/jpeg, wrapped in a
                    // chooser; its result returns under SYS_INTENT_REQUEST.
                    it.setData(Uri.parse("content://media/internal/images/media"));
                    it.setAction(Intent.ACTION_PICK);
                    it.setType("image/jpeg");
                    startActivityForResult(Intent.createChooser(it, "选择图片"), SYS_INTENT_REQUEST);//这个id用于选择从相册中还是拍照中选择;

                }else if(which == 1){// 拍照
                    // With no output URI given, the camera app returns a small bitmap in the
                    // "data" extra, which cameraCamera reads.
                    it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(it, CAMERA_INTENT_REQUEST);
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result, or one with no data, matches neither branch and only reaches the
        // superclass.
        if (requestCode == SYS_INTENT_REQUEST
                && resultCode == RESULT_OK && data != null) {
            try {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Queries the DATA column for the file path; a null cursor falls back to the URI's
                // own path.
                Cursor cursor = managedQuery(selectedImage, filePathColumn,
                        null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    imageFilePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                } else {
                    imageFilePath = selectedImage.getPath();
                }
                if (imageFilePath != null) {
                    Glide.with(this).load(imageFilePath).into(imgAddLogo);//imageFilePath文件地址
                }

                String imgUrl = imageFilePath;
                // Decodes the picked file and writes it out through ImageTools, which returns the
                // new file's path; that stored copy, not the picked file, is what gets uploaded.
                imagePathString = ImageTools.saveBitmapFile(ImageTools.decodeBitmap(imgUrl),this);//方法返回的是存储图片的路径
                FileInputStream fis = new FileInputStream(imagePathString);
                bitmap = BitmapFactory.decodeStream(fis);
                bitmap.getWidth();
                bitmap.getHeight();
                showImgs(bitmap, false);
                fis.close();
                // Cursors from managedQuery are managed by the activity, so this one is closed by
                // hand only below ICE_CREAM_SANDWICH.
                if (cursor != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {//关闭
                    cursor.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == CAMERA_INTENT_REQUEST
                && resultCode == RESULT_OK && data != null) {//处理照相机的返回
            cameraCamera(data);//存在本地

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showImgs(Bitmap bitmap, boolean b) {
        // Both the gallery and the camera paths reach this call after imagePathString has been
        // set.
        toUpdateImg();//网络的修改
    }
    /**改变网络上的图片
     * 拿到上述存储图片的路径 直接去改变上传的图片
     */
    private void toUpdateImg() {
        if(imagePathString!= null){
            getHttpImagePath();
        }

    }

    /**在后台线程上传本地存储的图片 成功后把返回的图片地址放入保存参数
     */
    private void getHttpImagePath() {

        // The upload runs on a plain thread that the main thread never waits for, so the save
        // button can be pressed before PicPath is put.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // The name is the current time to the millisecond in yyyyMMddHHmmssSSS form,
                    // 17 digits, followed by .jpg.
                    String fileName = new SimpleDateFormat("yyyyMMddHHmmssSSS").format( System.currentTimeMillis() ) + ".jpg";
                    HttpResult httpResult = AduerService.UploadPic(imagePathString, fileName);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // A missing JSON body or a non-empty errmsg counts as failure. The toast is
                    // shown on the main thread, so this background thread ends.
                    if (httpResult.getJsonObj() == null || !httpResult.getErrmsg().isEmpty()) {
                            runOnUiThread(() -> Toast.makeText(BianjiAndAddShopActovity.this, "请勿上传空图片!", Toast.LENGTH_LONG).show());
                        }
                    else {

                        JSONObject jsonObject = null;
                        // On success the URL is read from Data.picurl; a missing key throws
                        // JSONException, which is printed and leaves PicPath unset.
                        jsonObject = httpResult.getJsonObj().getJSONObject("Data");
                        String picUrl = jsonObject.getString("picurl");

                        if (picUrl != null) {
                            // This thread writes addParams while the save click reads it on the
                            // main thread.
                            addParams.put("PicPath",picUrl);
                        }
                        Log.e("图片的路径",picUrl);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }).start();


    }

    /**
     * Only bitmaps wider than 540 px are scaled, to 500 px wide with the aspect ratio kept: a
     * 1080×1920 bitmap gets f = 500/1080 ≈ 0.463 and becomes about 500×889. With camera set, a
     * 90-degree rotation is applied before the scale.
     */
    private Bitmap compressionBigBitmap(Bitmap bitmap, boolean camera) {
        float f;
        if (bitmap.getWidth() > 540) {
            f = 500f / ((float) bitmap.getWidth());
            System.out.println("缩放比例---->" + f);
            Matrix matrix = new Matrix();
            if (camera) {
                matrix.setRotate(90.0f);
            }
            matrix.postScale(f, f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            Log.i("demo.dev", "压缩后的宽高----> width: " + bitmap.getHeight() + " height:" + bitmap.getWidth());
            return bitmap;
        }
        return bitmap;
    }

    /**
     * Saves the camera bitmap as a quality-100 JPEG in a myImage folder on external storage,
     * creating the folder if needed, then shows it and starts the upload.
     */
    private void cameraCamera(Intent data) {


        String fileName = new SimpleDateFormat("yyyyMMddHHmmssSSS").format( System.currentTimeMillis() ) + ".jpg";
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        String s = Environment.getExternalStorageDirectory().getPath();

        File f = new File(s+"/myImage/");
        if(!f.exists() && !f.isDirectory()){
            f.mkdirs();
        }
        String fileStr = f.getPath()+"/"+fileName;
        // imagePathString is set before the write; if the file can't be opened, the catch returns
        // before display and upload, after the finally block runs with out still null.
        imagePathString = fileStr;
        Log.i("demo.dev", "camera file path:" + fileStr);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileStr);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return;
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if(imagePathString!=null){//本地存储路径
            Glide.with(this).load(imagePathString).into(imgAddLogo);
        }else{
            imgAddLogo.setImageResource(R.drawable.add_image);
        }

        showImgs(bitmap, false);
    }

}
