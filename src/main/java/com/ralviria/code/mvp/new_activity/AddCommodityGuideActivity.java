/*
 * Shows an image sized to the full screen width. The back view closes the screen. The next button
 * writes a preference flag, passes the incoming extras "shopId", "categoryType" and "categoryBean"
 * to AddCommodityActivity, and then closes this screen. View fields are filled by the generated
 * binding class before onCreate reads guideIv.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.SPUtils;
import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ScreenUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddCommodityGuideActivity extends BaseSmallActivity {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.topbarLy)
    AutoRelativeLayout topbarLy;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.guideIv)
    ImageView guideIv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.nextTv)
    Button nextTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_commodity_guide;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The cast requires guideIv's parent to be a LinearLayout; any other parent layout throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) guideIv.getLayoutParams();
        layoutParams.width = screenWidth;
        // Keeps a 750:924 width-to-height ratio. Multiplying before dividing limits integer
        // truncation: for a 1080 px width, 924*1080 = 997920, and 997920/750 = 1330 px.
        layoutParams.height = 924 * screenWidth / 750;
        guideIv.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.img_break, R.id.nextTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                // Leaving by this path skips the preference write, so the flag stays unset.
                AppManager.getAppManager(this).finishActivity();
                break;
            case R.id.nextTv:
                // Stores true under "add_product_desc" in the "PRODUCT_GUIDE" store before
                // navigating, so the flag is saved even if the next screen fails to open.
                SPUtils guideSp = new SPUtils("PRODUCT_GUIDE");
                guideSp.putBoolean("add_product_desc" , true);
                Intent intent = new Intent(mContext, AddCommodityActivity.class);
                Bundle bundle = new Bundle();
                // Each extra is copied separately; a missing extra is forwarded as null rather
                // than omitted.
                bundle.putString("shopId" , getIntent().getStringExtra("shopId"));
                bundle.putString("categoryType" , getIntent().getStringExtra("categoryType"));
                bundle.putParcelable("categoryBean" , getIntent().getParcelableExtra("categoryBean"));
                intent.putExtras(bundle);
                startActivity(intent);
                // Runs after startActivity, so the next screen is already launched when this one
                // is closed.
                AppManager.getAppManager(mContext).finishActivity();
                break;
        }
    }
}
