// Stand-in for cn.bertsir.zbar.CameraPreview (zbar QR scanner library). No camera here: a plain
// view that keeps the ScanCallback; decode(code) is where a decoded frame would arrive, and hands
// the code to the callback while the preview is started.
package cn.bertsir.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraPreview extends FrameLayout {
    private ScanCallback callback;
    private boolean started;

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** 没有闪光灯 */
    public void setFlash(boolean open) {
    }

    /** 识别出一个码：预览开着时交给回调 */
    public void decode(String code) {
        if (started && callback != null) {
            callback.onScanResult(code);
        }
    }
}
