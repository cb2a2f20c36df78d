// Stand-in for cn.bertsir.zbar.view.ScanView (zbar QR scanner library): the scan frame overlay,
// a plain view here (no moving scan line).
package cn.bertsir.zbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScanView extends View {
    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
    }

    public void setLineColor(int color) {
    }

    public void setCornerColor(int color) {
    }

    public void setLineSpeed(int speed) {
    }

    public void startScan() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
