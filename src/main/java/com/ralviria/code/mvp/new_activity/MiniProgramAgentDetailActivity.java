/*
 * Shows the cart for an order placed on a customer's behalf, lets the user attach a table and a
 * remark, and submits the order. onCreate binds the views, reads shopId and an optional table from
 * the launching intent, and calls getCar, which refills the shared list that backs the adapter.
 * Tapping the table row opens TableManagementActivity for a result, and onActivityResult stores
 * the picked table in the same fields the intent filled. Confirming calls confimOrder, which sends
 * shopId, remark and tableId, then posts an EventBus event and moves to DiancanActivity.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.entity.ShopCarEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.TableManagementActivity;
import com.ralviria.code.mvp.adpter.AgentOrderCarAdapter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiniProgramAgentDetailActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_table_name)
    TextView tvTableName;
    @BindView(R.id.tv_table_type)
    TextView tvTableType;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    private AgentOrderCarAdapter agentOrderCarAdapter;
    /**
     * getCar clears and refills this same list and then notifies the adapter, so the adapter sees
     * new data only if this instance is kept rather than reassigned.
     */
    private List<ShopCarEntity.DataBean.ShopCarsBean> lists = new ArrayList<>();
    /**
     * Stays null until a non-empty tableId arrives from the intent or the picker; while null,
     * confimOrder sends no tableId.
     */
    private String tableId;
    private String shopId;
    private String tableName;
    private String tableType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_agent_detail);
        // Must run after setContentView and before any bound field is used, since it fills those
        // fields from the layout.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        tvTitle.setText("确定订单");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        agentOrderCarAdapter = new AgentOrderCarAdapter(this, lists, 2);
        recycleView.setAdapter(agentOrderCarAdapter);

        // Read without a check, so shopId may be null when the extra is absent.
        shopId = getIntent().getStringExtra("shopId");

        // Table details are copied only when a non-empty tableId is supplied; otherwise the fields
        // stay null and the table views keep their layout text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tableId"))) {
            tableId = getIntent().getStringExtra("tableId");
            tableName = getIntent().getStringExtra("tableName");
            tableType = getIntent().getStringExtra("tableType");
            tvTableName.setText(tableName);
            tvTableType.setText(tableType);
        }

        // The cart is loaded once here; returning from the table picker does not reload it.
        getCar();
        // 备注最多 20 个字
        etRemark.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = etRemark.getSelectionStart();
                selectionEnd = etRemark.getSelectionEnd();
                // With 20 characters and the cursor at the end, typing one more gives length 21
                // and selection 21, so delete(20, 21) drops the new character. setText then
                // re-runs this watcher on the 20 remaining characters, which reaches the else
                // branch and shows 20/20.
                if (temp.length() > 20) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etRemark.setText(s);
                    etRemark.setSelection(tempSelection);
                } else {
                    // Preset remarks set through setText also pass through this watcher, so the
                    // counter follows them as well.
                    tvWordCount.setText(temp.length() + "/20");
                }
            }
        });
    }

    /**
     * The four preset buttons replace the whole remark rather than append to it.
     */
    @OnClick({R.id.tv_remark_01, R.id.tv_remark_02, R.id.tv_remark_03, R.id.tv_remark_04, R.id.btn_back, R.id.tv_confim, R.id.rl_choice_table})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remark_01:
                etRemark.setText("不能吃辣");
                break;
            case R.id.tv_remark_02:
                etRemark.setText("不吃葱");
                break;
            case R.id.tv_remark_03:
                etRemark.setText("不吃香菜");
                break;
            case R.id.tv_remark_04:
                etRemark.setText("不吃大蒜");
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_choice_table:
                Intent intent1 = new Intent(this, TableManagementActivity.class);
                // Concatenating with an empty string sends the text "null" when shopId is null.
                intent1.putExtra("shopId", shopId+"");
                intent1.putExtra("fromType", 2);
                // onActivityResult accepts a table only for this request code 68 with RESULT_OK.
                startActivityForResult(intent1, 68);
                break;
            case R.id.tv_confim:
                confimOrder();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the current table unchanged.
        if ((data != null) && requestCode == 68 && resultCode == RESULT_OK) {
            tableName = data.getStringExtra("tableName");
            tableId = data.getStringExtra("tableId");
            tableType = data.getStringExtra("tableType");
            tvTableName.setText(tableName);
            tvTableType.setText(tableType);
        }
    }

    /**
     * 购物车列表
     */
    public void getCar() {
        final HashMap<String, String> map = new HashMap<>();
        // Comparing from the literal side keeps a missing stored siteusertype from throwing;
        // shopId is added only when the value equals "3".
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }

        APIRetrofit.getAPIService().getCar(RXRequest.getParams(map, this)).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            // When Tools.isAvailable returns true, the response is dropped and the list and price
            // are left untouched.
            if (Tools.isAvailable(entity)) return;
            if (entity.getSuccess() == 1) {
                // Clearing before addAll replaces the cart instead of appending to it; a success
                // value other than 1 leaves the old list and price showing.
                lists.clear();
                lists.addAll(entity.getData().getShopCars());
                agentOrderCarAdapter.notifyDataSetChanged();
                tvPrice.setText("￥" + entity.getData().getPriceCount());
            }
        }, e -> {
            ToastUtils.showToast(this, e.getMessage());
        });
    }

    /**
     * 代点餐确认订单
     */
    public void confimOrder() {
        final HashMap<String, String> map = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }
        // The remark is sent only when non-empty, and the watcher keeps it to at most 20
        // characters.
        if (!TextUtils.isEmpty(etRemark.getText())) {
            map.put("remark", etRemark.getText().toString());
        }
        if (tableId != null) {
            map.put("tableId",tableId);
        }

        APIRetrofit.getAPIService().confimOrder(RXRequest.getParams(map, this)).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            if (Tools.isAvailable(entity)) return;
            // On success the GET_GOODS event goes to subscribers of the default EventBus before
            // DiancanActivity opens with this shopId and type 2. finish removes this screen, so
            // Back does not return to the submitted order.
            if (entity.getSuccess() == 1) {
                MessageEvent messageEvent = new MessageEvent("GET_GOODS");
                EventBus.getDefault().post(messageEvent);
                Intent intent1 = new Intent(this, DiancanActivity.class);
                intent1.putExtra("shopId", shopId);
                intent1.putExtra("type", 2);
                startActivity(intent1);
                finish();
            } else {
                ToastUtils.showToast(this, entity.getErrMsg());
            }
        }, e -> {
            // Network or parsing failures show the throwable's message, and no order state
            // changes.
            ToastUtils.showToast(this, e.getMessage());
        });
    }
}
