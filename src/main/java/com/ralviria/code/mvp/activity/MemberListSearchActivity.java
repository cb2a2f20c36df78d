/*
 * Runs a member search: the search icon reads the trimmed input and asks the member-list service
 * for page 1, by phone if the input passes the mobile-number check and by name otherwise. The
 * first returned member fills a card that starts hidden, and tapping the card opens
 * MemberInfoActivity with that member. ButterKnife binds the header and summary views, while
 * initUI finds the search box, card and its child views by hand. The shared loading dialog in ld
 * is opened before each request and closed in both the success and error callbacks.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.GetMemberListEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.PhoneNumberutil;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.LoadingDialog;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 会员的搜索
 */
public class MemberListSearchActivity extends AppCompatActivity {
    /**
     * Filled in initUI by findViewById, not by ButterKnife, so they are null until onCreate has
     * run initUI.
     */
    private EditText et_member_serch;
    private ImageView img_serch;
    private TextView tv_member_name;
    private TextView tv_phone;
    private CircleImageView icon;
    private AutoLinearLayout ll_single_member;
    /**
     * Holds the dialog from the latest showLoadingDialog call; both request callbacks close it
     * through this field.
     */
    LoadingDialog ld;
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * 余额
     */
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * 剩余积分
     */
    @BindView(R.id.tv_jifen_rest)
    TextView tv_jifen_rest;

    /**
     * 消费次数
     */
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because the binding looks views up in
        // the window's decor view.
        setContentView(R.layout.activity_member_list_search);
        // Paired with removeActivity in onDestroy.
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        ButterKnife.bind(this);
        initUI();

    }

    private void initUI() {
        ll_single_member = findViewById(R.id.ll_single_member);
        et_member_serch = findViewById(R.id.et_member_serch);
        img_serch = findViewById(R.id.img_serch_member);
        icon = findViewById(R.id.img_member_congzhiorxiaofei_icon);
        tv_member_name = findViewById(R.id.tv_member_name);
        tv_phone = findViewById(R.id.tv_member_phone);
        img_serch.setOnClickListener((View v) -> {
            initdata();
        });
        // The member card stays hidden until a search returns at least one member.
        ll_single_member.setVisibility(View.GONE);

    }

    private void initdata() {
        //请求网络通过关键字，手机号查询名字等进行查询
        String strPhone = et_member_serch.getText().toString().trim();
        // Whitespace-only input counts as empty here because of the trim, and no request is sent.
        if (TextUtils.isEmpty(strPhone)) {
            ToastUtils.showToast(this, "输入不能为空");
            return;
        } else {
            initUpDate(strPhone);
        }
    }


    public void showLoadingDialog() {
        // Each call builds a new dialog and replaces the reference, so only the latest one can be
        // closed through ld.
        ld = new LoadingDialog(this, "加载中");
        ld.show();
    }


    private void initUpDate(String str) {

        HashMap<String, String> params = new HashMap<>();
        // Only the first page is requested, so only the first page of matches can be shown.
        params.put("page", "1");
        // The input goes under exactly one key, "Phone" if it passes the mobile-number check and
        // "Name" otherwise.
        if (PhoneNumberutil.isMobileNum(str)) {
            params.put("Phone", "" + str);
        } else {
            params.put("Name", "" + str);
        }


        showLoadingDialog();
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views can be updated.
        APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams
                (params, this))
                //subscribe发生在io线程
                .subscribeOn(Schedulers.io())
                //observeOn指定观察者接收事件的线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GetMemberListEntity entity) -> {

                    // The dialog is closed first so it is dismissed on every path, including the
                    // early return below.
                    ld.close();
                    // If Tools.isAvailable returns true for the entity, the handler stops here
                    // with no toast and no view change.
                    if (Tools.isAvailable(entity)) return;
                    ToastUtils.showToast(this, "加载完成");
                    // Only a success value of 1 counts as success; any other value shows the
                    // server's error message.
                    if (entity.getSuccess() == 1) {
                        List<GetMemberListEntity.DataBean> itemLsit = entity.getData();
                        if (itemLsit.size() > 0) {
                            onMemberlistView(itemLsit);
                        } else {
                            ToastUtils.showToast(this, "没有该用户");
                        }
                    } else {
                        ToastUtils.showToast(this, "" + entity.getErrMsg());
                    }

                }, (Throwable e) -> {
                    ld.close();
                    Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
                });
    }

    private void onMemberlistView(List<GetMemberListEntity.DataBean> itemLsit) {
        // Only the first match is shown, even when the list holds several members.
        GetMemberListEntity.DataBean dataBean = itemLsit.get(0);
        if (dataBean != null) {
            ll_single_member.setVisibility(View.VISIBLE);
            Glide.with(this).load(dataBean.getHeadimg()).into(icon);
            tv_member_name.setText("" + dataBean.getName());
            String tel = dataBean.getPhone();
            boolean isPhone = PhoneNumberutil.isMobileNum(tel);
            if (tel != null && isPhone) {
                // An 11-character number keeps its first three and last four characters, with
                // characters 4 to 7 replaced by four asterisks, as in 138****1111.
                String result = tel.substring(0, 3) + "****" + tel.substring(7, tel.length());
                tv_phone.setText(result);
            } else {
                tv_phone.setText("");
            }

            ll_single_member.setOnClickListener((View v) -> {
                //进入单个会员详细界面
                Intent intent = new Intent(MemberListSearchActivity.this, MemberInfoActivity.class);
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
                // Finishing after starting the detail screen removes this search screen from the
                // back stack.
                finish();
            });

            /*	会员名称*/
            tv_name.setText("" + dataBean.getExpandName());
            tv_jifen_rest.setText(dataBean.getIntegral());

            tv_money.setText(dataBean.getBalance() + "元");
            tv_pay_time.setText("" + dataBean.getConsumeCount());


            ll_single_member.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
    }

    @OnClick({R.id.img_break, R.id.et_member_serch})
    public void onViewClicked(View view) {
        // Called through the bindings for the back icon and the search box.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.et_member_serch:
                // Tapping the search box makes it focusable again.
                et_member_serch.setFocusable(true);
                break;
        }
    }
}
