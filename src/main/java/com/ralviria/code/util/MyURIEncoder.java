/*
 * URLEncoder does form encoding. The replacements turn '+' back into %20 and un-escape the five
 * marks it encodes that encodeURIComponent leaves alone. A literal plus in the input is already
 * %2B, so only spaces are affected.
 */
package com.ralviria.code.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MyURIEncoder {

    /**
     * URL 编码，规则同 JS 的 encodeURIComponent：空格为 %20，字母数字和 - _ . ! ~ * ' ( ) 不编码。
     */
    public static String encode(String str, String enc) throws UnsupportedEncodingException {
        return URLEncoder.encode(str, enc)
                .replace("+", "%20")
                .replace("%21", "!")
                .replace("%7E", "~")
                .replace("%27", "'")
                .replace("%28", "(")
                .replace("%29", ")");
    }
}
