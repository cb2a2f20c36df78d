/*
 * Shows the account page: it fills the header from values kept in Hawk and from a saved avatar
 * file, and sends each tapped row to another activity, refusing some rows based on the stored user
 * type. Each onStart sends two requests through APIRetrofit. Both run on an io thread and their
 * results are handled on the main thread. One request compares a server count with a locally saved
 * count to show or hide the red dot, and the other sets the isOpenYulibao flag. Tapping the avatar
 * opens a gallery-or-camera choice. The result is saved as myImage/head.jpg on external storage
 * and a downscaled copy is shown, and headImgIsExist reads that same file back in initUI.
 */
package com.ralviria.code.mvp.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.AdcountEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.BankActivity;
import com.ralviria.code.mvp.activity.BianjiAndAddShopActovity;
import com.ralviria.code.mvp.activity.MeCommentActivity;
import com.ralviria.code.mvp.activity.MessageCenter;
import com.ralviria.code.mvp.activity.PersonalCodeActivity;
import com.ralviria.code.mvp.activity.QianyueInfoActivity;
import com.ralviria.code.mvp.activity.UpdateActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.base.BaseView;
import com.ralviria.code.mvp.bleprint.ConnectBTPairedActivity;
import com.ralviria.code.util.ImageTools;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.SharedPreferencesUtile;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fragment sends its requests directly through APIRetrofit; createPresenter only supplies a
 * BasePresenter built from getApp().
 */
public class Minefragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields below are only
     * usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.red_point)
    View redPoint;
    @BindView(R.id.autoLinearLayout3)
    AutoLinearLayout autoLinearLayout3;
    @BindView(R.id.userlog_iv_frag_account)
    CircleImageView userlogIvFragAccount;
    @BindView(R.id.username_iv_frag_account)
    TextView usernameIvFragAccount;
    @BindView(R.id.userlevel_iv_frag_account)
    TextView userlevelIvFragAccount;
    @BindView(R.id.more_frag_account_setting)
    ImageView moreFragAccountSetting;
    @BindView(R.id.companyname_frag_account_setting)
    TextView companynameFragAccountSetting;
    @BindView(R.id.rl_bankcard)
    RelativeLayout bankcard;//银行卡
    @BindView(R.id.rl_qianyue)
    RelativeLayout qianyue;//签约详情
    @BindView(R.id.rl_yulibao)
    RelativeLayout rlyulibao;
    @BindView(R.id.ll_mendian_frag_account_setting)
    AutoLinearLayout llMendianFragAccountSetting;

    @BindView(R.id.ll_fenzu_frag_account_setting)
    AutoLinearLayout llFenzuFragAccountSetting;

    @BindView(R.id.ll_shouyinyuan_frag_account_setting)
    AutoLinearLayout llShouyinyuanFragAccountSetting;

    @BindView(R.id.ll_jiesuan_frag_account_setting)
    AutoLinearLayout llJiesuanFragAccountSetting;
    @BindView(R.id.ll_setting_frag_account_setting)
    AutoRelativeLayout llSettingFragAccountSetting;
    @BindView(R.id.check_frag_account_setting)
    AutoRelativeLayout checkFragAccountSetting;
    /**
     * Read from Hawk in initData; onViewClicked compares it against fixed values to allow or
     * refuse the management rows.
     */
    private int siteusertype;

    /**
     * Written only by the isOpenYulibao response: it starts false, takes the server's boolean on
     * success and falls back to false otherwise.
     */
    private boolean isOpenYulibao = false;//预立宝签的有未开通，开通了

    //相册选中图片的路径
    private String imageFilePath;

    /**
     * Gives a fragment with an empty arguments Bundle; nothing in this class reads the arguments
     * back.
     */
    public static Minefragment getInstance() {
        Bundle bundle = new Bundle();
        Minefragment fragment = new Minefragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class supplies the root view; binding it fills every @BindView field, and the
        // Unbinder is kept so onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both requests run on every start, so the red dot and the flag are refreshed when the
        // user comes back from another screen such as MessageCenter.
        postNetForMessagesiza();
        postnetForCheckedIsOpenYulibao();
    }

    private void postnetForCheckedIsOpenYulibao() {
        HashMap<String, String> map = new HashMap<>();
        // RXRequest.getParams builds the request parameters from the empty map and the activity;
        // no extra fields are added here.
        APIRetrofit.getAPIService().IsOpenYulibao(RXRequest.getParams(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOpenYulibaoEntity -> {
                    // When Tools.isAvailable reports true for the response, the handler returns
                    // and the flag keeps its previous value.
                    if (Tools.isAvailable(isOpenYulibaoEntity)) {
                        return;
                    }
                    // A success code of 1 takes the server's boolean and any other code resets the
                    // flag to false; request errors reach the empty throwable handler and leave
                    // the flag unchanged.
                    if (isOpenYulibaoEntity.getSuccess() == 1) {
                        isOpenYulibao = isOpenYulibaoEntity.isData();
                    } else {
                        isOpenYulibao = false;
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume", "onResume");
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>(getApp());
    }

    @Override
    public void initUI() {
        // The avatar comes from the saved file, then shop name, user name and phone come from
        // Hawk; the phone is written into the level TextView.
        headImgIsExist();
        companynameFragAccountSetting.setText((CharSequence) Hawk.get("shopname"));
        usernameIvFragAccount.setText((CharSequence) Hawk.get("siteusername"));
        userlevelIvFragAccount.setText((CharSequence) Hawk.get("siteuserphone"));
    }

    //头像是否存在，进行展示
    private void headImgIsExist() {
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path + "/myImage/");
        // Looks in the same myImage folder that onActivityResult and cameraCamera write head.jpg
        // into; if the file is absent or unreadable, decodeFile gives null and the layout's
        // default image stays.
        if (file.exists() || file.isDirectory()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath() + "/head.jpg");
            if (bitmap != null) {
                userlogIvFragAccount.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void initData() {
        // The stored value must be a decimal string; Integer.parseInt throws NumberFormatException
        // on null or non-numeric text.
        siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));

    }

    //请求网络，获取消息的红点
    public void postNetForMessagesiza() {
        HashMap<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().getadcount(RXRequest.getParams(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdcountEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull AdcountEntity value) {
                        // The count saved under key messagesize, defaulting to 0 when never
                        // stored. For example, server 5 against stored 5 hides the dot, server 6
                        // shows it, and a success code other than 1 also hides it.
                        int getmessagesize = SharedPreferencesUtile.getmessagesize(App.getApp(), "messagesize", 0);
                        if (value.getSuccess() == 1) {
                            if (value.getData() == getmessagesize) {
//                               比较是否有，来决定显示与不现实
                                if (redPoint != null) {
                                    redPoint.setVisibility(View.INVISIBLE);
                                }
                            } else {

                                if (redPoint != null) {
                                    redPoint.setVisibility(View.VISIBLE);
                                }
                            }

                        } else if (redPoint != null) {
                            redPoint.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error may arrive after the fragment is detached; with no activity
                        // there is no context for a Toast, so it returns.
                        if (getActivity() == null) {
                            return;
                        }
                        // Timeouts, refused connections and all other errors each get their own
                        // short Toast; only the last case also logs the message.
                        if (e instanceof SocketTimeoutException) {

                            Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {

                            Toast.makeText(getActivity(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(getActivity(), "检查网络状态", Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings and clears the bound view fields, which is why the asynchronous
        // callbacks check redPoint for null.
        unbinder.unbind();
    }

    @OnClick({R.id.more_frag_account_setting,
            R.id.userlog_iv_frag_account, R.id.check_frag_account_setting,
            R.id.rl_bankcard,//点击进入银行卡
            R.id.rl_qianyue,//点击进入签约详情页面
            R.id.ll_mendian_frag_account_setting,//点击进入门店管理页面
            R.id.ll_fenzu_frag_account_setting,
            R.id.ll_shouyinyuan_frag_account_setting,
            R.id.ll_setting_frag_account_setting,
            R.id.ll_jiesuan_frag_account_setting,
            R.id.rl_receipt_code,
            R.id.rl_yulibao,
    })
    public void onViewClicked(View view) {
        // Every case starts a screen except the avatar, which opens the photo choice. The
        // settlement and three management rows return early with a Toast when siteusertype is not
        // allowed.
        switch (view.getId()) {
            case R.id.check_frag_account_setting:
                //检查更新
                Intent intent = new Intent(getContext(), UpdateActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_qianyue:
                //签约详情
                Intent intentqianyue = new Intent(getContext(), QianyueInfoActivity.class);
                startActivity(intentqianyue);
                break;
            case R.id.rl_bankcard:
                //银行卡
                Intent intentbank = new Intent(getContext(), BankActivity.class);
                startActivity(intentbank);
                break;

            case R.id.userlog_iv_frag_account:
                 //个人头像
                CameraOrAlbum();
                break;
            case R.id.ll_jiesuan_frag_account_setting:
                //9:结算设置  16:门店管理 17.分组管理 18:收银员管理
                if (siteusertype != 3) {

                    ToastUtils.showToast(getContext(), "权限不够,请提高权限后查看");
                    return;
                }
                Intent intentjiesuan = new Intent(getContext(), MeCommentActivity.class);
                // The same MeCommentActivity is started for all four permission-checked rows; only
                // the key_fragment constant passed with it differs.
                intentjiesuan.putExtra("key_fragment", Constants.JIESUANJILU_FRAGMENT);
                startActivity(intentjiesuan);
                break;
            case R.id.ll_setting_frag_account_setting:
                //小票打印设置
                toDialog();
                break;

            case R.id.more_frag_account_setting:

                //消息通知
                Intent intentxiaoxi = new Intent(getContext(), MessageCenter.class);
                startActivity(intentxiaoxi);
                break;
            case R.id.rl_receipt_code:
                // The receipt-code row has no permission check.
                Intent intent1 = new Intent(getContext(), PersonalCodeActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_mendian_frag_account_setting:
                //16:门店管理 17.分组区域管理 18:收银员管理
                if (siteusertype != 3) {
                    ToastUtils.showToast(getContext(), "权限不够,请提高权限后查看");
                    return;
                }
                Intent intent2 = new Intent(getContext(), MeCommentActivity.class);
                intent2.putExtra("key_fragment", Constants.MENDIAN_FRAGMENT);
                startActivity(intent2);
                break;
            case R.id.ll_fenzu_frag_account_setting:
                //16:门店管理 17.分组区域管理 18:收银员管理
                if (siteusertype != 3 && siteusertype != 2) {
                    ToastUtils.showToast(getContext(), "权限不够,请提高权限后查看");
                    return;
                }
                Intent intent3 = new Intent(getContext(), MeCommentActivity.class);
                intent3.putExtra("key_fragment", Constants.FENZHU_FRAGMENT);
                startActivity(intent3);
                break;
            case R.id.ll_shouyinyuan_frag_account_setting:
                //16:门店管理 17.分组区域管理 18:收银员管理
                if (siteusertype == 0 || siteusertype == 1) {
                    ToastUtils.showToast(getContext(), "权限不够,请提高权限后查看");
                    return;
                }
                Intent intent4 = new Intent(getContext(), MeCommentActivity.class);
                intent4.putExtra("key_fragment", Constants.SHOUYINYUAN_FRAGMENT);
                startActivity(intent4);
                break;
            default:

                break;
        }
    }

    /**
     * Builds a two-item list dialog. Index 0 starts a gallery pick with SYS_INTENT_REQUEST and
     * index 1 starts the camera with CAMERA_INTENT_REQUEST, so onActivityResult can tell the two
     * sources apart.
     */
    private void CameraOrAlbum() {
        AlertDialog.Builder allanalyze = new AlertDialog.Builder(getContext());
        List list = Arrays.asList("从相册中选择", "拍照");
        allanalyze.setItems((CharSequence[]) list.toArray(new CharSequence[list.size()]), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    //选择系统图库
                    Intent intentFromGallery = new Intent();
                    intentFromGallery.setData(Uri.parse("content://media/internal/images/media"));

                    intentFromGallery.setAction(Intent.ACTION_PICK);
                    intentFromGallery.setType("image/jpeg");
                    startActivityForResult(Intent.createChooser(intentFromGallery, "选择图片"), SYS_INTENT_REQUEST);

                } else if (which == 1) {
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    startActivityForResult(intentFromCapture, CAMERA_INTENT_REQUEST);
                }
                // The dialog is closed after either choice, once the matching activity has been
                // started.
                dialog.dismiss();
            }
        });
        allanalyze.show();
    }

    /**
     * Two distinct codes that route the results in onActivityResult; both fit in the low 16 bits
     * that fragment request codes are limited to.
     */
    private final int SYS_INTENT_REQUEST = 0xFF01;
    private final int CAMERA_INTENT_REQUEST = 0xFF02;
    /**
     * Holds the decoded gallery image so the code after the save block can still show it.
     */
    private Bitmap bitmap;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择相册
        if (requestCode == SYS_INTENT_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    Uri uri = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // Asks the content resolver for the DATA column of the picked Uri; the inner
                    // finally closes the cursor whether or not reading the path succeeds.
                    Cursor cursor = getActivity().getContentResolver().query(uri,
                            filePathColumns, null, null, null);

                    if (cursor != null) {
                        // 方式1 通过数据库方式获取到图片
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumns[0]);
                            imageFilePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                    } else {
                        // 方式2 Android本身提供的方式去获取图片
                        imageFilePath = uri.getPath();
                    }
                    bitmap = ImageTools.decodeBitmap(imageFilePath);
                    String path = Environment.getExternalStorageDirectory().getPath();

                    File file = new File(path + "/myImage/");
                    //2、判断是否存在  不存在就创建文件夹
                    if (!file.exists() && !file.isDirectory()) {
                        file.mkdirs();
                        //通过文件名拼接文件路径 创建文件
                        String uri1 = file.getPath() + "/head.jpg";
                        //定义兵讲stream写入文件
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(uri1);
                            //bitmap压缩为文件
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            // If the stream never opened, this return leaves onActivityResult, so
                            // the new image is neither saved nor shown.
                            if (fos == null) {
                                return;
                            }
                            if (fos != null) {
                                try {
                                    fos.flush();
                                    fos.close();
                                    if (Integer.parseInt(android.os.Build.VERSION.SDK) < 14) {
                                        cursor.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    } else {
                        //通过文件名拼接文件路径 创建文件
                        String uri1 = file.getPath() + "/head.jpg";
                        //定义兵讲stream写入文件
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(uri1);
                            //bitmap压缩为文件
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            if (fos == null) {
                                return;
                            }
                            if (fos != null) {
                                try {
                                    fos.flush();
                                    fos.close();
                                    if (Integer.parseInt(android.os.Build.VERSION.SDK) < 14) {
                                        cursor.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Other failures in lookup, decoding or saving are only printed, and the
                    // method goes on to show whatever bitmap it holds.
                    e.printStackTrace();
                }
                // Guarded because the bitmap may still be null here; passing false means the image
                // is only scaled, not rotated.
                if (bitmap != null) {
                    showImgs(bitmap, false);
                }
            }

            //相册结束
        } else if (requestCode == CAMERA_INTENT_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                cameraCamera(data);
            }
        }
    }

    /**
     * Takes the Bitmap from the result's "data" extra, which ACTION_IMAGE_CAPTURE supplies as a
     * small thumbnail when no output Uri is given. It then saves that image like the gallery path
     * and shows it.
     */
    private void cameraCamera(Intent data) {
        Bundle bundle = data.getExtras();
        //获取相机返回的数据，并转换为Bitmap图片格式
        Bitmap bitmap = (Bitmap) bundle.get("data");
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path + "/myImage/");
        if (!file.exists() && !file.isDirectory()) {
            file.mkdirs();
            //通过文件名拼接文件路径 创建文件
            String uri1 = BianjiAndAddShopActovity.imagePathString = file.getPath() + "/" + "head.jpg";
            //定义兵讲stream写入文件
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(uri1);
                //bitmap压缩为文件
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fos == null) {
                    // As in onActivityResult, a failed open returns before showImgs, so the old
                    // avatar stays on screen.
                    return;
                }
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        } else {
            //通过文件名拼接文件路径 创建文件
            String uri1 = BianjiAndAddShopActovity.imagePathString = file.getPath() + "/" + "head.jpg";
            //定义兵讲stream写入文件
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(uri1);
                //bitmap压缩为文件
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fos == null) {
                    return;
                }
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        showImgs(bitmap, false);
    }


    /**
     * Every call here passes isRote false, so images are only downscaled before display.
     */
    private void showImgs(Bitmap bitmap, boolean isRote) {
        bitmap = compressionBigBitmap(bitmap, isRote);
        userlogIvFragAccount.setImageBitmap(bitmap);
    }

    //bitmap大图压缩
    private Bitmap compressionBigBitmap(Bitmap bitmap, boolean isRote) {
        // Only images wider than 540 px are scaled, and then to 500 px wide with the same aspect
        // ratio. A 1080x1920 image gives value 500/1080 ≈ 0.463 and comes out at about 500x889,
        // while a 540 px wide image is returned unchanged.
        if (bitmap.getWidth() > 540) {
            //压缩比例
            float value = 500.0f / bitmap.getWidth();
            Matrix matrix = new Matrix();
            // The rotation is set first and postScale is applied after it, so with isRote true the
            // 90-degree turn and the scale combine in one matrix.
            if (isRote) {
                matrix.setRotate(90);
            }
            matrix.postScale(value, value);
            // The last argument, true, asks for filtering while scaling, which smooths the reduced
            // image.
            Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            int width = newbm.getWidth();
            int height = newbm.getHeight();
            return newbm;
        } else {
            return bitmap;
        }
    }

    /**
     * Lists the paired Bluetooth devices as maps with ICON, PRINTERNAME and PRINTERMAC keys. A
     * device without Bluetooth, or with nothing paired, gives an empty list.
     */
    private List<Map<String, Object>> getBoundedPrinters() {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = null;
        // 获取蓝牙适配器
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 设备不支持蓝牙
        if (mBluetoothAdapter == null) {
            return data;
        }
        // 得到已经配对过的蓝牙设备组
        Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
        if (devices.size() > 0) {
            // 将配对过的蓝牙显示出来
            for (BluetoothDevice device : devices) {
                // ListItem:图标、标题、内容（一二行）
                map = new HashMap<String, Object>();
                // Every entry gets the same system Bluetooth icon; only name and address differ.
                map.put("ICON", android.R.drawable.stat_sys_data_bluetooth);
                map.put("PRINTERNAME", device.getName());
                map.put("PRINTERMAC", device.getAddress());
                //添加到链接
                data.add(map);
            }
        }
        return data;
    }

    /**
     * Shows a dialog with the given title; the confirm button opens the system Bluetooth settings
     * screen and the cancel button just closes it.
     */
    private void toOpenAndCompareBLE(String alertTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog alertDialog = builder.setTitle(alertTitle)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                        startActivity(intent);

                    }
                }).setNegativeButton("取消", null).show();
    }

    private void toDialog() {
        Intent intent = new Intent(getActivity(), ConnectBTPairedActivity.class);
        intent.putExtra("setting", "1");
        startActivity(intent);
    }

    @Override
    public int getRootViewId() {
        // Layout resource for this page; it must contain every id bound above.
        return R.layout.minefragment;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false for every back press.
        return false;
    }

}
