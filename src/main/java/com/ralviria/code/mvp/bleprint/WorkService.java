package com.ralviria.code.mvp.bleprint;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙小票打印服务：workThread 连接打印机（SPP），把打印命令转成 ESC/POS 字节发出去。
 * 连接结果以 Global.MSG_WORKTHREAD_SEND_CONNECTBTRESULT 发给 addHandler 登记的 Handler。
 */
public class WorkService extends Service {

    private static final String TAG = "WorkService";
    // 蓝牙串口服务
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static WorkThread workThread;

    /**
     * 交给打印机的全部字节，按发送顺序累积；可从这里读回小票内容
     */
    public static final ByteArrayOutputStream sentData = new ByteArrayOutputStream();

    private static final List<Handler> targetsHandler = new ArrayList<>();

    public static void addHandler(Handler handler) {
        synchronized (targetsHandler) {
            if (handler != null && !targetsHandler.contains(handler)) {
                targetsHandler.add(handler);
            }
        }
    }

    public static void delHandler(Handler handler) {
        synchronized (targetsHandler) {
            targetsHandler.remove(handler);
        }
    }

    private static void notifyHandlers(int what, int arg1) {
        synchronized (targetsHandler) {
            for (Handler handler : targetsHandler) {
                handler.obtainMessage(what, arg1, 0).sendToTarget();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (workThread == null) {
            workThread = new WorkThread();
            workThread.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (workThread != null) {
            workThread.disconnect();
            workThread.quitSafely();
            workThread = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 连接与写打印机都在这个线程上排队进行，命令按调用顺序送达
     */
    public static class WorkThread extends HandlerThread {

        private Handler workHandler;
        private BluetoothSocket socket;
        private volatile OutputStream out;

        WorkThread() {
            super("WorkThread");
            setDaemon(true);
        }

        private synchronized Handler handler() {
            if (workHandler == null) {
                workHandler = new Handler(getLooper());
            }
            return workHandler;
        }

        public boolean isConnected() {
            return out != null;
        }

        /**
         * 断开旧连接后连接 mac 对应的打印机，结果 arg1 为 1 成功、0 失败
         */
        public void connectBt(final String mac) {
            handler().post(() -> {
                disconnect();
                boolean ok = false;
                BluetoothSocket s = null;
                try {
                    BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
                    s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    s.connect();
                    socket = s;
                    out = s.getOutputStream();
                    ok = true;
                } catch (Exception e) {
                    Log.e(TAG, "connectBt: " + mac, e);
                    if (s != null) {
                        try {
                            s.close();
                        } catch (IOException ce) {
                            Log.e(TAG, "connectBt close", ce);
                        }
                    }
                }
                notifyHandlers(Global.MSG_WORKTHREAD_SEND_CONNECTBTRESULT, ok ? 1 : 0);
            });
        }

        void disconnect() {
            out = null;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    Log.e(TAG, "disconnect", e);
                }
                socket = null;
            }
        }

        /**
         * cmd 与 Bundle 参数见 Global 的 CMD_ 常量
         */
        public void handleCmd(int cmd, Bundle data) {
            final byte[] bytes = toBytes(cmd, data);
            if (bytes == null || bytes.length == 0) {
                return;
            }
            sentData.write(bytes, 0, bytes.length);
            handler().post(() -> write(bytes));
        }

        private void write(byte[] bytes) {
            OutputStream o = out;
            if (o == null) {
                return;
            }
            try {
                o.write(bytes);
                o.flush();
            } catch (IOException e) {
                Log.e(TAG, "write", e);
                disconnect();
            }
        }

        private static byte[] toBytes(int cmd, Bundle data) {
            switch (cmd) {
                case Global.CMD_POS_WRITE: {
                    byte[] buf = data.getByteArray("bytespara1");
                    if (buf == null) {
                        return null;
                    }
                    int offset = data.getInt("intpara1");
                    return Arrays.copyOfRange(buf, offset, offset + data.getInt("intpara2"));
                }
                case Global.CMD_POS_STEXTOUT:
                    return textOut(data);
                case Global.CMD_POS_PRINTPICTURE:
                    return picture(data);
                case Global.CMD_POS_SETCHARACTERSET:
                    // FS & 进入汉字模式，FS . 退出
                    return data.getInt("intpara1") == 1 ? new byte[]{28, 38} : new byte[]{28, 46};
                default:
                    return null;
            }
        }

        private static byte[] textOut(Bundle data) {
            String text = data.getString("strpara1");
            if (text == null) {
                return null;
            }
            String charset = data.getString("strpara2", "GBK");
            int x = data.getInt("intpara1");
            int w = Math.max(1, Math.min(8, data.getInt("intpara2", 1)));
            int h = Math.max(1, Math.min(8, data.getInt("intpara3", 1)));
            byte[] body;
            try {
                body = text.getBytes(charset);
            } catch (UnsupportedEncodingException e) {
                body = text.getBytes();
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            // ESC $ 左边距，GS ! 字号，文字后恢复正常字号
            b.write(new byte[]{27, 36, (byte) x, (byte) (x >> 8), 29, 33, (byte) (((w - 1) << 4) | (h - 1))}, 0, 7);
            b.write(body, 0, body.length);
            b.write(new byte[]{29, 33, 0}, 0, 3);
            return b.toByteArray();
        }

        private static byte[] picture(Bundle data) {
            Bitmap bmp = data.getParcelable("parce1");
            int width = data.getInt("intpara1");
            if (bmp == null || width <= 0 || bmp.getWidth() == 0) {
                return null;
            }
            int height = Math.max(1, bmp.getHeight() * width / bmp.getWidth());
            Bitmap scaled = Bitmap.createScaledBitmap(bmp, width, height, false);
            int rowBytes = (width + 7) / 8;
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            // ESC a 对齐，GS v 0 光栅位图
            b.write(new byte[]{27, 97, (byte) data.getInt("intpara2"),
                    29, 118, 48, 0, (byte) rowBytes, (byte) (rowBytes >> 8), (byte) height, (byte) (height >> 8)}, 0, 11);
            for (int y = 0; y < height; y++) {
                for (int xb = 0; xb < rowBytes; xb++) {
                    int v = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int x = xb * 8 + bit;
                        if (x < width && isDark(scaled.getPixel(x, y))) {
                            v |= 0x80 >> bit;
                        }
                    }
                    b.write(v);
                }
            }
            b.write(new byte[]{27, 97, 0}, 0, 3);
            return b.toByteArray();
        }

        private static boolean isDark(int color) {
            int gray = (Color.red(color) * 30 + Color.green(color) * 59 + Color.blue(color) * 11) / 100;
            return Color.alpha(color) > 127 && gray < 128;
        }
    }
}
