/*
 * Turns a list of notification records into RecyclerView rows showing an icon, a title, a
 * description line, an amount, a time and, for member and points records, a member line.
 * onCreateViewHolder inflates item_newlist and the holder's constructor binds its seven views.
 * onBindViewHolder reads the record's type string, matches it against NotifyType constant names in
 * one if-else chain, and fills the views for that type. The time label is then set from the same
 * receive time whatever the type. Taps are forwarded with the bound position to the listener from
 * setOnItemClickListener, which must be set before a row is tapped.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.NewsNotifyEntity;
import com.ralviria.code.mvp.new_utils.TimesUtils;
import com.ralviria.code.util.TextUtils;

import java.text.ParseException;
import java.util.List;

/**
 * Holds no selection or filter state, so each row depends only on its record in mList.
 */
public class NewListAdapter extends RecyclerView.Adapter<NewListAdapter.MyViewHolder> {
    /**
     * The caller's list itself, not a copy. getItemCount and every bind read it live, so changes
     * to it appear only after the adapter is notified.
     */
    private List<NewsNotifyEntity.DataBean> mList;
    /**
     * Used both to inflate rows and to resolve color resources during binding.
     */
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called. The click lambda dereferences it when a row is
     * tapped.
     */
    private OnItemClickListener mOnItemClickListener;
    public NewListAdapter(List<NewsNotifyEntity.DataBean> list, Context context){
        this.mList = list;
        this.mContext = context;
    }
    /**
     * Every row uses the same layout, so the view type i is ignored. Inflating with attachToRoot
     * false lets RecyclerView add the view itself while still applying the parent's layout params.
     */
    @Override
    public NewListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NewListAdapter.MyViewHolder holder = new NewListAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_newlist,viewGroup,false));
        Log.i("hehe", holder.itemView.getWidth()+"");
        return holder;
    }

    /**
     * Builds the description in this order: relative time (only when isToday returns 1), the
     * cashier name (only for another user's record, except in the ErWeiHuo branch), then a fixed
     * suffix for the type. Each branch sets icon, title, description, amount text and color, and
     * member-row visibility, so a recycled holder does not show its earlier item. A type matching
     * no branch leaves those views as they were; only the time and the click handler are
     * refreshed.
     */
    @Override
    public void onBindViewHolder(NewListAdapter.MyViewHolder holder, int position) {
        // Created per bind so description text from a previous row never carries over.
        StringBuilder stringBuilder = new StringBuilder();

        // Uses String.equals against the constant's name, so matching is case-sensitive and a null
        // type matches no branch without throwing.
        if(NotifyType.AlipayReceive.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.mipmap.ic_alipay);
            holder.tvName.setText("支付宝收款");
            try {
                // Only result 1 adds the relative-time text. A ParseException skips that prefix,
                // but the rest of the description is still built.
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A record of the current user omits the cashier name, so the time prefix is followed
            // directly by the suffix.
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("支付宝成功收款");
            // The member line is hidden in every payment, refund and deposit branch and shown only
            // for Topup, Consumption, IntegralTopUp and IntegralConsumption.
            holder.llMember.setVisibility(View.GONE);
            holder.tvNotify.setText(stringBuilder.toString());
            // Receipts use blue. The Alipay, WeChat, UnionPay and other refund branches and the
            // deposit reverse and refund branches use red.
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            // The amount is the currency sign joined to getScore's text unchanged, e.g. score text
            // 12.50 gives ￥12.50.
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
        }else if(NotifyType.WechatReceive.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.mipmap.ic_wechatpay);
            holder.tvName.setText("微信收款");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("微信成功收款");
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.GONE);
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
        }else if(NotifyType.AlipayRefund.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.mipmap.ic_alipay);
            holder.tvName.setText("支付宝退款");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("支付宝退款成功");
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.GONE);
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
        }else if(NotifyType.WechatRefund.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.mipmap.ic_wechatpay);
            holder.tvName.setText("微信退款");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("微信退款成功");
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.GONE);
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
        }else if(NotifyType.UnionPayReceive.name().equals(mList.get(position).getType())){

            // Shares the UnionPay icon with UnionPay refunds, but its suffix differs from the
            // receipt suffixes used by the other channels.
            holder.ivType.setImageResource(R.mipmap.ic_unionpay);
            holder.tvName.setText("银联收款");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("成功刷卡");
            holder.llMember.setVisibility(View.GONE);
            holder.tvNotify.setText(stringBuilder.toString());
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
        }else if(NotifyType.UnionPayRefund.name().equals(mList.get(position).getType())){

            // This branch sets the icon and the title.
            holder.ivType.setImageResource(R.mipmap.ic_unionpay);
            holder.tvName.setText("银联退款");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            // Unlike the other refund branches, this suffix does not name the payment channel.
            stringBuilder.append("订单退款");
            holder.llMember.setVisibility(View.GONE);
            holder.tvNotify.setText(stringBuilder.toString());
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
        }else if(NotifyType.CashReceive.name().equals(mList.get(position).getType())){

            // Cash receive, cash refund and other receive all use this mipmap icon.
            holder.ivType.setImageResource(R.mipmap.ic_xianjinpay);
            holder.tvName.setText("现金收款");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("现金成功收款");
            holder.llMember.setVisibility(View.GONE);
            holder.tvNotify.setText(stringBuilder.toString());
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
        }else if(NotifyType.ErWeiHuoWaitingOrder.name().equals(mList.get(position).getType()) || NotifyType.ErWeiHuoOrderPay.name().equals(mList.get(position).getType())
                || NotifyType.ErWeiHuoConfirmOrder.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.mipmap.ic_fire);
            holder.tvName.setText("二维火");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Here the cashier name is appended even for the current user, unlike every other
            // branch.
            stringBuilder.append(mList.get(position).getCashierName());
            // Cleared first so waiting and confirmed orders show no amount and a recycled row
            // keeps no earlier amount. The OrderPay check overwrites it.
            holder.tvMoney.setText("");
            if(NotifyType.ErWeiHuoWaitingOrder.name().equals(mList.get(position).getType())){
                stringBuilder.append("已下单");
            }
            if(NotifyType.ErWeiHuoOrderPay.name().equals(mList.get(position).getType())){
                stringBuilder.append("已付款");
                // Only the OrderPay type shows an amount.
                holder.tvMoney.setText("￥"+mList.get(position).getScore());
            }
            if(NotifyType.ErWeiHuoConfirmOrder.name().equals(mList.get(position).getType())){
                stringBuilder.append("已接单");
            }
            holder.llMember.setVisibility(View.GONE);
            holder.tvNotify.setText(stringBuilder.toString());
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
        }else if(NotifyType.CashRefund.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.mipmap.ic_xianjinpay);
            holder.tvName.setText("现金退款");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("现金成功退款");
            holder.llMember.setVisibility(View.GONE);
            holder.tvNotify.setText(stringBuilder.toString());
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
        }else if(NotifyType.OtherReceive.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.mipmap.ic_xianjinpay);
            holder.tvName.setText("其他收款");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("其他成功收款");
            holder.llMember.setVisibility(View.GONE);
            holder.tvNotify.setText(stringBuilder.toString());
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
        }else if(NotifyType.Topup.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.drawable.ic_memberpay);
            holder.tvName.setText("会员操作");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("会员充值成功");
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            holder.tvNotify.setText(stringBuilder.toString());
            // Shown here because the member row may have been hidden by a payment record bound
            // earlier to the same holder.
            holder.llMember.setVisibility(View.VISIBLE);
            // Joins name and mobile with one space, e.g. name A and mobile 123 give "A 123".
            // Concatenation renders a null field as the text null.
            holder.tvMember.setText(mList.get(position).getMemberName()+" "+mList.get(position).getMemberMobile());
        }
        else if(NotifyType.Consumption.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.drawable.ic_memberpay);
            holder.tvName.setText("会员操作");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("会员成功收款");
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            holder.tvMoney.setText("￥"+mList.get(position).getScore());
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.VISIBLE);
            holder.tvMember.setText(mList.get(position).getMemberName()+" "+mList.get(position).getMemberMobile());
        }else if(NotifyType.IntegralTopUp.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.drawable.ic_pointpay);
            holder.tvName.setText("积分操作");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("会员积分充值");
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            holder.tvMoney.setText(TextUtils.removeTrim(mList.get(position).getScore()));
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.VISIBLE);
            holder.tvMember.setText(mList.get(position).getMemberName()+" "+mList.get(position).getMemberMobile());
        }else if(NotifyType.IntegralConsumption.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.drawable.ic_pointpay);
            holder.tvName.setText("积分操作");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("会员积分使用");
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            holder.tvMoney.setText(TextUtils.removeTrim(mList.get(position).getScore()));
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.VISIBLE);
            holder.tvMember.setText(mList.get(position).getMemberName()+" "+mList.get(position).getMemberMobile());
        }else if (NotifyType.DepositMicropay.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.drawable.img_scan_pre_autho_msg);
            holder.tvName.setText("预授权订单");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("预授权冻资");
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            // Deposit amounts show the trimmed score with no currency sign, unlike the payment
            // branches.
            holder.tvMoney.setText(TextUtils.removeTrim(mList.get(position).getScore()));
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.GONE);
        }else if (NotifyType.DepositReverse.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.drawable.img_scan_pre_autho_msg);
            holder.tvName.setText("预授权订单");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("预授权撤销");
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
            // Reverse and refund put a minus sign before the trimmed score, e.g. trimmed text 30
            // becomes -30, and use red.
            holder.tvMoney.setText("-"+TextUtils.removeTrim(mList.get(position).getScore()));
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.GONE);
        }else if (NotifyType.DepositConsume.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.drawable.img_scan_pre_autho_msg);
            holder.tvName.setText("预授权订单");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("预授权完成");
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_blue_0090FF));
            holder.tvMoney.setText(TextUtils.removeTrim(mList.get(position).getScore()));
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.GONE);
        }else if (NotifyType.DepositRefund.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.drawable.img_scan_pre_autho_msg);
            holder.tvName.setText("预授权订单");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("预授权完成撤销");
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvMoney.setText("-"+TextUtils.removeTrim(mList.get(position).getScore()));
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.GONE);
        }else if (NotifyType.OtherRefund.name().equals(mList.get(position).getType())){
            holder.ivType.setImageResource(R.drawable.ic_xianjinpay);
            holder.tvName.setText("其他退款");
            try {
                if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                    stringBuilder.append(TimesUtils.calculateTimeDifferenceBySimpleDateFormat(mList.get(position).getReceiveTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(!mList.get(position).isCurrentUser()){
                stringBuilder.append(mList.get(position).getCashierName());
            }
            stringBuilder.append("其他退款成功");
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvMoney.setText("-"+TextUtils.removeTrim(mList.get(position).getScore()));
            holder.tvNotify.setText(stringBuilder.toString());
            holder.llMember.setVisibility(View.GONE);
        }
        // Runs for every record, matched or not, and calls isToday up to three times on the same
        // string. The checks are independent ifs, so a result other than 1, 2 or 3 leaves tvTime
        // showing whatever it showed before.
        try {
            if(TimesUtils.isToday(mList.get(position).getReceiveTime())==1){
                // Result 1 shows only the hour-minute text from TimesUtils.getHourMinute.
                holder.tvTime.setText(TimesUtils.getHourMinute(mList.get(position).getReceiveTime()));
            }
            if(TimesUtils.isToday(mList.get(position).getReceiveTime())==2){
                // Result 2 puts a fixed label before the hour-minute text.
                holder.tvTime.setText("昨天"+TimesUtils.getHourMinute(mList.get(position).getReceiveTime()));
            }
            if(TimesUtils.isToday(mList.get(position).getReceiveTime())==3){
                // Result 3 shows characters 5 through 15 of the raw receive time, eleven in all. A
                // string shorter than 16 characters throws StringIndexOutOfBoundsException, which
                // this catch does not handle.
                holder.tvTime.setText(mList.get(position).getReceiveTime().substring(5,16));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reports the row's root view and the position given to this bind call, not one looked up
        // at click time.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder.itemView,position));

    }
    /**
     * Only each constant's name() is used, to match record type strings. Declaration order has no
     * effect on binding.
     */
    public enum  NotifyType{
        AlipayReceive, //支付宝收款
        WechatReceive, //微信收款
        CashReceive,
        UnionPayReceive,
        AlipayRefund,
        WechatRefund,
        UnionPayRefund,
        OtherRefund,
        Topup,//充值
        Consumption,//消费
        IntegralTopUp,//积分充值
        IntegralConsumption,//积分消费
        CashRefund,
        OtherReceive,
        ErWeiHuoWaitingOrder,
        ErWeiHuoOrderPay,
        ErWeiHuoConfirmOrder,
        DepositMicropay,
        DepositReverse,
        DepositConsume,
        DepositRefund
    }
    /**
     * One row per list element. With an empty list, nothing is bound.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Fields are
     * package-visible because the binding class assigns them directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_notify)
        TextView tvNotify;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_member)
        TextView tvMember;
        @BindView(R.id.ll_member)
        LinearLayout llMember;
        /**
         * ButterKnife.bind looks up every annotated id in itemView and throws if one is missing or
         * of another type, so the layout must contain all seven ids.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Replaces any earlier listener. One listener serves every row.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    /**
     * Receives the tapped row's root view and the position it was bound with.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
