/*
 * Shows whether a scanned device is bound and lets the user bind it, reusing the payment-code
 * binding layout. The constructor sets texts and button visibility from the success code and bind
 * flag of a GetQrcodeInfoEntity passed in by the caller. The OK button sends a bind or unbind
 * request tagged with type 1. Requests run on an IO thread and results are handled on the main
 * thread. A success shows a toast, posts a device-binding refresh event over EventBus and closes
 * the popup, and taps above the content area close it too.
 */
package com.ralviria.code.popu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.entity.BindQrcodeInfoEntity;
import com.ralviria.code.entity.GetQrcodeInfoEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BingingServicePopu extends PopupWindow {

    public static final String TAG = "BingingServicePopu";
    private TextView tvCodeNumeber;
    private TextView tvCurrentStore;
    private TextView tvWhetherBind;
    private RadioButton rbPopuOk;
    private RadioButton rbPopuCancel;
    private RadioButton rbPopuCancelAlone;
    private Context context;
    private String codeNumber;
    private GetQrcodeInfoEntity dataBean;
    private TextView tvCashier;
    private RelativeLayout layout;

    public BingingServicePopu(Context context, final GetQrcodeInfoEntity dataBean, String codeNumber) {
        super(context);
        this.context = context;
        this.dataBean = dataBean;
        this.codeNumber = codeNumber;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popu_binding, null);

        tvCodeNumeber = (TextView) view.findViewById(R.id.tv_code_number);
        tvCurrentStore = (TextView) view.findViewById(R.id.tv_current_store);
        tvWhetherBind = (TextView) view.findViewById(R.id.tv_whether_bind);
        rbPopuOk = (RadioButton) view.findViewById(R.id.rb_popu_ok);
        rbPopuCancel = (RadioButton) view.findViewById(R.id.rb_popu_cancel);
        rbPopuCancelAlone = (RadioButton) view.findViewById(R.id.rb_popu_cancel_alone);
        tvCashier = (TextView) view.findViewById(R.id.tv_cashier);
        layout = (RelativeLayout) view.findViewById(R.id.layout);


        tvCodeNumeber.setText(codeNumber);
        Log.e(TAG, "BingingServicePopu: " + codeNumber);
        // Code -1000 shows the server's own message as the status and leaves only the lone cancel
        // button, so no request can be sent from this state.
        if (dataBean.getSuccess() == -1000) {
            tvWhetherBind.setText(dataBean.getErrMsg());
            tvCurrentStore.setVisibility(View.GONE);
            tvCashier.setText("该设备已经被绑定，请更换设备绑定或者将此设备解绑后，在扫码绑定");
            rbPopuCancelAlone.setVisibility(View.VISIBLE);
            rbPopuCancel.setVisibility(View.GONE);
            rbPopuOk.setVisibility(View.GONE);
        } else if (dataBean.getSuccess() == 1) {
            // Flag 0 keeps the default buttons so OK can bind. Flag 1 shows the shop and cashier
            // and swaps to the lone cancel button, so OK is not offered. Any other flag or success
            // code keeps the layout defaults.
            if (dataBean.getData().getIsBind() == 0) {
                tvWhetherBind.setText("未绑定");
                tvCurrentStore.setVisibility(View.GONE);
                tvCashier.setVisibility(View.GONE);
            } else if (dataBean.getData().getIsBind() == 1) {
                tvWhetherBind.setVisibility(View.GONE);
                tvCurrentStore.setText("当前门店: " + dataBean.getData().getShopName());
                tvCashier.setText("收银员:" + dataBean.getData().getName());
                rbPopuCancel.setVisibility(View.GONE);
                rbPopuOk.setVisibility(View.GONE);
                rbPopuCancelAlone.setVisibility(View.VISIBLE);
            }
        }

        rbPopuOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Tools.isFastClick(1000) returns true the tap is ignored and no request is
                // sent.
                if (Tools.isFastClick(1000)) {
                    return;
                }
                // The flag comes from the data captured at construction, and any value other than
                // 0 sends an unbind request.
                if (dataBean.getData().getIsBind() == 0) {
                    BindQrcodeInfo();
                } else {
                    UnBindQrcodeInfo();
                }
            }
        });

        rbPopuCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行弹窗消失操作
                BingingServicePopu.this.dismiss();
            }
        });

        rbPopuCancelAlone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行弹窗消失操作
                BingingServicePopu.this.dismiss();
            }
        });
        //设置视图
        this.setContentView(view);
        //设置宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup fills the screen with a translucent black background, so the root view
        // receives touches outside the inner layout.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //获取焦点
        this.setFocusable(true);
        //设置动画
        this.setAnimationStyle(R.style.AnimBottom);
        //设置背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        //关闭弹窗
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //返回layout的顶部坐标位置
                int height = layout.getTop();
                //获得当前y坐标
                int y = (int) event.getY();
                // Dismisses only on finger-up above the top of the inner layout. For example, with
                // the layout top at 500 px, releasing at y 300 closes the popup and releasing at y
                // 650 leaves it open.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        //执行弹窗消失操作
                        BingingServicePopu.this.dismiss();
                    }
                }
                // Returning true consumes every touch event on the root view, whatever action it
                // carries.
                return true;
            }
        });
    }


    /**
     * 绑定设备
     */
    private void BindQrcodeInfo() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("usercode", codeNumber);
        // Sending type 1 alongside the code on both bind and unbind is what sets these requests
        // apart from the payment-code popup, which calls the same two endpoints with only
        // usercode.
        queryMap.put("type", "1");
        APIRetrofit.getAPIService().bindQrcodeInfo(RXRequest.getParams(queryMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BindQrcodeInfoEntity>() {
                    @Override
                    public void accept(@NonNull BindQrcodeInfoEntity bindQrcodeInfoEntity) throws Exception {
                        // When Tools.isAvailable reports true for the response, the handler
                        // returns without a toast, event or dismiss.
                        if (Tools.isAvailable(bindQrcodeInfoEntity)) {
                            return;
                        }
                        // Success 1 shows a toast, posts one refresh event tagged 设备绑定 and closes
                        // the popup. Any other value shows the server message and keeps the popup
                        // open for another try.
                        if (bindQrcodeInfoEntity.getSuccess() == 1) {
                            ToastUtils.showToast(context, "设备绑定成功");
                            // 通知设备绑定成功
                            EventBus.getDefault().post(new EventGroup("设备绑定", "Refresh"));

                            // 关闭弹框
                            BingingServicePopu.this.dismiss();
                        } else {
                            ToastUtils.showToast(context, bindQrcodeInfoEntity.getErrMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any request error gets the same generic toast and is not logged, and the
                        // popup stays open.
                        ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                    }
                });
    }


    /**
     * 解绑设备
     */
    private void UnBindQrcodeInfo() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("usercode", codeNumber);
        queryMap.put("type", "1");
        APIRetrofit.getAPIService().unBindQrcodeInfo(RXRequest.getParams(queryMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unBindQrcodeInfoEntity -> {
                    if (Tools.isAvailable(unBindQrcodeInfoEntity)) {
                        return;
                    }
                    // Only success 1 is handled: the server message is shown, the popup closes,
                    // and then the device-binding refresh is posted. Other values leave the popup
                    // open with no message.
                    if (unBindQrcodeInfoEntity.getSuccess() == 1) {
                        ToastUtils.showToast(context, unBindQrcodeInfoEntity.getErrMsg());
                        // 关闭弹框
                        BingingServicePopu.this.dismiss();
                        // 通知刷新, 这里使用的是 设备绑定
                        EventBus.getDefault().post(new EventGroup("设备绑定", "Refresh"));
                    }
                }, throwable -> {
                    ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                });
    }
}
