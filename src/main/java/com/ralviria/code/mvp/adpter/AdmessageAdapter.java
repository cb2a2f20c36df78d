/*
 * Feeds a list widget with ad messages, inflating item_message rows and caching their child views
 * in a Holder kept as the row's tag. Read state lives in shared preferences keyed by the ad ID as
 * a string. getView reads that key to show or hide the red dot. The click handler writes true
 * under the key before it opens MessageWeb with the clicked entry. setData swaps in a new list and
 * redraws every row.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.AdListEntity;
import com.ralviria.code.mvp.activity.MessageWeb;
import com.ralviria.code.util.SharedPreferencesUtile;

import java.util.ArrayList;
import java.util.List;

public class AdmessageAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 before setData runs; setData may later store null, which
     * getCount also treats as 0.
     */
    List<AdListEntity.DataBean> data = new ArrayList<>();
    private Context context;
    public static final String TAG = "AdmessageAdapter";

    public AdmessageAdapter(Context context) {
        this.context = context;
    }



    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_message, parent, false);
            holder = new Holder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Read once per bind and captured by the click listener below, which uses it as the
        // preference key.
        final int adID = data.get(position).getAdID();
        Log.e(TAG, "getView: " + adID);
        // Defaults to false when no entry exists, so an ad that was never opened shows the red
        // dot; for example, ad 42 is looked up under the key "42".
        Boolean aBoolean = (Boolean) SharedPreferencesUtile.getData(context,String.valueOf(adID),false);
        Log.e(TAG, aBoolean+"getView: " + adID);
        // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift when
        // an ad becomes read.
        if (aBoolean){
            holder.redpoint.setVisibility(View.INVISIBLE);

        }else {
            holder.redpoint.setVisibility(View.VISIBLE);
        }
        holder.title.setText(data.get(position).getTitle());
        holder.detail.setText(data.get(position).getDescrip());
        holder.time.setText(data.get(position).getAddTime());
        Glide.with(context).load(data.get(position).getPicUrl()).into(holder.messageimg);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Marks the ad read before the activity starts; no notify call follows, so this
              // row's dot only changes when the row is bound again.
              SharedPreferencesUtile.saveData(context,String.valueOf(adID),true);
                Intent intent = new Intent(context, MessageWeb.class);
                // Passes the whole entry as an extra, so DataBean must match one of the
                // Serializable or Parcelable overloads of putExtra.
                intent.putExtra("webbean", data.get(position));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Stores the caller's list reference as given and redraws all rows.
     */
    public void setData(List<AdListEntity.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so that recycled rows skip repeated findViewById lookups.
     */
    class Holder {
        TextView title;
        TextView detail;
        ImageView messageimg;
        TextView time;
        ImageView more;
        View redpoint;

        public Holder(View view) {
            title = view.findViewById(R.id.tv_message_title);
            detail = view.findViewById(R.id.tv_message_detail);
            messageimg = view.findViewById(R.id.iv_message_image);
            time = view.findViewById(R.id.tv_message_time);
            more = view.findViewById(R.id.iv_message_more);
            redpoint = view.findViewById(R.id.red_point);
        }
    }
}
