/*
 * Shows one member's profile. The member chosen earlier arrives as a serialized list entry in the
 * intent. Its serial number is sent to the member-info API on an IO thread, and the reply is
 * handled on the main thread to fill the bound text views and the avatar. A loading dialog is
 * shown before the request and closed when a reply or an error arrives. The parsed reply is kept
 * in info so the recharge tap can forward it, and the subscription is held so onDestroy can cancel
 * it.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.GetMemberListEntity;
import com.ralviria.code.entity.MemberInfoEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.PhoneNumberutil;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MemberInfoActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.imageview_icon)
    CircleImageView imageview_icon;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.tv_member_level)
    TextView tv_member_level;
    @BindView(R.id.tv_jifen_count)
    TextView tv_jifen_count;
    @BindView(R.id.tv_yue_count)
    TextView tv_yue_count;
    @BindView(R.id.tv_charge_total)
    TextView tv_charge_total;
    @BindView(R.id.tv_xiaofei_count)
    TextView tv_xiaofei_count;

    @BindView(R.id.tv_manager_number)
    TextView tv_manager_number;
    @BindView(R.id.tv_xiaofei_sum)
    TextView tv_xiaofei_sum;
    @BindView(R.id.tv_register_time)
    TextView tv_register_time;
    @BindView(R.id.rl_record)
    RelativeLayout rl_record;
    @BindView(R.id.rl_charge)
    RelativeLayout rlCharge;

    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;
    /**
     * phone, integral and balance are filled by onMemberTopInfoView. serialnumber comes from the
     * intent entry and is reused as the recharge screen's scanMemberNo.
     */
    private String phone;
    private String serialnumber;
    private int integral;
    private String balance;
    /**
     * The list entry from the intent, a different type from the MemberInfoEntity.DataBean the API
     * returns.
     */
    private GetMemberListEntity.DataBean dataBean;
    private LoadingDialog ld;
    /**
     * The whole API reply; it stays null until a reply with success 1 arrives.
     */
    private MemberInfoEntity info;
    /**
     * Handle of the member-info request, disposed in onDestroy so its callbacks no longer run on a
     * destroyed activity.
     */
    private Disposable disposable;

    /**
     * Each call builds a new dialog and overwrites ld, so only the latest one can be closed
     * through this field.
     */
    public void showDialog() {
        ld = new LoadingDialog(this, "加载中");
        ld.show();
    }

    // savedInstanceState 参数用于保存activity的状态。
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载布局
        setContentView(R.layout.activity_member_info_new);
        //绑定 ButterKnife
        ButterKnife.bind(this);
        //添加activity管理
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Must run after ButterKnife.bind, because initUI writes to the bound views.
        initUI();
    }

    @OnClick({R.id.ll_back, R.id.rl_record, R.id.rl_charge})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            // Passes the intent's list entry on unchanged.
            case R.id.rl_record://交易记录
                Intent intent = new Intent(this, TradeRecordActivity.class);
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
                break;

            case R.id.rl_charge:
                // Opens the recharge screen inside ContentActivity, chosen by key_fragment. info
                // is still null if the reply hasn't arrived, and this screen finishes itself after
                // starting it.
                Intent intentCharge = new Intent(this, ContentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberInfoEntity", info);
                intentCharge.putExtras(bundle);
                intentCharge.putExtra("key_fragment", Constants.MEMBERRECHARGE_FRAGMENT);
                intentCharge.putExtra("scanMemberNo", serialnumber);
                startActivity(intentCharge);
                finish();
                break;
        }
    }

    private void initUI() {
        tv_title.setText("会员信息");
        // The caller must supply a dataBean extra; without it getSerialnumber throws
        // NullPointerException.
        dataBean = (GetMemberListEntity.DataBean) getIntent().getSerializableExtra("dataBean");
        serialnumber = dataBean.getSerialnumber();
        HashMap paramsMap = new HashMap<>();
        // Concatenating with an empty string turns a null serial number into the text "null", not
        // a null value.
        paramsMap.put("scanMemberNo", "" + serialnumber);
        //获取信息
        showDialog();
        final MemberInfoActivity activity = this;
        disposable = APIRetrofit.getAPIService().memberGetMemberInfo(
                RXRequest.getParams(paramsMap, activity)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberInfoEntity -> {
                    // When Tools.isAvailable returns true the handler returns here, before the
                    // dialog is closed or any view is filled.
                    if (Tools.isAvailable(memberInfoEntity)) {
                        return;
                    }
                    int success = memberInfoEntity.getSuccess();
                    activity.ld.close();
                    // Only success 1 fills the views. Any other code toasts the server's errMsg,
                    // which reads "null" if absent.
                    if (success == 1) {
                        activity.info = memberInfoEntity;
                        MemberInfoEntity.DataBean data = memberInfoEntity.getData();
                        if (data != null) {
                            MemberInfoActivity.this.onMemberTopInfoView(data);
                        } else {
                            ToastUtils.showToast(activity, "没有数据");
                        }
                    } else {
                        ToastUtils.showToast(activity, "" + memberInfoEntity.getErrMsg());
                    }
                }, throwable -> {
                    // Any failure of the request closes the dialog and shows a generic network
                    // message.
                    activity.ld.close();
                    Toast.makeText(
                            activity, "网络异常", Toast.LENGTH_SHORT)
                            .show();
                });
    }

    /**
     * The parameter shadows the field of the same name, so this.dataBean below means the intent's
     * list entry.
     */
    private void onMemberTopInfoView(MemberInfoEntity.DataBean dataBean) {
        if (dataBean != null) {
            tv_member_name.setText("" + dataBean.getName());
            RequestOptions error = new RequestOptions()
                    .error(R.drawable.img_member_icon_man);
            Glide.with(this)
                    .asBitmap()
                    .apply(error)
                    .load(dataBean.getHeadimg())
                    .into(imageview_icon);
            //余额
            balance = dataBean.getBalance();
            // The parsed value is discarded. A non-numeric balance throws NumberFormatException
            // here, and an empty or null one shows 0.00.
            if (!TextUtils.isEmpty(balance)) {
                Double.valueOf(Double.parseDouble(balance));
                tv_yue_count.setText("" + balance);
            } else {
                tv_yue_count.setText("0.00");
            }
            //积分
            integral = dataBean.getIntegral();
            tv_jifen_count.setText("" + integral);
            tv_register_time.setText("注册时间:" + dataBean.getCreateTime());
            // Phone, manager name and serial number come from the intent entry, not from the API
            // data.
            phone = this.dataBean.getPhone();
            PhoneNumberutil.isMobileNum(phone);
            tv_phone.setText(phone);
            //所属管家
            tvManagerName.setText("" + this.dataBean.getExpandName());
            tv_xiaofei_sum.setText("￥" + dataBean.getConsumeMoney());
            tv_charge_total.setText("￥" + dataBean.getTotalrecharge());
            tv_xiaofei_count.setText(dataBean.getConsumeCount());
            phone = this.dataBean.getPhone();
            tv_manager_number.setText(this.dataBean.getSerialnumber());
            tv_member_level.setText(dataBean.getLevelname());
        }
    }

    /**
     * Opens the dialer prefilled with tel:<phone>, started in a new task.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancels the request so a late reply doesn't reach views of a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
        // Unregisters from AppManager, which onCreate registered with.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
