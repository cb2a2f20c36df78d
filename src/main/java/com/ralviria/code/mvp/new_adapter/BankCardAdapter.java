/*
 * Shows bank cards in a RecyclerView using two row kinds chosen by position: every entry except
 * the last is drawn as a card, and the last entry uses a second layout that gets no data bound.
 * Card rows alternate orange and blue backgrounds. Each card shows an owner name read from Hawk
 * under the key "company", plus the entry's bank name and card number. The adapter keeps the
 * caller's list reference, so that list's size decides both the item count and which row counts as
 * last.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.BankCardEntity;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BankCardEntity.DataBean> mData;
    private Context context;

    public BankCardAdapter(List<BankCardEntity.DataBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Compared with enum ordinals because getItemViewType returns ordinals. TYPE_2 is the card
        // row and TYPE_1 is the trailing row.
        if (viewType == Item_Type.RECYCLEVIEW_ITEM_TYPE_2.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false);
            ViewHolderA viewHolderA = new ViewHolderA(view);
            Log.i("hehe", viewHolderA.itemView.getWidth() + "");
            holder = viewHolderA;
        } else if (viewType == Item_Type.RECYCLEVIEW_ITEM_TYPE_1.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bank1, null);
            ViewHolderB viewHolderB = new ViewHolderB(view);
            holder = viewHolderB;
        }
        return holder;
    }

    /**
     * 创建一个枚举，记录下item的类型
     */
    public enum Item_Type {
        RECYCLEVIEW_ITEM_TYPE_1,
        RECYCLEVIEW_ITEM_TYPE_2,//显示银行卡的item
        RECYCLEVIEW_ITEM_TYPE_3;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderA) {
            // Even positions get orange and odd positions blue. For example, positions 0, 1 and 2
            // give orange, blue and orange.
            if (position % 2 == 1)
                ((ViewHolderA) holder).ll_bg.setBackgroundResource(R.drawable.ic_bankbg_blue);
            else
                ((ViewHolderA) holder).ll_bg.setBackgroundResource(R.drawable.ic_bankbg_orange);
            ((ViewHolderA) holder).bankOwner.setText((CharSequence) Hawk.get("company"));
            ((ViewHolderA) holder).bankName.setText(mData.get(position).getBankName());
            ((ViewHolderA) holder).bankNum.setText(mData.get(position).getCardNumber());

        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries, positions 0 and 1 are cards and position 2 is the trailing row. With a
        // single entry, the only row is the trailing row, so no card is shown.
        if (position == mData.size() - 1) {
            return Item_Type.RECYCLEVIEW_ITEM_TYPE_1.ordinal();
        } else if (position < mData.size() - 1) {
            return Item_Type.RECYCLEVIEW_ITEM_TYPE_2.ordinal();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Card row holder whose four views are filled by ButterKnife from the item view when it is
     * constructed.
     */
    class ViewHolderA extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.bank_owner)
        TextView bankOwner;
        @BindView(R.id.bank_name)
        TextView bankName;
        @BindView(R.id.bank_num)
        TextView bankNum;

        public ViewHolderA(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the trailing row. It has no bound fields, and onBindViewHolder leaves it exactly
     * as inflated.
     */
    class ViewHolderB extends RecyclerView.ViewHolder {

        public ViewHolderB(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
