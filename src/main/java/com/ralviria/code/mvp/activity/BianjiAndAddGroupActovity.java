/*
 * Form screen that creates a new group, or edits an existing one when the launching intent carries
 * a "group" extra. In edit mode the fields are prefilled and the group's ID is added to the save
 * request. Tapping the shop field fetches the shop list once, keeps the names and ids in two
 * parallel lists, and opens a picker whose choice sets shopID and shopname. Save checks four
 * fields in turn, fills addParams and posts them, and the server's success code decides whether
 * the screen finishes or shows a message. The activity registers with AppManager on create and
 * unregisters on destroy, where it also disposes the shop request.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.ralviria.code.R;
import com.ralviria.code.entity.GroupingEntity;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class BianjiAndAddGroupActovity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_group_shop)
    TextView tvGroupShop;
    @BindView(R.id.tv_group_name)
    EditText tvGroupName;
    @BindView(R.id.tv_group_capter)
    EditText tvGroupCapter;
    @BindView(R.id.tv_group_phonenumber)
    EditText tvGroupPhonenumber;
    @BindView(R.id.btn_group_save)
    Button btnGroupSave;
    /**
     * Set from the edited group, from the picker, or from the shop text at save time, and also
     * used to preselect the picker.
     */
    private String shopname;
    private String groupName;
    private String groupPhone;
    private String groupHead;
    /**
     * Stays null when adding; only a non-null ID is put into the request, which is what marks the
     * save as an edit.
     */
    private String ID;
    /**
     * Sent as is when the user never picks a shop and no group was passed in.
     */
    private String shopID = "0";
    private GroupingEntity.DataBean dataBean;
    /**
     * shopNames and shopIds are filled in the same loop, so index i in both lists refers to the
     * same shop; the picker's position depends on this.
     */
    private ArrayList<String> shopNames;
    private ArrayList<String> shopIds;
    private Disposable shopListDisposable;
    /**
     * The map lives as long as the activity, so each save click overwrites the same keys instead
     * of building a new map.
     */
    HashMap<String, String > addParams = new HashMap<>();//新增或编辑的请求参数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bianji_and_add_group_actovity);
        ButterKnife.bind(this);
        // Null when the screen opens without the extra, which initUi treats as add mode.
        dataBean = (GroupingEntity.DataBean)getIntent().getSerializableExtra("group");
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUi();
    }

    private void initUi() {
        if(dataBean != null){
            tvTitle.setText("编辑小组");
            // Ids are turned into strings by concatenation because the request map holds only
            // strings.
            ID = dataBean.getID()+"";
            shopID = dataBean.getShopID()+"";
            shopname = dataBean.getShopName().toString();
            tvGroupShop.setText(shopname);
            tvGroupName.setText(dataBean.getName());
            tvGroupCapter.setText(dataBean.getGroupHead());
            tvGroupPhonenumber.setText(dataBean.getGroupPhone());

        }else{
            tvTitle.setText("新增小组");
        }

    }

    @OnClick({R.id.btn_back, R.id.tv_group_shop, R.id.btn_group_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_group_shop://选择门店
                // The first tap fetches the list, and postNetForData opens the picker itself on
                // success. Later taps reuse the cached names. If the fetch returned no shops,
                // shopNames stays null and the next tap fetches again.
                if(shopNames==null){
                   postNetForData(view);
                }else{
                    onOptionPicker(view,shopNames);
                }
               break;
            case R.id.btn_group_save://新增保存或者是编辑修改
                // The checks run in the order shop, name, leader, phone. The first empty field
                // shows a toast and stops the save, so nothing is sent. Because of trim, a field
                // holding only spaces counts as empty.
                shopname = tvGroupShop.getText().toString().trim();
                if(TextUtils.isEmpty(shopname)){
                    ToastUtils.showToast(BianjiAndAddGroupActovity.this,"所属门店不能为空");
                    return;
                }
                groupName = tvGroupName.getText().toString().trim();
                if(TextUtils.isEmpty(groupName)){
                    ToastUtils.showToast(BianjiAndAddGroupActovity.this,"分组名称不能为空");
                    return;
                }
                groupHead = tvGroupCapter.getText().toString().trim();
                if(TextUtils.isEmpty(groupHead)){
                    ToastUtils.showToast(BianjiAndAddGroupActovity.this,"小组组长不能为空");
                    return;
                }
                groupPhone = tvGroupPhonenumber.getText().toString().trim();
                if(TextUtils.isEmpty(groupPhone)){
                    ToastUtils.showToast(BianjiAndAddGroupActovity.this,"手机号码不能为空");
                    return;
                }
                if(ID != null){
                    addParams.put("ID",ID);//编辑特有参数
                }
                addParams.put("shopID", shopID);//门店
                addParams.put("ShopName", shopname);//门店名字
                addParams.put("GroupName", groupName);//小组名称
                addParams.put("GroupHead", groupHead);//小组组长
                addParams.put("GroupPhone", groupPhone);//手机号码
                postNetForSave(addParams);
                break;
        }
    }

    private void postNetForSave(HashMap<String, String> addParams) {
        APIRetrofit.getAPIService().getBianjiOrAddGroupResult(RXRequest.getParams(addParams, this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                // When Tools.isAvailable returns true, the response is dropped and the user sees
                // no message.
                if(Tools.isAvailable(result)){
                    return;
                }
                //处理数据
                if(result.getSuccess() == 1){
                    if(dataBean != null){
                        ToastUtils.showToast(getApplicationContext(),"修改小组成功");
                        finish();
                    }else{
                        ToastUtils.showToast(getApplicationContext(),"添加小组成功");
                        finish();
                    }
                }else if(result.getSuccess() == -4){
                    ToastUtils.showToast(getApplicationContext(),"请求异常");
                }else if(result.getSuccess() == -8){
                    ToastUtils.showToast(getApplicationContext(),"手机号码已经存在");
                }else{
                    ToastUtils.showToast(getApplicationContext(),result.getErrMsg());
                }

            }, e -> {
                // Network or parsing failures end here with a short toast, and the form keeps what
                // the user typed.
                com.blankj.utilcode.utils.ToastUtils.showShortToast("网络异常");
            });
    }

    private void postNetForData(View view) {
        HashMap<String, String> params = new HashMap<>();
        // Only page 1 with shop id "0" is requested, so only the shops in that first page can
        // reach the picker.
        params.put("pageIndex", "1");
        params.put("shopid", "0");
        shopListDisposable = APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) {
                        return;
                    }
                    //处理数据
                    if (entity.getSuccess() == 1) {
                        // An empty list leaves shopNames null and opens no picker.
                        if (entity.getData().size()!= 0) {
                            // New lists are built on each success so names and ids stay aligned by
                            // index.
                            shopNames = new ArrayList<>();
                            shopIds = new ArrayList<>();
                            for (ShoppingNumberEntity.DataBean databean : entity.getData()) {
                                shopNames.add(databean.getShopName());
                                shopIds.add(databean.getID() + "");
                            }
                            onOptionPicker(view,shopNames);
                        }

                    }else{
                        ToastUtils.showToast(getApplicationContext(),entity.getErrMsg());
                    }

                }, e -> {
                    com.blankj.utilcode.utils.ToastUtils.showShortToast("网络异常");
                });


    }

    public void onOptionPicker(View view,ArrayList<String> shopNames) {
        // This guard covers a call with a list that was never fetched.
        if(shopNames == null){
            ToastUtils.showToast(getApplicationContext(),"未找到所属门店");
            return;
        }
        OptionPicker picker = new OptionPicker(this, shopNames);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setShadowColor(getResources().getColor(R.color.bg_default2), 40);
        // Preselects the current shop, so reopening the picker or editing a group shows the
        // earlier choice.
        if(shopname!=null){
            picker.setSelectedItem(shopname);
        }
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                // The position indexes shopIds; that is correct only because both lists came from
                // the same loop over the same response.
                shopID = shopIds.get(position);
                shopname = option;
                tvGroupShop.setText(option);
            }
        });
        picker.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        // Disposing stops a late shop response from opening a picker on a destroyed activity.
        if(shopListDisposable != null){
            shopListDisposable.dispose();
        }
        if(shopNames!=null){
            shopNames.clear();
        }
    }
}
