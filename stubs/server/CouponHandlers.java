// Stand-in for the merchant backend: the endpoints of the coupons, gifts and write-off jobs.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;


import static server.Handlers.*;

/**
 * 卡券活动 couponactivities，发出的卡券 cards（ActivityID、MemberID 0 为非会员；type 0 优惠 1 抵用 2 折扣（amount 为折数）
 * 3 代金（amount 元，满 minmoney 可用）4 礼品 5 团购；isuse 1 为已核销）。行业订单 industryorders（券码 OrderID，
 * Type 0 门票 1 酒店 2 团购，State 1 为已核销），积分商城礼品 gifts 与兑换 giftexchanges（券码 SnCode，State 1 为已核销），
 * 口碑券 koubeitickets。查券码查不到回 -4（App 据此显示 ErrMsg）。
 */
class CouponHandlers {

    static void register() {
        // 卡券活动：列表、领用统计、近 7 天领取/使用折线
        on("/member/GetCouponActivitys/", r -> page(r, list(r, "couponactivities", null)));
        on("/member/GetCouponActivityReport/", r -> {
            Row a = get(r, "couponactivities", "activityId");
            LocalDateTime since = Req.time(a.str("CreateTime"), false);
            Row out = new Row();
            String[] kinds = {"", "OldVip", "NewVip", "NoVip"};
            for (String k : kinds) {
                List<Row> got = activityCards(r, a).stream().filter(c -> k.isEmpty() || kind(r, c, since).equals(k))
                        .collect(Collectors.toList());
                out.with(k.equals("NewVip") ? "NewVipNum" : k + "GetNum", got.size())
                        .with(k + "UseNum", got.stream().filter(c -> c.num("isuse") == 1).count());
            }
            return out;
        });
        on("/member/GetCouponActivityChart/", r -> {
            List<Row> cards = activityCards(r, get(r, "couponactivities", "activityId"));
            List<String> x = new ArrayList<>(), got = new ArrayList<>(), used = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                String day = LocalDate.now().minusDays(i).toString();
                x.add(day);
                got.add(String.valueOf(cards.stream().filter(c -> c.str("CreateTime").startsWith(day)).count()));
                used.add(String.valueOf(cards.stream().filter(c -> c.num("isuse") == 1 && c.str("usetime").startsWith(day)).count()));
            }
            return new Row().with("Xaxis", x).with("YaxisGet", got).with("YaxisCost", used);
        });

        // 会员邀请码：本人的邀请二维码
        on("/siteuser/getsiteuserexpandcode/", r -> {
            Row u = r.user();
            String name = "expand_" + u.str("ID") + ".png";
            r.store.files.put(name, qr("invite:" + r.store.first("site").str("siteid") + ":" + u.str("ID")));
            String head = u.str("HeadImg");
            return new Row().with("Name", u.get("Name")).with("Company", r.store.first("site").get("company"))
                    .with("HeadImg", head.startsWith("/") ? r.server.url() + head : head)
                    .with("QrcodeUrl", r.server.url() + "/upload/" + name);
        });

        // 积分商城礼品：state 1 上架中 2 已下架 3 已过期；order 0/1 添加时间 2/3 已兑 4/5 总数，偶数从大到小
        on("/member/getmembergiftreport/", r -> new Row()
                .with("ShelfCount", gifts(r, 1, "").size()).with("PutawayCount", gifts(r, 2, "").size()));
        on("/member/getmembergiftlist/", r -> {
            List<Row> rows = gifts(r, r.integer("state", 0), r.str("name"));
            int by = r.integer("order", 0);
            Comparator<Row> c = by < 2 ? Comparator.comparing((Row g) -> g.str("CreateTime"))
                    : Comparator.comparingDouble((Row g) -> g.num(by < 4 ? "GetCount" : "HaveCount"));
            rows.sort(by % 2 == 0 ? c.reversed() : c);
            if (r.integer("pagSize", 0) > 0) r.params.put("pageSize", r.str("pagSize"));
            return page(r, rows.stream().map(g -> g.pick("Id=ID", "Name", "PicPath", "HaveCount", "GetCount", "NeedJiFen", "AddTime=CreateTime"))
                    .collect(Collectors.toList()));
        });
        on("/member/getmembergift/", r -> get(r, "gifts", "id").pick("Id=ID", "Name", "PicPath", "NeedJiFen", "HaveCount",
                "LimitTimes", "Content", "BeginTime", "EndTime", "State"));
        on("/member/addmembergift/", r -> {
            boss(r);
            check(r, new Row());
            Row g = add(r, "gifts", "PicPath=picpath!", "Name=name!", "NeedJiFen=needjifen!", "HaveCount=havecount!",
                    "Content=content!", "BeginTime=begintime!", "EndTime=endtime!", "LimitTimes=limittimes");
            return g.with("GetCount", 0).with("State", true).with("LimitTimes", g.containsKey("LimitTimes") ? g.get("LimitTimes") : 0)
                    .str("ID");
        });
        on("/member/modifymembergift/", r -> {
            boss(r);
            check(r, get(r, "gifts", "id"));
            return edit(r, "gifts", "id", "PicPath=picpath", "Name=name", "NeedJiFen=needjifen", "HaveCount=havecount",
                    "Content=content", "BeginTime=begintime", "EndTime=endtime", "LimitTimes=limittimes").str("ID");
        });
        on("/member/modifymembergiftstate/", r -> {
            boss(r);
            return get(r, "gifts", "id").with("State", r.integer("state", 0) == 1).str("ID");
        });
        on("/member/removemembergift/", r -> {
            boss(r);
            return delete(r, "gifts", "id").str("ID");
        });

        // 礼品核销：兑换数、今日与累计核销，核销记录（新的在前）
        on("/Member/GetIntegralWriteOffReport/", r -> {
            List<Row> all = list(r, "giftexchanges", null);
            List<Row> used = all.stream().filter(x -> x.num("State") == 1).collect(Collectors.toList());
            return new Row().with("ExChangeCount", all.size()).with("WriteOffCount", used.size())
                    .with("TodayWriteOffCount", used.stream().filter(x -> isToday(x, "UseTime")).count());
        });
        on("/Member/GetMemberGiftWriteOff/", r -> page(r, list(r, "giftexchanges", x -> x.num("State") == 1).stream()
                .sorted(Comparator.comparing((Row x) -> x.str("UseTime")).reversed())
                .map(x -> x.pick("SnCode", "NickName", "OpenId", "UseTime").with("Name", gift(r, x).get("Name"))
                        .with("PicPath", gift(r, x).get("PicPath")))
                .collect(Collectors.toList())));

        // 卡券：按券码查（scanTicketNo），或按类型列出已核销的（按核销日期分组）
        on("/Card/GetPassCardL/", r -> {
            if (r.has("scanTicketNo")) {
                Row c = byCode(r, "cards", "TicketCode", r.str("scanTicketNo"));
                Map<String, Object> m = ok(c == null ? new ArrayList<>() : byDate(java.util.Collections.singletonList(c), "usetime"));
                if (c == null) m.put("ErrMsg", "没有该卡券码");
                return m;
            }
            List<Row> used = list(r, "cards", c -> c.num("isuse") == 1 && c.str("type").equals(r.str("type")));
            used.sort(Comparator.comparing((Row c) -> c.str("usetime")).reversed());
            Map<String, Object> m = page(r, used);
            @SuppressWarnings("unchecked")
            List<Row> rows = (List<Row>) m.get("Data");
            m.put("Data", byDate(rows, "usetime"));
            return m;
        });
        // 行业订单（酒店、门票、团购）或礼品兑换券
        on("/card/getothercard/", r -> {
            String code = r.need("code");
            Row o = byCode(r, "industryorders", "OrderID", code);
            if (o != null) {
                return o.pick("OrderID", "OrderMoney", "OrderState", "Explain", "Type", "Title", "Phone=Tel", "UserName=LinkMan",
                        "Createtime=CreateTime");
            }
            Row x = byCode(r, "giftexchanges", "SnCode", code);
            if (x == null) throw new Req.Fail(-4, "没有该卡券码");
            Row g = gift(r, x);
            return new Row().with("OrderID", code).with("Title", g.get("Name")).with("Begtime", g.get("BeginTime"))
                    .with("Endtime", g.get("EndTime")).with("NeedIntegral", g.str("NeedJiFen")).with("UserName", x.get("NickName"))
                    .with("Createtime", x.get("CreateTime")).with("OrderState", x.str("State")).with("Type", 3);
        });
        // 核销：卡券（折扣/代金券要消费金额 payMoney，回还需支付 needpay）、行业订单或礼品兑换券
        on("/Card/TicketUseP/", r -> {
            String code = r.need("scanTicketNo");
            Row u = r.user();
            String now = LocalDateTime.now().format(Store.TIME);
            Row out = new Row().with("writeoffName", u.get("Name")).with("writeoffTime", now).with("tousedate", now)
                    .with("needpay", "0.00");
            Row c = byCode(r, "cards", "TicketCode", code);
            Row o = byCode(r, "industryorders", "OrderID", code);
            Row x = byCode(r, "giftexchanges", "SnCode", code);
            if (c != null) {
                if (c.num("isuse") == 1) throw r.fail("该卡券已核销");
                if (Req.time(c.str("endtime"), true).isBefore(LocalDateTime.now())) throw r.fail("该卡券已过期");
                if (c.str("type").equals("2") || c.str("type").equals("3")) {
                    double pay = new Row().with("pay", r.str("payMoney").replace(",", "")).num("pay");
                    if (pay <= 0) throw r.fail("请输入消费金额");
                    if (pay < c.num("minmoney")) throw r.fail("消费满" + c.str("minmoney") + "元才可使用");
                    double need = c.str("type").equals("2") ? pay * c.num("amount") / 10 : Math.max(0, pay - c.num("amount"));
                    out.with("orderMoney", money(pay)).with("needpay", money(need));
                }
                Row m = r.store.find("members", c.get("MemberID"));
                c.with("isuse", 1).with("usetime", now).with("siteusername", u.get("Name")).with("SiteUserID", u.get("ID"));
                return out.with("title", c.get("name")).with("membername", m == null ? "非会员" : m.get("Name"));
            }
            if (o != null) {
                if (o.num("State") == 1) throw r.fail("该订单已核销");
                if (o.num("OrderState") == 0) throw r.fail("订单未支付");
                o.with("State", 1).with("OrderState", o.num("Type") == 1 ? 2 : 3).with("TgState", o.num("Type") == 2 ? 3 : o.get("TgState"))
                        .with("WriteoffName", u.get("Name")).with("WriteoffTime", now).with("UsedTime", now).with("SiteUserID", u.get("ID"));
                return out.with("title", o.get("Title")).with("orderID", code).with("orderMoney", o.get("OrderMoney"))
                        .with("membername", o.get("LinkMan")).with("phone", o.get("Tel"));
            }
            if (x == null) throw r.fail("没有该卡券码");
            if (x.num("State") == 1) throw r.fail("该礼品已兑换");
            x.with("State", 1).with("UseTime", now).with("WriteoffName", u.get("Name")).with("SiteUserID", u.get("ID"));
            return out.with("title", gift(r, x).get("Name")).with("needIntegral", gift(r, x).str("NeedJiFen"))
                    .with("membername", x.get("NickName"));
        });
        // 已核销的行业订单（type 0 门票 1 酒店 2 团购）与一条的详情
        on("/card/getindustryorderlist/", r -> list(r, "industryorders", o -> o.num("State") == 1 && o.str("Type").equals(r.str("type")))
                .stream().sorted(Comparator.comparing((Row o) -> o.str("WriteoffTime")).reversed())
                .map(o -> o.pick("ID", "OrderID", "OrderState", "State", "TgState", "Title", "WriteoffName", "WriteoffTime", "CreateTime"))
                .collect(Collectors.toList()));
        on("/card/getindustryinfo/", r -> get(r, "industryorders", "id").pick("Tel", "CreateTime", "Explain", "OrderID", "Title",
                "State", "OrderState", "TgState", "OrderMoney", "PayTime", "LinkMan", "UsedTime"));

        // 口碑券：查、核销、已核销列表
        on("/card/querykoubeiticket/", r -> {
            Row k = byCode(r, "koubeitickets", "TicketCode", r.need("TicketID"));
            if (k == null) throw new Req.Fail(-4, "没有该卡券码");
            return k.pick("TicketCode", "ItemName", "OriginalPrice", "CurrentPrice", "EffectDate", "ExpireDate", "TicketStatus",
                    "TicketStatusDesc");
        });
        on("/card/usekoubeicard/", r -> {
            Row k = byCode(r, "koubeitickets", "TicketCode", r.need("TicketID"));
            if (k == null) throw r.fail("没有该卡券码");
            if (k.str("TicketStatus").equals("USED")) throw r.fail("该券已使用");
            Row u = r.user();
            k.with("TicketStatus", "USED").with("TicketStatusDesc", "已使用").with("UseDate", LocalDateTime.now().format(Store.TIME))
                    .with("SiteUserName", u.get("Name")).with("SiteUserID", u.get("ID"));
            return k.pick("TicketCode", "ItemName", "OriginalPrice", "CurrentPrice", "UseDate", "SiteUserName");
        });
        on("/card/getkoubeicardl/", r -> {
            List<Row> used = list(r, "koubeitickets", k -> k.str("TicketStatus").equals("USED"));
            used.sort(Comparator.comparing((Row k) -> k.str("UseDate")).reversed());
            Map<String, Object> m = page(r, used.stream().map(k -> new Row().with("TicketCode", k.get("TicketCode"))
                    .with("name", k.get("ItemName")).with("description", "现价" + k.str("CurrentPrice") + "元")
                    .with("begintime", k.get("EffectDate")).with("endtime", k.get("ExpireDate")).with("isuse", 1).with("type", "1")
                    .with("siteusername", k.get("SiteUserName")).with("usetime", k.get("UseDate"))).collect(Collectors.toList()));
            @SuppressWarnings("unchecked")
            List<Row> rows = (List<Row>) m.get("Data");
            m.put("Data", byDate(rows, "usetime"));
            return m;
        });
    }

    /** 当前员工可见、券码为 code 的一条；没有为 null */
    private static Row byCode(Req r, String table, String field, String code) {
        Row u = r.user();
        return r.store.table(table).stream().filter(x -> x.str(field).equals(code) && visible(u, x)).findFirst().orElse(null);
    }

    /** 按 key 的日期分组：[{Date, list:[.. 带 Date ..]}]，保持原顺序 */
    private static List<Row> byDate(List<Row> rows, String key) {
        Map<String, List<Row>> days = new LinkedHashMap<>();
        for (Row x : rows) {
            String day = x.str(key).length() >= 10 ? x.str(key).substring(0, 10) : "";
            days.computeIfAbsent(day, d -> new ArrayList<>()).add(new Row(x).with("Date", day));
        }
        return days.entrySet().stream().map(e -> new Row().with("Date", e.getKey()).with("list", e.getValue()))
                .collect(Collectors.toList());
    }

    private static List<Row> activityCards(Req r, Row a) {
        return list(r, "cards", c -> c.str("ActivityID").equals(a.str("ID")));
    }

    /** 领券人：NoVip 非会员，OldVip 活动开始前已是会员，NewVip 之后入会 */
    private static String kind(Req r, Row card, LocalDateTime since) {
        Row m = r.store.find("members", card.get("MemberID"));
        if (m == null) return "NoVip";
        return Req.time(m.str("CreateTime"), false).isBefore(since) ? "OldVip" : "NewVip";
    }

    private static List<Row> gifts(Req r, int state, String name) {
        LocalDateTime now = LocalDateTime.now();
        return list(r, "gifts", g -> {
            boolean over = Req.time(g.str("EndTime"), true).isBefore(now);
            boolean on = Boolean.TRUE.equals(g.get("State"));
            return g.str("Name").contains(name)
                    && (state == 0 || (state == 3 ? over : !over && on == (state == 1)));
        });
    }

    private static Row gift(Req r, Row exchange) {
        Row g = r.store.find("gifts", exchange.get("GiftID"));
        return g == null ? new Row().with("Name", "").with("PicPath", "") : g;
    }

    /** 礼品只有品牌管理员（类型 3）可以改 */
    private static void boss(Req r) {
        if (r.user().num("Type") != 3) throw r.fail("暂无权限");
    }

    /** 积分、数量为正整数，结束不早于开始（请求里没给的取 g 原值） */
    private static void check(Req r, Row g) {
        String jf = r.has("needjifen") ? r.str("needjifen") : g.str("NeedJiFen");
        String count = r.has("havecount") ? r.str("havecount") : g.str("HaveCount");
        if (!jf.matches("0*[1-9]\\d*")) throw r.fail("请输入正确的兑换积分");
        if (!count.matches("0*[1-9]\\d*")) throw r.fail("请输入正确的礼品数量");
        LocalDateTime from = Req.time(r.has("begintime") ? r.str("begintime") : g.str("BeginTime"), false);
        LocalDateTime to = Req.time(r.has("endtime") ? r.str("endtime") : g.str("EndTime"), true);
        if (from == null || to == null || to.isBefore(from)) throw r.fail("结束时间不能早于开始时间");
    }

}
