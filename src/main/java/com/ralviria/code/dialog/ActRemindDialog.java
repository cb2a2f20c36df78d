/*
 * Shows a centered prompt describing one kind of activity; on confirm it closes and broadcasts a
 * CREATE_ACTIVITY MessageEvent carrying that kind. setTag must be called with the kind before
 * showing, since it fills the title and image, sets the button state and is the only place type is
 * set.
 */
package com.ralviria.code.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.mvp.base.BaseDialog;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class ActRemindDialog extends BaseDialog {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.imageIv)
    ImageView imageIv;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;

    private String type;

    public ActRemindDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_act_remind, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.confirmBtn)
    public void onViewClicked() {
        dismiss();
        // type is null here if setTag was never called.
        MessageEvent messageEvent=new MessageEvent("CREATE_ACTIVITY");
        messageEvent.setType(type);
        EventBus.getDefault().post(messageEvent);
    }

    public void setTag(String type) {
        this.type = type;
        confirmBtn.setTag(type);
        // Only "0", "1" and "2" change the text and image; any other kind keeps the layout's
        // defaults.
        if ("0".equals(type)) {
            titleTv.setText("创建该活动会员在充值时可享受套餐");
            imageIv.setImageResource(R.drawable.ic_activity_dialog);
        } else if ("1".equals(type)) {
            titleTv.setText("创建该活动顾客在扫描红包二维码\n领取红包消费者可直接抵用");
            imageIv.setImageResource(R.drawable.ic_redpackage_dialog);
        } else if("2".equals(type)){
            titleTv.setText("创建活动，顾客支付宝扫码参与活动\n承诺消费，先享优惠");
            imageIv.setImageResource(R.drawable.ic_letter_dialog);
        }
        // The button is enabled only when the stored siteusertype is exactly "3"; a missing value
        // falls to the disabled branch, which shows a no-permission label.
        if("3".equals(Hawk.get("siteusertype"))){
            confirmBtn.setBackgroundResource(R.drawable.btn_innormal);
            confirmBtn.setClickable(true);
            confirmBtn.setText("我知道了，立即创建");
        }else{
            confirmBtn.setBackgroundResource(R.drawable.btn_gray_clickable);
            confirmBtn.setClickable(false);
            confirmBtn.setText("该账号暂无创建权限");
        }
    }
}
