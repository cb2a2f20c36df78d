/*
 * A text view that changes its own text size to fit its width: it grows single-line text that fits
 * and shrinks text whose first line overflows. initialise sets the size bounds in sp, and
 * autoSplitText measures with the view's paint. refitText moves a trial pixel size using both of
 * these and then applies it. Refitting runs on text and width changes unless
 * setAutoComputerSize(false) is called.
 */
package com.ralviria.code.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AutoAjustSizeTextView extends AppCompatTextView {
    private Paint testPaint;
    private static float DEFAULT_MAX_TEXT_SIZE = 53;    //default(sp)
    private static float DEFAULT_MIN_TEXT_SIZE = 18;
    private float minTextSize;
    private float maxTextSize;
    private boolean isAutoComputerSize = true;

    public AutoAjustSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    private void initialise() {
        if(!isAutoComputerSize){
            return;
        }
        testPaint = getPaint();
        // maxTextSize is still 0 here, so it becomes 53 sp.
        if (maxTextSize <= DEFAULT_MIN_TEXT_SIZE) {
            maxTextSize = DEFAULT_MAX_TEXT_SIZE;
        }
        minTextSize = DEFAULT_MIN_TEXT_SIZE;
    }

    /**
     * Returns true when the first line, at the current test size, is wider than the view width
     * less padding and 10 px. Single-character text and a first line that fits return false. Once
     * that check fails, the per-character loop also ends in true.
     */
    private boolean autoSplitText() {
        final String rawText = getText().toString(); //原始文本
        if (rawText.length() == 1) {
            return false;
        }
        final Paint tp = testPaint;
        final float tvWidth = getWidth() - getPaddingLeft() - getPaddingRight() - 10;
        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        String rawTextLine;
        if (rawTextLines.length > 0) {
            rawTextLine = rawTextLines[0];
            if (tp.measureText(rawTextLine) < tvWidth) {
                return false;
            }
        }else{
            return false;
        }

        float lineWidth = 0;
        for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
            lineWidth += tp.measureText(String.valueOf(rawTextLine.charAt(cnt)));
            if (!(lineWidth < tvWidth)) {
                return true;
            }
        }
        return true;
    }

    /**
     * 重设文本大小
     */
    private void refitText(String text, int textWidth) {
        if (textWidth > 0) {
            int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
            boolean reset = false;

            float trySize;
            // If the current size is above maxTextSize, the limit is raised to match it. For
            // example, at scaledDensity 2 a 120 px size exceeds 53 sp (106 px), so maxTextSize
            // becomes 60 sp and trying starts at 120 px.
            if (getPxBySp(maxTextSize) < getTextSize()) {
                maxTextSize = getSpByPx(getTextSize());
                trySize = getPxBySp(maxTextSize);
            } else {
                trySize = getTextSize();
            }
            testPaint.setTextSize(trySize);
            int availableHeight = getHeight() - getPaddingBottom() - getPaddingTop();
            int lines = getLineCount();
            int text_height = getLineHeight();
            if (autoSplitText() && trySize > minTextSize) {
                // Shrinks by one pixel per pass while the first line still overflows, then takes
                // off 2 more once it fits and stops.
                while (getSpByPx(trySize) > minTextSize) {
                    if (!autoSplitText()) {
                        trySize -= 2;
                        reset = true;
                        break;
                    }
                    trySize -= 1;
                    testPaint.setTextSize(trySize);
                    reset = true;
                }
            } else if (lines == 1 && lines * text_height <= availableHeight && !autoSplitText()) {
                // Grows by one pixel per pass while the size is below maxTextSize and the text
                // stays narrower than the available width.
                while (getSpByPx(trySize) < maxTextSize && testPaint.measureText(text) < availableWidth) {
                    if (!autoSplitText()) {
                        trySize += 1;
                        testPaint.setTextSize(trySize);
                        reset = true;
                    } else {
                        break;
                    }
                }
            }

            if (reset) {
                // trySize is in pixels but setTextSize takes sp, so it is converted and truncated:
                // 61 px at scaledDensity 2 is 30.5 sp and becomes 30.
                setTextSize((int) getSpByPx(trySize));
            }
        }
    }

    private float getSpByPx(float pxValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }

    private float getPxBySp(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        // While the superclass constructor sets the initial text, the field initializer has not
        // run yet and this flag is still false, so no refit happens before testPaint exists.
        if(!isAutoComputerSize){
            return;
        }
        // Empty edits that neither remove nor insert characters are skipped.
        if(before == 0 && after == 0){
            return;
        }

        refitText(text.toString(), this.getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if(!isAutoComputerSize){
            return;
        }
        // Changes to height alone do not refit.
        if (w != oldw) {
            refitText(this.getText().toString(), w);
        }
    }

    public boolean isAutoComputerSize() {
        return isAutoComputerSize;
    }

    public void setAutoComputerSize(boolean autoComputerSize) {
        isAutoComputerSize = autoComputerSize;
    }
}
