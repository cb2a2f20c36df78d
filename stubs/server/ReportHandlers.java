// Stand-in for the merchant backend: the endpoints of the turnover, reports and payment order records jobs.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Handlers.*;

/**
 * 流水（Handlers.flows）按日、按渠道汇总；订单记录来自 orders 表（State 0 未付 1 已付 2 已退）；
 * 会员消费记录为有会员的零售订单。同步订单状态查 paychannel 表（支付渠道已确认的 OrderId、PayType、TransactionId）。
 */
class ReportHandlers {

    static void register() {
        // 每日收款/退款，新的日子在前
        on("/order/GetTransFlowDayReport/", r -> {
            Map<String, List<Row>> days = flowList(r).stream()
                    .collect(Collectors.groupingBy(x -> x.str("CreateTime").substring(0, 10), LinkedHashMap::new, Collectors.toList()));
            List<Row> out = new ArrayList<>();
            days.forEach((day, rows) -> out.add(new Row().with("Day", day)
                    .with("PayMoney", sum(rows, x -> x.num("InMoney"))).with("RefundMoney", sum(rows, x -> x.num("OutMoney")))));
            return out;
        });
        // 一笔流水：orderType 1 为退款，充值订单为 2，其余收款 0
        on("/order/GetTransFlowDetail/", r -> {
            Row o = order(r, r.need("orderId"));
            int type = r.str("orderType").equals("1") ? 1 : o.num("BusinessType") == 1 ? 2 : 0;
            if (type == 1 && o.num("RefundMoney") <= 0) throw r.fail("该订单没有退款");
            Row refunder = r.store.find("users", o.str("RefundUserID"));
            return o.pick("CreateTime", "OrderId", "OrderMoney", "PayMoney", "PayType", "RefundMoney", "RefundTime", "Remark",
                    "SellerDiscount=DiscountMoney").with("Type", type).with("OfficialDiscount", o.num("OfficialDiscount"))
                    .with("SendMoney", o.num("SendMoney")).with("TransactionId", o.str("TransactionId"))
                    .with("RefundRemark", o.str("RefundReason"))
                    .with("RechargeMoney", type == 2 ? o.num("PayMoney") : 0)
                    .with("ShopName", shopName(r, o)).with("SiteUserName", userName(r, o.str("SiteUserID")))
                    .with("RefundUserName", refunder == null ? userName(r, o.str("SiteUserID")) : refunder.str("Name"));
        });
        // 营业报表：本月实收、区间实收、收入/优惠/退款，按渠道（微信 0、支付宝 1、银联 3、其他）
        on("/order/GetTransFlowReport/", r -> {
            List<Row> all = list(r, flows(r.store), null);
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            List<Row> thisMonth = all.stream().filter(x -> !Req.time(x.str("CreateTime"), false).toLocalDate().isBefore(month))
                    .collect(Collectors.toList());
            List<Row> income = filter(all, x -> x.num("IncomeType") == 0);
            List<Row> refund = filter(all, x -> x.num("IncomeType") == 1);
            List<Row> discount = filter(income, x -> x.num("DiscountMoney") > 0);
            double in = sum(income, x -> x.num("InMoney"));
            Row d = new Row().with("ThisMonthPayMoney", sum(thisMonth, x -> x.num("PayMoney")))
                    .with("TotalPayMoney", sum(all, x -> x.num("PayMoney"))).with("TotalCount", income.size())
                    .with("IncomeMoney", in).with("IncomeCount", income.size())
                    .with("DiscountAmount", sum(discount, x -> x.num("DiscountMoney"))).with("DiscountCount", discount.size())
                    .with("RefundMoney", sum(refund, x -> x.num("OutMoney"))).with("RefundCount", refund.size());
            channel(d, "WeiXin", all, in, x -> x == 0);
            channel(d, "Alipay", all, in, x -> x == 1);
            channel(d, "Bank", all, in, x -> x == 3);
            channel(d, "Other", all, in, x -> x != 0 && x != 1 && x != 3);
            return d;
        });
        // 订单记录：按日期分组；OrderState/PayType/OrderType 为 0 或空时不筛，可为逗号分隔的多个值
        on("/order/GetOrderList/", r -> {
            String id = r.any("OrderID", "orderid");
            List<Row> rows = list(r, "orders", x -> (id.isEmpty() || x.str("OrderId").equals(id))
                    && codes(r.any("OrderState", "state"), payState(x)) && codes(r.str("PayType"), payType(x))
                    && codes(r.str("OrderType"), orderType(x)));
            Map<String, Object> m = page(r, rows);
            Map<String, List<Row>> days = new LinkedHashMap<>();
            for (Object o : (List<?>) m.get("Data")) {
                Row x = record(r, (Row) o);
                days.computeIfAbsent(x.str("date"), k -> new ArrayList<>()).add(x);
            }
            List<Row> data = new ArrayList<>();
            days.forEach((day, rs) -> data.add(new Row().with("Date", day).with("List", rs)));
            m.put("Data", data);
            return m;
        });
        // 向支付渠道同步未付订单：渠道已确认则记为已付
        on("/order/synorderstate/", r -> {
            Row o = order(r, r.need("OrderID"));
            if (o.num("State") != 0) return o.str("OrderId");
            Row paid = r.store.table("paychannel").stream().filter(x -> x.str("OrderId").equals(o.str("OrderId")))
                    .findFirst().orElseThrow(() -> r.fail("支付渠道未查到该订单的付款"));
            o.with("State", 1L).with("PayTime", LocalDateTime.now().format(Store.TIME)).with("TransactionId", paid.str("TransactionId"));
            if (paid.containsKey("PayType")) o.put("PayType", paid.get("PayType"));
            return o.str("OrderId");
        });
        // 会员消费（type 0）或退款（type 1）汇总与明细
        on("/member/GetMemberConsumeReport/", r -> {
            List<Row> rows = memberRecords(r);
            List<Row> wxAli = filter(rows, ReportHandlers::wxAli);
            List<Row> balance = filter(rows, x -> !wxAli(x));
            return new Row().with("BalancePay", sum(balance, x -> x.num("Money"))).with("BalancePayCount", balance.size())
                    .with("BalancePayGiveIntegral", sum(balance, x -> x.num("GiveIntegral")))
                    .with("AlipayWxPay", sum(wxAli, x -> x.num("Money"))).with("AlipayWxPayCount", wxAli.size())
                    .with("AlipayWxPayGiveIntegral", sum(wxAli, x -> x.num("GiveIntegral")));
        });
        on("/member/GetMemberConsumeList/", r -> page(r, memberRecords(r).stream()
                .map(x -> x.pick("OrderId", "Money", "CreateTime", "PayType=PayName")).collect(Collectors.toList())));
    }

    /** 当前用户可见的流水，按请求的时间、门店、员工、业务/支付/收支类型筛选 */
    static List<Row> flowList(Req r) {
        return list(r, flows(r.store), x -> code(r, "BusinessType", x) && code(r, "PayType", x) && code(r, "IncomeType", x));
    }

    private static List<Row> filter(List<Row> rows, Predicate<Row> p) {
        return rows.stream().filter(p).collect(Collectors.toList());
    }

    /** 某渠道：笔数、实收（收入减退款）、收入占比（%） */
    private static void channel(Row d, String name, List<Row> all, double in, Predicate<Long> payType) {
        List<Row> rows = filter(all, x -> payType.test(x.id("PayType")));
        List<Row> income = filter(rows, x -> x.num("IncomeType") == 0);
        double money = sum(income, x -> x.num("InMoney"));
        d.with(name + "Count", income.size()).with(name + "PayMoney", sum(rows, x -> x.num("PayMoney")))
                .with(name + "Percent", in == 0 ? 0 : Math.round(money * 10000 / in) / 100.0);
    }

    /** 请求值为空或 0 时全部，否则为逗号分隔的可选值之一 */
    private static boolean codes(String want, int value) {
        return want.isEmpty() || want.equals("0") || Arrays.asList(want.split(",")).contains(String.valueOf(value));
    }

    /** 订单记录的状态：1 支付成功 2 已退款 3 未付款 */
    private static int payState(Row o) {
        return o.num("State") == 0 ? 3 : (int) o.num("State");
    }

    /** 订单记录的支付方式：1 微信 2 支付宝 3 现金 4 银联 5 翼支付 6 云闪付（流水 PayType 加 1） */
    private static int payType(Row o) {
        return (int) o.num("PayType") + 1;
    }

    /** 订单记录的类型：1 线下扫码 4 现金 5 银联刷卡 */
    private static int orderType(Row o) {
        int p = (int) o.num("PayType");
        return p == 2 ? 4 : p == 3 ? 5 : 1;
    }

    private static Row order(Req r, String orderId) {
        return list(r, r.store.table("orders"), x -> x.str("OrderId").equals(orderId)).stream().findFirst()
                .orElseThrow(() -> r.fail("订单不存在"));
    }

    private static String shopName(Req r, Row o) {
        Row shop = r.store.find("shops", o.str("ShopID"));
        return shop == null ? "" : shop.str("Name");
    }

    private static String userName(Req r, String id) {
        Row u = r.store.find("users", id);
        return u == null ? "" : u.str("Name");
    }

    /** 一条订单记录（字段照 OrderGetPosOrderLEntity 的小写拼写） */
    private static Row record(Req r, Row o) {
        Row member = r.store.find("members", o.str("MemberID"));
        String paid = o.str("PayTime").isEmpty() ? o.str("CreateTime") : o.str("PayTime");
        return new Row().with("orderid", o.str("OrderId")).with("outorderid", o.str("TransactionId"))
                .with("createtime", o.str("CreateTime")).with("date", o.str("CreateTime").substring(0, 10))
                .with("paystate", payState(o)).with("paytype", payType(o)).with("ordertype", String.valueOf(orderType(o)))
                .with("paytime", paid).with("ordermoney", money(o.num("OrderMoney"))).with("realpay", money(o.num("PayMoney")))
                .with("refund", money(o.num("RefundMoney"))).with("refundtime", o.str("RefundTime"))
                .with("refundreason", o.str("RefundReason")).with("selleryouhui", money(o.num("DiscountMoney")))
                .with("youhui", money(o.num("OfficialDiscount"))).with("shopname", shopName(r, o))
                .with("siteusername", userName(r, o.str("SiteUserID")))
                .with("useraccount", member == null ? o.str("UserAccount") : member.str("Name")).with("ordernote", o.str("Remark"));
    }

    private static boolean wxAli(Row x) {
        return x.num("PayType") == 0 || x.num("PayType") == 1;
    }

    /** 会员零售订单：type 0 消费（付款时），type 1 退款（退款时，退回所赠积分 GiveIntegral）；无起止日期时按 t（0 今日 1 本月 2 上月 3 昨日 4 近7日） */
    private static List<Row> memberRecords(Req r) {
        boolean refund = r.str("type").equals("1");
        List<Row> rows = new ArrayList<>();
        for (Row o : r.store.table("orders")) {
            if (o.num("MemberID") <= 0 || o.num("BusinessType") != 0 || o.num("State") == 0) continue;
            if (refund && o.num("RefundMoney") <= 0) continue;
            Row x = o.pick("OrderId", "ShopID", "GroupID", "SiteUserID", "PayType", "GiveIntegral",
                    refund ? "CreateTime=RefundTime" : "CreateTime").with("Money", o.num(refund ? "RefundMoney" : "PayMoney"));
            rows.add(x.with("PayName", x.num("PayType") == 0 ? "微信" : x.num("PayType") == 1 ? "支付宝" : "余额"));
        }
        if (r.has("beginDate") || r.has("endDate")) return list(r, rows, null);
        LocalDate today = LocalDate.now();
        LocalDate from = today, to = today;
        switch (r.integer("t", 0)) {
            case 1:
                from = today.withDayOfMonth(1);
                break;
            case 2:
                from = today.minusMonths(1).withDayOfMonth(1);
                to = from.plusMonths(1).minusDays(1);
                break;
            case 3:
                from = to = today.minusDays(1);
                break;
            case 4:
                from = today.minusDays(6);
                break;
            default:
                break;
        }
        LocalDateTime a = from.atStartOfDay(), b = to.atTime(23, 59, 59);
        return list(r, rows, x -> {
            LocalDateTime t = Req.time(x.str("CreateTime"), false);
            return !t.isBefore(a) && !t.isAfter(b);
        });
    }
}
