/*
 * Shows a list of activity records and forwards delete-button taps to a listener. Each record
 * shows a received/used total, a usage percentage and up to three coupon rows. onCreateViewHolder
 * inflates item_history, and onBindViewHolder reads the DataBean at the position and fills the
 * holder's views. The shared onClickListener01 turns a delete tap into a callback that carries the
 * bound position. The list is kept by reference, and getItemCount reports zero while it is null.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.YXBaoMyActivityEntity;

import java.util.List;

public class HistoryActivityAdapter extends RecyclerView.Adapter<HistoryActivityAdapter.ViewHolder> {

    /**
     * 24 * 60 * 60 * 1000 is evaluated in int arithmetic as 86,400,000. That is below
     * Integer.MAX_VALUE, so the widened long holds the exact value.
     */
    private final long dayTime = 24 * 60 * 60 * 1000;//24小时的毫秒值

    private Context context;

    /**
     * Null when the one-argument constructor is used. getItemCount then returns 0, so no row is
     * ever bound against a null list.
     */
    private List<YXBaoMyActivityEntity.DataBean> lists;
    private OnOffClickListener onOffClickListener;

    public HistoryActivityAdapter(Context context) {
        this.context = context;
    }

    public HistoryActivityAdapter(Context context, List<YXBaoMyActivityEntity.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public HistoryActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HistoryActivityAdapter.ViewHolder holder, int position) {

        YXBaoMyActivityEntity.DataBean dataBean = lists.get(position);

        holder.tvActivityName.setText(dataBean.getName());
        // The count reads received/used, for example 10 received and 4 used shows "10/4".
        holder.tvAllCount.setText(dataBean.getGetCount() + "/" + dataBean.getUseCount());
        // The percentage is useCount * 100 / getCount in truncating integer division: 4 used of 10
        // gives 40%, and 1 used of 3 gives 33%. A zero getCount shows 0% rather than dividing by
        // zero. Each coupon row below repeats the same rule.
        if (dataBean.getGetCount() == 0) {
            holder.tvAllPrecent.setText("0%");
        } else {
            holder.tvAllPrecent.setText(dataBean.getUseCount() * 100 / dataBean.getGetCount() + "%");
        }

        // Coupon rows fill from the bottom. The last list entry always goes to row 03 and earlier
        // entries to rows 02 and 01. With one coupon, only row 03 is visible. Any size other than
        // 1, 2 or 3 hides all three rows.
        if (dataBean.getCouponModel().size() == 1) {
            YXBaoMyActivityEntity.DataBean.CouponModelBean bean1 = dataBean.getCouponModel().get(0);
            // Every branch sets the visibility of all three rows, because a recycled holder still
            // carries the visibility left by the item it showed before.
            holder.rlTitle01.setVisibility(View.GONE);
            holder.rlTitle02.setVisibility(View.GONE);
            holder.rlTitle03.setVisibility(View.VISIBLE);

            holder.tvTitle03.setText(bean1.getName());
            holder.tvCount03.setText(bean1.getGetCount() + "/" + bean1.getUseCount());
            if (bean1.getGetCount() == 0) {
                holder.tvPrecent03.setText("0%");
            } else {
                holder.tvPrecent03.setText(bean1.getUseCount() * 100 / bean1.getGetCount() + "%");
            }
        } else if (dataBean.getCouponModel().size() == 2) {
            // Here index 1 fills row 03 and index 0 fills row 02.
            YXBaoMyActivityEntity.DataBean.CouponModelBean bean1 = dataBean.getCouponModel().get(1);
            YXBaoMyActivityEntity.DataBean.CouponModelBean bean2 = dataBean.getCouponModel().get(0);

            holder.rlTitle01.setVisibility(View.GONE);
            holder.rlTitle02.setVisibility(View.VISIBLE);
            holder.rlTitle03.setVisibility(View.VISIBLE);

            holder.tvTitle03.setText(bean1.getName());
            holder.tvCount03.setText(bean1.getGetCount() + "/" + bean1.getUseCount());
            if (bean1.getGetCount() == 0) {
                holder.tvPrecent03.setText("0%");
            } else {
                holder.tvPrecent03.setText(bean1.getUseCount() * 100 / bean1.getGetCount() + "%");
            }

            holder.tvTitle02.setText(bean2.getName());
            holder.tvCount02.setText(bean2.getGetCount() + "/" + bean2.getUseCount());
            if (bean2.getGetCount() == 0) {
                holder.tvPrecent02.setText("0%");
            } else {
                holder.tvPrecent02.setText(bean2.getUseCount() * 100 / bean2.getGetCount() + "%");
            }

        } else if (dataBean.getCouponModel().size() == 3) {
            YXBaoMyActivityEntity.DataBean.CouponModelBean bean1 = dataBean.getCouponModel().get(2);
            YXBaoMyActivityEntity.DataBean.CouponModelBean bean2 = dataBean.getCouponModel().get(1);
            YXBaoMyActivityEntity.DataBean.CouponModelBean bean3 = dataBean.getCouponModel().get(0);

            holder.rlTitle01.setVisibility(View.VISIBLE);
            holder.rlTitle02.setVisibility(View.VISIBLE);
            holder.rlTitle03.setVisibility(View.VISIBLE);

            holder.tvTitle03.setText(bean1.getName());
            holder.tvCount03.setText(bean1.getGetCount() + "/" + bean1.getUseCount());
            if (bean1.getGetCount() == 0) {
                holder.tvPrecent03.setText("0%");
            } else {
                holder.tvPrecent03.setText(bean1.getUseCount() * 100 / bean1.getGetCount() + "%");
            }

            holder.tvTitle02.setText(bean2.getName());
            holder.tvCount02.setText(bean2.getGetCount() + "/" + bean2.getUseCount());
            if (bean2.getGetCount() == 0) {
                holder.tvPrecent02.setText("0%");
            } else {
                holder.tvPrecent02.setText(bean2.getUseCount() * 100 / bean2.getGetCount() + "%");
            }

            holder.tvTitle01.setText(bean3.getName());
            holder.tvCount01.setText(bean3.getGetCount() + "/" + bean3.getUseCount());
            if (bean3.getGetCount() == 0) {
                holder.tvPrecent01.setText("0%");
            } else {
                holder.tvPrecent01.setText(bean3.getUseCount() * 100 / bean3.getGetCount() + "%");
            }
        } else {
            // The rows are hidden but their texts are left as they were. The texts are rewritten
            // when a later item makes those rows visible again.
            holder.rlTitle01.setVisibility(View.GONE);
            holder.rlTitle02.setVisibility(View.GONE);
            holder.rlTitle03.setVisibility(View.GONE);
        }

        // The tag records the position at bind time, and the shared listener reads it back on
        // click. The callback therefore gets that bind-time position even if items have moved
        // since this row was last bound.
        holder.btDelete.setTag(position);
        // One listener instance is shared by every row, and it tells rows apart only by the tag
        // set above.
        holder.btDelete.setOnClickListener(onClickListener01);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_activity_name)
        TextView tvActivityName;
        @BindView(R.id.tv_all_count)
        TextView tvAllCount;
        @BindView(R.id.tv_all_precent)
        TextView tvAllPrecent;
        @BindView(R.id.rl_title_01)
        RelativeLayout rlTitle01;
        @BindView(R.id.tv_title_01)
        TextView tvTitle01;
        @BindView(R.id.tv_count_01)
        TextView tvCount01;
        @BindView(R.id.tv_precent_01)
        TextView tvPrecent01;
        @BindView(R.id.rl_title_02)
        RelativeLayout rlTitle02;
        @BindView(R.id.tv_title_02)
        TextView tvTitle02;
        @BindView(R.id.tv_count_02)
        TextView tvCount02;
        @BindView(R.id.tv_precent_02)
        TextView tvPrecent02;
        @BindView(R.id.rl_title_03)
        RelativeLayout rlTitle03;
        @BindView(R.id.tv_title_03)
        TextView tvTitle03;
        @BindView(R.id.tv_count_03)
        TextView tvCount03;
        @BindView(R.id.tv_precent_03)
        TextView tvPrecent03;
        @BindView(R.id.bt_delete)
        Button btDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Calls back only when the view has a tag and a listener is registered, so taps before
     * setOnOffClickListener are dropped. The tag is cast to Integer, which matches the int boxed
     * by setTag in onBindViewHolder.
     */
    private View.OnClickListener onClickListener01 = v -> {
        if (v.getTag() != null && onOffClickListener != null) {
            onOffClickListener.onClick(v, (Integer) v.getTag());
        }
    };

    /**
     * The shared click listener reads this field on each tap. A listener set or replaced here
     * takes effect without rebinding any row.
     */
    public void setOnOffClickListener(OnOffClickListener onOffClickListener) {
        this.onOffClickListener = onOffClickListener;
    }

    public interface OnOffClickListener {
        void onClick(View view, int position);
    }
}
