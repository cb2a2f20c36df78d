/*
 * Shares one layout between two modes picked from type in onCreate: type "1" shows a
 * contract-number field and reports the trimmed input through SearchDialogInterface, and any other
 * type shows the message and reports through EndEventDialogInterface. In both modes the dialog
 * dismisses itself before calling back, and a missing callback is skipped.
 */
package com.ralviria.code.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.util.ToastUtils;

/**
 * 功能:免预存活动弹窗。type "0" 确认结束活动,type "1" 输入合同编号搜索。
 */
public class EndEventDialog extends Dialog {

    private String type;
    private EndEventDialogInterface mEndEventDialogInterface;
    private SearchDialogInterface mSearchDialogInterface;

    public EndEventDialog(Context context, String type) {
        super(context, R.style.dialog);
        this.type = type;
    }

    public void setEndEventDialogInterface(EndEventDialogInterface endEventDialogInterface) {
        mEndEventDialogInterface = endEventDialogInterface;
    }

    public void setSearchDialogInterface(SearchDialogInterface searchDialogInterface) {
        mSearchDialogInterface = searchDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_end_event);
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        EditText etContractNo = findViewById(R.id.et_contract_no);
        // "1".equals also copes with a null type, which falls into end-event mode.
        boolean search = "1".equals(type);
        title.setText(search ? "搜索" : "结束活动");
        // GONE, not INVISIBLE, so the hidden view takes no space.
        content.setVisibility(search ? View.GONE : View.VISIBLE);
        etContractNo.setVisibility(search ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_determine).setOnClickListener(v -> {
            if (search) {
                // Trimmed, so input made only of spaces counts as empty.
                String contractNo = etContractNo.getText().toString().trim();
                // Blank input only shows a toast; the dialog stays open for another try.
                if (contractNo.isEmpty()) {
                    ToastUtils.showToast(getContext(), "请输入合同编号");
                    return;
                }
                dismiss();
                if (mSearchDialogInterface != null) {
                    mSearchDialogInterface.setSearchDialog(contractNo);
                }
            } else {
                dismiss();
                if (mEndEventDialogInterface != null) {
                    mEndEventDialogInterface.setEndEventDialog();
                }
            }
        });
    }

    public interface EndEventDialogInterface {
        void setEndEventDialog();
    }

    public interface SearchDialogInterface {
        void setSearchDialog(String contractNo);
    }
}
