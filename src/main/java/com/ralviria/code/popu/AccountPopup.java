/*
 * Shows the saved login accounts in a list popup and hands the chosen one back to the caller. The
 * constructor calls setContentView before initView, since initView uses the bound recyclerview
 * field. Rows come from the local database with the highest id first. Tapping a row forwards its
 * entity to the registered OnItemClickListener. The delete action removes the stored rows whose
 * account column matches, then drops the row from the adapter. Both actions close the popup.
 */
package com.ralviria.code.popu;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ralviria.code.R;
import com.ralviria.code.common.DatabaseManager;
import com.ralviria.code.entity.LoginAccountEntity;
import com.ralviria.code.mvp.adpter.LoginAccountAdapter;
import com.ralviria.code.mvp.base.BasePopupWindow;

import java.util.List;

/**
 * 多账号登录弹出
 */
public class AccountPopup extends BasePopupWindow {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private FragmentActivity mActivity;
    private LoginAccountAdapter loginAccountAdapter;
    private OnItemClickListener onItemClickListener;

    public AccountPopup(FragmentActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        setContentView(R.layout.popup_account, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initView();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // Sorting by id descending puts the most recently stored account at position 0, and
        // positions from the adapter callbacks are read against this same list.
        final List<LoginAccountEntity> list = DatabaseManager.getInstance().getQueryAllByDesc(LoginAccountEntity.class, "id");
        loginAccountAdapter = new LoginAccountAdapter(mActivity, list);
        loginAccountAdapter.setOnItemClickListener(new LoginAccountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // setOnItemClickListener must have been called before a row is tapped, because the
                // listener is invoked here without a null check.
                onItemClickListener.onItemClick(list.get(position));
                dismiss();
            }

            @Override
            public void onDeleteClick(View view, int position) {
                DatabaseManager.getInstance().deleteWhere(LoginAccountEntity.class, "account", new String[]{list.get(position).getAccount()});
                loginAccountAdapter.delete(position);
                dismiss();
            }
        });
        recyclerview.setAdapter(loginAccountAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(LoginAccountEntity loginAccount);
    }
}
