/*
 * Share sheet for one activity, identified by activityId, with two targets: a mini program card
 * sent to a WeChat friend, or a poster image posted to Moments through Umeng's ShareAction. The
 * constructor starts the Glide poster load right away, so the bitmap may already be ready when the
 * user taps. Clicks arrive through ButterKnife's @OnClick, and both paths dismiss the popup once
 * the share has started.
 */
package com.ralviria.code.popu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BasePopupWindow;
import com.ralviria.code.util.ImageTools;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.concurrent.ExecutionException;

/**
 * 分享海报PopupWindow
 */

public class SharePopup extends BasePopupWindow {

    private FragmentActivity mActivity;
    private int activityId;
    private IWXAPI api;
    /**
     * Pending poster load started in the constructor; shareImage blocks on it from a worker
     * thread.
     */
    private FutureTarget<Bitmap> postcard;

    /**
     * activityId selects both the poster image and the mini program page the card opens.
     */
    public SharePopup(FragmentActivity context, int activityId) {
        super(context);
        mActivity=context;
        this.activityId = activityId;
        setContentView(R.layout.share_popwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 通过appId得到IWXAPI这个对象
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // 后台加载海报图片
        postcard = Glide.with(context)
                .asBitmap()
                .load("https://applet.example/base/resource/siteactivityposterpng.html?activityId=" + activityId)
                .submit();
    }

    /**
     * dismiss runs straight after each share starts; the poster share keeps going on its own
     * thread because that thread holds the activity, not the popup.
     */
    @OnClick({R.id.ll_we_chat, R.id.ll_circle_friends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_we_chat:
                //分享小程序给微信好友
                shareMiniProgram();
                dismiss();
                break;
            case R.id.ll_circle_friends:
                //分享海报到朋友圈
                shareImage();
                dismiss();
                break;
        }
    }

    private void shareImage() {
        // postcard.get() blocks until Glide finishes, so it runs off the main thread; on failure
        // the stack trace is printed, the user is told, and nothing is shared.
        new Thread(() -> {
            ShareAction action = new ShareAction(mActivity);
            try {
                action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(new UMImage(mActivity, postcard.get())).share();
            } catch (ExecutionException e) {
                e.printStackTrace();
                mActivity.runOnUiThread(() -> Toast.makeText(mActivity, "海报分享失败，请稍后重试", Toast.LENGTH_SHORT).show());
            } catch (InterruptedException e) {
                e.printStackTrace();
                mActivity.runOnUiThread(() -> Toast.makeText(mActivity, "海报分享失败，请稍后重试", Toast.LENGTH_SHORT).show());
            }
        }).start();
        // Shown at once on the calling thread while the worker waits for the bitmap, so the user
        // gets feedback before the share screen appears.
        Toast.makeText(mActivity, "海报分享中，请稍等...", Toast.LENGTH_LONG).show();
    }

    private void shareMiniProgram() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://applet.example/WechatApplet/RedirectApplet"; // 兼容旧版本的链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/index/index?activeId=" + activityId;               //小程序页面路径；对于低版本，忽略此字段
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "优惠这么多，不来领2个？";                    // 小程序消息title
        msg.description = "优惠这么多，不来领2个？";               // 小程序消息desc
        // The card thumbnail comes from a bundled drawable rather than the poster, so this path
        // never waits on the Glide load.
        Bitmap bm = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.img_mini_cover_500);
        msg.thumbData = ImageTools.bmpToByteArray(bm, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // Scene 0 is the SDK's chat-session scene, so the card goes to a single chat rather than
        // to Moments.
        req.scene = 0;
        api.sendReq(req);
    }
}
