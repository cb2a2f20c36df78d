/*
 * Confirms deleting either a category or a product, and reports the choice on the default EventBus
 * as DEL_CATEGORY or DEL_PRODUCT. Callers set it up before showing it: setType picks the mode and
 * title, setData fills the spinner of target categories, and setCategoryBean or setProductEntity
 * supplies the item and its position. The spinner writes moveCategoryId and the radio group resets
 * it to "0". getMoveCategoryId turns it into the value sent with a category deletion.
 */
package com.ralviria.code.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.CategoryBean;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.entity.ProductEntity;
import com.ralviria.code.mvp.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryDeleteDialog extends BaseDialog {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.removeRb)
    RadioButton removeRb;
    @BindView(R.id.delallRb)
    RadioButton delallRb;
    @BindView(R.id.radioGp)
    RadioGroup radioGp;
    @BindView(R.id.categorySp)
    Spinner categorySp;
    @BindView(R.id.editLy)
    LinearLayout editLy;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.confirmTv)
    TextView confirmTv;
    private boolean isCategory;
    private ProductEntity productEntity;
    /**
     * Starts at "0", which is also what getMoveCategoryId returns while the delete-all option is
     * checked.
     */
    private String moveCategoryId = "0";
    private CategoryBean categoryBean;
    private int position;
    private String categoryType;

    public CategoryDeleteDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_shangou_del_gategory, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);

        // Checking any option other than removeRb resets the target to "0", so an earlier spinner
        // pick is not carried into that choice. Going back to removeRb does not bring the pick
        // back; only a new spinner selection sets it again.
        radioGp.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != R.id.removeRb) {
                moveCategoryId = "0";
            }
        });
    }

    @OnClick({R.id.cancelTv, R.id.confirmTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                dismiss();
                break;
            case R.id.confirmTv:
                // Dismisses before posting. The event carries whatever item and position were last
                // set on the dialog.
                dismiss();

                MessageEvent messageEvent = new MessageEvent("");
                // isCategory picks the event, so set it with setType before showing. The type
                // field takes the value from getMoveCategoryId.
                if (isCategory) {
                    messageEvent.setMessage("DEL_CATEGORY");
                    messageEvent.setO(categoryBean);
                    messageEvent.setType(getMoveCategoryId());
                    messageEvent.setPosition(position);
                } else {
                    messageEvent.setMessage("DEL_PRODUCT");
                    messageEvent.setO(productEntity);
                    messageEvent.setPosition(position);
                }
                EventBus.getDefault().post(messageEvent);
                break;
        }
    }

    /**
     * Shows the category picker only when deleting a category. Each title asks whether to delete
     * the category or the product. Calling this after setData with true makes the picker visible
     * again even if setData hid it.
     */
    public void setType(boolean isCategory) {
        this.isCategory = isCategory;
        if (isCategory) {
            editLy.setVisibility(View.VISIBLE);
            titleTv.setText("是否删除该分类？");
        } else {
            editLy.setVisibility(View.GONE);
            titleTv.setText("是否删除该商品？");
        }
    }

    /**
     * A null or empty list hides the picker and leaves moveCategoryId unchanged. Names are added
     * in list order, so the spinner position indexes dataList directly: picking the third name
     * sets moveCategoryId to dataList.get(2).getCategoryId().
     */
    public void setData(List<CategoryBean> dataList) {
        if (dataList == null || dataList.size() == 0) {
            editLy.setVisibility(View.GONE);
            return;
        }

        List<String> list = new ArrayList<>();
        for (CategoryBean dataBean : dataList) {
            list.add(dataBean.getName());
        }
        editLy.setVisibility(View.VISIBLE);
        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(getContext(), R.layout.item_text_category, list);
        categorySp.setAdapter(mAdapter);
        categorySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                moveCategoryId = dataList.get(position).getCategoryId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void setProductEntity(ProductEntity productEntity, int position) {
        this.productEntity = productEntity;
        this.position = position;
    }

    /**
     * This shares the position field with setProductEntity; whichever of the two is called last
     * decides the position that gets posted.
     */
    public void setCategoryBean(CategoryBean categoryBean, String categoryType, int position) {
        this.categoryBean = categoryBean;
        this.position = position;
        this.categoryType = categoryType;
    }

    public String getMoveCategoryId() {
        // Example: with delallRb checked the result is "0" even after a spinner pick. Otherwise it
        // is the last spinner pick, or "0" if there was none or the radio group reset it.
        return delallRb.isChecked() ? "0" : moveCategoryId;
    }

    public void setMoveCategoryId(String moveCategoryId) {
        this.moveCategoryId = moveCategoryId;
    }
}
