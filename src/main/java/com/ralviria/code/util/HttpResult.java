/*
 * Plain holder for an upload outcome, with setters for status, message, error flag and reply JSON;
 * only the message and the JSON have getters.
 */
package com.ralviria.code.util;

import org.json.JSONObject;

/**
 * 图片上传的结果：jsonObj 为服务器的整个回复（Data 里有 picurl），上传或解析失败时 err 为 true、jsonObj 为 null。
 */
public class HttpResult {

    private int success;
    /**
     * Starts as an empty string, so getErrmsg returns null only after null is set explicitly.
     */
    private String errmsg = "";
    private boolean err;
    private JSONObject jsonObj;

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErr(boolean err) {
        this.err = err;
    }

    public JSONObject getJsonObj() {
        return jsonObj;
    }

    public void setJsonObj(JSONObject jsonObj) {
        this.jsonObj = jsonObj;
    }
}
