/*
 * Uploads a local image to uppic.ashx as the imgFile field and turns the JSON reply into an
 * HttpResult.
 */
package com.ralviria.code.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UploadPicUtil {
	  public static HttpResult UploadPic(String localPath,String serverPath){
			HttpResult result=new HttpResult();
			try {
				
				String url = HttpUtil.getUrlPre() + "/uppic.ashx";
			    List<Map<String, String>> list=new ArrayList<Map<String,String>>();
			    
				String res=HttpUtil.uploadFile(url,"imgFile", localPath,serverPath);
			 
					JSONObject jsonObject=new JSONObject(res);
			        // optInt and optString fall back to 0 and an empty string when Success or
			        // ErrMsg is missing.
			        int Success=jsonObject.optInt("Success");
			        String Errmsg=jsonObject.optString("ErrMsg");
			        result.setSuccess(Success);
			        result.setErrmsg(Errmsg);
			        result.setErr(false);
					result.setJsonObj(jsonObject);
			} catch (Exception e) {
				// Any failure, from the upload through JSON parsing, sets only err and leaves the
				// success code and message unset.
				result.setErr(true);
			}
			return result;
	 }
    
}
