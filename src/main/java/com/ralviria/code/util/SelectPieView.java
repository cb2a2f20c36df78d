/*
 * Draws entries as arcs of one ring, clockwise from 12 o'clock, with each sweep being the entry's
 * share of the total of positive values; negative values count as zero. onDraw and onTouchEvent
 * both rebuild the same sweep sequence from datas, which is how a tap angle maps back to an entry.
 * A tap stores the index in selected, redraws that arc pushed outward and passes the entry's id,
 * not its index, to the callback.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 收款方式饼图（环形）：每块按 value 占总和的比例画，点中一块时该块外移并回调它的 id；
 * 中间显示 setNumber 的文字（如"暂无数据"）。
 */
public class SelectPieView extends View {

    public static class PieData {
        int id;
        float value;
        int colorRes;
        int iconRes;

        /**
         * @param id       点击回调的编号
         * @param value    数值，按占全部数值之和的比例分角度
         * @param colorRes 颜色资源
         * @param iconRes  块上显示的小图标资源
         */
        public PieData(int id, float value, int colorRes, int iconRes) {
            this.id = id;
            this.value = value;
            this.colorRes = colorRes;
            this.iconRes = iconRes;
        }
    }

    public interface SelectPieCallBack {
        void currentPostion(int position);
    }

    private final ArrayList<PieData> datas = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String number = "";
    /**
     * Index into datas of the pushed-out arc; -1 means none is selected.
     */
    private int selected = -1;
    private SelectPieCallBack callBack;

    public SelectPieView(Context context) {
        this(context, null);
    }

    public SelectPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xff666666);
        // 14sp is converted with scaledDensity, so the centre text follows the user's font size
        // setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCallBack(SelectPieCallBack callBack) {
        this.callBack = callBack;
    }

    public void setNumber(String number) {
        this.number = number;
        invalidate();
    }

    /**
     * 换一组数据重画，取消选中。
     */
    public void reSetData(ArrayList<PieData> data) {
        datas.clear();
        datas.addAll(data);
        selected = -1;
        invalidate();
    }

    private float total() {
        float total = 0;
        for (PieData d : datas) {
            total += Math.max(d.value, 0);
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = total();
        // With no data, or with every value zero or negative, nothing is drawn, not even the
        // centre text.
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is a third of the smaller half-dimension. The radius leaves half a stroke
        // plus a quarter stroke free, which is the room a selected arc shifts into. For example, a
        // 300x300 view gives ring 50 and radius 112.5, so the outer edge sits at 137.5 and a
        // shifted arc reaches 150.
        float ring = Math.min(cx, cy) / 3f;
        float radius = Math.min(cx, cy) - ring / 2f - ring / 4f;
        paint.setStrokeWidth(ring);
        // Canvas angles start at 3 o'clock, so -90 starts the first arc at 12 o'clock.
        float start = -90;
        for (int i = 0; i < datas.size(); i++) {
            PieData d = datas.get(i);
            float sweep = Math.max(d.value, 0) / total * 360f;
            double mid = Math.toRadians(start + sweep / 2);
            float shift = i == selected ? ring / 4f : 0;
            float x = cx + (float) Math.cos(mid) * shift;
            float y = cy + (float) Math.sin(mid) * shift;
            oval.set(x - radius, y - radius, x + radius, y + radius);
            paint.setColor(ContextCompat.getColor(getContext(), d.colorRes));
            canvas.drawArc(oval, start, sweep, false, paint);
            // Icons appear only on arcs of at least 20 degrees; narrower arcs get none.
            Drawable icon = sweep >= 20 ? ContextCompat.getDrawable(getContext(), d.iconRes) : null;
            if (icon != null) {
                int half = (int) (ring / 3f);
                int ix = (int) (x + Math.cos(mid) * radius);
                int iy = (int) (y + Math.sin(mid) * radius);
                icon.setBounds(ix - half, iy - half, ix + half, iy + half);
                icon.draw(canvas);
            }
            start += sweep;
        }
        if (number != null && !number.isEmpty()) {
            // Adding -(descent+ascent)/2 to cy centres the text vertically instead of placing its
            // baseline on the centre.
            canvas.drawText(number, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Consuming ACTION_DOWN is needed for this view to receive the matching ACTION_UP.
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || total() <= 0) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        // 从 12 点方向顺时针量的角度
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) + 90;
        // atan2 gives -180 to 180 degrees measured from 3 o'clock, so after adding 90 only the
        // upper-left quadrant is negative. Wrapping it keeps the range 0 to 360; for example, a
        // tap straight up gives -90+90 = 0.
        if (angle < 0) {
            angle += 360;
        }
        float total = total();
        float start = 0;
        for (int i = 0; i < datas.size(); i++) {
            float sweep = Math.max(datas.get(i).value, 0) / total * 360f;
            // Ranges are half-open, so a tap exactly on a boundary picks the later arc. Only the
            // angle decides the hit, not the distance from the centre.
            if (angle >= start && angle < start + sweep) {
                selected = i;
                invalidate();
                if (callBack != null) {
                    callBack.currentPostion(datas.get(i).id);
                }
                return true;
            }
            start += sweep;
        }
        return true;
    }
}
