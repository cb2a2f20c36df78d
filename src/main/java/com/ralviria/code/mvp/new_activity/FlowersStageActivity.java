/*
 * Shows four fixed benefit cards in a two-column grid and one button that switches a stored on/off
 * flag through a server request. The flag lives in Hawk under "isopenhb" as an Integer, 0 meaning
 * off; the button's label and colour are derived from it. A tap re-reads the flag and the user
 * type: only type "3" may switch, turning on sends "1" at once, and turning off first asks through
 * a dialog whose confirm button sends "0". openHb applies the reply on the main thread, updating
 * the button, posting an EventBus refresh event and writing the new flag.
 */
package com.ralviria.code.mvp.new_activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.new_adapter.HomeFlowersAdapter;
import com.ralviria.code.mvp.new_entity.HomeFlowersEntity;
import com.ralviria.code.util.CustomGridLayoutManager;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FlowersStageActivity extends ToolbarBaseActivity {
    public static final String TAG = "FlowersStageActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_stage_details)
    TextView tvStageDetails;
    @BindView(R.id.rlv_flowers_stage)
    RecyclerView rlvFlowersStage;
    @BindView(R.id.btn_open_now)
    Button btnOpenNow;
    /**
     * Backs the card grid; filled once in initDatas with four entries.
     */
    private List<HomeFlowersEntity> entityList;
    private HomeFlowersAdapter flowersAdapter;
    /**
     * Local copy of the stored flag; it is re-read from Hawk before each decision, so the store,
     * not this field, holds the current state.
     */
    private int isOpenhb;
    /**
     * Replaced by a new Dialog on each call to closeFlowersDialog.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDatas dereferences the @BindView fields, so they must be bound by the time
        // super.onCreate returns.
        initDatas();
    }

    private void initDatas() {
        // The (int) cast unboxes the stored value, so the key must hold an Integer; if the get
        // yields null, unboxing throws.
        isOpenhb = (int) Hawk.get("isopenhb");
        Log.e(TAG, "initDatas: " + isOpenhb);
        entityList = new ArrayList<>();
        tvStageDetails.setText("交易当场顾客即可选择该笔交易金额分期，\n根据选择的期数慢慢还");
        // Two columns with four cards gives two rows of two.
        rlvFlowersStage.setLayoutManager(new CustomGridLayoutManager(this, 2, false));
        String[] detailsTitle = new String[]{"提升购买力", "提升笔单价", "提升转化率", "提升销售额"};
        int[] detailsInco = new int[]{R.drawable.ic_item_stage_1, R.drawable.ic_item_stage_2
                , R.drawable.ic_item_stage_3, R.drawable.ic_item_stage_4};
        String[] detailsRemark = new String[]{"赋予客户额外的消费能力", "带来单次的销售额提升"
                , "有效降低消费者心理门槛", "帮助商家提升销售额"};
        // The title, icon and remark arrays are read by the same index, bounded by detailsTitle's
        // length, so a shorter icon or remark array would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < detailsTitle.length; i++) {
            HomeFlowersEntity homeFlowersEntity = new HomeFlowersEntity();
            homeFlowersEntity.setTitle(detailsTitle[i]);
            homeFlowersEntity.setDetail(detailsRemark[i]);
            homeFlowersEntity.setTitle_pic(detailsInco[i]);
            entityList.add(homeFlowersEntity);
        }
        flowersAdapter = new HomeFlowersAdapter(this, entityList);
        rlvFlowersStage.setAdapter(flowersAdapter);

        // Only 0 gives the blue turn-on label; any other stored value, not just 1, gives the red
        // turn-off label.
        if (isOpenhb == 0) {
            btnOpenNow.setText("马上开启");
            btnOpenNow.setBackground(getResources().getDrawable(R.drawable.btn_shape_blue));
        } else {
            btnOpenNow.setText("狠心关闭");
            btnOpenNow.setBackground(getResources().getDrawable(R.drawable.btn_shape_red));
        }
    }

    @Override
    protected int contentViewLayoutRes() {
        // The base class uses this layout as the screen's content.
        return R.layout.activity_flowers_stage;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Runs after the base toolbar setup so this title is the one that stays.
        tvTitle.setText(getString(R.string.text_flowers_stage));
    }

    @SuppressLint("ResourceType")
    private void openHb(String opehb) {
        // The request carries a single "open" entry, "1" to turn on or "0" to turn off, and
        // RXRequest.getParams builds the sent parameters from it.
        Map<String, String> data = new HashMap<>();
        data.put("open", opehb);
        // The call runs on the io scheduler and the reply is observed on the main thread, so the
        // button, toast and event updates below run on the UI thread.
        APIRetrofit.getAPIService().getOpenHb(RXRequest.getParams(data, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rootEntity -> {
                    // When Tools.isAvailable reports true for the reply, nothing else is done and
                    // the flag stays unchanged.
                    if (Tools.isAvailable(rootEntity)) return;

                    // A -1001 result only shows the server's message; the button and stored flag
                    // stay as they were.
                    if (rootEntity.getSuccess() == -1001) {
                        ToastUtils.showShortToast(rootEntity.getErrMsg());
                    } else {
                        // Set the state from the requested value
                        isOpenhb = (int) Hawk.get("isopenhb");
                        // The result follows the requested value, not the stored flag at reply
                        // time. A request for "1" stores 1, and any other request stores 0. The
                        // stored write always comes last.
                        if ("1".equals(opehb)) {
                            btnOpenNow.setText("狠心关闭");
                            btnOpenNow.setBackground(getResources().getDrawable(R.drawable.btn_shape_red));
                            // Other EventBus subscribers receive an EventGroup carrying "Refresh"
                            // so they can update after the switch.
                            EventBus.getDefault().post(new EventGroup("花呗分期开通成功", "Refresh"));
                            ToastUtils.showShortToast("花呗分期开通成功");
                            Hawk.put("isopenhb", 1);
                        } else {
                            btnOpenNow.setText("马上开启");
                            btnOpenNow.setBackground(getResources().getDrawable(R.drawable.btn_shape_blue));
                            EventBus.getDefault().post(new EventGroup("花呗分期关闭成功", "Refresh"));
                            ToastUtils.showShortToast("花呗分期关闭成功！");
                            Hawk.put("isopenhb", 0);
                        }
                    }
                }, throwable -> {
                });
    }

    @OnClick(R.id.btn_open_now)
    public void onViewClicked() {
        // Reading the store here catches changes made after initDatas, such as an earlier openHb
        // reply.
        isOpenhb = (int) Hawk.get("isopenhb");
        Log.e(TAG, "onViewClicked: " + isOpenhb);
        // If the stored user type is missing, calling equals on it throws; any type other than "3"
        // only gets a toast.
        if (Hawk.get("siteusertype").equals("3")) {
            if (isOpenhb == 0) {
                // Turning on needs no confirmation; only turning off goes through the dialog.
                openHb("1");
            } else {
                // Ask for confirmation before closing
                closeFlowersDialog();
            }
        } else {
            ToastUtils.showShortToast("请联系您的服务商帮你开启!");
        }
    }

    private void closeFlowersDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.close_flowers_dialog, null);

        dialog = new Dialog(this);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The no-title feature is requested before show(), since window features must be set
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is widened to the whole display after show(), then the inflated view is set as
        // the window's content.
        p.width = d.getWidth() ;
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(view);

        Button btn_cancle_flowers = view.findViewById(R.id.btn_cancle_flowers);
        Button btn_ok_flowers = view.findViewById(R.id.btn_ok_flowers);
        btn_cancle_flowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling only closes the dialog; no request is sent and the flag stays on.
                dialog.dismiss();
            }
        });
        btn_ok_flowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right after the request starts, without waiting; the reply
                // updates the button later, or not at all if it fails.
                openHb("0");
                dialog.dismiss();
            }
        });
    }
}
