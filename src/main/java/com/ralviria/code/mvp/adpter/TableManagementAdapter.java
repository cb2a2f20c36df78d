/*
 * Binds restaurant-table rows through a CommonAdapter, which receives the same list object this
 * class keeps. A row whose bean ID is -1 shows the second layout block instead of the name and
 * capacity. Every row's QR icon opens a QrCodeDialog with the table's QR URL, or shows a toast
 * when the URL is blank. The isDelete flag is flipped by setIsDelete and forced off whenever the
 * list holds one item. A Deletefoodtableinterface callback can be registered for per-position
 * deletes.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.GetfoodtablelistBean;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.QrCodeDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TableManagementAdapter extends CommonAdapter<GetfoodtablelistBean.DataBean> {

    /**
     * This is the same list object given to the superclass, so the size check in convert sees the
     * rows being bound.
     */
    private List<GetfoodtablelistBean.DataBean> mDataBeanList;
    private Context context;

    public TableManagementAdapter(Context context, List<GetfoodtablelistBean.DataBean> dataBeanList) {
        super(context, R.layout.item_table_management, dataBeanList);
        this.mDataBeanList = dataBeanList;
        this.context = context;
    }

    private boolean isDelete=false;
    /**
     * Flips delete mode and returns the new value, so false becomes true and a second call
     * restores false.
     */
    public boolean setIsDelete() {
        if(isDelete){
            isDelete=false;
        }else {
            isDelete=true;
        }
        return isDelete;
    }
    private Deletefoodtableinterface mDeletefoodtableinterface;
    public void setDeletefoodtableinterface(Deletefoodtableinterface deletefoodtableinterface) {
        mDeletefoodtableinterface = deletefoodtableinterface;
    }

    public interface Deletefoodtableinterface{
         void deleteItem(int position);
    }

    @Override
    protected void convert(final ViewHolder holder, final GetfoodtablelistBean.DataBean dataBean, final int i) {

        // This runs on every bind, so a one-item list always leaves delete mode off.
        if(mDataBeanList.size()==1){isDelete=false;}
        // An ID of -1 hides the table details and shows the alternate block, and any other ID
        // shows the details.
        if (dataBean.getId() == -1) {
            holder.getView(R.id.rl_table_management_1).setVisibility(View.GONE);
            holder.getView(R.id.ll_table_management_2).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.rl_table_management_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_table_management_2).setVisibility(View.GONE);

            holder.setText(R.id.tv_table_name, dataBean.getName());
            // The capacity is suffixed with "人桌", so a toNum of 4 shows "4人桌".
            holder.setText(R.id.tv_table_number, dataBean.getToNum() + "人桌");
        }


        holder.setOnClickListener(R.id.iv_qr_code, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes a whitespace-only URL count as having no QR code.
                if(dataBean.getQrcodeUrl().trim().isEmpty()){
                    ToastUtils.showToast(context,"该餐桌没有二维码");
                }else {
                    QrCodeDialog qrCodeDialog = new QrCodeDialog(context,  dataBean.getQrcodeUrl());
                    qrCodeDialog.show();

                }

            }
        });

    }



    /**
     * With fadeIn true the view fades in from alpha 0 to 1, and with false it fades out, over 300 ms
     * with no repeat. setFillAfter keeps the end alpha. Since this is a view animation, a
     * faded-out view still takes space and clicks.
     */
    private void setAlphaAnimation(View view, boolean fadeIn) {
        AlphaAnimation animation;
        if (fadeIn) {
            animation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
        }
        animation.setDuration(300);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        view.startAnimation(animation);
    }





}
