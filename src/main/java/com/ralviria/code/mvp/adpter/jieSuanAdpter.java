/*
 * Feeds a ListView with settlement records. Each row shows the pay amount, a settled or
 * in-progress state in its own colour, two dates cut to their first space-separated part, the
 * order money and the fee. Tapping a row opens JieSuanRecordDetailActivity with that record.
 * setdata either appends a page or replaces the list. Rows are recycled through a BodyHolder
 * stored as the view's tag.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.JieSuanRecordDetailActivity;
import com.ralviria.code.mvp.new_entity.IndirectCashListEntity;

import java.util.ArrayList;
import java.util.List;

public class jieSuanAdpter extends BaseAdapter {
    public static final String TAG = "jieSuanAdpter";
    private Context context;
    /**
     * setdata may replace this with the caller's own list, so after a replace the adapter and the
     * caller share one list object.
     */
    List<IndirectCashListEntity.DataBean> DataBeandata = new ArrayList<>();

    public jieSuanAdpter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return DataBeandata != null ? DataBeandata.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return DataBeandata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BodyHolder holder;
        // A new row inflates the layout and stores its holder as the tag; a recycled row takes the
        // holder back from the tag, so findViewById runs once per inflated view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jiesuanjilu_new, parent, false);
            holder = new BodyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BodyHolder) convertView.getTag();
        }
        holder.tv_money.setText(DataBeandata.get(position).getPayMoney());
        // Only the exact state "已结算" counts as settled; any other state shows "结算中" in orange.
        if ("已结算".equals(DataBeandata.get(position).getState())) {
            holder.tv_state.setText("已结算");
            holder.tv_state.setTextColor(App.getApp().getResources().getColor(R.color.text_color_54));
        } else {
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.Orange));
            holder.tv_state.setText("结算中");
        }
        // The date value is turned into text and cut at the first space, so "X Y" shows as "X". A
        // null date sets empty text, so a recycled row does not keep the date of its earlier
        // record.
        String thedate = DataBeandata.get(position).getTheDate() != null
                ? DataBeandata.get(position).getTheDate().toString() : null;
        if (thedate != null) {
            String[] strings = thedate.split(" ");
            holder.tv_thedate.setText(strings[0]);
        } else {
            holder.tv_thedate.setText("");
        }
        String settledate = DataBeandata.get(position).getSettlementDate() != null
                ? DataBeandata.get(position).getSettlementDate().toString() : null;
        if (settledate != null) {
            String[] strings = settledate.split(" ");
            holder.tv_thedate1.setText(strings[0]);
        } else {
            holder.tv_thedate1.setText("");
        }
        holder.tv_money_sum.setText(DataBeandata.get(position).getOrderMoney() + "");
        holder.tv_settlementtime.setText(DataBeandata.get(position).getCounterFee());
        // A new listener replaces the old one on every bind and captures this position. putExtra
        // takes the record object, which must therefore be Serializable or Parcelable, and the tag
        // extra is set to 1.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context,  JieSuanRecordDetailActivity.class);
            intent.putExtra("date",DataBeandata.get(position));
            intent.putExtra("tag",1);
            Log.e(TAG, "onClick: "+DataBeandata.get(position));
            context.startActivity(intent);
        });
        return convertView;
    }

    /**
     * With isPullToLoad true the new page is appended; otherwise the adapter's list is replaced.
     */
    public void setdata(List<IndirectCashListEntity.DataBean> list, Boolean isPullToLoad) {
        if (isPullToLoad) {
            DataBeandata.addAll(list);
        } else {
            // Clearing is skipped when the same list comes back, since clearing it would empty the
            // new data too; a different old list is emptied before being dropped.
            if (DataBeandata != list) {
                DataBeandata.clear();
            }
            DataBeandata = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the six TextViews looked up once for each inflated row view.
     */
    class BodyHolder {
        private final TextView tv_thedate1;
        private final TextView tv_thedate;
        private final TextView tv_money;
        private final TextView tv_state;
        private final TextView tv_settlementtime;
        private final TextView tv_money_sum;

        public BodyHolder(View convertView) {
            tv_thedate1 = (TextView) convertView.findViewById(R.id.tv_thedate1);
            tv_thedate = (TextView) convertView.findViewById(R.id.tv_thedate);
            tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            tv_settlementtime = (TextView) convertView.findViewById(R.id.tv_settlementtime);
            tv_money_sum = (TextView) convertView.findViewById(R.id.tv_money_sum);
        }
    }

}
