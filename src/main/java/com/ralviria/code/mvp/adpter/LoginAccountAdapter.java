/*
 * Lists saved login accounts in item_account rows, each with an account text and a delete icon.
 * The list is held by reference: updateData replaces it, addData appends to it and delete removes
 * one entry. Each of these ends with a full notifyDataSetChanged. Taps on the row or on the icon
 * go to the two methods of the registered OnItemClickListener, together with the row's position.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.entity.LoginAccountEntity;

import java.util.List;

public class LoginAccountAdapter extends RecyclerView.Adapter<LoginAccountAdapter.ViewHolder> {

    private Context context;

    private List<LoginAccountEntity> lists;

    private LoginAccountAdapter.OnItemClickListener onItemClickListener;

    public LoginAccountAdapter(Context context) {
        this.context = context;
    }

    public LoginAccountAdapter(Context context, List<LoginAccountEntity> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * 更新数据
     */
    public void updateData(List<LoginAccountEntity> newData) {
        this.lists = newData;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addData(List<LoginAccountEntity> moreData) {

        // Entries are appended one by one into the current list, so the list must be non-null and
        // modifiable.
        for (LoginAccountEntity entity : moreData) {
            lists.add(entity);
        }

        notifyDataSetChanged();
    }

    /**
     * 删除数据
     */
    public void delete(int position) {
        // Removes by index, and an index outside 0 to size-1 throws IndexOutOfBoundsException. The
        // full refresh rebinds every row, so the positions captured in onBindViewHolder stay in
        // step with the list.
        lists.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public LoginAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account, parent, false);
        return new LoginAccountAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LoginAccountAdapter.ViewHolder holder, int position) {

        LoginAccountEntity entity = lists.get(position);

        holder.tvAccount.setText(entity.getAccount());

        // The position is captured at bind time. It stays valid because every list change in this
        // class is followed by notifyDataSetChanged, which rebinds every row.
        final int pos = position;
        // Both handlers call the listener without a null check, so setOnItemClickListener must run
        // before a row can be tapped.
        holder.ivDelete.setOnClickListener(view -> {
            onItemClickListener.onDeleteClick(view, pos);
        });

        holder.itemView.setOnClickListener(view -> {
            onItemClickListener.onItemClick(view, pos);
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads the list while it is null.
        return lists == null ? 0 : lists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
            tvAccount = (TextView) view.findViewById(R.id.tv_account);
            ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }

    public void setOnItemClickListener(LoginAccountAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onDeleteClick(View view, int position);
        void onItemClick(View view, int position);
    }

}
