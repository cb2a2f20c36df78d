/*
 * Sends blocking multipart form uploads through the shared OkHttpClient and exposes the base URL
 * constant.
 */
package com.ralviria.code.util;

import com.ralviria.code.common.Constants;
import com.ralviria.code.http.APIRetrofit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传（不走 Retrofit）：multipart/form-data POST，与接口请求共用 APIRetrofit 的 OkHttpClient。
 */
public class HttpUtil {

    public static String getUrlPre() {
        return Constants.BASE_URL;
    }

    /**
     * 把 filePath 的文件以表单字段 fieldName、文件名 fileName 上传，返回服务器回复的正文；
     * 在子线程调用。HTTP 状态非 2xx 或文件不存在时抛 IOException（文件不存在时不发请求）。
     */
    public static String uploadFile(String url, String fieldName, String filePath, String fileName) throws IOException {
        File file = new File(filePath);
        if (!file.isFile()) throw new FileNotFoundException(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(fieldName, fileName, RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        try (Response response = APIRetrofit.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: HTTP " + response.code());
            }
            // The body has to be read here, before try-with-resources closes the response.
            return response.body().string();
        }
    }
}
