/*
 * Shows a member's profile and lets the cashier pick a recharge tier or type a custom amount, then
 * pay by scan or by cash. The presenter loads the tier list into data, which the grid adapter
 * shares. A tier click or a typed amount sets payMoney, and the typed amount also refreshes the
 * bonus label. The pay button reads the radio-chosen label. It opens a password dialog, after a
 * cash confirmation when paying by cash. The password routes to one of two recharge requests by
 * isCashier, using scanMemberNo taken from the host activity.
 */
package com.ralviria.code.mvp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.MemberGetChangeSetListEntity;
import com.ralviria.code.entity.MemberInfoEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.MemberPayStateActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_entity.SendMoneyEntity;
import com.ralviria.code.mvp.new_fragment.IntegralRechargeFragment;
import com.ralviria.code.mvp.new_fragment.IntegralUseFragment;
import com.ralviria.code.mvp.presenter.MemberRechargeChangeSetPresenter;
import com.ralviria.code.mvp.view.IMemberRechargeChangeSetView;
import com.ralviria.code.util.CustomGridLayoutManager;
import com.ralviria.code.util.SpaceItemDecoration;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.LastInputEditText;
import com.ralviria.code.view.SecurityCodeView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 会员充值页面
 */
public class MemberRechargeFragment extends BaseFragment<IMemberRechargeChangeSetView, MemberRechargeChangeSetPresenter> implements IMemberRechargeChangeSetView {
    /**
     * Only first-press exit is tracked; see onBackPressed.
     */
    public static final String TAG = "MemberRechargeFragment";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imageview_icon)
    CircleImageView icon;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_phone_card)
    TextView tvPhoneCard;
    @BindView(R.id.tv_cardno_card)
    TextView tvCardnoCard;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.rv_incharg_card)
    RecyclerView rvInchargCard;
    Unbinder unbinder;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.invisiable_edt0)
    LinearLayout invisiableEdt0;
    @BindView(R.id.invisiable_edt1)
    RelativeLayout invisiableEdt1;
    @BindView(R.id.edit_other)
    LastInputEditText editOther;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.member_discount)
    TextView memberDiscount;
    @BindView(R.id.rb_xianjin)
    RadioButton rbXianjin;
    @BindView(R.id.rb_scan)
    RadioButton rbScan;
    @BindView(R.id.rb_payment)
    RadioGroup rbPayment;
    @BindView(R.id.zengsong_jine)
    TextView zengsongJine;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Created in initUI over the same list object held in data, and given the server list in
     * onGetMemberRechargeChangeSet.
     */
    MyRecycleAdpter myRecycleAdpter;
    /**
     * After the tier list arrives, this field and the adapter's list are the same object, so
     * selection flags set by the adapter are seen here too, and calcSendMoney scans the tiers
     * shown on screen.
     */
    List<MemberGetChangeSetListEntity.DataBean> data = new ArrayList<>();
    /**
     * Set to true once a tier has been clicked.
     */
    boolean isChecked = false;
    private String scanMemberNo; //用户卡号
    /**
     * Amount to recharge, kept as text: a tier's money on click, or the typed text on every edit;
     * stays null until one of those happens, which the pay click checks.
     */
    private String payMoney;

    private com.ralviria.code.mvp.new_fragment.MemberRechargeFragment memberRechargeFragment;//整合的会员支付页面
    private IntegralUseFragment integralUseFragment;
    private IntegralRechargeFragment integralRechargeFragment;
    /**
     * True after the first back press has finished the screen, so later presses are left to the
     * default handling.
     */
    private boolean hadIntercept;
    private SecurityCodeView securityCodeView;
    /**
     * Holds whichever dialog was built last; each builder replaces it, and toCashMoneymember
     * dismisses it on success.
     */
    private Dialog dialog;
    //判断是否为现金充值
    private boolean isCashier = false;
    /**
     * Created on the thread that builds the fragment and used to post delayRun.
     */
    private Handler handler = new Handler();
    //根据输入金额请求赠送金额
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            getPresenter().getsendMoney(getContext(), editOther.getText().toString());
            payMoney = editOther.getText().toString();
        }
    };

    /**
     * Returns the fragment with an empty argument bundle attached.
     */
    public static MemberRechargeFragment newInstance() {
        Bundle bundle = new Bundle();
        MemberRechargeFragment fragment = new MemberRechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {
        // Tiers are laid out three per row.
        rvInchargCard.setLayoutManager(new CustomGridLayoutManager(getContext(), 3, false));
        //设置item间距 30picel
        rvInchargCard.addItemDecoration(new SpaceItemDecoration(30));
        myRecycleAdpter = new MyRecycleAdpter(getActivity(), data);
        rvInchargCard.setAdapter(myRecycleAdpter);
        //item点击事件
        myRecycleAdpter.setOnItemClickListener((view, position) -> {
            invisiableEdt1.setVisibility(View.GONE);
            invisiableEdt0.setVisibility(View.VISIBLE);
            ChangeBackground(position);
            if (data != null) {
                isChecked = true;
                payMoney = data.get(position).getMoney();
            }

        });

        editOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field resets the bonus to 0 and shows the hint; afterTextChanged then
                // recomputes it the same way.
                if (TextUtils.isEmpty(s)) {
                    zengsongJine.setText("赠送0元");
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcSendMoney();
            }
        });

        // Sets the pay button label that onClick compares against; the tag values 1 and 2 are
        // stored alongside it.
        rbPayment.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_scan:
                    btnPay.setText("扫一扫");
                    btnPay.setTag(1);
                    break;
                case R.id.rb_xianjin:
                    btnPay.setText("现金");
                    btnPay.setTag(2);
                    break;
            }
        });
    }

    /**
     * 计算赠送金额
     */
    private void calcSendMoney() {
        // Finds the largest tier whose money is at or below the typed amount and gives its bonus
        // once per whole multiple of that tier. Example: tiers 100→10 and 200→30 with input 450
        // keep both tiers, the descending sort puts 200 first, 450/200 truncates to 2, and 2×30
        // gives "赠送60元". Empty, non-numeric or too-small input, or no tiers loaded, shows 0.
        payMoney = editOther.getText().toString();
        if (TextUtils.isEmpty(payMoney)) {
            zengsongJine.setText("赠送0元");
            return;
        }
        // Text that does not parse as a number shows no bonus.
        double money;
        try {
            money = Double.parseDouble(editOther.getText().toString());
        } catch (NumberFormatException e) {
            zengsongJine.setText("赠送0元");
            return;
        }
        if (data.size() == 0) {
            zengsongJine.setText("赠送0元");
            return;
        }
        List<MemberGetChangeSetListEntity.DataBean> collect = new ArrayList<>();
        for (MemberGetChangeSetListEntity.DataBean dataBean : data) {
            if (Double.parseDouble(dataBean.getMoney()) <= money) {
                collect.add(dataBean);
            }
        }
        if (collect.size() == 0) {
            zengsongJine.setText("赠送0元");
            return;
        }
        // A descending sort puts the largest qualifying tier at index 0.
        Collections.sort(collect, (o1, o2) -> {
            //降序
            double result = Double.parseDouble(o1.getMoney()) - Double.parseDouble(o2.getMoney());
            if (result > 0) {
                return -1;
            } else if (result < 0) {
                return 1;
            } else return 0;

        });

        MemberGetChangeSetListEntity.DataBean dataBean = collect.get(0);
        double memberDataBeanMoney = Double.parseDouble(dataBean.getMoney());
        double memberDataBeanSendMoney = Double.parseDouble(dataBean.getSendmoney());

        //倍数取整
        double beishu = new Double(money / memberDataBeanMoney).intValue();
        Double tmp = new Double(beishu * memberDataBeanSendMoney);

        // The bonus is truncated to an integer for display.
        zengsongJine.setText("赠送" + tmp.intValue() + "元");
    }

    @Override
    public boolean onBackPressed() {
        // The first press returns true to consume the event after finishing with the exit
        // animation; later presses return false.
        if (hadIntercept) {
            return false;
        }
        finishAndAnimExit();
        hadIntercept = true;
        return true;
    }

    @OnClick({R.id.btn_back, R.id.btn_pay, R.id.tv_ok, R.id.invisiable_edt0,
            R.id.invisiable_edt1, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_back:
                finishAndAnimExit();
                break;
            case R.id.btn_pay:
                // Nothing has been chosen until a tier click or a text edit assigns payMoney.
                if (payMoney == null) {
                    ToastUtils.showToast(getActivity(), "请选择套餐或输入金额");
                } else {
                    // The label chosen by the radio group picks the flow. If it matches neither
                    // label, nothing happens. isCashier is set after the dialog opens, but it is
                    // read only when the password is confirmed, so the order works.
                    if (btnPay.getText().equals("扫一扫")) {
                        toDialogActivity();//扫一扫
                        isCashier = false;
                    }
                    if (btnPay.getText().equals("现金")) {
                        toPointOutDialog();
                        isCashier = true;
                    }
                }
                break;
            //其他
            case R.id.invisiable_edt0:
                myRecycleAdpter.setOthers();
                invisiableEdt0.setVisibility(View.GONE);
                invisiableEdt1.setVisibility(View.VISIBLE);
                editOther.setFocusable(true);
                break;
        }
    }

    private void toMemberAddBalance(String scanMemberNo, String operatePass) {
        // Returns silently when there is no amount or no member number. Otherwise it posts the
        // member number, amount and password, with the request on an io thread and the result on
        // the main thread. On success it opens the scanning screen with the amount and the
        // returned order id. A failure shows the server message, and an error shows the
        // throwable's message.
        if (TextUtils.isEmpty(payMoney))
            return;
        if (TextUtils.isEmpty(scanMemberNo)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("scanMemberNo", scanMemberNo);
        params.put("payMoney", payMoney);
        params.put("operatePass", operatePass);
        APIRetrofit.getAPIService().memberAddBalance(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charge -> {
                            // When Tools.isAvailable reports true, the result is dropped without
                            // any message.
                            if (Tools.isAvailable(charge)) {
                                return;
                            }
                            if (charge.getSuccess() == 1) {
                                //充值成功
                                Intent intent = new Intent(context, NewScanningActivity.class);
                                intent.putExtra("qrcode_caputer", Constants.MEMBER_SCANCODECOLLECTION_QR);
                                intent.putExtra("realMoney", payMoney);
                                intent.putExtra("FromOrderID", charge.getData().getOrderid());
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast(context, charge.getErrMsg() + "");
                            }

                        },
                        throwable -> {
                            ToastUtils.showToast(context, throwable.getMessage() + "");
                        });
    }

    /**
     * 会员充值密码dialog
     */
    private void toDialogActivity() {

        // Builds a full-width, untitled dialog in which the member enters a six-character
        // operating password. Confirm always closes the dialog first. It then sends the recharge
        // through the scan or the cash request according to isCashier. Any other length shows an
        // error and sends nothing.
        View v = LayoutInflater.from(context).inflate(
                R.layout.dialog_tuikuan, null);
        TextView tvTitle = v.findViewById(R.id.dialogui_tv_title);
        tvTitle.setText("充值密码");
        dialog = new Dialog(context);
        // 必须加上设置使Dialog充满宽度
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The window width is set after show and the content view after that.
        dialog.show();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow()
                .getAttributes(); // 获取对话框当前的参值
        // Makes the dialog as wide as the display.
        p.width = d.getWidth(); // 宽度设置为屏幕
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(v);
        // Keeps the soft keyboard open so the password can be typed at once.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        securityCodeView = (SecurityCodeView) v.findViewById(R.id.scv_edittext);
        TextView tvConfim = (TextView) v.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        tvConfim.setText("确认充值");

        tvConfim.setOnClickListener(v1 -> {
            dialog.dismiss();
            String operatePsw = securityCodeView.getEditContent();
            if (!TextUtils.isEmpty(operatePsw) && operatePsw.length() == 6) {
                if (!isCashier) {
                    toMemberAddBalance(scanMemberNo, securityCodeView.getEditContent());
                } else {
                    toCashMoneymember(scanMemberNo, securityCodeView.getEditContent());
                }
            } else {
                ToastUtils.showToast(getContext(), "请输入正确的密码");
            }
        });
        // The next pay click builds a new dialog and replaces the field.
        tvCancel.setOnClickListener(v1 -> dialog.dismiss());

        securityCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {

            }

            @Override
            public void deleteContent(boolean isDelete) {
            }
        });

    }

    /**
     * 会员现金提示
     */
    private void toPointOutDialog() {
        // Asks the cashier to confirm a cash recharge. Cancel only hides the dialog, while OK
        // dismisses it and opens the password dialog. That dialog replaces the dialog field, so
        // the cash flow always passes through password entry.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.recharge_dialog, null);
        dialog = new Dialog(getActivity());
        // 必须加上设置使Dialog充满宽度
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.show();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow()
                .getAttributes(); // 获取对话框当前的参值
        p.width = d.getWidth(); // 宽度设置为屏幕
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(view);

        Button cancle_recharge = (Button) view.findViewById(R.id.btn_cancle_recharge);
        Button ok_recharge = (Button) view.findViewById(R.id.btn_ok_recharege);
        cancle_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.hide();
            }
        });
        ok_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                toDialogActivity();
            }
        });
    }

    private void toCashMoneymember(String scanMemberNo, String operatePass) {
        // Same guards and threading as toMemberAddBalance, but sent to the pay-and-consume
        // request. On success it opens the pay-state screen with the "congzhi" tag and the order
        // id, closes any dialog still showing and finishes this screen.
        if (TextUtils.isEmpty(payMoney))
            return;
        if (TextUtils.isEmpty(scanMemberNo)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("scanMemberNo", scanMemberNo);
        params.put("payMoney", payMoney);
        params.put("operatePass", operatePass);
        APIRetrofit.getAPIService().memberToPayAndConsume(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cashMembercharge -> {
                            if (Tools.isAvailable(cashMembercharge)) {
                                return;
                            }
                            if (cashMembercharge.getSuccess() == 1) {
                                Intent intent = new Intent(context, MemberPayStateActivity.class);
                                intent.putExtra("tag", "congzhi");
                                intent.putExtra("orderid", cashMembercharge.getData().getOrderid());//订单号
                                startActivity(intent);
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                finish();
                            } else {
                                ToastUtils.showToast(context, cashMembercharge.getErrMsg() + "");
                            }
                        },
                        throwable -> {
                            ToastUtils.showToast(context, throwable.getMessage() + "");
                        });
    }

    /**
     * Skipped until initUI has created the adapter.
     */
    private void ChangeBackground(int position) {
        if (myRecycleAdpter != null) {
            myRecycleAdpter.setBackground(position);
        }
    }

    /**
     * Reads the member number and profile from the host, which must be a ContentActivity or the
     * cast throws, and asks the presenter for the tier list. Profile fields are filled only when
     * the views are bound and the host has member info; the avatar loads only for a non-empty
     * image address.
     */
    @Override
    public void initData() {
        MemberInfoEntity memberInfoEntity;
        ContentActivity activity = ((ContentActivity) getActivity());
        scanMemberNo = activity.getScanMemberNo();
        getPresenter().getMemberRechargeChangeSet(getActivity());
        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(R.string.huiyuanchognzhi));
            memberInfoEntity = activity.getMemberInfoEntity();
            if (memberInfoEntity != null) {
                String headimg = memberInfoEntity.getData().getHeadimg();
                if (!TextUtils.isEmpty(headimg)) {
                    Glide.with(getContext()).load(headimg).into(icon);
                }
                tvMemberName.setText(memberInfoEntity.getData().getName());
                tvCardnoCard.setText(memberInfoEntity.getData().getCardno());
                tvPhoneCard.setText(memberInfoEntity.getData().getPhone());
                tvBalance.setText("￥" + memberInfoEntity.getData().getBalance());

                memberDiscount.setText(memberInfoEntity.getData().getLevelname() + " " + memberInfoEntity.getData().getDiscount() + "折");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound here and released in onDestroyView, so the @BindView fields are usable
        // only between the two.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Finishes, then replaces the activity transition with this screen's exit animations; context
     * must be an Activity.
     */
    private void finishAndAnimExit() {
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onGetMemberRechargeChangeSet(MemberGetChangeSetListEntity entity) {
        // The fragment and the adapter both switch to the server's list object, which keeps
        // selection state and bonus lookup in step.
        data = entity.getData();
        myRecycleAdpter.setData(entity.getData());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public MemberRechargeChangeSetPresenter createPresenter() {
        return new MemberRechargeChangeSetPresenter(getApp());
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_member_recharge_new;
    }

    @Override
    public void onGetSendMoney(SendMoneyEntity sendMoneyEntity) {
        // Shows the bonus computed by the server for the typed amount, as requested by delayRun.
        zengsongJine.setText("赠送" + sendMoneyEntity.getData() + "元");
    }


    /**
     * Grid adapter for the recharge tiers. Every row reports clicks through this adapter, which
     * reads the position from the row's tag. Selection is kept in each tier's ischecked flag and
     * redrawn by a full refresh.
     */
    static class MyRecycleAdpter extends RecyclerView.Adapter implements View.OnClickListener {
        List<MemberGetChangeSetListEntity.DataBean> data = new ArrayList<>();
        private ViewHolder viewHolder;
        private OnItemClickListener mOnItemClickListener = null;
        private Context context;


        public MyRecycleAdpter(FragmentActivity activity, List<MemberGetChangeSetListEntity.DataBean> data) {
            this.context = activity;
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, and the adapter itself becomes its click
            // listener.
            View view = LayoutInflater.from(context).inflate(R.layout.item_member_recharge_card, null, false);
            viewHolder = new ViewHolder(view);
            view.setOnClickListener(this);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            viewHolder = (ViewHolder) holder;
            // The last tier shows its money as is, while the others get a "元" suffix; for example
            // "100元" against "500".
            if (position == data.size() - 1) {
                viewHolder.tvChongzhi.setText(data.get(position).getMoney());
            } else {
                viewHolder.tvChongzhi.setText(data.get(position).getMoney() + "元");
            }
            viewHolder.tvSend.setText("送" + data.get(position).getSendmoney() + "元");
            // The tag carries the bound position that onClick passes to the listener.
            viewHolder.itemView.setTag(position);

            Boolean ischecked = data.get(position).getIschecked();
            // A null flag counts as unselected.
            if (ischecked != null && ischecked) {
                viewHolder.llcard.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_selecter));
                viewHolder.tvChongzhi.setTextColor(Color.WHITE);
                viewHolder.tvSend.setTextColor(Color.WHITE);
            } else {
                viewHolder.llcard.setBackground(context.getResources().getDrawable(R.drawable.btn_state_nomal));
                viewHolder.tvChongzhi.setTextColor(context.getResources().getColor(R.color.font_value));
                viewHolder.tvSend.setTextColor(context.getResources().getColor(R.color.font_value));
            }


        }

        @Override
        public int getItemCount() {
            // A null list gives an empty grid rather than an exception.
            return data != null ? data.size() : 0;
        }

        public void setData(List<MemberGetChangeSetListEntity.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * itme的点击监听
         */
        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                //注意这里使用getTag方法获取position
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        /**
         * Clears every flag and marks only the given tier, so at most one tier is highlighted; the
         * position must be within the list.
         */
        public void setBackground(int position) {
            for (MemberGetChangeSetListEntity.DataBean dataBean : data) {
                dataBean.setIschecked(false);
            }
            data.get(position).setIschecked(true);
            notifyDataSetChanged();
        }

        /**
         * Clears every highlight, with no tier left selected.
         */
        public void setOthers() {
            for (MemberGetChangeSetListEntity.DataBean dataBean : data) {
                dataBean.setIschecked(false);
            }
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_chongzhi)
            TextView tvChongzhi;
            @BindView(R.id.tv_send)
            TextView tvSend;
            @BindView(R.id.ll_itme_card)
            RelativeLayout llcard;

            /**
             * ButterKnife.bind fills the three fields through the matching _ViewBinding class.
             */
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

}
