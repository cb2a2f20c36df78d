/*
 * Concatenates byte arrays into one array in two passes: the first sums the sizes, the second
 * copies each part at its offset.
 */
package com.ralviria.code.util;

public class DataUtils {

    /**
     * 按顺序拼接多段打印数据；为 null 的段跳过。
     */
    public static byte[] byteArraysToBytes(byte[][] data) {
        int length = 0;
        for (byte[] part : data) {
            if (part != null) {
                length += part.length;
            }
        }
        // Example: parts of 3 bytes, null and 2 bytes give a 5-byte result.
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] part : data) {
            if (part != null) {
                System.arraycopy(part, 0, result, pos, part.length);
                pos += part.length;
            }
        }
        return result;
    }
}
