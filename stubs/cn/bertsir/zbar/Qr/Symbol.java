// Stand-in for cn.bertsir.zbar.Qr.Symbol (zbar QR scanner library): process-wide scan settings.
package cn.bertsir.zbar.Qr;

public class Symbol {
    /** 扫码类型 */
    public static int scanType;
    /** 识别的码制 */
    public static int scanFormat;
    /** 只识别扫描框中间 */
    public static boolean is_only_scan_center;
}
