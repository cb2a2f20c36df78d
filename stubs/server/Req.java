// Stand-in for the merchant backend: one request to the stand-in server, with its fields (names case-insensitive).
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {

    /** 失败：回 {"Success":code,"ErrMsg":msg} */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final String path;
    /** 前缀路径（"/a/b/*"）之后的部分 */
    public String rest = "";
    public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final Store store;
    public final BackendServer server;
    public String body = "";

    public Req(String path, Store store, BackendServer server) {
        this.path = path;
        this.store = store;
        this.server = server;
    }

    public boolean has(String k) {
        String v = params.get(k);
        return v != null && !v.trim().isEmpty() && !v.equals("null");
    }

    public String str(String k) {
        return has(k) ? params.get(k).trim() : "";
    }

    /** 取第一个有值的字段 */
    public String any(String... ks) {
        for (String k : ks) if (has(k)) return str(k);
        return "";
    }

    /** 必填字段，缺则失败 */
    public String need(String k) {
        if (!has(k)) throw fail("missing field " + k);
        return str(k);
    }

    public int integer(String k, int def) {
        try {
            return has(k) ? (int) Double.parseDouble(str(k)) : def;
        } catch (NumberFormatException e) {
            throw fail("bad number " + k);
        }
    }

    public double num(String k) {
        try {
            return has(k) ? Double.parseDouble(str(k)) : 0;
        } catch (NumberFormatException e) {
            throw fail("bad number " + k);
        }
    }

    public Fail fail(String msg) {
        return new Fail(0, msg);
    }

    /** 当前登录的员工（opId 即登录返回的 siteuserid）；会话无效回 -2，App 据此回登录页 */
    public Row user() {
        Row u = store.find("users", str("opId"));
        if (u == null) throw new Fail(-2, "登录已失效，请重新登录");
        return u;
    }

    private static final Pattern NUMS = Pattern.compile("\\d+");

    /** 解析日期/时间（yyyy-MM-dd[ HH:mm[:ss]]、yyyy/MM/dd、yyyyMMdd、秒或毫秒时间戳）；end 时只有日期的取当天末 */
    public static LocalDateTime time(String s, boolean end) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        if (s.matches("\\d{10}|\\d{13}")) {
            long ms = s.length() == 10 ? Long.parseLong(s) * 1000 : Long.parseLong(s);
            return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), java.time.ZoneId.systemDefault());
        }
        if (s.matches("\\d{8}")) s = s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
        Matcher m = NUMS.matcher(s);
        int[] v = new int[6];
        int n = 0;
        while (n < 6 && m.find()) v[n++] = Integer.parseInt(m.group());
        if (n < 3) return null;
        LocalDate d = LocalDate.of(v[0], v[1], v[2]);
        if (n == 3) return end ? d.atTime(23, 59, 59) : d.atStartOfDay();
        return d.atTime(v[3], n > 4 ? v[4] : 0, n > 5 ? v[5] : (end ? 59 : 0));
    }
}
