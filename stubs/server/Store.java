// Stand-in for the merchant backend's database: the in-memory state of the stand-in server, seeded from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 内存中的数据：表名 -> 记录列表。每表以 "ID" 为主键。
 * 种子里的 daysAgo/time（及 refundDaysAgo/refundTime）在载入时换成今天起算的 CreateTime（RefundTime）
 */
public class Store {

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, List<Row>> tables = new LinkedHashMap<>();
    /** 上传的图片：文件名 -> 内容 */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    public static Store load() {
        Store s = new Store();
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                List<Row> rows = new ArrayList<>();
                JsonArray arr = e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : new JsonArray();
                if (e.getValue().isJsonObject()) arr.add(e.getValue());
                for (JsonElement el : arr) rows.add(dated(row(el.getAsJsonObject())));
                s.tables.put(e.getKey(), rows);
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        return s;
    }

    private static Row row(JsonObject o) {
        Row r = new Row();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) r.put(e.getKey(), value(e.getValue()));
        return r;
    }

    private static Object value(JsonElement v) {
        if (v.isJsonNull()) return null;
        if (v.isJsonObject()) return row(v.getAsJsonObject());
        if (v.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : v.getAsJsonArray()) l.add(value(x));
            return l;
        }
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            String t = p.getAsString();
            return t.contains(".") || t.contains("e") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
        }
        return p.getAsString();
    }

    private static Row dated(Row r) {
        date(r, "daysAgo", "time", "CreateTime");
        date(r, "refundDaysAgo", "refundTime", "RefundTime");
        return r;
    }

    private static void date(Row r, String days, String time, String to) {
        if (!r.containsKey(days)) return;
        LocalTime t = r.containsKey(time) ? LocalTime.parse(r.str(time)) : LocalTime.of(9, 0);
        // 今天的时刻按比例压进今天已过去的部分：种子不落在将来，先后不变
        if (r.id(days) == 0) t = LocalTime.ofSecondOfDay((long) t.toSecondOfDay() * LocalTime.now().toSecondOfDay() / 86400);
        r.put(to, LocalDateTime.of(LocalDate.now().minusDays(r.id(days)), t).format(TIME));
        r.remove(days);
        r.remove(time);
    }

    public List<Row> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** 按 ID 找；找不到为 null */
    public Row find(String table, Object id) {
        for (Row r : table(table)) {
            if (r.str("ID").equals(String.valueOf(id).trim())) return r;
        }
        return null;
    }

    public Row first(String table) {
        List<Row> t = table(table);
        return t.isEmpty() ? new Row() : t.get(0);
    }

    public long nextId(String table) {
        long max = 0;
        for (Row r : table(table)) max = Math.max(max, r.id("ID"));
        return max + 1;
    }

    public Row insert(String table, Row r) {
        r.put("ID", nextId(table));
        if (!r.containsKey("CreateTime")) r.put("CreateTime", LocalDateTime.now().format(TIME));
        table(table).add(r);
        return r;
    }
}
