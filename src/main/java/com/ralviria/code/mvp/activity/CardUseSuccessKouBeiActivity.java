/*
 * Shows the result of writing off a KouBei voucher, taken from the kouBeiUseEntity Serializable
 * intent extra. onCreate sets the layout, binds views, registers with AppManager and fills six
 * text fields from the entity's data. onDestroy removes the registration. Both the back button and
 * the confirm text only close the screen.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.KouBeiUseEntity;
import com.ralviria.code.util.AppManager;

/**
 * 口碑核销结果
 */

public class CardUseSuccessKouBeiActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_paysuccess)
    ImageView ivPaysuccess;
    @BindView(R.id.tv_confim)
    TextView tvConfim;
    @BindView(R.id.tv_hexiao_time)
    TextView tvHexiaoTime;
    @BindView(R.id.tv_koubei_name)
    TextView tvKoubeuName;
    @BindView(R.id.tv_koubei_money)
    TextView tvKoubeiMoney;
    @BindView(R.id.tv_koubei_realmoney)
    TextView tvKoubeiRealMoney;
    @BindView(R.id.tv_koubei_number)
    TextView tvKoubeiNumber;
    @BindView(R.id.tv_hexiao_person)
    TextView tvHexiaoPerson;
    public static final String TAG = "CardUseSuccessKouBeiActivity";
    /**
     * Filled from the intent in initDate; the caller must supply a KouBeiUseEntity whose getData()
     * is non-null, since every field is read through it without checks.
     */
    KouBeiUseEntity kouBeiUseEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_use_koubei_success);
        // Views must be bound before initDate, which writes into them straight away.
        ButterKnife.bind(this);
        AppManager.getAppManager(CardUseSuccessKouBeiActivity.this.getApplicationContext()).addActivity(this);
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(CardUseSuccessKouBeiActivity.this.getApplicationContext()).removeActivity(this);
    }

    private void initDate() {
        kouBeiUseEntity = (KouBeiUseEntity) getIntent().getSerializableExtra("kouBeiUseEntity");
        tvTitle.setText("核销结果");
        // Each text view shows one string from the entity's data object as it arrives, with no
        // formatting.
        tvKoubeuName.setText(kouBeiUseEntity.getData().getItemName());
        // The money row shows the original price and the real-money row shows the current price.
        tvKoubeiMoney.setText(kouBeiUseEntity.getData().getOriginalPrice());
        tvKoubeiRealMoney.setText(kouBeiUseEntity.getData().getCurrentPrice());
        tvKoubeiNumber.setText(kouBeiUseEntity.getData().getTicketCode());
        tvHexiaoTime.setText(kouBeiUseEntity.getData().getUseDate());
        tvHexiaoPerson.setText(kouBeiUseEntity.getData().getSiteUserName());
    }

    /**
     * Both ids lead to finish, so the back arrow and the confirm text behave the same way.
     */
    @OnClick({R.id.btn_back, R.id.tv_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_confim:
                finish();
                break;
        }
    }
}
