/*
 * Renders a RecyclerView of activity entries. Each card shows the activity name, a time text
 * computed from its end time and the current time, overall counts with a usage percentage, up to
 * three coupon rows, and share, download and turn-off buttons. onBindViewHolder fills a recycled
 * ViewHolder from the list given to the constructor and tags each button with the row position.
 * Three shared click listeners read that tag back and pass it, with the view, to whichever of the
 * three callback interfaces has been set, so callers learn which row's button was pressed.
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
import com.ralviria.code.util.TimeTools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyActivityListAdapter extends RecyclerView.Adapter<MyActivityListAdapter.ViewHolder> {

    private Context context;
    private List<YXBaoMyActivityEntity.DataBean> lists;
    private final long dayTime = 1000 * 60 * 60 * 24;

    public MyActivityListAdapter(Context context) {
        this.context = context;

    }

    public MyActivityListAdapter(Context context, List<YXBaoMyActivityEntity.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public MyActivityListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yingxiaobao_activity, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyActivityListAdapter.ViewHolder holder, int position) {
        YXBaoMyActivityEntity.DataBean model = lists.get(position);

        holder.tvActivityName.setText(model.getName());

        // End times must be in yyyy-MM-dd HH:mm:ss form and are read in the default time zone; a
        // fresh formatter is built on each bind, so none is shared between calls.
        SimpleDateFormat SimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            Date currentDate = SimpleDateFormat.parse(model.getEndTime());
            // The parsed end time and the current moment are passed to TimeTools.getDatePoor, and
            // the fixed suffix is appended to whatever text it returns.
            holder.tvTime.setText(TimeTools.getDatePoor(currentDate, new Date()) + " 后结束");
        } catch (ParseException e) {
            e.printStackTrace();
            // A malformed end time blanks the text, so a recycled row does not keep the previous
            // item's time text.
            holder.tvTime.setText("");
        }

        // getGetCount is written before getUseCount, e.g. 8 and 3 show as 8/3.
        holder.tvAllCount.setText(model.getGetCount() + "/" + model.getUseCount());

        // A zero first count is shown as 0% directly to avoid dividing by zero. Otherwise the used
        // count is multiplied by 100 before dividing, so 3 and 8 give 300 / 8, which is 37 with
        // whole-number counts. Dividing first would give 0.
        if (model.getGetCount() == 0) {
            holder.tvAllPrecent.setText("0%");
        } else {
            holder.tvAllPrecent.setText(model.getUseCount() * 100 / model.getGetCount() + "%");
        }

        // coupon rows are filled from the bottom row (03) upwards
        if (model.getCouponModel().size() == 1) {
            YXBaoMyActivityEntity.DataBean.CouponModelBean model03 = model.getCouponModel().get(0);
            // A single coupon goes into row 03 only and rows 01 and 02 are hidden. Every row's
            // visibility is set on each bind because recycled holders keep the last item's state.
            holder.rlTitle01.setVisibility(View.GONE);

            holder.rlTitle02.setVisibility(View.GONE);

            holder.rlTitle03.setVisibility(View.VISIBLE);
            holder.tvTitle03.setText(model03.getName());
            holder.tvCount03.setText(model03.getGetCount() + "/" + model03.getUseCount());
            if (model03.getGetCount() == 0) {
                holder.tvPrecent03.setText("0%");
            } else {
                holder.tvPrecent03.setText(model03.getUseCount() * 100 / model03.getGetCount() + "%");
            }

        } else if (model.getCouponModel().size() == 2) {
            // With two coupons, the later one fills row 03 and the first fills row 02, keeping the
            // bottom-up order; row 01 is hidden.
            YXBaoMyActivityEntity.DataBean.CouponModelBean model03 = model.getCouponModel().get(1);
            YXBaoMyActivityEntity.DataBean.CouponModelBean model02 = model.getCouponModel().get(0);
            holder.rlTitle01.setVisibility(View.GONE);

            holder.rlTitle02.setVisibility(View.VISIBLE);

            holder.rlTitle03.setVisibility(View.VISIBLE);
            holder.tvTitle03.setText(model03.getName());
            holder.tvCount03.setText(model03.getGetCount() + "/" + model03.getUseCount());
            if (model03.getGetCount() == 0) {
                holder.tvPrecent03.setText("0%");
            } else {
                holder.tvPrecent03.setText(model03.getUseCount() * 100 / model03.getGetCount() + "%");
            }

            holder.tvTitle02.setText(model02.getName());
            holder.tvCount02.setText(model02.getGetCount() + "/" + model02.getUseCount());
            if (model02.getGetCount() == 0) {
                holder.tvPrecent02.setText("0%");
            } else {
                holder.tvPrecent02.setText(model02.getUseCount() * 100 / model02.getGetCount() + "%");
            }

        } else if (model.getCouponModel().size() >= 3) {
            // With three or more coupons, the first three in list order map straight onto rows
            // 01, 02 and 03.
            YXBaoMyActivityEntity.DataBean.CouponModelBean model03 = model.getCouponModel().get(2);
            YXBaoMyActivityEntity.DataBean.CouponModelBean model02 = model.getCouponModel().get(1);
            YXBaoMyActivityEntity.DataBean.CouponModelBean model01 = model.getCouponModel().get(0);
            // All three rows are made visible explicitly, undoing any hiding left by an earlier
            // item bound to this holder.
            holder.rlTitle01.setVisibility(View.VISIBLE);

            holder.rlTitle02.setVisibility(View.VISIBLE);

            holder.rlTitle03.setVisibility(View.VISIBLE);
            holder.tvTitle03.setText(model03.getName());
            holder.tvCount03.setText(model03.getGetCount() + "/" + model03.getUseCount());
            if (model03.getGetCount() == 0) {
                holder.tvPrecent03.setText("0%");
            } else {
                holder.tvPrecent03.setText(model03.getUseCount() * 100 / model03.getGetCount() + "%");

            }

            holder.tvTitle02.setText(model02.getName());
            holder.tvCount02.setText(model02.getGetCount() + "/" + model02.getUseCount());
            if (model02.getGetCount() == 0) {
                holder.tvPrecent02.setText("0%");
            } else {
                holder.tvPrecent02.setText(model02.getUseCount() * 100 / model02.getGetCount() + "%");
            }

            holder.tvTitle01.setText(model01.getName());
            holder.tvCount01.setText(model01.getGetCount() + "/" + model01.getUseCount());
            if (model01.getGetCount() == 0) {
                holder.tvPrecent01.setText("0%");
            } else {
                holder.tvPrecent01.setText(model01.getUseCount() * 100 / model01.getGetCount() + "%");
            }

        } else {
            // An empty coupon list hides every coupon row.
            holder.rlTitle01.setVisibility(View.GONE);
            holder.rlTitle02.setVisibility(View.GONE);
            holder.rlTitle03.setVisibility(View.GONE);
        }
        // Each button carries the row position as its tag and shares one listener per button kind.
        // The tags are rewritten on every bind, so a click reports the position this holder
        // currently shows.
        holder.btShare.setTag(position);
        holder.btShare.setOnClickListener(onClickListener01);
        holder.btDownload.setTag(position);
        holder.btDownload.setOnClickListener(onClickListener02);
        holder.btTurnOff.setTag(position);
        holder.btTurnOff.setOnClickListener(onClickListener03);
    }

    /**
     * Callbacks are looked up when a click happens, so they can be set before or after the list is
     * shown; a null one makes that button's clicks do nothing.
     */
    private OnShareClickListener onShareClickListener;
    private OnDownloadClickListener onDownloadClickListener;
    private OnOffClickListener onOffClickListener;

    /**
     * Share handler: casts the Integer tag back to the position and hands it, with the clicked
     * view, to the share callback.
     */
    private View.OnClickListener onClickListener01 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null || onShareClickListener == null) return;
            onShareClickListener.onClick(v, (int) v.getTag());
        }
    };

    /**
     * Download counterpart of the share handler.
     */
    private View.OnClickListener onClickListener02 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null || onDownloadClickListener == null) return;
            onDownloadClickListener.onClick(v, (int) v.getTag());
        }
    };

    /**
     * Turn-off counterpart, forwarding to OnOffClickListener.
     */
    private View.OnClickListener onClickListener03 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null || onOffClickListener == null) return;
            onOffClickListener.onClick(v, (int) v.getTag());
        }
    };

    @Override
    public int getItemCount() {
        // A null list counts as empty, so with the one-argument constructor no rows are shown and
        // onBindViewHolder is never reached.
        return lists == null ? 0 : lists.size();
    }

    /**
     * Replaces any earlier share callback; passing null makes share clicks do nothing.
     */
    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }


    public void setOnDownloadClickListener(OnDownloadClickListener onDownloadClickListener) {
        this.onDownloadClickListener = onDownloadClickListener;
    }


    public void setOnOffClickListener(OnOffClickListener onOffClickListener) {
        this.onOffClickListener = onOffClickListener;
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching binding class;
     * they must not be private, since that class assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_activity_name)
        TextView tvActivityName;
        @BindView(R.id.tv_time)
        TextView tvTime;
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
        @BindView(R.id.bt_share)
        Button btShare;
        @BindView(R.id.bt_download)
        Button btDownload;
        @BindView(R.id.bt_turn_off)
        Button btTurnOff;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * All three callback interfaces have the same shape: the clicked button and the adapter
     * position taken from its tag.
     */
    public interface OnShareClickListener {
        void onClick(View view, int position);

    }

    public interface OnDownloadClickListener {
        void onClick(View view, int position);

    }

    public interface OnOffClickListener {
        void onClick(View view, int position);

    }
}
