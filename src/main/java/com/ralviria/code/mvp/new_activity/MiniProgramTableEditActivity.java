/*
 * Loads, edits and deletes one mini-program dining table, and also adds a table. The intent's
 * "type" chooses edit or add mode, and "shopId" and "id" name the shop and the table. onCreate
 * fills the title and the top-right action by mode, then calls getTableInfo. getTableInfo looks up
 * the server ids of the two regions and, in edit mode, fills the form. The confirm button sends
 * the form through updataTableInfo, and in edit mode the top-right action opens DeleteTableDialog,
 * whose confirm callback runs deletefoodtable. Each request runs on the io scheduler and is
 * handled on the main thread.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.TableInfoEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.DeletefoodtableBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.DeleteTableDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 小程序餐桌编辑/添加
 */
public class MiniProgramTableEditActivity extends AppCompatActivity implements DeleteTableDialog.DeleteConfirmDialogInterface {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rb_01)
    RadioButton rb01;
    @BindView(R.id.rb_02)
    RadioButton rb02;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Created once in onCreate. Its confirm button calls back into confirmdeleteItem on this
     * activity.
     */
    private DeleteTableDialog mDeleteTableDialog;

    /**
     * Holds "edit" or "add" from the intent and selects the title, the top-right action and the
     * success toast. Any other value leaves the title and action text unset.
     */
    String type;
    String shopId;
    /**
     * Table id from the intent, sent as the table key with the lookup, the update and the delete.
     */
    String id;

    /**
     * Placeholder region ids, kept only until getTableInfo replaces them with the server ids of
     * the regions named 大厅 and 包厢. Until then a confirm sends "-1" or "-2".
     */
    int region01=-1;
    int region02=-2;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_table_edit);
        ButterKnife.bind(this);
        // Registers this screen with the app-wide AppManager activity list.
        AppManager.getAppManager(getApplicationContext()).addActivity(MiniProgramTableEditActivity.this);

        tvOk.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        tvOk.setVisibility(View.VISIBLE);

        type=getIntent().getStringExtra("type");
        shopId=getIntent().getStringExtra("shopId");
        id=getIntent().getStringExtra("id");
        if("edit".equals(type)){
            tvTitle.setText("编辑餐桌");
            tvOk.setText("删除");
        }else if("add".equals(type)){
            tvTitle.setText("添加餐桌");
            tvOk.setText("批量添加");
        }
        // The first region is preselected, so a new table defaults to region01. In edit mode
        // getTableInfo may switch the choice to rb02 when its reply arrives.
        rb01.setChecked(true);
        // The lookup runs in both modes because the region ids are needed even when adding.
        getTableInfo();
        mDeleteTableDialog=new DeleteTableDialog(MiniProgramTableEditActivity.this);
        mDeleteTableDialog.setDeleteConfirmDialogInterface(this);
    }



    @OnClick({R.id.btn_back, R.id.tv_ok,R.id.rb_01,R.id.rb_02,R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_ok:
                // The same text view deletes in edit mode and opens batch add in add mode.
                if("edit".equals(type)){
                   mDeleteTableDialog.show();
                }else if("add".equals(type)){
                    Intent intent=new Intent(MiniProgramTableEditActivity.this,MiniProgramTableBatchAddActivity.class);
                    intent.putExtra("shopId",shopId);
                    startActivity(intent);
                    // Batch add replaces this screen, so Back from it does not return here.
                    finish();
                }
                break;
            case R.id.bt_confirm:
                // TextUtils.isEmpty checks only the length, so a name made only of spaces passes
                // and is sent as typed.
                if(TextUtils.isEmpty(etName.getText())){
                    ToastUtils.showToast(MiniProgramTableEditActivity.this,"餐桌名不能为空");
                    return;
                }
                if(TextUtils.isEmpty(etCount.getText())){
                    ToastUtils.showToast(MiniProgramTableEditActivity.this,"就餐人数不能为空");
                    return;
                }
                HashMap<String,String> map=new HashMap<>();
                map.put("shopId",shopId);
                map.put("tableId",id);
                map.put("name",etName.getText().toString());
                map.put("toNum",etCount.getText().toString());
                // The checked radio button picks the region id. If neither button is checked, the
                // map has no regionId key.
                if(rb01.isChecked()){
                    map.put("regionId",region01+"");
                }else if(rb02.isChecked()){
                    map.put("regionId",region02+"");
                }
                updataTableInfo(map);
                break;
        }
    }

    public void getTableInfo(){
        HashMap<String, String> map = new HashMap<>();
        // This lookup uses lowercase keys "shopid"/"tableid", while update and delete use
        // "shopId"/"tableId".
        map.put("shopid", shopId);
        map.put("tableid", id);

        APIRetrofit.getAPIService().getTableInfo(RXRequest.getParams(map,MiniProgramTableEditActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // The handler stops here whenever Tools.isAvailable returns true for the
                    // response.
                    if (Tools.isAvailable(entity)) {
                        return;
                    }

                    // Only success code 1 is handled, and any other code is ignored with no
                    // message.
                    if (entity.getSuccess()==1) {
                        TableInfoEntity.DataBean dataBean=entity.getData();
                        List<TableInfoEntity.DataBean.TableRegionLBean> tableRegionLBean=dataBean.getTableRegionL();
                        // Scans every region by name. If two regions share a name, the later one
                        // wins; for example, 大厅 with ids 3 then 7 leaves region01 at 7.
                        for(int i=0;i<tableRegionLBean.size();i++){
                            if("大厅".equals(tableRegionLBean.get(i).getRegionName())){
                                region01=tableRegionLBean.get(i).getId();
                            }
                            if("包厢".equals(tableRegionLBean.get(i).getRegionName())){
                                region02=tableRegionLBean.get(i).getId();
                            }
                        }
                        if("edit".equals(type)){
                            // The table's regionId is compared with the fetched ids. If it matches
                            // neither, rb01 stays checked from onCreate.
                            if(dataBean.getRegionId()==region01){
                                rb01.setChecked(true);
                            }else if(dataBean.getRegionId()==region02){
                                rb02.setChecked(true);
                            }
                            etName.setText(dataBean.getName());
                            etCount.setText(dataBean.getToNum()+"");
                        }
                    }
                }, throwable -> {
                    // On a failed lookup the screen closes instead of staying open with the
                    // placeholder region ids.
                    ToastUtils.showToast(MiniProgramTableEditActivity.this,throwable.getMessage());
                    MiniProgramTableEditActivity.this.finish();
                });
    }

    /**
     * The same update call serves edit and add mode, and only the success toast differs. The
     * screen closes only on success code 1.
     */
    public void updataTableInfo(HashMap<String,String> map){
        APIRetrofit.getAPIService().updataTableInfo(RXRequest.getParams(map,MiniProgramTableEditActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) {
                        return;
                    }

                    if (entity.getSuccess()==1) {
                        if("edit".equals(type)){
                            ToastUtils.showToast(MiniProgramTableEditActivity.this,"修改成功");
                        }else if("add".equals(type)){
                            ToastUtils.showToast(MiniProgramTableEditActivity.this,"添加成功");
                        }
                        MiniProgramTableEditActivity.this.finish();
                    }
                }, throwable -> {
                    // On a network error the screen stays open with the form intact, so the user
                    // can retry.
                    ToastUtils.showToast(MiniProgramTableEditActivity.this,throwable.getMessage());
                });
    }

    /**
     * 删除餐桌
     */

    @Override
    public void confirmdeleteItem() {
        // Reached when the user confirms in DeleteTableDialog.
        deletefoodtable();
    }

    /**
     * 删除餐桌
     */
    public void deletefoodtable(){
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId",shopId);
        map.put("tableId",id);
        // The delete sends the same shopId/tableId pair as the update. Only success code 1 closes
        // the screen, and an error shows its message and keeps the screen open.
        APIRetrofit.getAPIService().deletefoodtable(RXRequest.getParams(map,MiniProgramTableEditActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<DeletefoodtableBean>() {
                    @Override
                    public void onNext(DeletefoodtableBean entity) {
                        if(entity.getSuccess()==1){
                            ToastUtils.showToast(MiniProgramTableEditActivity.this,"删除成功");
                            MiniProgramTableEditActivity.this.finish();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(MiniProgramTableEditActivity.this,e.getMessage());
                    }
                });
    }
}
