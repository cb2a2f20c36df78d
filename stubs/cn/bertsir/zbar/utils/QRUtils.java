// Stand-in for cn.bertsir.zbar.utils.QRUtils (zbar QR scanner library): QR codes and Code 128
// barcodes drawn from com.google.zxing core bit matrices.
package cn.bertsir.zbar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRUtils {
    private static final QRUtils INSTANCE = new QRUtils();
    private static final int QR_SIZE = 500;

    public static QRUtils getInstance() {
        return INSTANCE;
    }

    /** 生成二维码，内容有误时返回 null */
    public static Bitmap createQRCode(String content) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            return toBitmap(new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** 生成条形码（Code 128），码下方居中写出内容文字；整图 width x height */
    public Bitmap createBarCodeWithText(Context context, String content, int width, int height, TextViewConfig config) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(config.size * context.getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        Bitmap code;
        try {
            code = toBitmap(new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, Math.max(1, height - textHeight)));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(code, 0, 0, null);
        canvas.drawText(content, width / 2f, height - fm.descent, paint);
        return out;
    }

    private static Bitmap toBitmap(BitMatrix m) {
        int w = m.getWidth();
        int h = m.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** 条码下方文字的样式 */
    public static class TextViewConfig {
        private float size = 14;

        public void setSize(float size) {
            this.size = size;
        }
    }
}
