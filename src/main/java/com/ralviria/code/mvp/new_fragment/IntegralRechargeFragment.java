/*
 * Shows a scanned member's profile and lets the operator either add to or spend from that member's
 * integral balance. The member data and the scanned member number come from the hosting
 * ContentActivity once the view exists. The confirm button's label, switched by the radio group,
 * picks the path: adding goes through an amount confirmation dialog and then a password dialog
 * before getAddIntegral posts to the server, while spending goes through one confirmation dialog
 * before useIntegral posts. The entered amount is kept in mIntegral between the click and the
 * server reply. A success on either path opens RechargeResultActivity with the new balances and
 * finishes the host activity.
 */
package com.ralviria.code.mvp.new_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.AddIntegralEntity;
import com.ralviria.code.entity.MemberInfoEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.base.MainFragment;
import com.ralviria.code.mvp.new_activity.RechargeResultActivity;
import com.ralviria.code.mvp.new_entity.IntegralToPayEntity;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.BasedDialog;
import com.ralviria.code.view.LastInputEditText;
import com.ralviria.code.view.SecurityCodeView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Must be hosted by ContentActivity, because initView and both success callbacks cast
 * getActivity() to it; any other host throws ClassCastException.
 */
public class IntegralRechargeFragment extends MainFragment {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.imageview_icon)
    CircleImageView icon;
    @BindView(R.id.tv_phone_card)
    TextView tvPhoneCard;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_cardno_card)
    TextView tvCardnoCard;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.member_discount)
    TextView tvMemberDiscount;
    @BindView(R.id.rb_payment)
    RadioGroup rbPayment;
    @BindView(R.id.rb_charging)
    RadioButton rbCharging;
    @BindView(R.id.rb_use)
    RadioButton rbUse;
    /**
     * Amount input; its trimmed text is read again on every confirm click rather than cached while
     * typing.
     */
    @BindView(R.id.edit_other)
    LastInputEditText editInputIntegralRecharge;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_confirm_recharge)
    Button btnConfirmRecharge;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which
     * every bound view field is null.
     */
    Unbinder unbinder;
    /**
     * Reassigned each time the password dialog is built, so the confirm and input-complete
     * listeners always read the dialog currently shown.
     */
    private SecurityCodeView securityCodeView;
    /**
     * Amount captured on the confirm click; the result callbacks put this field, not their own
     * arguments, into the result intent.
     */
    private String mIntegral;
    /**
     * Read from the host once in initView and sent as ScanMemberID in both the add and spend
     * requests.
     */
    private String scanMemberNo;

    /**
     * The arguments bundle is empty; everything the fragment shows comes from the host activity
     * instead.
     */
    public static IntegralRechargeFragment newInstance() {
        Bundle args = new Bundle();
        IntegralRechargeFragment fragment = new IntegralRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_integral_recharge_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Fills the member card from the host's MemberInfoEntity and installs the radio and text
     * listeners; when the entity is null the card views keep their layout contents.
     */
    private void initView() {
        ContentActivity mActivity = (ContentActivity) getActivity();
        scanMemberNo = mActivity.getScanMemberNo();
        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(R.string.huiyuanjifenchongzhi));
            MemberInfoEntity memberInfoEntity = mActivity.getMemberInfoEntity();
            if (memberInfoEntity != null) {
                String headImg = memberInfoEntity.getData().getHeadimg();
                if (!TextUtils.isEmpty(headImg)) {
                    Glide.with(getContext()).load(headImg).into(icon);
                }
                tvMemberName.setText(memberInfoEntity.getData().getName());
                tvCardnoCard.setText(memberInfoEntity.getData().getCardno());
                tvPhoneCard.setText(memberInfoEntity.getData().getPhone());
                // Appending an empty string turns the value into text; passing a bare int to
                // setText would be taken as a string resource id.
                tvBalance.setText(memberInfoEntity.getData().getIntegral() + "");
                // Joins level name, a space, the discount and a suffix, so a level "Gold" with
                // discount 9.5 shows as "Gold 9.5" followed by the suffix character.
                tvMemberDiscount.setText(memberInfoEntity.getData().getLevelname() + " " + memberInfoEntity.getData().getDiscount() + "折");
            }
        }
        // The button label set here is what onViewClicked later compares to choose between the add
        // and spend paths.
        rbPayment.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_charging:
                    btnConfirmRecharge.setText("确认充值");
                    btnConfirmRecharge.setTag(1);
                    break;
                case R.id.rb_use:
                    btnConfirmRecharge.setText("确认使用");
                    btnConfirmRecharge.setTag(2);
                    break;
            }
        });
        editInputIntegralRecharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint is shown only while the field is empty, so it disappears on the first
                // typed character and returns when the text is cleared.
                if (TextUtils.isEmpty(s)) {
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so no view references outlive the destroyed view.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_confirm_recharge, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_recharge:
                // The path depends only on the label text: exactly the charging label takes the
                // add path, and any other text takes the spending path.
                if (btnConfirmRecharge.getText().equals("确认充值")) {
                    mIntegral = editInputIntegralRecharge.getText().toString().trim();
                    // Empty or whitespace-only input shows a toast and stops before any dialog
                    // opens.
                    if (StringUtils.isEmpty(mIntegral)) {
                        ToastUtils.showShortToast("请输入正确的数值!");
                    } else {
                        initDialog();
                    }
                } else {
                    mIntegral = editInputIntegralRecharge.getText().toString().trim();
                    if (StringUtils.isEmpty(mIntegral)) {
                        ToastUtils.showShortToast("请输入正确的数值!");
                    } else {
                        getIntegralToPay(mIntegral, scanMemberNo);
                    }
                }
                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Sends the amount, the operator password and the member number; the reply decides whether the
     * result screen opens or a server message is toasted.
     */
    private void getAddIntegral(String mIntegral, String passWord, String scanMemberId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("integral", mIntegral);
        map.put("operatePass", passWord);
        map.put("ScanMemberID", scanMemberId);
        APIRetrofit.getAPIService().getAddIntegral(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<AddIntegralEntity>() {
                    @Override
                    public void onNext(AddIntegralEntity stationEntity) {
                        // The reply arrives on the main thread possibly after the fragment has
                        // been detached; without this check getContext and getActivity below could
                        // be null.
                        if (getActivity() == null) {
                            return;
                        }
                        // When Tools.isAvailable reports true for the reply, only its server
                        // message is shown and nothing else happens.
                        if (Tools.isAvailable(stationEntity)) {
                            ToastUtils.showShortToast(stationEntity.getErrMsg());
                        } else {
                            // A success value of 1 is the only case that opens the result screen;
                            // any other value shows the server's message.
                            if (stationEntity.getSuccess() == 1) {
                                Intent intent = new Intent(getContext(), RechargeResultActivity.class);
                                intent.putExtra("msg", stationEntity.getErrMsg());
                                intent.putExtra("balance", stationEntity.getData().getBalance());
                                intent.putExtra("Integral", String.valueOf(stationEntity.getData().getIntegral()));
                                intent.putExtra("name", stationEntity.getData().getName());
                                // Uses the field captured at click time; the parameter of the same
                                // name shadows it inside this method.
                                intent.putExtra("mIntegral", IntegralRechargeFragment.this.mIntegral);
                                intent.putExtra("TYPE", "ADD");
                                getActivity().startActivity(intent);
                                ((ContentActivity) getActivity()).finish();
                            } else {
                                ToastUtils.showShortToast(stationEntity.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any request failure is reduced to one generic toast and leaves the
                        // fragment in place, so the operator can retry.
                        ToastUtils.showShortToast("网络异常,请重试");
                    }
                });
    }

    /**
     * Shared by the password dialog and the spend dialog; whichever was built last is the one
     * later dismiss and cancel calls reach.
     */
    private Dialog dialog;
    private BasedDialog.Builder builder;

    /**
     * Builds the password dialog shown after the amount is confirmed; completing the code input
     * dismisses it and calls getAddIntegral.
     */
    private void toDialogActivity() {
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tuikuan, null);
        TextView tvTitle = view2.findViewById(R.id.dialogui_tv_title);
        tvTitle.setText("充值密码");
        dialog = new Dialog(getActivity());
        // A transparent background lets the inflated layout supply the dialog's visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams paramsd = dialog.getWindow().getAttributes();
        // Width is set after show() because the window attributes are applied to the shown window;
        // here it spans the full display width.
        paramsd.width = display.getWidth();
        dialog.getWindow().setAttributes(paramsd);
        dialog.getWindow().setContentView(view2);
        // Keeps the soft keyboard open so the code can be typed without tapping the field first.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        TextView tv_confirm = view2.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view2.findViewById(R.id.tv_cancel);
        // With both buttons hidden, the input-complete listener below is how this dialog normally
        // proceeds to the request.
        tv_confirm.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);

        securityCodeView = view2.findViewById(R.id.scv_edittext);
        tv_cancel.setOnClickListener(v -> dialog.hide());
        // This path accepts only content of exactly six characters; anything else shows a toast
        // and sends nothing.
        tv_confirm.setOnClickListener(v -> {
            //获取输入框内容
            if (TextUtils.isEmpty(securityCodeView.getEditContent())
                    || securityCodeView.getEditContent().length() != 6) {
                ToastUtils.showShortToast("请输入正确的密码");
            } else {
                getAddIntegral(mIntegral, securityCodeView.getEditContent(), scanMemberNo);
            }
        });
        securityCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                //输入完成
                dialog.dismiss();
                // The amount comes from the mIntegral field set on the confirm click, not from the
                // current input text.
                getAddIntegral(mIntegral, securityCodeView.getEditContent(), scanMemberNo);
            }

            @Override
            public void deleteContent(boolean isDelete) {
            }
        });
    }

    /**
     * Shows the amount confirmation dialog for the add path; confirming opens the password dialog
     * and cancelling or tapping outside just closes it.
     */
    public void initDialog() {
        builder = new BasedDialog.Builder(getContext(), R.style.dialog, R.layout.dialog_charge_jifen);
        builder.create().show();
        builder.getDialog().setCanceledOnTouchOutside(true);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = builder.getDialog().getWindow().getAttributes();
        // The dialog takes 80 percent of the display width, for example 864 pixels on a
        // 1080-pixel-wide display after the int cast drops the fraction.
        params.width = (int) (display.getWidth() * 0.8);
        builder.getDialog().getWindow().setAttributes(params);
        TextView supportContent = builder.getDialog().findViewById(R.id.tv_support);
        // Shows the input text as it stands, untrimmed, while the request later sends the trimmed
        // mIntegral.
        supportContent.setText(editInputIntegralRecharge.getText() + "");
        Button btn_cancel = builder.getDialog().findViewById(R.id.btn_cancel);
        Button btn_sure = builder.getDialog().findViewById(R.id.btn_sure);
        btn_cancel.setOnClickListener(v -> {
            builder.getDialog().dismiss();
        });
        btn_sure.setOnClickListener(v -> {
            // The password dialog is built and shown before this one is dismissed, so the two are
            // briefly on screen together.
            toDialogActivity();
            builder.getDialog().dismiss();
        });
    }

    /**
     * Packs the five strings into one array and posts it as a sticky EventBus event, which stays
     * stored so subscribers registering later still receive it.
     */
    private void transferValue(String strIntegral, String strScanUserID, String mdhf, String strScanMemberName, String openid) {
        String[] str = new String[]{strIntegral, strScanUserID, mdhf, strScanMemberName, openid};
        EventBus.getDefault().postSticky(str);
    }

    /**
     * Builds the spend confirmation dialog showing the amount; confirming calls useIntegral and
     * cancelling closes the dialog.
     */
    private void getIntegralToPay(final String strIntegral,
                                  final String strScanMemberID) {
        View view11 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_jifen, null);
        final TextView titleMain = view11.findViewById(R.id.dialogui_tv_title);
        final Button confirm_btn = view11.findViewById(R.id.confirm_btn);
        Button cancel_btn = view11.findViewById(R.id.cancel_btn);
        final TextView jifen = view11.findViewById(R.id.jifen);

        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useIntegral(strIntegral, strScanMemberID);
                // Disabled right after the request starts so repeated taps cannot send it twice;
                // nothing shown enables it again.
                confirm_btn.setEnabled(false);
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refers to the dialog field, which by the time a tap can happen holds the dialog
                // assigned below.
                dialog.cancel();
            }
        });
        jifen.setText(strIntegral);
        titleMain.setText("积分消费");
        // Overwrites the shared dialog field, which useIntegral's callbacks later dismiss.
        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams paramsd = dialog.getWindow().getAttributes();
        paramsd.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(paramsd);
        dialog.getWindow().setContentView(view11);
    }

    /**
     * Sends the amount and member number to spend from the balance; success opens the result
     * screen with TYPE USE and closes the dialog.
     */
    public void useIntegral(String strIntegral, final String strScanMemberID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("integral", strIntegral);
        map.put("ScanMemberID", strScanMemberID);
        APIRetrofit.getAPIService().getIntegralToPay(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IntegralToPayEntity>() {
                    @Override
                    public void onNext(IntegralToPayEntity stationEntity) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (Tools.isAvailable(stationEntity)) {
                            ToastUtils.showShortToast(stationEntity.getErrMsg());
                        } else {
                            if (stationEntity.getSuccess() == 1) {
                                Intent intent = new Intent(getContext(), RechargeResultActivity.class);
                                intent.putExtra("balance", stationEntity.getData().getBalance());
                                intent.putExtra("Integral", String.valueOf(stationEntity.getData().getIntegral()));
                                intent.putExtra("name", stationEntity.getData().getName());
                                // Puts the field captured at click time, which equals strIntegral
                                // when reached through the confirm path.
                                intent.putExtra("mIntegral", mIntegral);
                                intent.putExtra("TYPE", "USE");
                                // The dialog is dismissed before the host finishes so its window
                                // is closed while the activity is still running.
                                dialog.dismiss();
                                getActivity().startActivity(intent);
                                ((ContentActivity) getActivity()).finish();
                            } else {
                                ToastUtils.showShortToast(stationEntity.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Skips the toast and dismissal when the fragment has been detached, since
                        // the host may already be gone.
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showShortToast("网络异常,请重试");
                        dialog.dismiss();
                    }
                });
    }
}
