// Stand-in for the merchant backend: the endpoints of the members and points jobs.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.Handlers.*;

/**
 * 会员在 members 表（会员码为卡号 CardNo 或手机号；等级 LevelName、折扣 Discount，缺省普通会员不打折）；
 * 会员充值、消费是 orders 表里带 MemberID 的订单（BusinessType 1 充值，0 消费）；扫码充值单由收款接口
 * （PayHandlers.paid）付清并记入余额。积分流水在 integrals 表；充值档位取 changesets 里当前有效活动的 ActivitySetMeals。
 */
class MemberHandlers {

    static void register() {
        // 会员数：今日、本月新增与全部
        on("/Member/GetReportDetail/", r -> {
            List<Row> all = list(r, "members", null);
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            long monthCount = all.stream().filter(x -> !Req.time(x.str("CreateTime"), false).toLocalDate().isBefore(month)).count();
            return new Row().with("TodayCount", all.stream().filter(x -> isToday(x, "CreateTime")).count())
                    .with("MonthTotalCount", monthCount).with("TotalCount", all.size());
        });
        // 会员列表：isCost 5 为本月到店（本月有消费）；Phone 精确、Name 包含；orderby 0/1 余额、2/3 积分、4/5 消费次数，偶数从大到小
        on("/member/getmemberlist/", r -> {
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            List<Row> rows = list(r, "members", m -> (r.str("Phone").isEmpty() || m.str("Phone").equals(r.str("Phone")))
                    && m.str("Name").contains(r.str("Name"))
                    && (r.integer("isCost", 0) != 5 || orders(r, m, 0).stream()
                    .anyMatch(o -> !Req.time(o.str("CreateTime"), false).toLocalDate().isBefore(month))))
                    .stream().map(m -> new Row().with("name", m.get("Name")).with("phone", m.get("Phone"))
                            .with("headimg", m.str("HeadImg")).with("serialnumber", m.get("CardNo"))
                            .with("Balance", m.num("Balance")).with("Integral", m.id("Integral"))
                            .with("ConsumeCount", orders(r, m, 0).size()).with("ExpandName", ""))
                    .collect(Collectors.toList());
            int by = r.integer("orderby", -1);
            if (by >= 0 && by < 6) {
                String key = new String[]{"Balance", "Integral", "ConsumeCount"}[by / 2];
                Comparator<Row> c = Comparator.comparingDouble(x -> x.num(key));
                rows.sort(by % 2 == 0 ? c.reversed() : c);
            }
            return page(r, rows);
        });
        // 一位会员：等级折扣、累计充值、消费次数与金额
        on("/Member/GetMemberInfo/", r -> {
            Row m = member(r, r.need("scanMemberNo"));
            List<Row> spent = orders(r, m, 0);
            return new Row().with("MemberId", m.get("ID")).with("name", m.get("Name")).with("phone", m.get("Phone"))
                    .with("cardno", m.get("CardNo")).with("headimg", m.str("HeadImg")).with("balance", money(m.num("Balance")))
                    .with("integral", m.id("Integral")).with("levelname", levelName(m)).with("discount", plain(discount(m)))
                    .with("totalrecharge", money(sum(orders(r, m, 1), o -> o.num("PayMoney"))))
                    .with("ConsumeCount", String.valueOf(spent.size()))
                    .with("ConsumeMoney", money(sum(spent, o -> o.num("PayMoney") - o.num("RefundMoney"))))
                    .with("CreateTime", m.get("CreateTime"));
        });
        // 充值档位
        on("/Member/GetChangeSetList/", r -> tiers(r).stream()
                .map(t -> new Row().with("money", plain(t[0])).with("sendmoney", plain(t[1]))).collect(Collectors.toList()));
        // 扫码充值：先开未付的充值单，付款后记入余额
        on("/Member/AddBalance/", r -> {
            Row m = member(r, r.need("scanMemberNo"));
            double pay = amount(r, "payMoney");
            checkPass(r);
            Row o = recharge(r, m, pay, 0);
            return new Row().with("orderid", o.get("OrderId")).with("intomoney", money(pay + o.num("SendMoney")));
        });
        // 现金充值：当场记入余额
        on("/Member/MemberToPay/", r -> {
            Row m = member(r, r.need("scanMemberNo"));
            double pay = amount(r, "payMoney");
            checkPass(r);
            Row o = recharge(r, m, pay, 1);
            m.put("Balance", Math.round((m.num("Balance") + pay + o.num("SendMoney")) * 100) / 100.0);
            o.put("HaveMoney", m.num("Balance"));
            return new Row().with("orderid", o.get("OrderId")).with("balance", money(m.num("Balance"))).with("name", m.get("Name"))
                    .with("changemoney", money(pay)).with("sendmoney", money(o.num("SendMoney")))
                    .with("discount", plain(discount(m)));
        });
        // 会员订单（充值或消费）详情
        on("/member/getmemberchargeorder/", r -> {
            String id = r.need("orderId");
            Row o = r.store.table("orders").stream().filter(x -> x.str("OrderId").equals(id) && x.num("MemberID") > 0)
                    .findFirst().orElseThrow(() -> r.fail("没有这笔会员订单"));
            Row m = r.store.find("members", o.get("MemberID"));
            boolean charge = o.num("BusinessType") == 1;
            String desc = o.num("State") == 0 ? "待支付" : o.num("RefundMoney") > 0 ? "已退款" : charge ? "充值成功" : "支付成功";
            return new Row().with("OrderId", id).with("OrderType", charge ? "会员充值" : "会员消费").with("OrderDesc", desc)
                    .with("OrderMoney", (charge ? "" : "-") + money(o.num(charge ? "PayMoney" : "OrderMoney")))
                    .with("SendMoney", money(o.num("SendMoney"))).with("CouponMoney", money(o.num("DiscountMoney")))
                    .with("ChangeIntegral", String.valueOf(o.id("GiveIntegral"))).with("Remark", o.str("Remark"))
                    .with("CreateTime", o.get("CreateTime")).with("ShopName", shopName(r, o.str("ShopID")))
                    .with("SiteUserName", userName(r, o.str("SiteUserID"))).with("Name", m.get("Name")).with("Mobile", m.get("Phone"))
                    .with("Balance", money(m.num("Balance"))).with("Integral", String.valueOf(m.id("Integral")))
                    .with("Discount", plain(discount(m)));
        });
        // 加积分（要操作密码）、用积分
        on("/Member/AddIntegral/", r -> {
            Row m = member(r, r.need("ScanMemberID"));
            long n = points(r);
            checkPass(r);
            Map<String, Object> out = ok(changePoints(r, m, n, "积分充值"));
            out.put("ErrMsg", "积分充值成功");
            return out;
        });
        on("/Member/IntegralToPay/", r -> {
            Row m = member(r, r.need("ScanMemberID"));
            long n = points(r);
            if (n > m.id("Integral")) throw r.fail("积分不足，当前积分 " + m.id("Integral"));
            return changePoints(r, m, -n, "积分消费");
        });
        // 今日积分：充值与消费（负数）
        on("/Member/GetMemberIntegralReport/", r -> {
            List<Row> today = list(r, "integrals", x -> isToday(x, "CreateTime"));
            return new Row().with("Recharge", (long) sum(today, x -> Math.max(0, x.num("money"))))
                    .with("Consum", (long) sum(today, x -> Math.min(0, x.num("money"))));
        });
        // 积分记录（id 为一条）
        on("/Member/GetMemberIntegralL/", r -> page(r, list(r, "integrals", x -> r.str("id").isEmpty() || x.str("ID").equals(r.str("id")))
                .stream().map(x -> {
                    Row m = r.store.find("members", x.get("MemberID"));
                    return new Row().with("type", x.str("type")).with("money", String.valueOf(x.id("money")))
                            .with("havemoney", String.valueOf(x.id("havemoney"))).with("descrip", x.str("descrip"))
                            .with("createtime", x.get("CreateTime")).with("orderid", x.str("OrderId")).with("sendmoney", "0")
                            .with("name", m.get("Name")).with("phone", m.get("Phone")).with("cardcode", m.get("CardNo"))
                            .with("headpic", m.str("HeadImg")).with("shopname", shopName(r, x.str("ShopID")))
                            .with("siteusername", userName(r, x.str("SiteUserID")));
                }).collect(Collectors.toList())));
        // 一笔会员消费：支付方式、优惠、赠送积分、退款
        on("/member/GetMemberConsumeDetail/", r -> {
            String id = r.need("orderId");
            Row o = r.store.table("orders").stream().filter(x -> x.str("OrderId").equals(id) && x.num("MemberID") > 0
                    && x.num("BusinessType") == 0).findFirst().orElseThrow(() -> r.fail("没有这笔会员消费"));
            Row m = r.store.find("members", o.get("MemberID"));
            boolean refunded = o.num("RefundMoney") > 0;
            return new Row().with("OrderId", id).with("OrderMoney", o.num("OrderMoney")).with("PayMoney", o.num("PayMoney"))
                    .with("DiscountMoney", o.num("DiscountMoney")).with("LevelDiscount", o.num("LevelDiscount"))
                    .with("PayType", o.num("PayType") == 0 ? "微信" : o.num("PayType") == 1 ? "支付宝" : "余额")
                    .with("CreateTime", o.get("CreateTime")).with("Remark", o.str("Remark")).with("GiveIntegral", o.id("GiveIntegral"))
                    .with("ShopName", shopName(r, o.str("ShopID"))).with("SiteUserName", userName(r, o.str("SiteUserID")))
                    .with("MemberName", m.get("Name")).with("MemberPhone", m.get("Phone"))
                    .with("RefundMoney", o.num("RefundMoney")).with("RefundIntegral", refunded ? o.id("GiveIntegral") : 0)
                    .with("RefundTime", o.get("RefundTime")).with("RefundRemark", o.str("RefundReason"))
                    .with("RefundUserName", refunded ? userName(r, o.str(o.containsKey("RefundUserID") ? "RefundUserID" : "SiteUserID")) : "");
        });
        // 旧会员页：会员列表；余额流水 type 1 充值（行 type "0"）、2 消费（行 type "1"），scanMemberNo 为一位会员
        on("/Member/GetMemberL/", r -> page(r, list(r, "members", null).stream()
                .map(m -> new Row().with("Name", m.get("Name")).with("Phone", m.get("Phone"))
                        .with("Integral", String.valueOf(m.id("Integral"))).with("Balance", money(m.num("Balance"))))
                .collect(Collectors.toList())));
        on("/member/GetMemberMoneyL/", r -> {
            Row one = r.has("scanMemberNo") ? member(r, r.str("scanMemberNo")) : null;
            String type = r.str("type");
            List<Row> rows = list(r, "orders", o -> o.num("MemberID") > 0 && o.num("State") != 0
                    && (one == null || o.str("MemberID").equals(one.str("ID")))
                    && (!type.equals("1") || o.num("BusinessType") == 1) && (!type.equals("2") || o.num("BusinessType") == 0));
            return page(r, rows.stream().map(o -> {
                Row m = r.store.find("members", o.get("MemberID"));
                boolean charge = o.num("BusinessType") == 1;
                return new Row().with("type", charge ? "0" : "1").with("money", money(o.num("PayMoney")))
                        .with("sendmoney", money(o.num("SendMoney"))).with("totalrecharge", money(o.num("PayMoney") + o.num("SendMoney")))
                        .with("havemoney", money(o.containsKey("HaveMoney") ? o.num("HaveMoney") : m.num("Balance")))
                        .with("orderid", o.get("OrderId")).with("createtime", o.get("CreateTime")).with("descrip", o.str("Remark"))
                        .with("name", m.get("Name")).with("phone", m.get("Phone")).with("cardcode", m.get("CardNo"))
                        .with("headpic", m.str("HeadImg")).with("shopname", shopName(r, o.str("ShopID")))
                        .with("siteusername", userName(r, o.str("SiteUserID")));
            }).collect(Collectors.toList()));
        });
    }

    /** 会员码（卡号或手机号）对应的会员 */
    static Row member(Req r, String code) {
        return r.store.table("members").stream().filter(m -> m.str("CardNo").equalsIgnoreCase(code) || m.str("Phone").equals(code))
                .findFirst().orElseThrow(() -> r.fail("会员不存在"));
    }

    /** 会员已付款的充值（business 1）或消费（0）订单 */
    static List<Row> orders(Req r, Row m, int business) {
        return r.store.table("orders").stream().filter(o -> o.str("MemberID").equals(m.str("ID")) && o.num("State") != 0
                && o.num("BusinessType") == business).collect(Collectors.toList());
    }

    static String levelName(Row m) {
        return m.containsKey("LevelName") ? m.str("LevelName") : "普通会员";
    }

    static double discount(Row m) {
        return m.containsKey("Discount") ? m.num("Discount") : 10;
    }

    /** 当前有效的充值活动档位 {充值额, 赠送额}，按充值额从小到大 */
    @SuppressWarnings("unchecked")
    static List<double[]> tiers(Req r) {
        List<double[]> out = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (Row a : r.store.table("changesets")) {
            LocalDateTime from = Req.time(a.str("BeginTime"), false), to = Req.time(a.str("EndTime"), true);
            if (Boolean.TRUE.equals(a.get("IsDelete")) || from != null && now.isBefore(from) || to != null && now.isAfter(to)) continue;
            Object meals = a.get("ActivitySetMeals");
            if (meals instanceof String) meals = BackendServer.GSON.fromJson((String) meals, List.class);
            if (!(meals instanceof List)) continue;
            for (Object t : (List<Object>) meals) {
                Row x = new Row((Map<String, ?>) t);
                out.add(new double[]{x.num("RechargeMoney"), x.num("GiveMoney")});
            }
        }
        out.sort(Comparator.comparingDouble(t -> t[0]));
        return out;
    }

    /** 赠送额：够得着的最大档位，按倍数取整，与 App 里算的一样 */
    static double bonus(Req r, double pay) {
        double send = 0;
        for (double[] t : tiers(r)) {
            if (t[0] > 0 && t[0] <= pay) send = Math.floor(pay / t[0]) * t[1];
        }
        return send;
    }

    /** 开一张会员充值单；state 1 为已付（现金），0 待扫码付款 */
    static Row recharge(Req r, Row m, double pay, int state) {
        Row u = r.user();
        return r.store.insert("orders", new Row().with("OrderId", "HY" + (100000 + r.store.nextId("orders")))
                .with("ShopID", u.num("ShopID") > 0 ? u.get("ShopID") : m.get("ShopID")).with("GroupID", u.get("GroupID"))
                .with("SiteUserID", u.get("ID")).with("MemberID", m.get("ID")).with("OrderMoney", pay).with("DiscountMoney", 0.0)
                .with("PayMoney", pay).with("SendMoney", bonus(r, pay)).with("PayType", state == 1 ? 2 : 0).with("BusinessType", 1)
                .with("OrderType", 0).with("State", state).with("RefundMoney", 0.0).with("Remark", "会员充值"));
    }

    /** 改会员积分并记一条流水 */
    static Row changePoints(Req r, Row m, long n, String desc) {
        Row u = r.user();
        m.put("Integral", m.id("Integral") + n);
        r.store.insert("integrals", new Row().with("MemberID", m.get("ID"))
                .with("ShopID", u.num("ShopID") > 0 ? u.get("ShopID") : m.get("ShopID")).with("GroupID", u.get("GroupID"))
                .with("SiteUserID", u.get("ID")).with("type", n > 0 ? "1" : "0").with("money", n)
                .with("havemoney", m.id("Integral")).with("descrip", desc));
        return new Row().with("Name", m.get("Name")).with("Balance", money(m.num("Balance"))).with("Integral", m.id("Integral"));
    }

    /** 操作密码即当前员工的登录密码 */
    static void checkPass(Req r) {
        if (!r.need("operatePass").equals(r.user().str("Password"))) throw r.fail("操作密码错误");
    }

    static double amount(Req r, String k) {
        r.need(k);
        double v = r.num(k);
        if (v <= 0) throw r.fail("金额不正确");
        return v;
    }

    static long points(Req r) {
        r.need("integral");
        double v = r.num("integral");
        if (v <= 0 || v != Math.floor(v)) throw r.fail("请输入正确的积分");
        return (long) v;
    }

    /** 整数不带小数 */
    static String plain(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static String shopName(Req r, String id) {
        Row s = r.store.find("shops", id);
        return s == null ? r.store.first("site").str("company") : s.str("Name");
    }

    static String userName(Req r, String id) {
        Row u = r.store.find("users", id);
        return u == null ? "" : u.str("Name");
    }
}
