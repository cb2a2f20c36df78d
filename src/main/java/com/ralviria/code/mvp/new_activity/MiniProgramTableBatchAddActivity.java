/*
 * Drives the batch table-creation screen. onCreate reads shopId, preselects the first region
 * button and calls getTableInfo, which looks up the ids of the regions named 大厅 and 包厢. The
 * confirm button checks the name prefix, the start and end numbers and the seat count. It then
 * builds the request map, adding the id of whichever region button is checked, and passes it to
 * batchAddTable, which closes the screen when the server reports success. The getTableInfo
 * subscription is held in a CompositeDisposable that onDestroy disposes.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.TableInfoEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ruffian.library.widget.REditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MiniProgramTableBatchAddActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rb_01)
    RadioButton rb01;
    @BindView(R.id.rb_02)
    RadioButton rb02;
    @BindView(R.id.et_head)
    EditText etHead;
    @BindView(R.id.et_name_start)
    REditText etNameStart;
    @BindView(R.id.et_name_end)
    REditText etNameEnd;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    /**
     * Read from the intent in onCreate and sent under the key "shopid" in both requests.
     */
    String shopId;
    /**
     * Stay at -1 and -2 until getTableInfo finds matching regions; if the lookup fails or the
     * names are absent, these defaults are what confirm sends as regionId.
     */
    int region01 = -1, region02 = -2;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy drops a pending getTableInfo result, so its callback
        // does not run after the screen is gone.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_table_batch_add);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        tvTitle.setText("批量添加餐桌");
        shopId = getIntent().getStringExtra("shopId");
        // Starting with rb01 checked means confirm sends region01 unless rb02 has been chosen.
        rb01.setChecked(true);
        getTableInfo();
    }


    @OnClick({R.id.btn_back, R.id.rb_01, R.id.rb_02, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.bt_confirm:
                //餐桌名前缀
                if (TextUtils.isEmpty(etHead.getText())) {
                    ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "餐桌名前缀不能为空");
                    return;
                }
                //起始名
                if (TextUtils.isEmpty(etNameStart.getText())||TextUtils.isEmpty(etNameEnd.getText())) {
                    ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "就餐人数不能为空");
                    return;
                }
                // Integer.parseInt throws on text that is not a whole number, so these checks
                // assume the fields hold digits. The end number must lie in 1..10.
                if (Integer.parseInt(etNameEnd.getText().toString()) > 10 || Integer.parseInt(etNameEnd.getText().toString()) < 1) {
                    ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "餐桌名不能大于10或小于1");
                    return;
                }
                //起始名
                if (Integer.parseInt(etNameStart.getText().toString()) > 10 || Integer.parseInt(etNameStart.getText().toString()) < 1) {
                    ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "餐桌名不能大于10或小于1");
                    return;
                }
                //start<end
                if (Integer.parseInt(etNameEnd.getText().toString()) <= Integer.parseInt(etNameStart.getText().toString())) {
                    ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "请重新编辑餐桌名");
                    return;
                }
                //餐桌人数
                if (TextUtils.isEmpty(etCount.getText())) {
                    ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "就餐人数不能为空");
                    return;
                }
                //ok submit
                HashMap<String, String> parms = new HashMap<>();
                parms.put("name", etHead.getText().toString());
                parms.put("toNum", etCount.getText().toString());
                parms.put("nameMin", etNameStart.getText().toString());
                parms.put("nameMax", etNameEnd.getText().toString());
                // If neither button is checked, the map carries no regionId key.
                if (rb01.isChecked()) {
                    parms.put("regionId", region01 + "");//表示大厅
                } else if (rb02.isChecked()) {
                    parms.put("regionId", region02 + "");//表示包厢
                }
                batchAddTable(parms);
                break;
        }
    }

    /**
     * Requests table info with tableid "0" and scans the returned regions by name. A later region
     * with the same name overwrites an earlier id. Errors are ignored, which leaves region01 and
     * region02 at their defaults.
     */
    public void getTableInfo() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("shopid", shopId);
        parms.put("tableid", "0");
        disposables.add(APIRetrofit.getAPIService().getTableInfo(RXRequest.getParams(parms, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tableInfoEntity -> {
                    // When Tools.isAvailable reports true for the response, the region ids stay
                    // unchanged.
                    if (Tools.isAvailable(tableInfoEntity)) {
                        return;
                    }
                    if (tableInfoEntity.getSuccess() == 1) {
                        for (TableInfoEntity.DataBean.TableRegionLBean table : tableInfoEntity.getData().getTableRegionL()) {
                            if ("大厅".equals(table.getRegionName())) {
                                region01 = table.getId();
                            }
                            if ("包厢".equals(table.getRegionName())) {
                                region02 = table.getId();
                            }
                        }
                    }

                }, throwable -> {
                }));
    }

    /**
     * Adds shopid to the caller's map, which is modified in place, and posts it. A response with
     * success 1 toasts and closes the screen; other values leave it open with no message, and an
     * error shows the failure toast.
     */
    public void batchAddTable(HashMap<String, String> map) {
        map.put("shopid", shopId);
        APIRetrofit.getAPIService().batchAddTable(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(batchAddTableEntity -> {
                    if (Tools.isAvailable(batchAddTableEntity)) {
                        return;
                    }
                    if (batchAddTableEntity.getSuccess() == 1) {
                        ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "添加成功");
                        MiniProgramTableBatchAddActivity.this.finish();
                    }

                }, throwable -> {
                    ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "添加失败");
                });
    }
}
