/*
 * Lays six bordered boxes in a row, with an invisible numeric EditText added over them in the same
 * RelativeLayout, so taps and keyboard input go to the EditText. The TextWatcher moves each typed
 * digit into the code buffer and empties the field, and the key listener handles delete, since an
 * always-empty field has nothing to remove. code is the only record of the entry; showCode redraws
 * the boxes from it, and the listener hears about completion and deletions.
 */
package com.ralviria.code.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 功能:六位数字密码输入框。一个透明的 EditText 盖在六个格子上接收键盘输入,
 * 每输一位就移到格子里(显示圆点)并清空 EditText;删除键删最后一位。
 */
public class SecurityCodeView extends RelativeLayout {

    private static final int CODE_LENGTH = 6;

    private final EditText editText;
    private final TextView[] textViews = new TextView[CODE_LENGTH];
    /**
     * Holds at most CODE_LENGTH digits; the append loop and the delete handler keep that bound.
     */
    private final StringBuilder code = new StringBuilder();
    private InputCompleteListener inputCompleteListener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout boxes = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(20);
            tv.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, 0xFFCCCCCC);
            tv.setBackground(border);
            // Width 0 with weight 1 makes the six boxes share the row equally, each 44dp tall.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            boxes.addView(tv, lp);
            textViews[i] = tv;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        // Transparent text and no cursor hide whatever the field briefly holds.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps a single paste at six characters before the watcher sees it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Same 44dp height as the boxes, and added later, so it sits on top of them.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    return;
                }
                String input = s.toString();
                // 先清空,清空会再进一次这里但长度为 0 直接返回
                s.clear();
                boolean added = false;
                // E.g. code "5" and input "12a34": the 'a' is skipped, giving "51234".
                for (int i = 0; i < input.length() && code.length() < CODE_LENGTH; i++) {
                    char c = input.charAt(i);
                    if (c >= '0' && c <= '9') {
                        code.append(c);
                        added = true;
                    }
                }
                // Nothing usable arrived, or code was already full; boxes and listener are left
                // alone.
                if (!added) {
                    return;
                }
                showCode();
                // Completion is reported each time a sixth digit is added, not on later
                // keystrokes.
                if (code.length() == CODE_LENGTH && inputCompleteListener != null) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (code.length() > 0) {
                    code.deleteCharAt(code.length() - 1);
                    showCode();
                    if (inputCompleteListener != null) {
                        // Called only when a digit was actually removed, always with true.
                        inputCompleteListener.deleteContent(true);
                    }
                }
                // Delete is consumed even when there is nothing to remove.
                return true;
            }
            return false;
        });
    }

    private void showCode() {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // One dot per entered digit, left to right; the remaining boxes are cleared.
            textViews[i].setText(i < code.length() ? "●" : "");
        }
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * 已输入的数字,不足六位时长度小于 6
     */
    public String getEditContent() {
        return code.toString();
    }

    public interface InputCompleteListener {

        void inputComplete();

        void deleteContent(boolean isDelete);
    }
}
