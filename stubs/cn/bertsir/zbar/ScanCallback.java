// Stand-in for cn.bertsir.zbar.ScanCallback (zbar QR scanner library): receives a decoded code.
package cn.bertsir.zbar;

public interface ScanCallback {
    void onScanResult(String result);
}
