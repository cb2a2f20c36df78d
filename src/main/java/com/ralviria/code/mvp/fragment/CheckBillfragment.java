/*
 * Shows today's new-member count and the cumulative member count from a member report, and opens
 * MemberActivity when iv_to_more is tapped. initData asks the MemberReportDetailPresenter built by
 * createPresenter for the report. The report is rendered in onGetMemberReport, the
 * IMemberReportDetailView callback that this fragment implements. Views are bound in onCreateView
 * and unbound in onDestroyView, so the text view fields are null outside that span.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.entity.MemberReportDetailEntity;
import com.ralviria.code.mvp.activity.MemberActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.presenter.MemberReportDetailPresenter;
import com.ralviria.code.mvp.view.IMemberReportDetailView;

public class CheckBillfragment extends BaseFragment<IMemberReportDetailView, MemberReportDetailPresenter> implements IMemberReportDetailView{
    @BindView(R.id.iv_to_more)
    ImageView ivToMore;//更多
    @BindView(R.id.tv_today_add_huiyuan)
    TextView tvTodayAddHuiyuan;//今日新增会员
    @BindView(R.id.tv_total_huiyuan)
    TextView tvTotalHuiyuan;//累计会员
    private Unbinder unbinder;

    /**
     * Returns a new instance with an empty arguments Bundle; no argument is read anywhere in this
     * class.
     */
    public static CheckBillfragment getInstance() {
        Bundle args = new Bundle();
        CheckBillfragment fragment = new CheckBillfragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewId() {
        return R.layout.checkbillfragment;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        getPresenter().getMemberReportDetail(getActivity());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }


    /**
     * The most recent report received; it is stored even when the views are no longer bound.
     */
    private MemberReportDetailEntity memberReportDetailEntity;

    @Override
    public void onGetMemberReport(MemberReportDetailEntity entity) {
        this.memberReportDetailEntity =entity;

        // Rendering goes ahead only while the view is bound, because tvTodayAddHuiyuan becomes
        // null after onDestroyView unbinds, and only when the report carries data.
        boolean hadIntercept = this.tvTodayAddHuiyuan!=null & entity.getData()!=null;
        if(hadIntercept){
            int todayCount = this.memberReportDetailEntity.getData().getTodayCount();
            // Counts above 9999 are capped, so 12000 shows as 9999+ and 42 shows as 42.
            if (todayCount > 9999) {
                tvTodayAddHuiyuan.setText("9999+");
            } else {
                tvTodayAddHuiyuan.setText(todayCount + "");
            }
            int totalCount = this.memberReportDetailEntity.getData().getTotalCount();
            if (totalCount > 9999) {
                tvTotalHuiyuan.setText("9999+");
            } else {
                // Below the cap, the total goes through the text_member_splace string resource,
                // unlike today's count, which is shown as a bare number.
                tvTotalHuiyuan.setText(String.format(getResources().getString(R.string.text_member_splace), totalCount));
            }

        }
    }

    @OnClick(R.id.iv_to_more)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), MemberActivity.class));
    }

    @Override
    public MemberReportDetailPresenter createPresenter() {
        return new MemberReportDetailPresenter(getApp());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class and replaces the Unbinder each time a new view
        // is created.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; calling unbind a second time on the same Unbinder throws.
        unbinder.unbind();
    }

    @Override
    public void showProgress() {

    }

}
