/*
 * Lets the user enter or view a text and returns it to the calling activity. The caller's int
 * extra "tag" chooses the mode: 1 shows the passed "description" read-only, 2 shows it for
 * editing, and any other value starts empty. Confirming sends the text back as a string extra
 * "tag" with result code 4, while the back image just finishes.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.ralviria.code.util.AppManager;

public class RedPackEditInput extends AppCompatActivity implements BackHandledInterface {
    int tag ;
    /**
     * Created in onCreate before any view can be clicked, and reused to carry the result.
     */
    Intent intent;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    @BindView(R.id.img_break)
    ImageView img_break;

    @BindView(R.id.et_redpackage_man)
    EditText etRedpackageMan;

    @OnClick({R.id.btn_ok, R.id.img_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                swichpostionforselectertime();
                break;
            case R.id.img_break:
                // Finishing without setResult leaves the caller with Activity.RESULT_CANCELED.
                finish();
                break;
        }
    }

    private void swichpostionforselectertime() {
        // The outgoing "tag" extra is a String holding the text, unlike the int "tag" read in
        // initUI.
        intent.putExtra("tag",etRedpackageMan.getText().toString());
        setResult(4,intent);
        finish();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpackedit);
        ButterKnife.bind(this);
        // Added here and removed in onDestroy, so AppManager's list holds this instance only while
        // it is alive.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        intent = new Intent();
        initUI();
    }

    public void initUI(){
        tag = getIntent().getIntExtra("tag",0);
        // In mode 1 the field is disabled, so the text returned on OK is always the description
        // passed in.
        if(tag ==1 ){
            etRedpackageMan.setText(getIntent().getStringExtra("description"));
            etRedpackageMan.setEnabled(false);
        }
        if(tag == 2){
            etRedpackageMan.setText(getIntent().getStringExtra("description"));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }


    /**
     * Both BackHandledInterface callbacks are no-ops here.
     */
    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }

    @Override
    public void popBackSelectedFragment(BaseFragment selectedFragment) {

    }


}
