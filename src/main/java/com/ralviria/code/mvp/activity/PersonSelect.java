/*
 * Lets the user pick one of two options and returns it to the calling activity. Tapping either row
 * marks only that row's indicator as selected and records its index in positon. The OK button then
 * puts the matching label under the "tag" extra, sets result code 4 and finishes, or shows a toast
 * if nothing was chosen. The activity registers itself with AppManager on create and removes
 * itself on destroy.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;

public class PersonSelect extends AppCompatActivity {


    public static final String TAG = PersonSelect.class.getSimpleName();

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.img_today)
    TextView imgToday;
    @BindView(R.id.tv_today)
    RelativeLayout tvToday;
    @BindView(R.id.img_near7day)
    TextView imgNear7day;
    @BindView(R.id.tv_near7day)
    RelativeLayout tvNear7day;
    @BindView(R.id.btn_ok)
    Button btnOk;

    //定义变量,记录选择的
    private int positon = -1;
    /**
     * Created in initEvent() during onCreate and reused for the result, so the OK path relies on
     * onCreate having run initEvent() first.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_select);
        // Must run before anything touches the bound views; it also wires the @OnClick ids to
        // onViewClicked.
        ButterKnife.bind(this);
        initUI();
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);

        initData();
        initEvent();
    }

    private void initEvent() {
        intent = new Intent();

    }

    @OnClick({R.id.btn_back, R.id.tv_today, R.id.tv_near7day, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_today:
                // Clearing both first keeps at most one indicator selected. For example, choosing
                // tv_today after tv_near7day leaves only imgToday selected and positon at 0.
                clearallchecked();
                imgToday.setSelected(true);
                positon = 0;
                break;
            case R.id.tv_near7day:
                clearallchecked();
                imgNear7day.setSelected(true);
                positon = 1;
                break;
            case R.id.btn_ok:
                swichpostionforselectertime();
                break;
        }
    }


    private void clearallchecked() {
        imgToday.setSelected(false);
        imgNear7day.setSelected(false);
    }


    /**
     * Maps positon to the returned label. With -1, the screen stays open and shows a toast; with 0
     * or 1, the activity returns result code 4 with that option's label and closes.
     */
    private void swichpostionforselectertime() {
        switch (positon) {
            case -1:
                ToastUtils.showToast(this, "请选择领取人员");
                break;
            case 0:

                //所有
                intent.putExtra("tag", "所有人");
                setResult(4, intent);
                finish();
                break;
            case 1:

                intent.putExtra("tag", "会员");
                setResult(4, intent);
                finish();

                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
    }


    private void initData() {

    }


    private void initUI() {

    }


}
