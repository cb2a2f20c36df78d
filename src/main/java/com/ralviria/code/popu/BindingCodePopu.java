/*
 * Shows the state of a scanned payment code in a full-screen popup and lets the user bind or
 * unbind it. The constructor reads the success code and bind flag from the GetQrcodeInfoEntity
 * passed in by the caller, chooses which texts and buttons to show, and wires the buttons. The OK
 * button picks bind or unbind from that same flag. Each request runs on an IO thread and its
 * result is handled on the main thread. A success posts refresh events over EventBus and closes
 * the popup, and touches above the content area also close it.
 */
package com.ralviria.code.popu;

import android.annotation.SuppressLint;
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

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.entity.GetQrcodeInfoEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindingCodePopu extends PopupWindow {

    public static final String TAG = "BindingCodePopu";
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

    @SuppressLint("ClickableViewAccessibility")
    public BindingCodePopu(Context context, final GetQrcodeInfoEntity dataBean, String codeNumber) {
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
        Log.e(TAG, "BindingCodePopu: " + dataBean.getSuccess());


        //-1000已经绑定   1查询成功，再看是否绑定
        if (dataBean.getSuccess() == -1000) {
            tvWhetherBind.setText("已绑定");
            tvCurrentStore.setVisibility(View.GONE);
            tvCashier.setText("此码已绑定，你无权查看该信息");
            // Code -1000 leaves only the lone cancel button visible, so neither bind nor unbind
            // can be started from this state.
            rbPopuCancelAlone.setVisibility(View.VISIBLE);
            rbPopuCancel.setVisibility(View.GONE);
            rbPopuOk.setVisibility(View.GONE);
        } else if (dataBean.getSuccess() == 1) {
            // With success 1 the bind flag decides the action: 0 relabels OK to bind and hides the
            // cashier line, while any other value relabels it to unbind and fills in the cashier
            // and shop names from the response data.
            if (dataBean.getData().getIsBind() == 0) {
                tvWhetherBind.setText("未绑定");
                tvCurrentStore.setText("暂无门店");
                rbPopuOk.setText("绑定");
                tvCashier.setVisibility(View.INVISIBLE);
            } else {
                tvWhetherBind.setText("已绑定");
                rbPopuOk.setText("解绑");
                tvCashier.setVisibility(View.VISIBLE);
                tvCashier.setText("收银员 : " + dataBean.getData().getName());
                tvCurrentStore.setText("当前门店 : " + dataBean.getData().getShopName());
            }
        } else {
            // Any other success code only shows the server message; the texts and buttons keep
            // their layout defaults.
            ToastUtils.showShortToast(dataBean.getErrMsg());
        }

        rbPopuOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the response captured at construction, so 0 sends a bind
                // request and any other value sends an unbind request.
                if (dataBean.getData().getIsBind() == 0) {
                    BindQrcodeInfo();
                } else {
                    UnBindQrcodeInfo();
                }
            }
        });

        rbPopuCancel.setOnClickListener(v -> {
            //执行弹窗消失操作
            BindingCodePopu.this.dismiss();
        });

        rbPopuCancelAlone.setOnClickListener(v -> {
            //执行弹窗消失操作
            BindingCodePopu.this.dismiss();
        });
        //设置视图
        this.setContentView(view);
        //设置宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full-screen height with a translucent black background dims everything behind the
        // content and lets the root view receive taps outside the inner layout.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //获取焦点
        this.setFocusable(true);
        //设置动画
        this.setAnimationStyle(R.style.AnimBottom);
        //设置背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        //关闭弹窗
        view.setOnTouchListener((v, event) -> {
            //返回layout的顶部坐标位置
            int height = layout.getTop();
            //获得当前y坐标
            int y = (int) event.getY();
            // Only the finger-up event is checked, and only when it lands above the top of the
            // inner layout, in the dimmed area. For example, with the layout top at 600 px, a
            // release at y 420 dismisses and one at y 700 does not.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    //执行弹窗消失操作
                    BindingCodePopu.this.dismiss();
                }
            }
            // Returning true consumes every touch on the root view, including the down and move
            // events that are not acted on.
            return true;
        });
    }


    /**
     * 绑定收款码
     */
    private void BindQrcodeInfo() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("usercode", codeNumber);
        // RXRequest.getParams builds the request parameters from the map and context. subscribeOn
        // IO keeps the network call off the main thread, and observeOn main lets the handler show
        // toasts and dismiss.
        APIRetrofit.getAPIService().bindQrcodeInfo(RXRequest.getParams(queryMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bindQrcodeInfoEntity -> {
                    // When Tools.isAvailable reports true for the response, the handler returns
                    // without any toast, event or dismiss.
                    if (Tools.isAvailable(bindQrcodeInfoEntity)) {
                        return;
                    }
                    if (bindQrcodeInfoEntity.getSuccess() == 1) {
                        com.ralviria.code.util.ToastUtils.showToast(context, "收款码绑定成功");
                        // 通知收款码绑定成功
                        EventBus.getDefault().post(new EventGroup("收款码绑定", "Refresh"));
                        // Two separate events go out, one tagged 收款码绑定 and one tagged CodeList,
                        // both carrying Refresh.
                        EventBus.getDefault().post(new EventGroup("CodeList", "Refresh"));

                        // 关闭弹框
                        BindingCodePopu.this.dismiss();
                    } else {
                        com.ralviria.code.util.ToastUtils.showToast(context, bindQrcodeInfoEntity.getErrMsg());
                    }
                }, throwable -> {
                    // A failed request is logged and only reported by toast, and the popup stays
                    // open so the user can tap OK again.
                    Log.e(TAG, "BindQrcodeInfo: ", throwable);
                    com.ralviria.code.util.ToastUtils.showToast(context, "收款码绑定失败，请检查网络后重试");
                });
    }


    /**
     * 解绑 收款码
     */
    private void UnBindQrcodeInfo() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("usercode", codeNumber);
        APIRetrofit.getAPIService().unBindQrcodeInfo(RXRequest.getParams(queryMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unBindQrcodeInfoEntity -> {
                    if (Tools.isAvailable(unBindQrcodeInfoEntity)) {
                        return;
                    }
                    // Only success 1 is acted on: the server message is shown, the popup closes
                    // first, and then the same two refresh events as binding are posted. Any other
                    // value leaves the popup open with nothing shown.
                    if (unBindQrcodeInfoEntity.getSuccess() == 1) {
                        com.ralviria.code.util.ToastUtils.showToast(context, unBindQrcodeInfoEntity.getErrMsg());
                        // 关闭弹框
                        BindingCodePopu.this.dismiss();
                        // 通知刷新, 这里使用的是 收款码绑定
                        EventBus.getDefault().post(new EventGroup("收款码绑定", "Refresh"));
                        EventBus.getDefault().post(new EventGroup("CodeList", "Refresh"));
                    }
                }, throwable -> {
                    Log.e(TAG, "UnBindQrcodeInfo: ", throwable);
                    com.ralviria.code.util.ToastUtils.showToast(context, "收款码解绑失败，请检查网络后重试");
                });
    }
}
