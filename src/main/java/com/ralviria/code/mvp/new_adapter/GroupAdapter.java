/*
 * Shows shops as groups with their groups as children in an expandable list. It fills the data
 * from refresh and loadmore. Group rows show the shop name. Child rows show the group name and its
 * head with phone. Tapping a child row packs six of that group's values into a String array. The
 * array is posted as a sticky EventBus event before GroupDetailsActivity starts. Row views are
 * reused through tagged holders.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.GetGroupListEntity;
import com.ralviria.code.mvp.new_activity.GroupDetailsActivity;
import com.ralviria.code.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupAdapter extends BaseExpandableListAdapter {
    private Context context;

    public GroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * Owned by the adapter: refresh replaces its contents and loadmore appends, so the caller's
     * list is never kept.
     */
    private List<GetGroupListEntity.DataBean> dataBeans = new ArrayList<>();
    GroupHolder gh;
    ChildHolder ch;

    @Override
    public int getGroupCount() {
        return dataBeans.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Assumes every shop's getList is non-null; the child count is the size of that list.
        return dataBeans.get(i).getList().size();
    }

    @Override
    public Object getGroup(int i) {
        return dataBeans.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return dataBeans.get(i).getList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are just positions and hasStableIds is false, so the list does not track items
        // across data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int i, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_ex_parent, null);
            // The GroupHolder constructor already sets itself as the tag; this sets the same
            // object again.
            gh = new GroupHolder(view);
            view.setTag(gh);
        } else {
            gh = (GroupHolder) view.getTag();
        }
        GetGroupListEntity.DataBean storeList = dataBeans.get(i);
        gh.tvStoreName.setText(storeList.getShopName());
        return view;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return super.areAllItemsEnabled();
    }

    @Override
    public View getChildView(final int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_ex_child, null);
            ch = new ChildHolder(view);
            view.setTag(ch);
        } else {
            ch = (ChildHolder) view.getTag();
        }

        GetGroupListEntity.DataBean.ListBean listBean = dataBeans.get(i).getList().get(i1);
        ch.tvGroupName.setText(listBean.getName());
        ch.tvPersonCharge.setText("负责人: " + listBean.getGroupHead() + "(" + listBean.getGroupPhone() + ")");
        // Values are read from dataBeans when tapped, using the group and child positions captured
        // at bind time.
        view.setOnClickListener(view1 -> {
            transferValue(dataBeans.get(i).getList().get(i1).getShopName(),
                    dataBeans.get(i).getList().get(i1).getName(),
                    dataBeans.get(i).getList().get(i1).getGroupHead(),
                    dataBeans.get(i).getList().get(i1).getGroupPhone(),
                    String.valueOf(dataBeans.get(i).getList().get(i1).getID()),
                    String.valueOf(dataBeans.get(i).getList().get(i1).getShopID()));
        });
        return view;
    }

    private void transferValue(String shopName, String name, String groupHead, String groupPhone, String id, String shopId) {
        // The receiver relies on this order: shop name, group name, head, phone, id, shop id. The
        // ids are converted to strings before this call.
        String[] strings = new String[]{shopName, name, groupHead, groupPhone, id, shopId};
        // Posted sticky before the activity starts, so a subscriber that registers afterwards
        // still receives the latest array.
        EventBus.getDefault().postSticky(strings);
        context.startActivity(new Intent(context, GroupDetailsActivity.class));
    }

    static class GroupHolder {
        private TextView tvStoreName;


        public GroupHolder(View view) {
            view.setTag(this);
            tvStoreName = (TextView) view.findViewById(R.id.tv_store_name);
        }

    }

    static class ChildHolder {
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.tv_person_charge)
        TextView tvPersonCharge;

        ChildHolder(View view) {
            // Fills tvGroupName and tvPersonCharge through GroupAdapter$ChildHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Clears before adding, so a refresh with an empty list empties the view.
     */
    public void refresh(List<GetGroupListEntity.DataBean> dataBeanList) {
        dataBeans.clear();
        dataBeans.addAll(dataBeanList);
        notifyDataSetChanged();

    }

    public void loadmore(List<GetGroupListEntity.DataBean> dataBeanList) {
        // An empty page leaves the data unchanged and shows "没有数据"; the adapter is notified either
        // way.
        if (dataBeanList.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            dataBeans.addAll(dataBeanList);
        }
        notifyDataSetChanged();

    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child is selectable, which lets the expandable list handle child taps.
        return true;
    }
}
