/*
 * Lists orders as item_fire_order_state rows whose look depends on a state set through setState.
 * In state 0, each row with time left runs a CountDownTimer that writes the remaining time to its
 * waiting text. When a timer finishes it asks the RequestRefreshInterface to refresh. Every timer
 * started is recorded in countDownMap so cancelAllTimers can stop them. Moving to any other state
 * cancels them all. States 1 and 2 change only the text colour and the time suffix.
 * setRequestRefreshInterface must be called before a timer finishes or a row is tapped.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.OrderQueryBean;
import com.ralviria.code.util.TimeTools;

import java.util.ArrayList;

public class FireOrderAdapter extends RecyclerView.Adapter<FireOrderAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<OrderQueryBean.DataBean> mDataBeans;
    /**
     * 0 means counting down; 1 and 2 are the other two row styles. It changes only through
     * setState.
     */
    private int mState = 0;
    /**
     * 出票中倒计时使用
     */
    private SparseArray<CountDownTimer> countDownMap;
    private RequestRefreshInterface mRequestRefreshInterface;

    public FireOrderAdapter(Context mContext, ArrayList<OrderQueryBean.DataBean> mDataBeans) {
        this.mContext = mContext;
        this.mDataBeans = mDataBeans;
        this.countDownMap = new SparseArray<>();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fire_order_state, viewGroup, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        if (mState == 0) {//正在出票
            // The fractional part is dropped. For example, 90.7 becomes 90 s, a 90000 ms timer
            // that ticks every 1000 ms.
            final double leftSeconds = mDataBeans.get(i).getLeftSeconds();
            // A recycled holder may still run a timer for its previous order; it is cancelled so
            // two timers never write to the same TextView.
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
            }
            if (leftSeconds > 0) {
                viewHolder.countDownTimer = new CountDownTimer(((long) leftSeconds) * 1000l, 1000l) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        viewHolder.mTvFireWaiting.setText(TimeTools.getCountTimeByLong(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        // When time runs out the list is refreshed from outside, since this
                        // adapter cannot change the order's state itself.
                        mRequestRefreshInterface.setRequestRefresh();
                    }
                }.start();
            } else {
                // With no time left the text shows the zero count and no new timer is started. The
                // holder keeps its old, already cancelled timer, which is what goes into the map
                // below.
                viewHolder.mTvFireWaiting.setText(TimeTools.getCountTimeByLong(0L));
            }
            viewHolder.mTvFireTime.setText(mDataBeans.get(i).getTime() + " 下单");
            countDownMap.put(viewHolder.mTvFireWaiting.hashCode(), viewHolder.countDownTimer);
        } else if (mState == 1) {
            // States 1 and 2 set only colour and time suffix, not the waiting text.
            viewHolder.mTvFireWaiting.setTextColor(mContext.getResources().getColor(R.color.color_5));
            viewHolder.mTvFireTime.setText(mDataBeans.get(i).getTime() + " 接单");
        } else if (mState == 2) {
            viewHolder.mTvFireWaiting.setTextColor(mContext.getResources().getColor(R.color.room_lable_content_color));
            viewHolder.mTvFireTime.setText(mDataBeans.get(i).getTime() + " 已完成");
        }
        viewHolder.mTvFireTable.setText(mDataBeans.get(i).getSeatName());
        viewHolder.mTvFireDetails.setText(mDataBeans.get(i).getPeopleCount() + "人已点餐");
        // The position captured at bind time is passed to onItemClick.
        viewHolder.itemView.setOnClickListener(v -> mRequestRefreshInterface.onItemClick(i));
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so an unset list shows nothing instead of throwing.
        return mDataBeans != null && mDataBeans.size() > 0 ? mDataBeans.size() : 0;
    }

    /**
     * Does not notify the adapter; the caller must refresh the rows for the new style to show.
     */
    public void setState(int state) {
        mState = state;
        if (state != 0) {
            cancelAllTimers();
        }
    }

    public void setRequestRefreshInterface(RequestRefreshInterface requestRefreshInterface) {
        this.mRequestRefreshInterface = requestRefreshInterface;
    }

    /**
     * Cancels every recorded timer but leaves the entries in the map. Cancelling one a second time
     * is harmless.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        int size = countDownMap.size();
        for (int n = 0; n < size; n++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(n));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvFireWaiting;
        TextView mTvFireTable;
        TextView mTvFireDetails;
        TextView mTvFireTime;
        TextView mTvWaiting;

        /**
         * The timer currently driving this holder's waiting text, or null if none was ever
         * started.
         */
        public CountDownTimer countDownTimer;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvFireWaiting = (TextView) itemView.findViewById(R.id.tv_fire_waiting);
            mTvFireTable = (TextView) itemView.findViewById(R.id.tv_fire_table);
            mTvFireDetails = (TextView) itemView.findViewById(R.id.tv_fire_details);
            mTvFireTime = (TextView) itemView.findViewById(R.id.tv_fire_time);
            mTvWaiting = (TextView) itemView.findViewById(R.id.tv_waiting);
        }
    }

    public interface RequestRefreshInterface {

        void onItemClick(int i);

        void setRequestRefresh();
    }
}
