/*
 * Shows a paged list of settlement records for this month or last month, with a summary row of
 * monthly totals, and drives everything through a presenter that calls back into the view methods.
 * initData and the two month buttons reset pager to 1 and request both the list (getJieSuanCenter)
 * and the summary (getIndirectCash). Pull-to-refresh reloads page one, and load-more requests the
 * next page. onGetJieSuanData chooses between the list and the empty view and passes rows to the
 * adapter. onGetIndirectCash fills or hides the summary row. Every request reads the shared type
 * and pager fields.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.JieSuanRecordDetailActivity;
import com.ralviria.code.mvp.adpter.jieSuanAdpter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.new_activity.BalanceActivity;
import com.ralviria.code.mvp.new_entity.IndirectCashEntity;
import com.ralviria.code.mvp.new_entity.IndirectCashListEntity;
import com.ralviria.code.mvp.presenter.JieSuanCenterPresenter;
import com.ralviria.code.mvp.view.JieSuanCenterView;
import com.ralviria.code.view.CustomWhiteRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class JieSuanCenterNewfregmenet extends BaseFragment<JieSuanCenterView, JieSuanCenterPresenter> implements JieSuanCenterView  {
    /**
     * Month selector sent to the presenter: 1 for this month, 2 for last month, as set by the
     * radio button clicks.
     */
    int type = 1;
    @BindView(R.id.tv_title)
    TextView tvTittle;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.lv_jiesuan_center)
    ListView lvJiesuanCenter;
    @BindView(R.id.srf_jiesuancenter)
    SmartRefreshLayout srfJiesuancenter;
    LoadingDialog ld;
    @BindView(R.id.empty_view)
    View empty_view;
    private jieSuanAdpter jieSuanAdpter;
    /**
     * 1-based number of the last page requested. Load-more increments it before requesting;
     * refresh and a month switch reset it to 1.
     */
    int pager = 1;
    /**
     * Recomputed on every list response and passed to the adapter together with the rows.
     */
    Boolean hasMore = false;
    @BindView(R.id.rb_thismonth)
    RadioButton rbThisMonth;
    @BindView(R.id.rb_lastmonth)
    RadioButton rbLastMonth;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_total)
    TextView tvMoneyTotal;
    @BindView(R.id.tv_shouxufei)
    TextView tvShouxufei;
    @BindView(R.id.ll_totalmonth)
    LinearLayout ll_totalmonth;
    private IndirectCashEntity indirectCashEntity;

    /**
     * Builds a new dialog on each call and keeps only the latest one in ld, which onCompleted
     * closes.
     */
    public void shouDialog() {
        ld = new LoadingDialog(getContext(), "加载中...");
        ld.show();
    }

    /**
     * The arguments bundle carries no entries.
     */
    public static JieSuanCenterNewfregmenet newInstance() {
        Bundle args = new Bundle();
        JieSuanCenterNewfregmenet fragment = new JieSuanCenterNewfregmenet();
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;

    @OnClick({R.id.ll_totalmonth, R.id.tv_ok, R.id.btn_back, R.id.rb_thismonth, R.id.rb_lastmonth})
    public void OnviewClicked(View v) {
        switch (v.getId()) {
            case R.id.rb_thismonth://本月

                // A month switch starts again at page one and reloads both list and summary. The
                // checked states are set by hand so that only the chosen button shows as checked.
                pager = 1;
                type = 1;
                getPresenter().getJieSuanCenter(getContext(), type, pager);
                getPresenter().getIndirectCash(getContext(), type, pager);
                rbThisMonth.setChecked(true);
                rbLastMonth.setChecked(false);

                break;
            case R.id.rb_lastmonth://上月
                pager = 1;
                type = 2;
                getPresenter().getJieSuanCenter(getContext(), type, pager);
                getPresenter().getIndirectCash(getContext(), type, pager);
                rbThisMonth.setChecked(false);
                rbLastMonth.setChecked(true);
                break;
            case R.id.tv_ok:
                Intent pay=new Intent(context,BalanceActivity.class);
                context.startActivity(pay);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_totalmonth:
                // Tag 2 is always sent. "checked" is true for last month, false for this month,
                // and absent if neither button is checked.
                Intent in = new Intent(context, JieSuanRecordDetailActivity.class);
                in.putExtra("tag", 2);
                if (rbLastMonth.isChecked()) {
                    in.putExtra("checked", true);
                }
                if (rbThisMonth.isChecked()) {
                    in.putExtra("checked", false);
                }
                context.startActivity(in);
                break;
        }
    }

    /**
     * Becomes true on the first back press and is never reset, so every later press returns false.
     */
    private boolean hadIntercept;

    /**
     * Intercepts only the first back press.
     *
     * @return true if the event was consumed
     */
    @Override
    public boolean onBackPressed() {
        if (hadIntercept) {
            return false;
        }
        hadIntercept = true;
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void initUI() {
        tvTittle.setText("结算记录");
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText("结算卡");
        tvOk.setTextColor(context.getResources().getColor(R.color.common_blue_0090FF));
        jieSuanAdpter = new jieSuanAdpter(getActivity());
        lvJiesuanCenter.setAdapter(jieSuanAdpter);
        srfJiesuancenter.setRefreshHeader(new CustomWhiteRefreshHeader(getContext()));
        srfJiesuancenter.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh and load-more read the same type and pager that the click handler sets, so a
        // month switch changes what the next page request fetches.
        srfJiesuancenter.setOnRefreshListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Runs after 2000 ms on a Handler created on the calling thread. pager only rises
                // when the delay fires, and finishLoadmore is called right after the request is
                // sent, not when its result arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pager++;
                        getPresenter().getJieSuanCenter(getContext(), type, pager);
                        refreshlayout.finishLoadmore();
                    }
                }, 2000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pager = 1;
                getPresenter().getJieSuanCenter(getContext(), type, pager);
                // The refresh indicator stops as soon as the request is issued, before any data
                // comes back.
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void initData() {
        pager = 1;
        getPresenter().getJieSuanCenter(getContext(), type, pager);
        getPresenter().getIndirectCash(getContext(), type, pager);
    }

    @Override
    public JieSuanCenterPresenter createPresenter() {
        return new JieSuanCenterPresenter(getApp());
    }

    @Override
    public void showProgress() {
        shouDialog();
    }

    @Override
    public void onCompleted() {
        // Closes the dialog from the most recent showProgress call.
        ld.close();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onGetJieSuanData(IndirectCashListEntity entity) {
        // hasMore is true only when the returned page index is greater than the page asked for.
        // Example: requesting page 2 and receiving pageIndex 3 sets true; receiving pageIndex 2
        // sets false.
        if (entity.getPageIndex() > pager) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        List<IndirectCashListEntity.DataBean> datalist = entity.getData();
        // Only the first page switches between the list and the empty view. An empty later page
        // still goes to the adapter and leaves visibility as it was.
        if (pager == 1) {
            if (datalist.size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                lvJiesuanCenter.setVisibility(View.GONE);
            } else {
                lvJiesuanCenter.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                jieSuanAdpter.setdata(datalist, hasMore);
            }
        } else {
            jieSuanAdpter.setdata(datalist, hasMore);
        }
    }

    @Override
    public void onGetIndirectCash(IndirectCashEntity indirectCashEntity) {
        this.indirectCashEntity = indirectCashEntity;
        // This is a string comparison, so only the exact text "0.00" hides the row. The three
        // amounts are shown exactly as received.
        if (indirectCashEntity.getData().getOrderMoney().equals("0.00")) {//如果订单总金额等于0 ll隐藏
            ll_totalmonth.setVisibility(View.GONE);

        } else {
            ll_totalmonth.setVisibility(View.VISIBLE);
            tvMoney.setText(indirectCashEntity.getData().getPayMoney());
            tvMoneyTotal.setText(indirectCashEntity.getData().getOrderMoney());
            tvShouxufei.setText(indirectCashEntity.getData().getCounterFee());
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; a second unbind on the same Unbinder throws.
        unbinder.unbind();
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_jiesuan;
    }

}
