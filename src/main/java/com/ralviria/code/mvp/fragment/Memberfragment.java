/*
 * Shows a member summary screen and acts as the navigation hub for member-related screens. On each
 * resume it asks the presenter for the member report, which comes back through onGetMemberReport
 * to fill the new-this-month and total counters. A loading dialog held in ld is opened when the
 * view is created and by showProgress, and closed on resume and in onCompleted. Taps on nine bound
 * rows go through onViewClicked, which logs an analytics event and opens another activity; the
 * activity row instead first fetches the first page of coupon activities over Retrofit/RxJava.
 * onDestroyView disposes that fetch and releases the bindings.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.MemberReportDetailEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ActivityChart;
import com.ralviria.code.mvp.activity.ExtendCodeActivity;
import com.ralviria.code.mvp.activity.MemberListnNewActivity;
import com.ralviria.code.mvp.activity.TransactionRecordActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.new_activity.AcReViewPagerActivity;
import com.ralviria.code.mvp.new_activity.GiftViewPageActivity;
import com.ralviria.code.mvp.new_activity.IntegralRecordActivity;
import com.ralviria.code.mvp.presenter.MemberReportDetailPresenter;
import com.ralviria.code.mvp.view.IMemberReportDetailView;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Serves as its own IMemberReportDetailView; onGetMemberReport, showProgress, onCompleted and
 * onError below are that interface's callbacks.
 */
public class Memberfragment extends BaseFragment<IMemberReportDetailView, MemberReportDetailPresenter> implements IMemberReportDetailView {

    @BindView(R.id.tv_new_membercount)
    TextView tvNewMembercount;

    @BindView(R.id.tv_all_membercount)
    TextView tvAllMembercount;

    @BindView(R.id.rl_transaction_record)
    AutoRelativeLayout rlTransactionRecord;
    @BindView(R.id.rl_from)
    AutoRelativeLayout rlFrom;
    @BindView(R.id.extend_code)
    RelativeLayout extend_code;

    /**
     * Set in onCreateView and released in onDestroyView; a second unbind throws, so it must be
     * released exactly once per created view.
     */
    Unbinder unbinder;
    @Override
    public MemberReportDetailPresenter createPresenter() {
        // Built with the application object rather than the fragment's context.
        return new MemberReportDetailPresenter(App.getApp());
    }

    /**
     * Replaced on every shouDialog call, so close() in onResume and onCompleted acts only on the
     * most recently created dialog; it is null until onCreateView runs.
     */
    LoadingDialog ld;
    public void shouDialog() {
        ld = new LoadingDialog(getContext(), "加载中...");
        ld.show();
    }

    /**
     * The argument bundle is empty; the fragment takes no parameters.
     */
    public static Memberfragment getInstance() {
        Bundle bundle = new Bundle();

        Memberfragment fragment = new Memberfragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Fields annotated with @BindView stay null until this line runs, so no view access may
        // come before it.
        unbinder = ButterKnife.bind(this, rootView);
        // Showing the dialog here guarantees ld is non-null by the time onResume calls close() on
        // it.
        shouDialog();
        return rootView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

    }

    private boolean mIsLoadingMore = false;

    private Disposable activityDisposable;

    @Override
    public void onResume() {
        super.onResume();
        //获取会员详情
        getPresenter().getMemberReportDetail(getActivity());
        ld.close();
    }



    /**
     * Nine ids route here; the binding class attaches one listener per id and passes the tapped
     * view, whose id picks the case.
     */
    @OnClick({R.id.rl_transaction_record, R.id.rl_member_list, R.id.rl_from, R.id.rl_consum_send, R.id.rl_writeoff_record,R.id.all_all_member,R.id.extend_code,
        R.id.month_member,R.id.rl_integral_record})
    public void onViewClicked(View view) {



        switch (view.getId()) {
            // Unlike the other rows, this one logs no event and navigates only after the fetch in
            // postNetForActivity returns at least one activity.
            case R.id.rl_from:
                //活动果然库
                postNetForActivity();
                break;
            case R.id.extend_code:
                MobclickAgent.onEvent(context,"invite_member");
                startActivity(new Intent(getActivity(), ExtendCodeActivity.class));
                break;
            case R.id.all_all_member:
                //全部会员
                MobclickAgent.onEvent(context,"member_all");
                Intent intent0 = new Intent(getContext(), MemberListnNewActivity.class);
                // The isup extra selects the list variant in MemberListnNewActivity: 0 here and
                // for rl_member_list, 5 for month_member.
                intent0.putExtra("isup",0);
                startActivity(intent0);
                break;
            case R.id.month_member:
                //本月到店
                MobclickAgent.onEvent(context,"login_of_member");
                Intent intent01 = new Intent(getActivity(), MemberListnNewActivity.class);
                intent01.putExtra("isup",5);
                startActivity(intent01);
                break;
            case R.id.rl_transaction_record:
                //交易记录
                MobclickAgent.onEvent(context,"member_order_tracking");
                startActivity(new Intent(getContext(), TransactionRecordActivity.class));

                break;
            case R.id.rl_integral_record:
                //积分记录
                MobclickAgent.onEvent(context,"point_tracking");
                startActivity(new Intent(getContext(), IntegralRecordActivity.class));

                break;
            case R.id.rl_consum_send:
                //营销中心
                MobclickAgent.onEvent(context,"marketing_center");
                startActivity(new Intent(getContext(), AcReViewPagerActivity.class));
                break;
            case R.id.rl_writeoff_record:

                //礼品中心
                MobclickAgent.onEvent(context,"gift_center");
                startActivity(new Intent(getContext(), GiftViewPageActivity.class));
                break;
            case R.id.rl_member_list:
                MobclickAgent.onEvent(context,"member_list");
                Intent intent = new Intent(getContext(), MemberListnNewActivity.class);
                intent.putExtra("isup",0);
                startActivity(intent);
                break;
        }
    }

    /**
     * 活动果然库
     */
    private void postNetForActivity() {
        // Only page 1 is requested, so ActivityChart receives at most the first page of
        // activities.
        HashMap map = new HashMap<>();
        map.put("page", "1");//活动接口

        // The disposable is kept so onDestroyView can cancel a request still in flight; a second
        // tap overwrites it, leaving only the latest request cancellable there.
        activityDisposable = APIRetrofit.getAPIService().GetCouponActivitys(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getCouponActivitysEntity -> {
                    // Returns without any message when Tools.isAvailable reports true for the
                    // response.
                    if (Tools.isAvailable(getCouponActivitysEntity))
                        return;
                    ToastUtils.showToast(getContext(), "加载完成");
                    // Success 1 with a non-empty data list opens ActivityChart with the whole
                    // response as an extra; success 1 with an empty list shows a toast, and any
                    // other success value shows the server's error message.
                    if (getCouponActivitysEntity.getSuccess() == 1) {
                        if (getCouponActivitysEntity.getData().size() > 0) {
                            Intent intent = new Intent(getContext(), ActivityChart.class);
                            intent.putExtra("ActivitysBean", getCouponActivitysEntity);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(getContext(), "没有活动,请去后台添加");
                        }
                    } else {
                        ToastUtils.showToast(getContext(), getCouponActivitysEntity.getErrMsg() + "");
                    }
                }, throwable -> {
                    // Any failure in the request or its handling ends here with a short toast; the
                    // throwable itself is discarded.
                    Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 获取会员详情
     */
    @Override
    public void onGetMemberReport(MemberReportDetailEntity memberReportDetailEntity) {
        // Counters change only when success is 1 and data is present; otherwise the previous text
        // stays and a toast is shown.
        if (memberReportDetailEntity.getSuccess() == 1) {
            MemberReportDetailEntity.DataBean data = memberReportDetailEntity.getData();
            if (data != null) {
                int monthTotalCount = data.getMonthTotalCount();

                // Values above 9999 are capped for display: 12000 shows "9999+", while 9999 shows
                // "9999".
                if (monthTotalCount > 9999) {
                    tvNewMembercount.setText("9999+");
                } else {
                    tvNewMembercount.setText(monthTotalCount + "");
                }

                int totalCount = data.getTotalCount();
                if (totalCount > 9999) {
                    tvAllMembercount.setText("9999+");
                } else {
                    tvAllMembercount.setText(totalCount + "");
                }


            } else {
                ToastUtils.showToast(getContext(), "没有数据");
            }

        } else {
            ToastUtils.showToast(getContext(), memberReportDetailEntity.getErrMsg() + "");
        }
    }

    @Override
    public void showProgress() {
        shouDialog();
    }

    @Override
    public void onCompleted() {
        // Closes whichever dialog ld currently holds.
        ld.close();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbinding keeps the subscribe callback from running against this
        // fragment after its view is gone.
        if (activityDisposable != null) {
            activityDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public int getRootViewId() {
        // Layout id handed to the base fragment.
        return R.layout.memberfragment_new;
    }
}
