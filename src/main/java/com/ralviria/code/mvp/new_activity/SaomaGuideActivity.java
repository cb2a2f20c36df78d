/*
 * Guide screen that takes a shop id from the launching intent. The next button saves a true flag
 * through SPUtils, opens NewScanningActivity with the binding QR constant, the type "yanhuo" and
 * the same shop id, then asks AppManager to finish the activity. The back image only asks
 * AppManager to finish it.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.utils.SPUtils;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.util.AppManager;

public class SaomaGuideActivity  extends BaseSmallActivity {

    private String shopId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_saoma_yanhuo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the caller sent no "shopId" extra; it is forwarded unchanged.
        shopId=getIntent().getStringExtra("shopId");
    }

    @OnClick({R.id.img_break, R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                AppManager.getAppManager(mContext).finishActivity();
                break;
            case R.id.nextBtn:
                SPUtils spUtils = new SPUtils("SAOMA_GUIDE");
                // Stored in the "SAOMA_GUIDE" file under "saoma_desc"; code reading this flag must
                // use the same two names.
                spUtils.putBoolean("saoma_desc",true);
                Intent intent = new Intent(mContext,NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                intent.putExtra("bing_type", "yanhuo");
                intent.putExtra("shopId",shopId);
                startActivity(intent);
                AppManager.getAppManager(mContext).finishActivity();
                break;
        }
    }
}
