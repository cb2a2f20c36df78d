/*
 * Feeds an expandable list in which shops are the groups and each shop's staff are the children.
 * Group rows show the shop name. Child rows show a circle-cropped avatar picked by the member's
 * type, along with the member's name and phone number. Tapping a child posts that member as a
 * sticky EventBus event and then starts CashierDetailsActivity. refresh replaces the data,
 * loadmore appends to it, and both redraw the list.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.entity.GetSiteUserListEntity;
import com.ralviria.code.mvp.new_activity.CashierDetailsActivity;
import com.ralviria.code.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收银员列表的adapter
 */
public class CashierListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Starts empty and changes only through refresh and loadmore. Group positions index into it
     * directly.
     */
    private List<GetSiteUserListEntity.DataBean> dataBeans = new ArrayList<>();

    public CashierListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getGroupCount() {
        return dataBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's getList must be non-null; the child count is the size of that list.
        return dataBeans.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBeans.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so an item's id changes whenever
        // the data shifts.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * These hold the holder from the latest getGroupView or getChildView call. childItem reads ch,
     * so it must run only after getChildView has set ch for the current row.
     */
    GroupHolder gh;
    ChildHolder ch;

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // One holder is created per inflated row and stored as the row's tag, so a recycled
            // convertView reuses its holder instead of looking its views up again.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ex_parent, null);
            gh = new GroupHolder(convertView);
            convertView.setTag(gh);
        } else {
            gh = (GroupHolder) convertView.getTag();
        }
        gh.tvStoreName.setText(dataBeans.get(groupPosition).getShopName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_store_manage, null);
            ch = new ChildHolder(convertView);
            convertView.setTag(ch);
        } else {
            ch = (ChildHolder) convertView.getTag();
        }

        // The listener looks the item up again by the captured positions when tapped, so it reads
        // the list as it is at tap time, not as it was at bind time.
        childItem(dataBeans.get(groupPosition).getList().get(childPosition));
        convertView.setOnClickListener(v -> {
            transferValueModel(dataBeans.get(groupPosition).getList().get(childPosition));
        });
        return convertView;
    }

    private void transferValueModel(GetSiteUserListEntity.DataBean.ListBean listBean) {
        // EventBus keeps a sticky event after it is posted, so a subscriber that registers later
        // still receives it. The activity is started only after the post has been made.
        EventBus.getDefault().postSticky(listBean);
        context.startActivity(new Intent(context,CashierDetailsActivity.class));
    }

    /**
     * 按类型加载头像并填充子项
     */
    private void childItem(GetSiteUserListEntity.DataBean.ListBean listBean) {
        // Type 2 gets the shop owner icon and type 4 the group leader icon; every other type gets
        // the cashier icon. All three are circle-cropped and cached on disk.
        if (listBean.getType()==2) {
            Glide.with(context).asBitmap().apply(RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).load(R.drawable.ic_shopownwer).into(ch.ivStore).onStart();
        }else if(listBean.getType()==4){
            Glide.with(context).asBitmap().apply(RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).load(R.drawable.ic_group_leader).into(ch.ivStore).onStart();
        } else {
            Glide.with(context).asBitmap().apply(RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).load(R.drawable.ic_cashier_list).into(ch.ivStore).onStart();
        }
        ch.tvStoreTitle.setText(listBean.getName());
        ch.tvStoreAddress.setText(listBean.getTelphone());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * 下拉刷新，新的数据替换掉dataBeans集合
     */
    public void refresh(List<GetSiteUserListEntity.DataBean> refreshList) {
        // Clears before adding, so an empty list empties the view. refreshList must not be null,
        // because addAll throws on null.
        dataBeans.clear();
        dataBeans.addAll(refreshList);
        notifyDataSetChanged();
    }

    /**
     * 上拉加载，增加数据添加到集合
     */
    public void loadmore(List<GetSiteUserListEntity.DataBean> moreList) {
        // An empty page keeps the current data and shows a toast instead. notifyDataSetChanged
        // runs in both cases.
        if (moreList.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            dataBeans.addAll(moreList);
        }
        notifyDataSetChanged();
    }

    static class GroupHolder {

        private TextView tvStoreName;

        public GroupHolder(View convertView) {
            convertView.setTag(this);
            tvStoreName = (TextView) convertView.findViewById(R.id.tv_store_name);
        }
    }

    static class ChildHolder {
        @BindView(R.id.iv_store)
        ImageView ivStore;
        @BindView(R.id.tv_store_title)
        TextView tvStoreTitle;
        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
