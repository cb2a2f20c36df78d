/*
 * Lists the sound devices bound to the account and lets the user bind or unbind one by device
 * number. EventBus events tagged WIFI_BINDING or WIFI_BINDING_NULL, plus unbind taps in the list
 * rows, open one dialog in bind or unbind mode. The dialog answers through the two callback
 * methods, and both end in setUnbundling. On success, setUnbundling reloads the list with
 * getDeviceList. The dialog and the chosen device number are kept in static fields so the static
 * adapter can reach them, and a single loading dialog covers every request.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.dialog.WifiUnbundlingDialog;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.WIFIDeviceListBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.view.LoadingDialog;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.ruffian.library.widget.RTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingWIFIListActivity extends AppCompatActivity implements WifiUnbundlingDialog.WifiUnbundlingCallback {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.rv_wifi_list)
    RecyclerView mRvWifiList;
    @BindView(R.id.tv_code_binding)
    RTextView mTvCodeBinding;

    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;
    /**
     * Remembers which dialog this instance created, so onDestroy clears the static field only if
     * it still points to this instance's dialog.
     */
    private WifiUnbundlingDialog mOwnUnbundlingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_wifi_list);
        AppManager.getAppManager(getApplication()).addActivity(this);
        // Registered in onCreate and unregistered in onDestroy; onMoonEvent receives BaseBean
        // events only in between.
        EventBus.getDefault().register(this);
        mUnbinder = ButterKnife.bind(this);
        initVoid();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // A newer instance may have replaced the static dialog; clearing it only when it is still
        // our own dialog leaves that newer instance's dialog in place.
        if (mUnbundlingDialog == mOwnUnbundlingDialog) {
            mUnbundlingDialog = null;
        }
        mUnbinder.unbind();
        super.onDestroy();
    }

    public void initVoid() {
        mTvTitle.setText("绑定音箱");
        mTvOk.setText("WIFI配置");
        mTvOk.setTextColor(getResources().getColor(R.color.blue_color));
        mTvOk.setVisibility(View.VISIBLE);

        // The dialog is built before the adapter, because row clicks and events use it through the
        // static field.
        mUnbundlingDialog = new WifiUnbundlingDialog(this);
        mUnbundlingDialog.setWifiUnbundlingCallback(this);
        mOwnUnbundlingDialog = mUnbundlingDialog;

        mRvWifiList.setLayoutManager(new MyLinearLayoutManager(this));
        mWIFIListAdapter = new BindingWIFIListAdapter(this, mDataBeansList);
        mRvWifiList.setAdapter(mWIFIListAdapter);

        getDeviceList();
    }

    /**
     * Shows the loading dialog and replaces the whole list with the server's devices on success. A
     * reply whose success flag is not 1 only closes the loading dialog and leaves the old rows in
     * place.
     */
    public void getDeviceList() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().getDeviceList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<WIFIDeviceListBean>() {
                                       @Override
                                       public void onNext(WIFIDeviceListBean baseBean) {
                                           dismissLoading();
                                           if (baseBean.getSuccess() == 1) {
                                               if (mDataBeansList.size() > 0) {
                                                   // Removing the list from itself empties it before
                                                   // the new rows are added.
                                                   mDataBeansList.removeAll(mDataBeansList);
                                               }
                                               mDataBeansList.addAll(baseBean.getData());
                                               mWIFIListAdapter.notifyDataSetChanged();
                                           }
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           dismissLoading();
                                           ToastUtils.showShortToast(e.getMessage());
                                       }
                                   }
                );
    }

    /**
     * Creates the loading dialog lazily and reuses it afterwards. The isShow check keeps calls
     * that overlap, such as the reload started from setUnbundling, from showing it twice.
     */
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, "加载中...");
        }
        if (!mLoadingDialog.isShow()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            mLoadingDialog.close();
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event, and the handler shows a
     * dialog, so posts are expected from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMoonEvent(BaseBean baseBean) {
        if (baseBean.getData().equals("WIFI_BINDING")) {
            // A scanned URL carries the device number after its last '='
            if (baseBean.getErrMsg().startsWith("http")) {
                String[] data = baseBean.getErrMsg().split("=");
                // For example, a text ending in "?id=AB12" yields "AB12"; a URL with no '=' is
                // used whole.
                deviceNumber = data[data.length - 1];
            } else {
                deviceNumber = baseBean.getErrMsg();
            }
            // Opens the dialog in bind mode with the device number kept in the static field, which
            // setWIFIBinding reads later.
            mUnbundlingDialog.setUnbundlingState(true, deviceNumber);
            mUnbundlingDialog.show();
        }

        // Without a device number, the dialog switches to its WIFI layout and opens in bind mode
        // with an empty code; deviceNumber keeps its previous value.
        if (baseBean.getData().equals("WIFI_BINDING_NULL")) {
            mUnbundlingDialog.setWIFILayout();
            mUnbundlingDialog.setUnbundlingState(true, "");
            mUnbundlingDialog.show();
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_code_binding, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back finishes through AppManager rather than calling finish directly.
                AppManager.getAppManager(getApplication()).finishActivity();
                break;
            case R.id.tv_ok:
                startActivity(new Intent(this, WIFIStereoActivity.class));
                break;
            case R.id.tv_code_binding:
                Intent intent = new Intent(this, NewScanningActivity.class);
                // Opens the scanner and passes Constants.WIFI_BINDING under the qrcode_caputer
                // key.
                intent.putExtra("qrcode_caputer", Constants.WIFI_BINDING);
                startActivity(intent);
                // overridePendingTransition right after startActivity sets the animation for that
                // screen change.
                startActivityWithAnim();
                break;
        }
    }

    private void startActivityWithAnim() {
        this.overridePendingTransition(R.anim.from_right_toleft, R.anim.anim_exit);
    }

    BindingWIFIListAdapter mWIFIListAdapter;
    /**
     * Static so the static adapter's row clicks and the event handler can both set it; it holds
     * the last device chosen by either path.
     */
    private static String deviceNumber;
    private ArrayList<WIFIDeviceListBean.DataBean> mDataBeansList = new ArrayList<>();

    /**
     * Dialog callback: closes the dialog and applies the chosen bind state to the device stored in
     * deviceNumber.
     */
    @Override
    public void setWIFIBinding(boolean isBinding) {
        mUnbundlingDialog.dismiss();
        setUnbundling(isBinding, deviceNumber);
    }

    /**
     * deviceCode is sent as userCode and isBinding as isBind "1" or "0". Success reloads the list
     * and shows a toast; a failure flag shows the server's error message.
     */
    public void setUnbundling(boolean isBinding, String deviceCode) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userCode", deviceCode);
        if (isBinding) {
            map.put("isBind", "1");
        } else {
            map.put("isBind", "0");
        }
        APIRetrofit.getAPIService().setBindDevice(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                               @Override
                               public void onNext(BaseBean baseBean) {
                                   dismissLoading();
                                   if (baseBean.getSuccess() == 1) {
                                       // The reload opens the loading dialog again right after
                                       // this handler closed it.
                                       getDeviceList();
                                       JarvisToast.showToast(BindingWIFIListActivity.this, "操作成功");
                                   } else {
                                       JarvisToast.showToast(BindingWIFIListActivity.this, baseBean.getErrMsg());
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   dismissLoading();
                                   ToastUtils.showShortToast(e.getMessage());
                               }
                           }
                );
    }

    @Override
    public void setDeviceNumber(String dn) {
        setUnbundling(true, dn);
    }

    /**
     * Static so that BindingWIFIListAdapter, a static nested class, can open the dialog from a
     * row.
     */
    private static WifiUnbundlingDialog mUnbundlingDialog;

    /**
     * Static nested adapter with no reference to the activity; it reaches the dialog and device
     * number only through the static fields.
     */
    static class BindingWIFIListAdapter extends CommonAdapter<WIFIDeviceListBean.DataBean> {

        public BindingWIFIListAdapter(Context context, List<WIFIDeviceListBean.DataBean> datas) {
            super(context, R.layout.item_wifi_binding, datas);
        }

        @Override
        protected void convert(ViewHolder holder, WIFIDeviceListBean.DataBean bean, int position) {
            // The row label uses the zero-based adapter position, so the first device shows 0.
            holder.setText(R.id.tv_who, "音响" + position)
                    .setText(R.id.tv_number, "设备编号" + bean.getDeviceId())
                    .setText(R.id.tv_name, "绑定收银员" + bean.getSiteUserName());
            // Each unbind tap saves the row's device id for setWIFIBinding and opens the shared
            // dialog in unbind mode for that device.
            holder.setOnClickListener(R.id.tv_unbundling, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deviceNumber = bean.getDeviceId();
                    mUnbundlingDialog.setUnbundlingState(false, bean.getDeviceId());
                    mUnbundlingDialog.show();
                }
            });
        }

    }
}
