/*
 * Builds the parameter maps sent with API requests. getParams merges the caller's non-null entries
 * over device, time, random, version and stored account values, then signs the whole map with
 * getSign and returns it. getYingXiaoBaoParams instead adds a stored token and does not sign. Each
 * call rebuilds a static map, so add and addll write into whichever map was returned last, and a
 * later call replaces it.
 */
package com.ralviria.code.http;

import android.content.Context;
import android.util.Log;

import com.ralviria.code.App;
import com.ralviria.code.util.Installation;
import com.ralviria.code.util.MD5Util;
import com.ralviria.code.util.MyURIEncoder;
import com.ralviria.code.util.Versionutil;
import com.orhanobut.hawk.Hawk;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RXRequest {

    public static final String TAG=RXRequest.class.getSimpleName();

    /**
     * 签名秘钥
     */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /**
     * Map last built by getParams; add and addll mutate whichever instance it holds at that
     * moment.
     */
    private static Map<String, String> params = new ConcurrentHashMap<>();

    private static Map<String, String> params2 = new ConcurrentHashMap<>();

    public static Map<String, String> getParams(Map map, Context context) {
        try {
            params = new ConcurrentHashMap<>();
            Map<String, String> filtered = new HashMap<>();

            //移除空元素
            for (Map.Entry<String, String> entry : ((Map<String, String>) map).entrySet()) {
                // ConcurrentHashMap rejects null values, so null entries are dropped here before
                // putAll; empty strings are kept and take part in the signature.
                if (entry.getValue() != null)
                    filtered.put(entry.getKey(), entry.getValue());
            }
            params.remove("opid");
            params.remove("opass");

            //添加的参数
            params.put("deviceID", Installation.deviceId(context));
            // Seconds since the epoch, truncated to int and sent as text; for example, 5500 ms
            // becomes "5".
            params.put("timeStamp", (int) (System.currentTimeMillis() / 1000) + "");
            // A double in [1, 101) as text, such as "37.25…", so the value string and therefore
            // the signature differ on every call.
            params.put("random", (Math.random() * 100 + 1 + ""));
            params.put("version", Versionutil.getVersionName(App.getApp()) + "");
            // If Hawk returns null for the key, concatenation with "" sends the text "null".
            params.put("opId", Hawk.get("siteuserid") + "");
            params.put("password",  Hawk.get("password") + "");

            // Caller entries go in last, so a caller key such as version overrides the value added
            // above.
            params.putAll(filtered);
            // Any incoming sign is dropped so the signature never covers itself.
            if (params.containsKey("sign"))
                params.remove("sign");
            String sign = getSign(params);
            params.put("sign", sign);

        } catch (Exception e) {
            // On failure the map is returned as built so far, possibly without a sign entry.
            e.printStackTrace();
            Log.e("ERRO",e.toString());
        }
        return params;
    }

    /**
     * 营销宝的处理
     *
     * @param map
     * @return
     */
    public static Map<String, String> getYingXiaoBaoParams(Map<String, String> map) {
        try {
            params2 = new ConcurrentHashMap<>();

            //移除空元素
            for (Map.Entry<String, String> entry : params2.entrySet()) {
                if (entry.getValue() == null || entry.getValue().length() <= 0)
                    params2.remove(entry.getKey());
            }

            //添加的参数
            String token = Hawk.get("token");
            // The token is added only when one is stored; entries from map are put afterwards and
            // can replace it.
            if (token != null)
                params2.put("token", token);

            params2.putAll(map);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ERRO",e.toString());
        }
        return params2;
    }

    /**
     * Signs a map using only its values, ordered by key ignoring case, followed by SIGN_KEY. The
     * string is lowercased, URI-encoded as UTF-8, lowercased again, then hashed with MD5Util. For
     * example, {b=2, A=1} gives "12" plus the key before encoding. Key names themselves never
     * enter the string.
     */
    public static String getSign(Map<String, String> map) {
        //用stringBuilder拼参数
        StringBuilder sb = new StringBuilder();

        List<Map.Entry<String, String>> infoIds =
                new ArrayList<Map.Entry<String, String>>(map.entrySet());
        //按参数名称排序（不区分大小写）
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {

            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return (o1.getKey()).toString().compareToIgnoreCase(o2.getKey());
            }
        });
        for (Map.Entry<String, String> item : infoIds) {
            sb.append("" + item.getValue());
        }
        sb.append(SIGN_KEY);
        String str = sb.toString().toLowerCase();
        try {
            // The second toLowerCase also covers the encoder's output, so case in what it adds
            // cannot change the hash.
            str = MyURIEncoder.encode(str, "UTF-8").toLowerCase();
        } catch (UnsupportedEncodingException e) {
            // If the charset is rejected, the lowercased but unencoded string is hashed instead.
            e.printStackTrace();
        }
        String sign = MD5Util.MD5(str);
        Log.i("sage===str", "sign===" + sign);

        return sign;

    }


    /**
     * Writes into the static params map, so it changes the map returned by the most recent
     * getParams call; that map's sign was computed before this entry.
     */
    public RXRequest add(String key, String value) {
        params.put(key, value);
        return this;
    }


    public RXRequest addll(Map<String, String> map) {
        params.putAll(map);
        return this;
    }

}
