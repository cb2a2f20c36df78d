// Stand-in for the merchant backend's endpoints: path -> handler of the stand-in server, with the
// shared list/page/add/edit/delete helpers, login and the home tab's calls.
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * 路径（不分大小写，末尾斜杠可有可无；以 "*" 结尾为前缀）-> 处理器。
 * 处理器返回 Data（包成 {"Success":1,"ErrMsg":"","Data":...}）、整个信封（ok(..)/page(..) 的 Map）或 Raw；
 * 出错抛 r.fail("...")。各任务在自己的 XxxHandlers.register() 里调 on(..)，并在下面 static 块里加一行。
 */
public class Handlers {

    public interface Handler {
        Object handle(Req r);
    }

    /** 原样回复（非信封），如顶层数组、图片 */
    public static class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final Map<String, Handler> EXACT = new HashMap<>();
    private static final Map<String, Handler> PREFIX = new HashMap<>();

    static {
        core();
        AccountHandlers.register();
        PayHandlers.register();
        ReportHandlers.register();
        SettlementHandlers.register();
        ShopOrderHandlers.register();
        MemberHandlers.register();
        CouponHandlers.register();
        MarketingHandlers.register();
        StaffHandlers.register();
        TableHandlers.register();
        DeviceHandlers.register();
    }

    public static void on(String path, Handler h) {
        if (path.endsWith("*")) PREFIX.put(norm(path.substring(0, path.length() - 1)) + "/", h);
        else EXACT.put(norm(path), h);
    }

    static String norm(String p) {
        p = p.toLowerCase().replaceAll("/+", "/");
        if (!p.startsWith("/")) p = "/" + p;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    static Object dispatch(Req r) {
        String p = norm(r.path);
        Handler h = EXACT.get(p);
        if (h == null) {
            String best = null;
            for (String k : PREFIX.keySet()) {
                if ((p + "/").startsWith(k) && (best == null || k.length() > best.length())) best = k;
            }
            if (best == null) return fail(0, "unknown path " + r.path);
            h = PREFIX.get(best);
            r.rest = (p + "/").substring(best.length()).replaceAll("/$", "");
        }
        Object out = h.handle(r);
        return out instanceof Map && ((Map<?, ?>) out).containsKey("Success") || out instanceof Raw ? out : ok(out);
    }

    // ---- 信封 ----

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Success", 1);
        m.put("ErrMsg", "");
        m.put("Data", data);
        return m;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Success", code);
        m.put("ErrMsg", msg);
        return m;
    }

    public static Raw json(Object o) {
        return new Raw(BackendServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    // ---- 共用：查、分页、增、改、删 ----

    /** 表中当前用户可见、在请求的门店/小组/员工与起止时间内、满足 where 的记录，新的在前 */
    public static List<Row> list(Req r, String table, Predicate<Row> where) {
        return list(r, r.store.table(table), where);
    }

    public static List<Row> list(Req r, List<Row> rows, Predicate<Row> where) {
        Row user = r.user();
        return rows.stream()
                .filter(x -> visible(user, x) && asked(r, x) && inDates(r, x, "CreateTime") && (where == null || where.test(x)))
                .sorted(Comparator.comparing((Row x) -> x.str("CreateTime")).reversed())
                .collect(Collectors.toList());
    }

    /** 员工类型定可见范围：3 品牌全部，2/0 本店，4 本店本组，1 本人 */
    public static boolean visible(Row user, Row x) {
        switch ((int) user.num("Type")) {
            case 3:
                return true;
            case 4:
                return same(x, "ShopID", user.str("ShopID")) && same(x, "GroupID", user.str("GroupID"));
            case 1:
                return same(x, "ShopID", user.str("ShopID")) && same(x, "SiteUserID", user.str("ID"));
            default:
                return same(x, "ShopID", user.str("ShopID"));
        }
    }

    /** 请求里的 shopid/groupid/siteuserid(syyid)，0、-1 或空为全部 */
    public static boolean asked(Req r, Row x) {
        return same(x, "ShopID", r.any("shopid"))
                && same(x, "GroupID", r.any("groupid"))
                && same(x, "SiteUserID", r.any("siteuserid", "syyid"));
    }

    private static boolean same(Row x, String key, String want) {
        if (want.isEmpty() || want.equals("0") || want.equals("-1") || !x.containsKey(key)) return true;
        return x.str(key).equals(want);
    }

    /** 请求的起止时间（StartTime/BeginTime/BeginDate/StartDate … EndTime/EndDate）内 */
    public static boolean inDates(Req r, Row x, String key) {
        LocalDateTime from = Req.time(r.any("StartTime", "BeginTime", "BeginDate", "StartDate"), false);
        LocalDateTime to = Req.time(r.any("EndTime", "EndDate"), true);
        if ((from == null && to == null) || !x.containsKey(key)) return true;
        LocalDateTime t = Req.time(x.str(key), false);
        return t != null && (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }

    public static boolean isToday(Row x, String key) {
        LocalDateTime t = Req.time(x.str(key), false);
        return t != null && t.toLocalDate().equals(LocalDate.now());
    }

    /** 一页：pageIndex（从 1 起）、pageSize（默认 10）；信封带 PageIndex、PageCount、RecordCount */
    public static Map<String, Object> page(Req r, List<?> rows) {
        int index = Math.max(1, r.integer(r.has("pageIndex") ? "pageIndex" : "page", 1));
        int size = Math.max(1, r.integer("pageSize", 10));
        int from = Math.min(rows.size(), (index - 1) * size);
        Map<String, Object> m = ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        m.put("PageIndex", index);
        m.put("PageCount", (rows.size() + size - 1) / size);
        m.put("RecordCount", rows.size());
        return m;
    }

    /** 按字段 ID 取记录，找不到失败 */
    public static Row get(Req r, String table, String idField) {
        Row x = r.store.find(table, r.need(idField));
        if (x == null) throw r.fail("unknown id " + r.str(idField));
        return x;
    }

    /** 新增一条；字段写 "行键" 或 "行键=请求字段"，以 "!" 结尾为必填 */
    public static Row add(Req r, String table, String... fields) {
        Row x = new Row();
        copy(r, x, fields, true);
        return r.store.insert(table, x);
    }

    /** 改 ID 为请求字段 idField 的记录，只改请求里给了的字段 */
    public static Row edit(Req r, String table, String idField, String... fields) {
        Row x = get(r, table, idField);
        copy(r, x, fields, false);
        return x;
    }

    public static Row delete(Req r, String table, String idField) {
        Row x = get(r, table, idField);
        r.store.table(table).remove(x);
        return x;
    }

    private static void copy(Req r, Row x, String[] fields, boolean adding) {
        for (String f : fields) {
            boolean must = f.endsWith("!");
            if (must) f = f.substring(0, f.length() - 1);
            int i = f.indexOf('=');
            String key = i < 0 ? f : f.substring(0, i), from = i < 0 ? f : f.substring(i + 1);
            if (r.has(from)) x.put(key, r.str(from));
            else if (must && adding) r.need(from);
        }
    }

    public static double sum(Collection<Row> rows, ToDoubleFunction<Row> f) {
        return Math.round(rows.stream().mapToDouble(f).sum() * 100) / 100.0;
    }

    public static String money(double d) {
        return String.format("%.2f", d);
    }

    /** 收支流水：每笔已付订单一条收入（+），每笔退款一条支出（-，时间为 RefundTime，OrderType 1 供详情区分） */
    public static List<Row> flows(Store s) {
        List<Row> out = new ArrayList<>();
        for (Row o : s.table("orders")) {
            if (o.num("State") == 0) continue;
            Row in = o.pick("OrderId", "ShopID", "GroupID", "SiteUserID", "MemberID", "OrderMoney", "DiscountMoney",
                    "PayMoney", "PayType", "BusinessType", "OrderType", "CreateTime");
            out.add(in.with("IncomeType", 0).with("InMoney", o.num("PayMoney")).with("OutMoney", 0));
            if (o.num("RefundMoney") > 0) {
                double m = -o.num("RefundMoney");
                out.add(o.pick("OrderId", "ShopID", "GroupID", "SiteUserID", "MemberID", "PayType", "BusinessType",
                        "CreateTime=RefundTime").with("OrderType", 1).with("OrderMoney", m).with("DiscountMoney", 0).with("PayMoney", m)
                        .with("IncomeType", 1).with("InMoney", 0).with("OutMoney", -m));
            }
        }
        return out;
    }

    private static String abs(Req r, String path) {
        return path.startsWith("/") ? r.server.url() + path : path;
    }

    // ---- 登录与首页 ----

    private static void core() {
        on("/api/login/", r -> {
            String account = r.need("username");
            String password = r.need("password");
            Row u = r.store.table("users").stream().filter(x -> x.str("Account").equals(account)).findFirst()
                    .orElseThrow(() -> r.fail("账号不存在"));
            if (!u.str("Password").equals(password)) throw r.fail("密码错误");
            Row site = r.store.first("site");
            Row shop = r.store.find("shops", u.str("ShopID"));
            Row log = r.store.insert("logins", new Row().with("SiteUserID", u.get("ID")).with("deviceID", r.str("deviceID")));
            return new Row().with("LogID", log.get("ID")).with("company", site.get("company")).with("level", site.get("level"))
                    .with("shopname", shop == null ? site.get("company") : shop.get("Name")).with("siteid", site.get("siteid"))
                    .with("siteuserid", u.get("ID")).with("siteusername", u.get("Name")).with("siteuserphone", u.get("Phone"))
                    .with("siteusertype", u.str("Type")).with("isopenhb", site.get("isopenhb"))
                    .with("alipaystate", site.get("alipaystate")).with("qqstate", site.get("qqstate")).with("wxstate", site.get("wxstate"))
                    .with("HeadImg", abs(r, u.str("HeadImg"))).with("guid", u.get("Guid")).with("password", u.get("Password"))
                    .with("groupid", u.str("GroupID")).with("shopid", u.str("ShopID")).with("syyid", u.str("ID"));
        });
        // 今日收款（收入减退款）与今日新增会员
        on("/api/homeindexv3/", r -> {
            List<Row> today = list(r, flows(r.store), x -> isToday(x, "CreateTime"));
            List<Row> members = list(r, "members", x -> isToday(x, "CreateTime"));
            return new Row().with("OrderMoney", money(sum(today, x -> x.num("PayMoney"))))
                    .with("MemberAddCount", String.valueOf(members.size()));
        });
        on("/api/getbannerlist/", r -> r.store.table("banners").stream()
                .map(x -> x.pick("ImgPath", "Behavior").with("ImgPath", abs(r, x.str("ImgPath")))).collect(Collectors.toList()));
        on("/jisuyun/GetEntryUrl/", r -> r.store.first("site").str("CreditUrl") + "?siteuserid=" + r.user().str("ID"));
        on("/api/GetWsLoanApplyUrl/", r -> r.store.first("site").str("WsLoanUrl") + "?siteuserid=" + r.user().str("ID"));
        // 二维火：本店是否绑定、绑定链接（品牌账号取 shopId 指定的门店）
        on("/erweihuo/IsShopBind/", r -> {
            Row shop = r.store.find("shops", r.user().str("ShopID"));
            return shop != null && Boolean.TRUE.equals(shop.get("FireBind"));
        });
        on("/erweihuo/BossRedirect/", r -> {
            Row shop = r.store.find("shops", r.user().num("Type") == 3 && r.has("shopId") ? r.str("shopId") : r.user().str("ShopID"));
            if (shop == null || shop.str("FireUrl").isEmpty()) throw r.fail("未绑定二维火");
            return shop.str("FireUrl");
        });
        // 消息服务：某员工可见的最新一笔订单（顶层数组）
        on("/api/v1/notify/notify/last/*", r -> {
            Row u = r.store.find("users", r.rest);
            return json(u == null ? new ArrayList<>() : r.store.table("orders").stream().filter(x -> visible(u, x))
                    .sorted(Comparator.comparing((Row x) -> x.str("CreateTime")).reversed()).limit(1)
                    .map(x -> x.pick("OrderId", "OrderMoney", "PayMoney", "PayType", "BusinessType", "CreateTime"))
                    .collect(Collectors.toList()));
        });
        // 收支流水：BusinessType、PayType、IncomeType（0 收入 1 退款），-1 为全部
        on("/order/GetTransFlowList/", r -> page(r, list(r, flows(r.store), x ->
                code(r, "BusinessType", x) && code(r, "PayType", x) && code(r, "IncomeType", x))));
        // 图片上传（字段 imgFile），回 Data.picurl；上传的图片可取回
        on("/uppic.ashx", r -> new Row().with("picurl", r.need("imgFile")));
        on("/upload/*", r -> {
            byte[] b = r.store.files.get(r.rest);
            if (b == null) throw r.fail("unknown file " + r.rest);
            return new Raw(b, "image/jpeg");
        });
        // 二维码图片：t 的二维码（收款码、免预存海报的码）
        on("/QrCodeHandler.ashx", r -> new Raw(qr(r.need("t")), "image/png"));
    }

    /** 请求字段为空或 -1 时不筛；可为逗号分隔的多个值（如现金等 "2,4,5"） */
    public static boolean code(Req r, String field, Row x) {
        String want = r.str(field);
        return want.isEmpty() || want.equals("-1") || java.util.Arrays.asList(want.split(",")).contains(x.str(field));
    }

    /** 二维码图片（PNG），由 zxing 画出 */
    static byte[] qr(String text) {
        return qr(text, 240, 240);
    }

    /** 宽高不等时即一张海报：白底中间是该二维码 */
    static byte[] qr(String text, int width, int height) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
