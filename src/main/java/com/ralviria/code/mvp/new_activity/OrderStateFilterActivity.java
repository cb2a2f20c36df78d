/*
 * Lets the user pick an order type and then an order state, and returns both choices to the caller
 * through setResult. The type list is filled with seven fixed entries. Choosing the first entry,
 * all types, returns at once; choosing any other reveals the state list, filled from one of two
 * fixed state sets. Choosing a state finishes with the last chosen type and that state, while the
 * back image finishes without a result.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.OrderTypeBean;
import com.ralviria.code.mvp.adpter.OrderTypeAdapter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.PeixiDividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @Description:(订单筛选)
 */
public class OrderStateFilterActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;

    @BindView(R.id.recycle_view_type)
    RecyclerView recycleViewType;
    @BindView(R.id.recycle_view_state)
    RecyclerView recycleViewState;

    /**
     * Backing list of stateAdapter; it is cleared and refilled in place from listState1 or
     * listState2, so the adapter keeps the same instance.
     */
    private List<OrderTypeBean> listType = new ArrayList<>();
    private List<OrderTypeBean> listState = new ArrayList<>();

    /**
     * State set shown for most types; listState2 is used for the types at positions 3 and 6, and
     * its codes are not in display order: 5, 6, 4, 7, 8.
     */
    private List<OrderTypeBean> listState1 = new ArrayList<>();
    private List<OrderTypeBean> listState2 = new ArrayList<>();

    private OrderTypeAdapter typeAdapter;
    private OrderTypeAdapter stateAdapter;

    /**
     * Last chosen type, read by the state click handler; the defaults match the first entry in
     * listType.
     */
    private String orderType = "0";
    private String orderTypeName = "全部类型";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_state_filter);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        recycleViewType.setLayoutManager(new LinearLayoutManager(this));
        recycleViewType.addItemDecoration(new PeixiDividerGridItemDecoration(this, 1, 3, R.color.divider));

        // Hidden until a type other than the first is chosen, so a state can only be picked after
        // a type click has set orderType.
        recycleViewState.setVisibility(View.GONE);
        recycleViewState.setLayoutManager(new LinearLayoutManager(this));
        recycleViewState.addItemDecoration(new PeixiDividerGridItemDecoration(this, 1, 3, R.color.divider));

        fillData();
    }

    private void fillData() {
        listType.add(new OrderTypeBean("全部类型", "0"));
        listType.add(new OrderTypeBean("线下扫码", "1"));
        listType.add(new OrderTypeBean("线上支付", "2"));
        listType.add(new OrderTypeBean("扫码预授权", "3"));

        listType.add(new OrderTypeBean("现金支付", "4"));
        listType.add(new OrderTypeBean("银联刷卡", "5"));
        listType.add(new OrderTypeBean("银联预授权", "6"));

        listState1.add(new OrderTypeBean("全部状态", "0"));
        listState1.add(new OrderTypeBean("付款成功", "1"));
        listState1.add(new OrderTypeBean("已退款", "2"));
        listState1.add(new OrderTypeBean("未付款", "3"));

        listState2.add(new OrderTypeBean("全部状态", "0"));
        listState2.add(new OrderTypeBean("预授权冻资中", "5"));
        listState2.add(new OrderTypeBean("预授权完成", "6"));
        listState2.add(new OrderTypeBean("预授权撤销", "4"));
        listState2.add(new OrderTypeBean("预授权完成撤销", "7"));
        listState2.add(new OrderTypeBean("预授权未付款", "8"));

        typeAdapter = new OrderTypeAdapter(this, listType);
        stateAdapter = new OrderTypeAdapter(this, listState);

        // Clears every checked flag, then marks only the clicked entry, and branches on position
        // rather than code. For example, position 2 sets orderType to 2 and shows listState1,
        // while position 6 sets 6 and shows listState2.
        typeAdapter.setOnItemClickListener((view, position) -> {
            orderType = listType.get(position).getCode();
            orderTypeName = listType.get(position).getName();

            for (OrderTypeBean orderTypeBean : listType) {
                orderTypeBean.setChecked(false);
            }
            listType.get(position).setChecked(true);
            typeAdapter.notifyDataSetChanged();

            // Position 0 finishes immediately with type and state both 0 and their default names,
            // without ever showing the states.
            if (position == 0) {
                recycleViewState.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.putExtra("order_type", "0");
                intent.putExtra("order_type_name", "全部类型");
                intent.putExtra("order_state", "0");
                intent.putExtra("order_state_name", "全部状态");
                setResult(RESULT_OK, intent);
                finish();
            } else if(position == 3 || position == 6) {
                recycleViewState.setVisibility(View.VISIBLE);
                listState.clear();
                listState.addAll(listState2);
                stateAdapter.notifyDataSetChanged();

            } else {
                recycleViewState.setVisibility(View.VISIBLE);
                listState.clear();
                listState.addAll(listState1);
                stateAdapter.notifyDataSetChanged();
            }

        });

        // Sends the stored type together with the clicked state. For example, type position 1 and
        // then state position 2 return order_type 1 and order_state 2, with the names 线下扫码 and
        // 已退款.
        stateAdapter.setOnItemClickListener((view, position) -> {
            OrderTypeBean orderTypeBean = listState.get(position);
            Intent intent = new Intent();
            intent.putExtra("order_type", orderType);
            intent.putExtra("order_type_name", orderTypeName);
            intent.putExtra("order_state", orderTypeBean.getCode());
            intent.putExtra("order_state_name", orderTypeBean.getName());
            setResult(RESULT_OK, intent);
            finish();
        });

        // The adapters are attached only after both click listeners are set.
        recycleViewType.setAdapter(typeAdapter);
        recycleViewState.setAdapter(stateAdapter);
    }


    @OnClick(R.id.img_break)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
        }
    }
}
