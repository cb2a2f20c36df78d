/*
 * Shows up to five recharge-amount cards for the member scanned by the hosting ContentActivity and
 * starts a top-up for the chosen amount. The presenter loads the amount list, which reaches
 * onGetMemberRechargeChangeSet and then the adapter. Tapping a card marks it selected and stores
 * its money in payMoney. Either pay button opens a password dialog. When the password is complete,
 * the scan path calls memberAddBalance and opens NewScanningActivity with the new order id. The
 * cash path instead shows a confirmation dialog, after which memberToPayAndConsume opens
 * PayStateActivity. dialog and securityCodeView are shared fields that each dialog overwrites.
 */
package com.ralviria.code.mvp.new_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.MemberAddBalanceEntity;
import com.ralviria.code.entity.MemberGetChangeSetListEntity;
import com.ralviria.code.entity.MemberRechargeAndConsumeEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.PayStateActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_entity.SendMoneyEntity;
import com.ralviria.code.mvp.presenter.MemberRechargeChangeSetPresenter;
import com.ralviria.code.mvp.view.IMemberRechargeChangeSetView;
import com.ralviria.code.util.CustomGridLayoutManager;
import com.ralviria.code.util.SpaceItemDecoration;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.SecurityCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberRechargeFragment extends BaseFragment<IMemberRechargeChangeSetView, MemberRechargeChangeSetPresenter> implements IMemberRechargeChangeSetView {
    @BindView(R.id.rv_incharg_card)
    RecyclerView incharg_card;
    Unbinder unbinder;
    /**
     * Created in initUI; onGetMemberRechargeChangeSet calls setData on it without a null check, so
     * it relies on initUI having run before the presenter result arrives.
     */
    private MyRecycleAdpter myRecycleAdpter;
    private Dialog dialog;
    /**
     * Refers to the adapter's own list after the first card tap and is null before that.
     */
    private List<MemberGetChangeSetListEntity.DataBean> data;
    @BindView(R.id.tv_cal_saoma_pay_member)
    TextView tvCalSaomaPayMember;
    @BindView(R.id.tv_cal_xianjin_shoukuan_member)
    TextView tvCalXianjinShoukuanMember;
    /**
     * Read from the host once in initData; both requests return without a message when it is
     * empty.
     */
    private String scanMemberNo;
    /**
     * Money of the last tapped card, and empty until a card is tapped. Example: tapping a card
     * whose money is 100 sets this to 100, and that string is sent as payMoney and passed on as
     * the realMoney extra.
     */
    private String payMoney;
    /**
     * Reset to false on every card tap; while it is true, both pay buttons do nothing.
     */
    private Boolean lastitemischecked = false;
    private SecurityCodeView securityCodeView;
    /**
     * Set by whichever pay button was clicked and read when the password is complete: true leads
     * to the cash confirmation, false to the scan request.
     */
    private boolean isCashier = false;
    @BindView(R.id.tv_member_youhuicongzhi)
    TextView tvMemberYouhuicongzhi;
    @BindView(R.id.rl_card_selecter)
    RelativeLayout rlCardSelecter;


    @Override
    public void initUI() {
        // Three cards per row.
        incharg_card.setLayoutManager(new CustomGridLayoutManager(getContext(), 3, false));
        incharg_card.addItemDecoration(new SpaceItemDecoration(30));
        myRecycleAdpter = new MyRecycleAdpter(getActivity());
        incharg_card.setAdapter(myRecycleAdpter);
        // A tap first redraws the selection, then records the card's money; the position comes
        // from the tag set in onBindViewHolder.
        myRecycleAdpter.setOnItemClickListener(new MyRecycleAdpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ChangeBacground(position);
                if (myRecycleAdpter != null) {
                    data = myRecycleAdpter.data;
                    if (data != null) {
                        lastitemischecked = false;
                        payMoney = data.get(position).getMoney();
                    }
                }


            }
        });
    }


    /**
     * The adapter clears every card's checked flag before setting the tapped one, so at most one
     * card is selected.
     */
    private void ChangeBacground(int position) {

        if (myRecycleAdpter != null) {
            myRecycleAdpter.setBackground(position);
        }


    }

    /**
     * Both buttons open the same password dialog and differ only in isCashier. No card has to be
     * selected here; if payMoney is still empty, the later request returns without doing anything.
     */
    @OnClick({R.id.tv_cal_saoma_pay_member, R.id.tv_cal_xianjin_shoukuan_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cal_saoma_pay_member:
                isCashier = false;
                if (lastitemischecked) {
                    //如果上次的金额被点击过  再次点击不做出任何反应
                } else {
                    toDialogActivity();
                }

                break;
            case R.id.tv_cal_xianjin_shoukuan_member:
                isCashier = true;
                if (lastitemischecked) {
                    //如果上次的金额被点击过  再次点击不做出任何反应
                } else {
                    toDialogActivity();
                }

                break;
        }
    }

    @Override
    public void initData() {
        // Assumes a ContentActivity host. The member number is read here, before the amount list
        // is requested.
        ContentActivity context1 = (ContentActivity) getActivity();
        scanMemberNo = context1.getScanMemberNo();

        //1.获取当前最新的接口
        //2.展示在UI 上
        getPresenter().getMemberRechargeChangeSet(getActivity());
    }


    @Override
    public MemberRechargeChangeSetPresenter createPresenter() {
        return new MemberRechargeChangeSetPresenter(getApp());
    }



    @Override

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null; the binding throws if unbind runs twice.
        unbinder.unbind();
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_memberrecharge;
    }





    @Override
    public void showProgress() {

    }




    /**
     * Also used by both request error consumers; it shows the throwable's message as a toast.
     */
    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onGetMemberRechargeChangeSet(final MemberGetChangeSetListEntity memberRechargeChange) {
        // Only a success value of 1 fills the cards. A failure shows the server message and leaves
        // the adapter unchanged.
        if (memberRechargeChange.getSuccess() == 1) {
            List<MemberGetChangeSetListEntity.DataBean> data = memberRechargeChange.getData();
            int size = data.size();

            // An empty list also leaves the adapter as it was.
            if (size > 0) {
                //最多五个
                if (size > 5) {
                    // Example: with 8 amounts, entries 0 to 4 are cleared of selection and copied
                    // into a new list, and entries 5 to 7 are dropped.
                    List<MemberGetChangeSetListEntity.DataBean> dataBeans = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        data.get(i).setIschecked(false);
                        dataBeans.add(data.get(i));

                    }
                    myRecycleAdpter.setData(dataBeans);
                } else {
                    //全部添加
                    for (int i = 0; i < size; i++) {
                        // Here the server's list itself becomes the adapter's list, so later
                        // selection changes write into these same objects.
                        data.get(i).setIschecked(false);
                    }

                    myRecycleAdpter.setData(data);


                }
            }

        } else {
            com.ralviria.code.util.ToastUtils.showToast(getContext(), "" + memberRechargeChange.getErrMsg());
        }
    }

    @Override
    public void onGetSendMoney(SendMoneyEntity MRA) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Cash path: posts the member number, selected amount and password to memberToPayAndConsume.
     * Both empty checks return silently. On success it opens PayStateActivity with the whole
     * response as memberInfoEntity and the amount as realMoney, then calls finish.
     */
    private void toCashMoneymember(String scanMemberNo, String operatepass) {
        if (TextUtils.isEmpty(payMoney)) {
            return;
        }
        if (TextUtils.isEmpty(scanMemberNo)) {
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("scanMemberNo", scanMemberNo);
        params.put("payMoney", payMoney);
        params.put("operatePass", operatepass);
        APIRetrofit.getAPIService()
                .memberToPayAndConsume(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberRechargeAndConsumeEntity>() {
                    @Override
                    public void accept( MemberRechargeAndConsumeEntity entity) throws Exception {
                        // When Tools.isAvailable reports true, the response is dropped with no
                        // message.
                        if (Tools.isAvailable(entity)) {
                            return;
                        }

                        if (entity.getSuccess() == 1) {
                            //跳转到支付结果页
                            Intent intent = new Intent(context, PayStateActivity.class);
                            Bundle b = new Bundle();
                            // putSerializable needs the response type to be Serializable.
                            b.putSerializable("memberInfoEntity", entity);
                            intent.putExtras(b);
                            intent.putExtra("goto_paystate_type", Constants.MEMBER_PAYMENT_TO_STATE);
                            intent.putExtra("realMoney", payMoney);
                            intent.putExtra("paystate",true);
                            startActivity(intent);
                            // Unlike the scan path, this one closes the screen after opening the
                            // result page.
                            finish();
                        } else {
                            com.ralviria.code.util.ToastUtils.showToast(context, "" + entity.getErrMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }
                });
    }

    /**
     * Scan path: sends the same parameters as the cash path, but to memberAddBalance. On success
     * it opens NewScanningActivity in the MEMBER_SCANCODECOLLECTION_QR mode, passing the amount
     * and the order id from the response. This screen stays open.
     */
    private void toMemberAddBalance(String scanMemberNo, String operatepass) {
        if (TextUtils.isEmpty(payMoney)) {
            return;
        }
        if (TextUtils.isEmpty(scanMemberNo)) {
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("scanMemberNo", scanMemberNo);
        params.put("payMoney", payMoney);
        params.put("operatePass", operatepass);
        APIRetrofit.getAPIService()
                .memberAddBalance(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberAddBalanceEntity>() {
                    @Override
                    public void accept( MemberAddBalanceEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }

                        if (entity.getSuccess() == 1) {
                            Intent intent = new Intent(context, NewScanningActivity.class);
                            intent.putExtra("qrcode_caputer", Constants.MEMBER_SCANCODECOLLECTION_QR);
                            intent.putExtra("realMoney", payMoney);
                            intent.putExtra("FromOrderID", entity.getData().getOrderid());
                            startActivity(intent);
                        } else {
                            com.ralviria.code.util.ToastUtils.showToast(context, "" + entity.getErrMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }
                });

    }

    /**
     * Confirmation dialog for the cash path. It replaces the dialog field, so later dismiss() calls
     * act on this dialog.
     */
    private void toPointOutDialog() {
        final View confView = LayoutInflater.from(getActivity()).inflate(R.layout.recharge_dialog, null);
        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full width of the default display.
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(confView);
        final Button btn_cancle = (Button) confView.findViewById(R.id.btn_cancle_recharge);
        final Button btn_ok = (Button) confView.findViewById(R.id.btn_ok_recharege);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() releases the window. A new Dialog is created the next time this opens.
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The password is read from securityCodeView of the password dialog, which is
                // still held in the field after that dialog was dismissed.
                toCashMoneymember(scanMemberNo, securityCodeView.getEditContent());
            }
        });

    }

    private void toDialogActivity() {
        // Opens the password dialog and replaces both the dialog and securityCodeView fields.
        // Completing the entry drives the rest: isCashier picks the cash confirmation or the scan
        // request, and the typed code is sent as operatePass.
        final View confView = LayoutInflater.from(context).inflate(R.layout.dialog_tuikuan, null);
        TextView tvRefundNote = (TextView) confView.findViewById(R.id.dialogui_tv_title);
        tvRefundNote.setText("充值密码");
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();

        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(confView);
        // Keeps the soft keyboard shown so the password can be typed right away.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        securityCodeView = (SecurityCodeView) confView.findViewById(R.id.scv_edittext);
        securityCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {

                // Dismissed first so the confirmation dialog, or the scan request, follows on its
                // own.
                dialog.dismiss();
                if (isCashier) {
                    //跳转收银台dialog
                    toPointOutDialog();
                } else {
                    //跳转扫码页面
                    toMemberAddBalance(scanMemberNo, securityCodeView.getEditContent());
                }

            }

            @Override
            public void deleteContent(boolean isDelete) { //删除密码触发

            }

        });
    }

    /**
     * Holds the amount cards, with the selection kept as a flag on each entry. Each item view
     * carries its position as a tag, and clicks pass through the adapter's onClick to the
     * registered listener.
     */
    static class MyRecycleAdpter extends RecyclerView.Adapter implements View.OnClickListener {
        List<MemberGetChangeSetListEntity.DataBean> data = new ArrayList<>();
        private OnItemClickListener mOnItemClickListener = null;
        private Context context;
        /**
         * Overwritten by every create and bind call, so it is a working reference that is not tied
         * to any one position.
         */
        private ViewHolder viewHolder;

        public MyRecycleAdpter(FragmentActivity activity) {
            this.context = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the inflater does not apply layout params from the
            // item layout's root.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_member_recharge_card, null, false);
            viewHolder = new ViewHolder(inflate);
            inflate.setOnClickListener(this);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            viewHolder = (ViewHolder) holder;
            // The last card shows its money without a suffix, and earlier cards get 元 appended.
            // Example: cards of 50, 100 and 200 read 50元, 100元 and 200.
            if (position == data.size() - 1) {
                viewHolder.tvChongzhi.setText(data.get(position).getMoney());
            } else {
                viewHolder.tvChongzhi.setText(data.get(position).getMoney() + "元");
            }
            viewHolder.tvSend.setText("送" + data.get(position).getSendmoney() + "元");
            // onClick reads this tag; it is reset on every bind because holders are reused for
            // other positions.
            viewHolder.itemView.setTag(position);


            // A checked card gets the selected background and white text; all other cards get the
            // normal background and colours.
            if (data.get(position).getIschecked()) {
                viewHolder.llcard.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_selecter));
                viewHolder.tvChongzhi.setTextColor(Color.WHITE);
                viewHolder.tvSend.setTextColor(Color.WHITE);

            } else {
                viewHolder.llcard.setBackground(context.getResources().getDrawable(R.drawable.btn_state_nomal));

                viewHolder.tvChongzhi.setTextColor(context.getResources().getColor(R.color.bg_black));
                viewHolder.tvSend.setTextColor(context.getResources().getColor(R.color.font_value));
            }
        }

        @Override
        public int getItemCount() {
            // data is null only if setData was given null.
            return data != null ? data.size() : 0;
        }

        /**
         * Keeps the caller's list itself rather than a copy, then redraws every item.
         */
        public void setData(List<MemberGetChangeSetListEntity.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The tag is the Integer position set during binding.
                mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }

        /**
         * Example: tapping position 2 of four cards clears all four flags, sets the flag on card
         * 2, and the full refresh redraws every card. position must lie within data, or get
         * throws.
         */
        public void setBackground(int position) {
            //现将之前的所有状态改成普通的
            //再改变当前的
            for (MemberGetChangeSetListEntity.DataBean dataBean : data) {
                dataBean.setIschecked(false);
            }
            //改变当前的
            data.get(position).setIschecked(true);

            //刷新界面
            notifyDataSetChanged();
        }

        //定义接口
        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }


        /**
         * The fields are filled by ButterKnife.bind in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ll_itme_card)
            RelativeLayout llcard;
            @BindView(R.id.tv_chongzhi)
            TextView tvChongzhi;
            @BindView(R.id.tv_send)
            TextView tvSend;

            ViewHolder(View view) {

                super(view);
                ButterKnife.bind(this, view);

            }

        }
    }
}
