/*
 * Hashes a string's UTF-8 bytes with MD5 and writes each of the 16 digest bytes as two hex digits.
 */
package com.ralviria.code.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * 请求签名用：UTF-8 字节的 MD5，32 位小写十六进制。
     */
    public static String MD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xf after the shift drops sign extension, so the byte -1 gives
                // "ff". Leading zeros are kept, so 0x0a gives "0a".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
