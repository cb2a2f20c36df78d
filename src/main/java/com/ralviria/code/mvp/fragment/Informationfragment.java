/*
 * Shows a message page whose layout is bound by ButterKnife in onCreateView. Tapping one of the
 * entry rows hides that row's red dot view and then starts the matching activity. The Unbinder
 * returned by bind is kept in a field so that onDestroyView can release the bound views while the
 * fragment object itself may still exist.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_activity.FlashPurchaseActivity;
import com.ralviria.code.mvp.new_activity.FlowersStageActivity;
import com.ralviria.code.mvp.new_activity.ProfitActivity;
import com.ralviria.code.mvp.new_activity.ScanCodeActivity;

/**
 * 消息页：分润、闪购、花呗分期、扫码四类入口，点开后去掉该类的红点
 */
public class Informationfragment extends Fragment {

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_profit_detail)
    TextView tvProfitDetail;
    @BindView(R.id.tv_flash_purchase_detail)
    TextView tvFlashDetail;
    @BindView(R.id.tv_flowers_detail)
    TextView tvFlowersDetail;
    @BindView(R.id.tv_scan_code_detail)
    TextView tvScanCodeDetail;
    @BindView(R.id.red_point_code)
    View redPointCode;
    @BindView(R.id.red_point_flash)
    View redPointFlash;
    @BindView(R.id.red_profit)
    View redProfit;
    @BindView(R.id.red_flowers_stage)
    View redFlowersStage;

    /**
     * Handle returned by ButterKnife.bind. It is null until onCreateView runs, so onDestroyView
     * depends on onCreateView having run first.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        // Binds against the freshly inflated view, because getView() still returns null while
        // onCreateView is running. The @BindView fields are usable only after this line.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.rlv_profit, R.id.rlv_flash_purchase, R.id.rlv_flowers, R.id.rlv_scan_code})
    public void onClick(View view) {
        // Each branch hides the dot before starting the activity, so the dot is already gone when
        // the user returns. Only the view's visibility changes, so a newly inflated view shows the
        // dots as the layout defines them.
        switch (view.getId()) {
            case R.id.rlv_profit:
                redProfit.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), ProfitActivity.class));
                break;
            case R.id.rlv_flash_purchase:
                redPointFlash.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), FlashPurchaseActivity.class));
                break;
            case R.id.rlv_flowers:
                redFlowersStage.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), FlowersStageActivity.class));
                break;
            case R.id.rlv_scan_code:
                redPointCode.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), ScanCodeActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super drops the references to the destroyed view hierarchy held in the
        // bound fields.
        unbinder.unbind();
    }
}
