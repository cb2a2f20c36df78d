// Stand-in for the merchant backend's records: one row of a table of the stand-in server (server.Store).
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一条记录，键名照实体类的拼写；值为 String、Long、Double 或 Boolean
 */
public class Row extends LinkedHashMap<String, Object> {

    public Row() {
    }

    public Row(Map<String, ?> m) {
        super(m);
    }

    public String str(String k) {
        Object v = get(k);
        return v == null ? "" : v.toString();
    }

    public double num(String k) {
        Object v = get(k);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long id(String k) {
        return (long) num(k);
    }

    /** 只取给出的键（可写 "新名=旧名" 改名） */
    public Row pick(String... keys) {
        Row r = new Row();
        for (String k : keys) {
            int i = k.indexOf('=');
            r.put(i < 0 ? k : k.substring(0, i), get(i < 0 ? k : k.substring(i + 1)));
        }
        return r;
    }

    public Row with(String k, Object v) {
        put(k, v);
        return this;
    }
}
