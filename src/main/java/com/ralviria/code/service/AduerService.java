/*
 * Uploads a local file to the server's uppic.ashx endpoint under the form field "imgFile" and
 * wraps the JSON reply in an HttpResult. The reply's Success and ErrMsg values are copied over
 * with the parsed object, and the error flag stays false.
 */
package com.ralviria.code.service;

import com.ralviria.code.util.HttpResult;
import com.ralviria.code.util.HttpUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class AduerService {
    public static HttpResult UploadPic(String filePath, String fileKey) {
        HttpResult result = new HttpResult();
        try {
            String urlPre = HttpUtil.getUrlPre() + "/uppic.ashx";
            boolean err = false;
            new ArrayList<>();
            String response = HttpUtil.uploadFile(urlPre, "imgFile", filePath, fileKey);
            JSONObject jsonObj1 = new JSONObject(response);
            int jsonSuccess = jsonObj1.optInt("Success");
            String jsonErrmsg = jsonObj1.optString("ErrMsg");

            result.setSuccess(jsonSuccess);
            result.setErrmsg(jsonErrmsg);
            result.setErr(err);
            result.setJsonObj(jsonObj1);
        } catch (Exception ex) {
            // Any exception, including a reply that is not valid JSON, only sets the error flag
            // and leaves the other fields as the new HttpResult had them.
            result.setErr(true);
        }
        return result;
    }
}
