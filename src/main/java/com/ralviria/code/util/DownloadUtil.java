/*
 * Performs a blocking download with the app's shared OkHttpClient. It streams the response body
 * into update.apk and reports the bytes written so far to the given ProgressDialog.
 */
package com.ralviria.code.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.ralviria.code.http.APIRetrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadUtil {

    /**
     * 下载新版本安装包到应用的外部文件目录（没有时用内部 files 目录），边下边更新进度条；在子线程调用。
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws IOException {
        Request request = new Request.Builder().url(path).build();
        try (Response response = APIRetrofit.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx response throws before the output file is opened, so an existing
                // update.apk is left as it was.
                throw new IOException("download failed: HTTP " + response.code());
            }
            ResponseBody body = response.body();
            // OkHttp reports -1 when the size is unknown, so the dialog's maximum is set only for
            // a known length.
            if (body.contentLength() > 0) {
                pd.setMax((int) body.contentLength());
            }
            Context context = pd.getContext();
            File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
            // The fixed name means each download overwrites the previous file.
            File file = new File(dir, "update.apk");
            try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                int total = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    pd.setProgress(total);
                }
            }
            return file;
        }
    }
}
