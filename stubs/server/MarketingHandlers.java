// Stand-in for the merchant backend: the endpoints of the marketing jobs (recharge-bonus activities,
// red packets, 免预存 activities, and the yingxiaobao template platform behind Constants.BASE_URL_YINGXIAO).
package server;

import static server.Handlers.delete;
import static server.Handlers.get;
import static server.Handlers.json;
import static server.Handlers.on;
import static server.Handlers.page;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * 充值送活动在 changesets（IsDelete 为已下线），红包在 hongbaos（State 0 为已失效），免预存活动在 yucunactivities
 * （参与合约按 activity_name 取 contracts），营销宝模板 yxtemplates、活动 yxactivities、领券记录 yxclaims。
 * 营销宝的信封是 {"Successed":..,"Message":..,"Data":..}，token 由营销宝登录发出。
 */
class MarketingHandlers {

    static void register() {
        // ---- 会员充值送 ----
        on("/member/checkmemberstate/", r -> {
            r.user();
            return r.store.first("marketing").str("MemberState");
        });
        // type 0 上线中，1 已下线
        on("/member/getchangesetlist2/", r -> {
            r.user();
            boolean down = r.integer("type", 0) == 1;
            return sorted(r.store.table("changesets"), a -> Boolean.TRUE.equals(a.get("IsDelete")) == down).stream()
                    .map(a -> a.pick("Name", "BeginTime", "EndTime", "IsValid", "ActivitySetMeals").with("Id", a.get("ID"))
                            .with("IsDelete", down).with("ActivitySetMeals", meals(a.get("ActivitySetMeals"))))
                    .collect(Collectors.toList());
        });
        // Id 0 新建，否则修改；只有品牌账号可操作
        on("/member/EditMemberActivity/", r -> {
            brand(r);
            String name = r.need("Name");
            LocalDateTime from = Req.time(r.need("BeginTime"), false), to = Req.time(r.need("EndTime"), true);
            if (from == null || to == null || to.isBefore(from)) throw r.fail("结束时间不能早于开始时间");
            List<Row> meals = meals(r.need("ActivitySetMeals"));
            if (meals.isEmpty()) throw r.fail("请添加套餐");
            for (Row m : meals) {
                if (m.num("RechargeMoney") <= 0 || m.num("GiveMoney") < 0) throw r.fail("套餐金额有误");
                if (m.num("GiveMoney") >= m.num("RechargeMoney")) throw r.fail("赠送金额必须小于充值金额");
            }
            Row a = r.integer("Id", 0) == 0 ? r.store.insert("changesets", new Row().with("IsDelete", false).with("ShopID", 0))
                    : get(r, "changesets", "Id");
            a.with("Name", name).with("BeginTime", r.str("BeginTime")).with("EndTime", r.str("EndTime"))
                    .with("IsValid", r.integer("IsValid", 0)).with("ActivitySetMeals", meals);
            return String.valueOf(a.get("ID"));
        });
        // 下线/上线切换
        on("/member/DeleteMemberActivity/", r -> {
            brand(r);
            Row a = get(r, "changesets", "ActivityId");
            boolean down = !Boolean.TRUE.equals(a.get("IsDelete"));
            a.put("IsDelete", down);
            return down ? "活动已下线" : "活动已上线";
        });
        // 列表左滑删除
        on("/member/removechangeset/", r -> {
            brand(r);
            return delete(r, "changesets", "id").str("ID");
        });

        // ---- 红包：state 1 进行中，2 已失效或已结束 ----
        on("/hongbao/gethongbaolist/", r -> {
            r.user();
            boolean valid = r.integer("state", 1) == 1;
            return page(r, sorted(r.store.table("hongbaos"), h -> live(h) == valid).stream()
                    .map(h -> h.pick("Name", "BeginTime", "EndTime", "GetQuantity", "UseQuantity").with("Id", h.get("ID"))
                            .with("UseMoney", Math.round(h.num("UseMoney"))))
                    .collect(Collectors.toList()));
        });
        on("/hongbao/gethongbaomodel/", r -> {
            r.user();
            Row h = get(r, "hongbaos", "id");
            Row out = new Row(h).with("Id", h.get("ID"));
            out.remove("ID");
            return out;
        });
        on("/hongbao/addhongbao/", r -> {
            brand(r);
            Row h = new Row();
            for (String k : new String[]{"name", "message", "quantity", "limitMinMoney", "beginTime", "endTime"}) r.need(k);
            int quantity = r.integer("quantity", 0), type = r.integer("type", 0), useType = r.integer("useType", 0);
            if (quantity <= 0) throw r.fail("红包数必须大于0");
            double top;
            if (type == 1) {
                top = r.num("money");
                if (top <= 0) throw r.fail("请输入红包大小");
            } else if (type == 2) {
                top = r.num("maxMoney");
                if (r.num("minMoney") <= 0 || top < r.num("minMoney")) throw r.fail("红包范围有误");
            } else {
                throw r.fail("红包类型有误");
            }
            if (r.num("limitMinMoney") <= top) throw r.fail("使用门槛必须大于红包金额");
            LocalDateTime from = Req.time(r.str("beginTime"), false), to = Req.time(r.str("endTime"), true);
            if (from == null || to == null || to.isBefore(from)) throw r.fail("结束时间不能早于开始时间");
            if (useType == 1 && r.integer("useDays", 0) <= 0) throw r.fail("请填写领取后可用天数");
            if (useType == 3 && (!r.has("useStartTime") || !r.has("useEndTime"))) throw r.fail("请选择使用期限");
            h.with("Type", (long) type).with("Name", r.str("name")).with("Message", r.str("message")).with("Quantity", (long) quantity)
                    .with("Money", r.str("money")).with("MinMoney", r.str("minMoney")).with("MaxMoney", r.str("maxMoney"))
                    .with("UseLimit", (long) r.integer("useLimit", 1)).with("LimitMinMoney", r.str("limitMinMoney"))
                    .with("UseType", (long) useType).with("UseDays", (long) r.integer("useDays", 0))
                    .with("UseStartTime", r.str("useStartTime")).with("UseEndTime", r.str("useEndTime"))
                    .with("Description", r.str("description")).with("ObtainType", (long) r.integer("obtainType", 0))
                    .with("BeginTime", r.str("beginTime")).with("EndTime", r.str("endTime")).with("State", 1L)
                    .with("GetQuantity", 0L).with("UseQuantity", 0L).with("UseMoney", 0L);
            return String.valueOf(r.store.insert("hongbaos", h).get("ID"));
        });
        // 红包二维码（isDownload 为 1 时即下载的那张）
        on("/shangin/home/ShowHongBaoQrcode.html", r -> new Handlers.Raw(Handlers.qr("hongbao:" + get(r, "hongbaos", "id").get("ID")), "image/png"));
        on("/hongbao/sethongbaofailure/", r -> {
            brand(r);
            Row h = get(r, "hongbaos", "id");
            if (!live(h)) throw r.fail("红包已失效");
            h.put("State", 0L);
            return "红包已失效";
        });

        // ---- 免预存：status AVAILABLE 进行中，END 已结束 ----
        on("/huixianxiang/GetCategorys/", r -> {
            r.user();
            return r.store.table("yucuncategories").stream().map(c -> c.pick("Name", "Code")).collect(Collectors.toList());
        });
        on("/huixianxiang/GetQrCodeUrl/", r -> {
            r.user();
            // 海报上的码：本站画出的本商户免预存入口的二维码
            return r.server.url() + "/QrCodeHandler.ashx?t=huixianxiang:" + r.store.first("site").str("siteid");
        });
        on("/huixianxiang/ActivityBatchquery/", r -> {
            r.user();
            boolean end = r.need("status").equals("END");
            r.params.put("page", r.str("page_no"));
            r.params.put("pageSize", r.str("page_size"));
            return page(r, sorted(r.store.table("yucunactivities"), a -> ended(a) == end).stream()
                    .map(a -> yucun(r, a)).collect(Collectors.toList()));
        });
        on("/huixianxiang/ActivityCreate/", r -> {
            brand(r);
            String rule = r.need("rule_type");
            if (rule.equals("CONSUME_TIMES")) {
                int times = r.integer("rule_times", 0);
                if (times < 2 || times > 100) throw r.fail("消费次数 2 - 100之间");
            } else if (rule.equals("CONSUME_AMOUNT")) {
                double amount = r.num("rule_amount");
                if (amount < 1 || amount > 5000) throw r.fail("消费金额在 1 - 5000 之间");
            } else {
                throw r.fail("规则类型有误");
            }
            String code = r.need("category_code");
            if (r.store.table("yucuncategories").stream().noneMatch(c -> c.str("Code").equals(code))) throw r.fail("类目有误");
            if (r.integer("rule_period", 0) <= 0) throw r.fail("请输入约定周期");
            int discount = r.integer("rule_discount", 0);
            if (discount < 11 || discount > 99) throw r.fail("折扣在1.1-9.9之间");
            LocalDateTime from = Req.time(r.need("start_time"), false), to = Req.time(r.need("end_time"), true);
            if (from == null || to == null || to.isBefore(from)) throw r.fail("结束时间不能早于开始时间");
            Row a = new Row().with("activity_name", r.need("activity_name")).with("start_time", r.str("start_time"))
                    .with("end_time", r.str("end_time")).with("rule_type", rule).with("rule_period", r.str("rule_period"))
                    .with("rule_times", r.has("rule_times") ? r.str("rule_times") : "0")
                    .with("rule_amount", r.has("rule_amount") ? r.str("rule_amount") : "0").with("rule_discount", (long) discount)
                    .with("category_code", code).with("activity_shop_list", r.str("activity_shops")).with("brand_name", r.str("brand_name"))
                    .with("status", "AVAILABLE");
            r.store.insert("yucunactivities", a);
            a.put("activity_no", "HX" + LocalDate.now().toString().replace("-", "") + String.format("%05d", a.id("ID")));
            return a.get("activity_no");
        });
        on("/huixianxiang/ActivityModify/", r -> {
            brand(r);
            String no = r.need("activity_no");
            if (!r.need("action").equals("FINISH")) throw r.fail("不支持的操作");
            Row a = r.store.table("yucunactivities").stream().filter(x -> x.str("activity_no").equals(no)).findFirst()
                    .orElseThrow(() -> r.fail("没有该活动"));
            if (ended(a)) throw r.fail("活动已结束");
            a.put("status", "END");
            return no;
        });

        // ---- 营销宝（整段 URL 指向营销宝平台） ----
        yx("/activity/account/login.html", r -> {
            Row u = r.store.table("users").stream()
                    .filter(x -> x.str("Account").equals(r.str("loginName")) && x.str("Password").equals(r.str("password")))
                    .findFirst().orElseThrow(() -> r.fail("账号或密码错误"));
            Row site = r.store.first("site");
            return new Row().with("Company", site.get("company")).with("LgoinType", u.get("Type"))
                    .with("Token", "yx-" + u.str("Guid")).with("SiteId", site.get("siteid"));
        });
        yx("/activity/template/getalltemplates.html", r -> {
            yxUser(r);
            return r.store.table("yxtemplates").stream()
                    .map(t -> t.pick("Name", "Introduce", "BackgroundPic", "ActivityTime", "CoverPic").with("Id", t.get("ID")))
                    .collect(Collectors.toList());
        });
        yx("/activity/template/gettemplate.html", r -> {
            yxUser(r);
            Row t = get(r, "yxtemplates", "templateId");
            Row out = new Row(t).with("Id", t.get("ID")).with("State", true).with("IsDelete", false);
            out.remove("ID");
            return out;
        });
        yx("/activity/siteactivity/add.html", r -> {
            yxUser(r);
            Row t = get(r, "yxtemplates", "TemplateId");
            LocalDateTime from = Req.time(r.need("StartTime"), false), to = Req.time(r.need("EndTime"), true);
            if (from == null || to == null || to.isBefore(from)) throw r.fail("开始时间不能大于结束时间");
            List<Row> coupons = meals(r.need("Coupons"));
            if (coupons.isEmpty()) throw r.fail("请填写优惠券主标题和副标题");
            for (String k : new String[]{"Contents", "Description", "Tel", "Address"}) r.need(k);
            Row a = new Row().with("TemplateId", t.get("ID")).with("StartTime", from.format(Store.TIME)).with("EndTime", to.format(Store.TIME))
                    .with("State", true).with("Tel", r.str("Tel")).with("Address", r.str("Address")).with("Description", r.str("Description"))
                    .with("Details", r.str("Details")).with("Contents", r.str("Contents")).with("Coupons", coupons);
            return new Row().with("ActivityId", r.store.insert("yxactivities", a).get("ID"));
        });
        yx("/activity/siteactivity/activity.html", r -> {
            yxUser(r);
            return sorted(r.store.table("yxactivities"), a -> !expired(a)).stream().map(a -> myActivity(r, a)).collect(Collectors.toList());
        });
        yx("/activity/siteactivity/expiredactivity.html", r -> {
            yxUser(r);
            return sorted(r.store.table("yxactivities"), MarketingHandlers::expired).stream().map(a -> myActivity(r, a)).collect(Collectors.toList());
        });
        yx("/activity/siteactivity/activityreport.html", r -> {
            Row u = yxUser(r);
            Row site = r.store.first("site");
            String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
            return new Row().with("Company", site.get("company")).with("Logo", u.get("HeadImg"))
                    .with("TodayGetCount", claims(r, c -> c.str("CreateTime").startsWith(today)))
                    .with("TodayUseCount", claims(r, c -> c.str("CreateTime").startsWith(today) && Boolean.TRUE.equals(c.get("Used"))))
                    .with("YesterdayGetCount", claims(r, c -> c.str("CreateTime").startsWith(yesterday)))
                    .with("YesterdayUseCount", claims(r, c -> c.str("CreateTime").startsWith(yesterday) && Boolean.TRUE.equals(c.get("Used"))))
                    .with("ExpiredActivityCount", r.store.table("yxactivities").stream().filter(MarketingHandlers::expired).count());
        });
        yx("/activity/siteactivity/setactivitystate.html", r -> {
            yxUser(r);
            Row a = get(r, "yxactivities", "activityId");
            boolean on = Boolean.parseBoolean(r.need("State"));
            if (!on && expired(a)) throw r.fail("活动已下线");
            a.put("State", on);
            return null;
        });
        // 活动海报：白底上是该活动小程序页的二维码
        on("/base/resource/siteactivityposterpng.html", r -> new Handlers.Raw(
                Handlers.qr("pages/index/index?activeId=" + get(r, "yxactivities", "activityId").get("ID"), 360, 540), "image/png"));
        yx("/activity/siteactivity/deleteactivity.html", r -> {
            yxUser(r);
            Row a = get(r, "yxactivities", "activityId");
            if (!expired(a)) throw r.fail("进行中的活动不能删除");
            r.store.table("yxactivities").remove(a);
            return null;
        });
    }

    /** 只有品牌账号（类型 3）能建、改、下线活动 */
    private static void brand(Req r) {
        if (r.user().num("Type") != 3) throw r.fail("暂无权限");
    }

    private static List<Row> sorted(List<Row> rows, Predicate<Row> where) {
        return rows.stream().filter(where).sorted(Comparator.comparing((Row x) -> x.str("CreateTime")).reversed())
                .collect(Collectors.toList());
    }

    /** 套餐或券：JSON 文本或已存的列表 */
    @SuppressWarnings("unchecked")
    private static List<Row> meals(Object v) {
        if (v instanceof String) v = BackendServer.GSON.fromJson((String) v, List.class);
        List<Row> out = new ArrayList<>();
        if (v instanceof List) {
            for (Object o : (List<Object>) v) {
                Row m = new Row((Map<String, ?>) o);
                for (String k : new String[]{"RechargeMoney", "GiveMoney"}) if (m.containsKey(k)) m.put(k, Math.round(m.num(k)));
                out.add(m);
            }
        }
        return out;
    }

    private static boolean live(Row h) {
        LocalDateTime to = Req.time(h.str("EndTime"), true);
        return h.num("State") == 1 && (to == null || !to.isBefore(LocalDateTime.now()));
    }

    private static boolean ended(Row a) {
        LocalDateTime to = Req.time(a.str("end_time"), true);
        return a.str("status").equals("END") || to != null && to.isBefore(LocalDateTime.now());
    }

    /** 免预存活动一行，合约数按状态分：履约中、已违约、已完成 */
    private static Row yucun(Req r, Row a) {
        List<Row> cs = r.store.table("contracts").stream().filter(c -> c.str("activity_name").equals(a.str("activity_name")))
                .collect(Collectors.toList());
        long doing = cs.stream().filter(c -> c.str("contract_status").startsWith("ACT_") && !c.str("contract_status").equals("ACT_OVERDUE")).count();
        long broken = cs.stream().filter(c -> c.str("contract_status").equals("ACT_OVERDUE") || c.str("contract_status").equals("E_UNFINISH_PAID")).count();
        long done = cs.stream().filter(c -> c.str("contract_status").equals("E_FINISHED")).count();
        return a.pick("activity_no", "activity_name", "rule_type", "rule_period", "rule_amount", "rule_discount", "rule_times",
                "activity_shop_list", "brand_name")
                .with("start_time", full(a.str("start_time"), false)).with("end_time", full(a.str("end_time"), true))
                .with("contract_count", String.valueOf(cs.size()))
                .with("trade_count", cs.stream().mapToLong(c -> (long) c.num("consumed_times")).sum())
                .with("promising_count", String.valueOf(doing)).with("violated_count", String.valueOf(broken))
                .with("finished_count", String.valueOf(done));
    }

    private static String full(String day, boolean end) {
        LocalDateTime t = Req.time(day, end);
        return t == null ? day : t.format(Store.TIME);
    }

    // ---- 营销宝 ----

    /** 营销宝接口：回其信封，失败为 Successed false 与 Message */
    private static void yx(String path, Handlers.Handler h) {
        on(path, r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            try {
                Object data = h.handle(r);
                m.put("Successed", true);
                m.put("Message", "");
                m.put("Data", data);
            } catch (Req.Fail f) {
                m.put("Successed", false);
                m.put("Message", f.getMessage());
            }
            return json(m);
        });
    }

    /** 营销宝 token 对应的员工，无效为“权限不足” */
    private static Row yxUser(Req r) {
        String token = r.str("token");
        return r.store.table("users").stream().filter(u -> token.equals("yx-" + u.str("Guid"))).findFirst()
                .orElseThrow(() -> r.fail("权限不足"));
    }

    private static boolean expired(Row a) {
        LocalDateTime to = Req.time(a.str("EndTime"), true);
        return !Boolean.TRUE.equals(a.get("State")) || to != null && to.isBefore(LocalDateTime.now());
    }

    private static long claims(Req r, Predicate<Row> where) {
        return r.store.table("yxclaims").stream().filter(where).count();
    }

    /** 我的活动一行：名称取模板名，各券的领取/使用数取领券记录 */
    @SuppressWarnings("unchecked")
    private static Row myActivity(Req r, Row a) {
        Row t = r.store.find("yxtemplates", a.str("TemplateId"));
        List<Row> cs = r.store.table("yxclaims").stream().filter(c -> c.str("ActivityId").equals(a.str("ID"))).collect(Collectors.toList());
        List<Row> coupons = new ArrayList<>();
        List<Object> list = (List<Object>) a.get("Coupons");
        for (int i = 0; i < list.size(); i++) {
            String n = String.valueOf(i);
            List<Row> mine = cs.stream().filter(c -> c.str("Coupon").equals(n)).collect(Collectors.toList());
            coupons.add(new Row().with("CardId", a.str("ID") + "-" + i).with("Name", new Row((Map<String, ?>) list.get(i)).str("Title"))
                    .with("GetCount", mine.size()).with("UseCount", mine.stream().filter(c -> Boolean.TRUE.equals(c.get("Used"))).count()));
        }
        return new Row().with("Id", a.get("ID")).with("Name", t == null ? "" : t.get("Name")).with("StartTime", a.get("StartTime"))
                .with("EndTime", a.get("EndTime")).with("State", a.get("State"))
                .with("GetCount", cs.size()).with("UseCount", cs.stream().filter(c -> Boolean.TRUE.equals(c.get("Used"))).count())
                .with("CouponModel", coupons);
    }
}
