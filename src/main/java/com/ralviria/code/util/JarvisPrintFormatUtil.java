/*
 * Builds receipt text measured in GBK bytes: printMenuMSG turns grouped item strings into padded
 * rows, and printTitle centres one title. Column widths are recomputed for each row from the
 * current static prefixes and line size. appendLine adds a separator only between lines, so the
 * output never starts or ends with a newline.
 */
package com.ralviria.code.util;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * 58mm 小票排版：一行 lineByteSize 个字节（GBK，汉字占 2 个），商品行分 名称 / 数量 / 价格 三栏。
 * 设置是静态的，各打印方法每次都要重新设一遍。
 */
public class JarvisPrintFormatUtil {

    private static final Charset GBK = Charset.forName("GBK");
    /** 数量栏宽度为前缀加 4 字节，价格栏（右对齐）为前缀加 8 字节，其余给名称栏 */
    private static final int NUM_WIDTH = 4;
    private static final int PRICE_WIDTH = 8;

    private static String menuNameTxt = "";
    private static String numTxt = "";
    private static String priceTxt = "";
    private static int lineByteSize = 32;

    /** 商品列表前的标题行，空串不打印 */
    public static void setMenuNameTxt(String txt) {
        menuNameTxt = txt;
    }

    /** 数量前缀 */
    public static void setNumTxt(String txt) {
        numTxt = txt;
    }

    /** 价格前缀 */
    public static void setPriceTxt(String txt) {
        priceTxt = txt;
    }

    public static void setLineByteSize(int size) {
        lineByteSize = size;
    }

    /**
     * 每组先打组名（空白组名不打），再逐条打印：含 '$' 的条目按 名称$数量$价格 分栏，
     * 名称放不下时单独占一行；不含 '$' 的条目原样一行，空串跳过。行间以 "\n" 分隔，末尾不带换行。
     */
    public static String printMenuMSG(Map<String, List<String>> menuMSG) {
        StringBuilder sb = new StringBuilder();
        if (!menuNameTxt.isEmpty()) {
            appendLine(sb, menuNameTxt);
        }
        for (Map.Entry<String, List<String>> group : menuMSG.entrySet()) {
            if (!group.getKey().trim().isEmpty()) {
                appendLine(sb, group.getKey());
            }
            for (String item : group.getValue()) {
                if (item == null || item.isEmpty()) {
                    continue;
                }
                if (!item.contains("$")) {
                    appendLine(sb, item);
                    continue;
                }
                // The -1 limit keeps trailing empty fields. For example, "Tea$2$" yields a price
                // column holding only priceTxt rather than no price column.
                String[] cols = item.split("\\$", -1);
                String name = cols[0];
                String num = cols.length > 1 ? numTxt + cols[1] : "";
                String price = cols.length > 2 ? priceTxt + cols[2] : "";
                int numWidth = byteLength(numTxt) + NUM_WIDTH;
                int priceWidth = byteLength(priceTxt) + PRICE_WIDTH;
                // Example: with a 32-byte line, numTxt "x" and an empty priceTxt, the widths are
                // 5, 8 and 19. A name of 9 Chinese characters (18 bytes) fits in the row, while 10
                // characters (20 bytes) goes on its own line above an empty name column.
                int nameWidth = lineByteSize - numWidth - priceWidth;
                if (byteLength(name) > nameWidth) {
                    appendLine(sb, name);
                    name = "";
                }
                // Over-wide quantity or price text is not cut. spaces yields nothing for a count
                // of zero or less, so such a row simply runs past lineByteSize.
                appendLine(sb, padRight(name, nameWidth) + padRight(num, numWidth) + padLeft(price, priceWidth));
            }
        }
        return sb.toString();
    }

    /**
     * 标题居中；标题末尾的换行保留。
     */
    public static String printTitle(String title) {
        // Width is measured on the trimmed title, but the untrimmed title is returned. For
        // example, a 10-byte title on a 32-byte line gets (32-10)/2 = 11 leading spaces, and an
        // over-wide title gets none.
        int blank = (lineByteSize - byteLength(title.trim())) / 2;
        return blank > 0 ? spaces(blank) + title : title;
    }

    private static void appendLine(StringBuilder sb, String line) {
        if (sb.length() > 0) {
            sb.append("\n");
        }
        sb.append(line);
    }

    private static int byteLength(String s) {
        return s.getBytes(GBK).length;
    }

    private static String padRight(String s, int width) {
        return s + spaces(width - byteLength(s));
    }

    private static String padLeft(String s, int width) {
        return spaces(width - byteLength(s)) + s;
    }

    private static String spaces(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }
}
