/*
 * Shows the user's bank cards as a RecyclerView list. From each row the user can delete the card,
 * open the add-card screen, or open the screen that makes it the default withdrawal card. refresh
 * replaces the contents of the adapter's own list and redraws, and onBindViewHolder reads that
 * list by position to fill each row and attach its listeners. A delete is confirmed in a dialog
 * and posted to the server off the main thread. On success the hosting BankActivity is asked to
 * reload. Every row is inflated from the same item_bankcard layout.
 */
package com.ralviria.code.mvp.adpter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.BankCardsEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.AddBankCardActivity;
import com.ralviria.code.mvp.activity.BankActivity;
import com.ralviria.code.mvp.activity.SetDefaultBankCardActivity;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankCardAdpter extends RecyclerView.Adapter {
    /**
     * Used for inflation, drawables, dialogs, toasts and starting activities. On a successful
     * delete it is cast to BankActivity, so deletion needs the adapter to be created with that
     * activity.
     */
    private Context context;
    private HeaadViewHolder heaadViewHolder;
    private ViewHolder viewHolder;
    /**
     * Holds the cards in display order. refresh empties and refills this same list rather than
     * replacing it.
     */
    private List<BankCardsEntity.DataBean> outdataBeen = new ArrayList<>();

    public BankCardAdpter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bankcard, parent, false);
        // Every row uses item_bankcard whatever the viewType is. The holder is also kept in the
        // viewHolder field, which onBindViewHolder overwrites.
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getItemCount returns this list's size, so with an empty list nothing is bound. The check
        // guards the cast and the lookups below.
        if (outdataBeen.size() > 0) {
            viewHolder = (BankCardAdpter.ViewHolder) holder;
            viewHolder.tv_bankname.setText(outdataBeen.get(position).getBankName());
            String bankCardNo = outdataBeen.get(position).getBankCardNo();
            if (TextUtils.isEmpty(bankCardNo)) {
                viewHolder.tv_bank_number.setText("");
            } else {
                // Only the last four characters are shown after a fixed mask, e.g.
                // "1234567812345678" becomes "****  ****  ****  5678".
                int length = bankCardNo.length();
                String s = bankCardNo.substring(length - 4);
                viewHolder.tv_bank_number.setText("****  ****  ****  " + s);
            }
            // Backgrounds cycle red, green, blue by position: rows 0, 3 and 6 are red, rows 1 and
            // 4 green, rows 2 and 5 blue.
            int i = position % 3;
            if (i == 0) {
                viewHolder.llbg.setBackground(context.getResources().getDrawable(R.drawable.bg_red));
            } else if (i == 1) {
                viewHolder.llbg.setBackground(context.getResources().getDrawable(R.drawable.bg_green));
            } else {
                viewHolder.llbg.setBackground(context.getResources().getDrawable(R.drawable.bg_blue));
            }

            //判断是否是最后一项
            if (position == outdataBeen.size() - 1) {
                // Only the final row shows the add-card button. Every other row hides it with GONE
                // so it takes no space. Because holders are recycled, the else branch is needed to
                // hide a button left visible by an earlier bind.
                viewHolder.img_add_bankcard.setVisibility(View.VISIBLE);
                viewHolder.img_add_bankcard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AddBankCardActivity.class);
                        context.startActivity(intent);
                    }
                });
            } else {
                viewHolder.img_add_bankcard.setVisibility(View.GONE);
            }
            //删除
            viewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(context).setTitle("警告")
                            .setMessage("确定删除该银行卡?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The card id is read when the user confirms, using the
                                    // position this row was bound with.
                                    int id = outdataBeen.get(position).getId();
                                    postnetfordeletebankcard(id);
                                }
                            }).setNegativeButton("取消", null).show();
                }
            });
            // Both branches set the label, so a recycled row never keeps another card's default or
            // non-default text.
            if(outdataBeen.get(position).isIsDefault()){
                viewHolder.defulatecard.setText("默认提现卡");
            }else{
                viewHolder.defulatecard.setText("设为提现卡");
            }
            viewHolder.defulatecard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The default flag is checked again at click time. A card already marked
                    // default only gets a toast. Any other card opens SetDefaultBankCardActivity
                    // with the whole card entry under the "date" extra, cast to Serializable.
                    if(outdataBeen.get(position).isIsDefault()){
                        ToastUtils.showToast(context,"当前的银行卡是默认的银行卡");
                    }else{
                        Intent intent = new Intent(context, SetDefaultBankCardActivity.class);
                        intent.putExtra("date",(Serializable) outdataBeen.get(position));
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Sends the card id as the "Id" parameter, in decimal text. The request runs on the io
     * scheduler and the result is handled on the main thread. A failed request changes nothing and
     * shows a toast.
     */
    private void postnetfordeletebankcard(int i) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Id", i + "");
        APIRetrofit.getAPIService()
                .DeleteBankCards(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteBankCardsEntity -> {
                    // When Tools.isAvailable returns true for the response, it is ignored and
                    // neither reload nor toast happens.
                    if (Tools.isAvailable(deleteBankCardsEntity))
                        return;
                    // A success value of 1 triggers a full reload through the activity. Any other
                    // value shows the server's error message as a toast, and the empty-string
                    // prefix makes a null message display as the text null.
                    if (deleteBankCardsEntity.getSuccess() == 1) {
                        //刷新页面
                        ((BankActivity) context).reflesh();
                    } else {
                        ToastUtils.showToast(context, "" + deleteBankCardsEntity.getErrMsg());
                    }
                }, throwable -> {
                    ToastUtils.showToast(context, "删除失败");
                });
    }


    @Override
    public int getItemCount() {
        return outdataBeen.size();
    }

    /**
     * bankCards must not be null, since it is passed to addAll. An empty result also shows a
     * no-data toast. notifyDataSetChanged redraws every row, because no finer-grained change is
     * tracked.
     */
    public void refresh(List<BankCardsEntity.DataBean> bankCards) {
        outdataBeen.clear();
        outdataBeen.addAll(bankCards);
        if (outdataBeen.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        }
        notifyDataSetChanged();
    }

    /**
     * Row holder for one card. ButterKnife fills the annotated fields in the constructor, so they
     * are non-null from construction until unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bg)
        LinearLayout llbg;
        @BindView(R.id.img_checked)
        ImageView img_checked;
        @BindView(R.id.tv_bankname)
        TextView tv_bankname;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.tv_bank_number)
        TextView tv_bank_number;
        @BindView(R.id.img_add_bankcard)
        ImageView img_add_bankcard;
        @BindView(R.id.tv_defualte_bank)
        TextView defulatecard;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a header row with time, amount, image and top layout fields. Its fields are bound
     * the same way as in ViewHolder.
     */
    static class HeaadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_togo_item_pmr_header)
        ImageView ivTogoItemPmrHeader;
        @BindView(R.id.top_rl)
        RelativeLayout topRl;

        HeaadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
