/*
 * Shows shop names as selectable text items, and the choice feeds the search map read through
 * getSerchParams. A tap clears every selection flag, flips the tapped item's previous state, and
 * stores its ID under "shopid", or "0" on deselect. setShopItemCheked marks items by ID without a
 * tap, for example to restore an earlier choice. reset clears the flags and the map, and
 * setShoppingData adopts the caller's list as the backing list.
 */
package com.ralviria.code.mvp.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.entity.ShoppingNumberEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShoppingNameAdpter extends RecyclerView.Adapter {

    private ViewHolder mHolder;
    List<ShoppingNumberEntity.DataBean> shopingNames=new ArrayList<>();
    HashMap<String,String> serchParams=new HashMap<>();

    public HashMap<String, String> getSerchParams() {
        return serchParams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the attributes of the layout's root element are not applied to the
        // item view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoppingname_item, null);
        mHolder = new ViewHolder(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  final int position) {

        mHolder = (ViewHolder) holder;
        mHolder.tv.setText(shopingNames.get(position).getShopName().toString());
        mHolder.tv.setSelected(shopingNames.get(position).isSelecter());
        mHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read before the reset clears it. A selected item goes true, then
                // false on reset, then false after the toggle, so the tap deselects it and stores
                // "0".
                boolean selecter = shopingNames.get(position).isSelecter();
                resetbackgroundstata();
                selecter=!selecter;
                shopingNames.get(position).setSelecter(selecter);
                if(selecter){
                    serchParams.put("shopid",shopingNames.get(position).getID()+"");
                }else {
                    // "0" means no shop is chosen, while reset removes the key entirely.
                    serchParams.put("shopid","0");
                }
                // A full refresh is needed because resetting may have changed other rows'
                // highlight.
                notifyDataSetChanged();
            }
        });




    }

    public void resetbackgroundstata(){
        Iterator<ShoppingNumberEntity.DataBean> iterator = shopingNames.iterator();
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
        return shopingNames.size()==0?0:shopingNames.size();
    }




    public void clearDate() {
        shopingNames.clear();
    }

    public void setShoppingData(List<ShoppingNumberEntity.DataBean> DataBeandata) {
        // The caller's list object is kept, so clearDate also empties the caller's list.
        this.shopingNames=DataBeandata;

        notifyDataSetChanged();
    }
    /**
     * IDs are compared as strings, so shopid must equal getID()+"" exactly. A match is marked
     * selected and kept under "shopid", as a tap would, so the rebind shows it checked.
     */
    public void setShopItemCheked(String shopid){
        Iterator<ShoppingNumberEntity.DataBean> iterator = shopingNames.iterator();
        while (iterator.hasNext()){
            ShoppingNumberEntity.DataBean item = iterator.next ();
            if((item.getID ()+"").equals (shopid)){
                // Other items' flags are not cleared here, so any earlier selection stays set
                // alongside the match.
                item.setSelecter(true);
                serchParams.put("shopid", shopid);
            }
        }

        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        public ViewHolder(View view) {
            super(view);
            tv=(TextView) view.findViewById(R.id.item_tv_inquire_shopping);
        }
    }
}
