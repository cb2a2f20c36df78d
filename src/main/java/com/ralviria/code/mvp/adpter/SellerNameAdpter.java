/*
 * Shows seller names as tappable text items and keeps the current choice in a search-parameter map
 * that callers read through getSerchParams. A tap clears every item's selection flag, flips the
 * tapped item's previous state, and writes its ID under "syyid", or "0" when it was deselected.
 * After a tap at most one item is selected. reset clears all flags and the map, and
 * setSellerNamedata adopts the caller's list as the backing list.
 */
package com.ralviria.code.mvp.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.entity.SellerNumberEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SellerNameAdpter  extends RecyclerView.Adapter {
    private ViewHolder mHolder;


    List<SellerNumberEntity.DataBean> sellerNames=new ArrayList<>();
    HashMap<String,String> serchParams=new HashMap<>();

    public HashMap<String, String> getSerchParams() {
        return serchParams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the attributes of the layout's root element are not applied to the
        // item view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sellername_item, null);
        mHolder = new ViewHolder(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        mHolder = (ViewHolder) holder;
        mHolder.tv.setText(sellerNames.get(position).getName().toString());
        mHolder.tv.setSelected(sellerNames.get(position).isSelecter());
        mHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read before resetbackgroundstata clears it. Tapping a selected item
                // goes true, then reset to false, then toggled to false, so it ends deselected and
                // "syyid" becomes "0".
                boolean selecter = sellerNames.get(position).isSelecter();
                    resetbackgroundstata();
                    selecter=!selecter;
                    sellerNames.get(position).setSelecter(selecter);
                    if(selecter){
                        serchParams.put("syyid",sellerNames.get(position).getID()+"");
                    }else {
                        // "0" stands for no seller chosen, while reset removes the key entirely.
                        serchParams.put("syyid","0");
                    }
                // A full refresh is needed because resetting may have changed rows other than the
                // tapped one.
                notifyDataSetChanged();
            }
        } );


    }

    public void resetbackgroundstata(){
        Iterator<SellerNumberEntity.DataBean> iterator = sellerNames.iterator();
        while (iterator.hasNext()){
            iterator.next().setSelecter(false);
        }
    }

    public void reset(){
        resetbackgroundstata();
        serchParams.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Both branches give the list size.
        return sellerNames.size()==0?0:sellerNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        public ViewHolder(View view) {
            super(view);
            tv=(TextView) view.findViewById(R.id.item_tv_inquire_seller);
        }
    }

    public  void setSellerNamedata(List<SellerNumberEntity.DataBean> sellerNames){
        // The caller's list object is kept, not copied, so clearData also empties the caller's
        // list.
        this.sellerNames=sellerNames;
        notifyDataSetChanged();

    }

    public void clearData() {
        sellerNames.clear();
    }
}
