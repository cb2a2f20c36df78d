/*
 * Edits a list of delivery rules in a RecyclerView. Each row binds one DataBean that holds a
 * distance range, a minimum order price and a delivery fee. Per-row TextWatchers write edits
 * straight into the beans, so getList returns the list as edited. addItem appends a rule that
 * continues from the last one, and the delete view removes a row using the position stored in its
 * tag. A list given to the constructor is shared with the caller.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.getDeliverRulesEntity;

import java.util.List;

public class DeliverRuleAdapter extends RecyclerView.Adapter<DeliverRuleAdapter.ViewHolder> {
    private Context context;
    private List<getDeliverRulesEntity.DataBean> lists;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * One listener serves every row's delete view; it reads the row index from the tag set in
     * onBindViewHolder and ignores views that have no tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            int position = (int) v.getTag();
            deleteItem(position);
        }
    };

    /**
     * This constructor leaves lists null, so getItemCount reports 0; addItem and deleteItem need
     * the list that the two-argument constructor supplies.
     */
    public DeliverRuleAdapter(Context context) {
        this.context = context;
    }

    public DeliverRuleAdapter(Context context, List<getDeliverRulesEntity.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * A new rule starts where the last one ends: if the last covers 3 to 5, the new one covers 5
     * to 6. On an empty list the first rule covers 0 to 1. New rules get id 0, minimum price 20.0
     * and fee 3.0.
     */
    public void addItem() {
        if (lists.size() == 0) {
            getDeliverRulesEntity.DataBean dataBean = new getDeliverRulesEntity.DataBean();
            dataBean.setId(0);
            dataBean.setMaxValue(1);
            dataBean.setMinValue(0);
            dataBean.setMinSendPrice(20.0);
            dataBean.setPostage(3.0);
            lists.add(dataBean);
        } else {
            getDeliverRulesEntity.DataBean dataBean = lists.get(lists.size() - 1);

            getDeliverRulesEntity.DataBean dataBean1 = new getDeliverRulesEntity.DataBean();
            dataBean1.setId(0);
            dataBean1.setMaxValue(dataBean.getMaxValue() + 1);
            dataBean1.setMinValue(dataBean.getMaxValue());
            dataBean1.setMinSendPrice(20.0);
            dataBean1.setPostage(3.0);
            lists.add(dataBean1);
        }
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        if (lists.size() == 0) {
            return;
        }
        lists.remove(position);
        // A full rebind renumbers the labels and refreshes every vDel tag, so later delete taps
        // use current indexes.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including every value the watchers wrote into the beans.
     */
    public List<getDeliverRulesEntity.DataBean> getList() {
        return lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deliver_ruler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // thisBean is captured by the watchers below, so edits made in this row go to the bean at
        // this position.
        final getDeliverRulesEntity.DataBean thisBean = lists.get(position);
        int minValue = thisBean.getMinValue();
        int maxValue = thisBean.getMaxValue();
        // Labels count from 1, so position 0 shows rule 1.
        holder.tvName.setText("规则" + (position + 1));
        // Old watchers are detached before setText; otherwise filling the fields would fire them
        // and write this row's values into the bean the recycled holder last showed, and watchers
        // would pile up with each rebind.
        holder.etPrice.removeTextChangedListener(holder.priceWatcher);
        holder.etDeliverFee.removeTextChangedListener(holder.feeWatcher);
        holder.etDistanceEnd.removeTextChangedListener(holder.endWatcher);
        holder.etDistanceStart.removeTextChangedListener(holder.startWatcher);
        holder.etDistanceStart.setText("" + minValue);
        holder.etDistanceEnd.setText(maxValue + "");
        holder.etPrice.setText("" + thisBean.getMinSendPrice());
        holder.etDeliverFee.setText("" + thisBean.getPostage());

        // The watcher is stored on the holder as it is added, so the next bind can remove it.
        holder.etPrice.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the text to two decimals: 12.345 becomes 12.34, and the cursor moves to the
                // end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        holder.etPrice.setText(s);
                        holder.etPrice.setSelection(s.length());
                    }
                }
                // A lone dot becomes 0. with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    holder.etPrice.setText(s);
                    holder.etPrice.setSelection(2);
                }

                // A leading zero may only be followed by a dot: typing 05 cuts the text back to 0.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        holder.etPrice.setText(s.subSequence(0, 1));
                        holder.etPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // An empty field leaves the bean's price unchanged; otherwise the text is parsed
                // as a double, so 5. is stored as 5.0.
                thisBean.setMinSendPrice(Double.parseDouble(s.toString()));
            }
        });
        // The fee field follows the same two-decimal and leading-zero rules as the price field and
        // writes to postage.
        holder.etDeliverFee.addTextChangedListener(holder.feeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        holder.etDeliverFee.setText(s);
                        holder.etDeliverFee.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    holder.etDeliverFee.setText(s);
                    holder.etDeliverFee.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        holder.etDeliverFee.setText(s.subSequence(0, 1));
                        holder.etDeliverFee.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                thisBean.setPostage(Double.parseDouble(s.toString()));
            }
        });

        // Distance fields have no input filtering; the text is parsed as an int into maxValue, and
        // an empty field keeps the old value.
        holder.etDistanceEnd.addTextChangedListener(holder.endWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                thisBean.setMaxValue(Integer.parseInt(s.toString()));
            }
        });
        // Writes the start distance into minValue in the same way; changing it does not change the
        // previous rule's end.
        holder.etDistanceStart.addTextChangedListener(holder.startWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                thisBean.setMinValue(Integer.parseInt(s.toString()));
            }
        });

        // The tag gives the shared delete listener the position from the latest bind.
        holder.vDel.setTag(position);
        holder.vDel.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // lists is null only after the one-argument constructor.
        return lists == null ? 0 : lists.size();
    }

    /**
     * Callback type accepted by setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Besides its bound views, the holder keeps the four watchers currently attached, so
     * onBindViewHolder can detach them before reuse.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.et_distance_start)
        EditText etDistanceStart;
        @BindView(R.id.et_distance_end)
        EditText etDistanceEnd;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.et_deliver_fee)
        EditText etDeliverFee;
        @BindView(R.id.v_del)
        View vDel;
        TextWatcher priceWatcher;
        TextWatcher feeWatcher;
        TextWatcher endWatcher;
        TextWatcher startWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
