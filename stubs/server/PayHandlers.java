// Stand-in for the merchant backend: the endpoints of the collecting payments, refunds and pre-authorization jobs.
package server;

import static server.Handlers.list;
import static server.Handlers.money;
import static server.Handlers.on;


import java.time.LocalDateTime;
import java.util.List;


/**
 * 收款、退款、预授权。订单在 orders 表：State 0 未付 1 已付 2 已退款；PayType 0 微信 1 支付宝 2 现金 6 会员余额。
 * 付款码：18 位 10–15 开头为微信，16–24 位 25–30 开头为支付宝，其余无效。预授权在 preauths 表：
 * OrderState 0 未支付 1 冻资中 2 完成 3 撤销 4 完成撤销。
 */
class PayHandlers {

    static final int CASH = 2, BALANCE = 6;

    static void register() {
        // 收款：PayType 0 现金，2 扫顾客付款码（scanPayNo）；FromOrderID 为待付的充值单，付清后入账
        on("/Order/AcquirePay/", r -> {
            double m = amount(r, "payMoney");
            Row from = null;
            if (r.has("FromOrderID")) {
                from = order(r, r.str("FromOrderID"));
                if (from.num("State") != 0) throw r.fail("订单已支付");
                if (Math.abs(from.num("PayMoney") - m) > 0.001) throw r.fail("付款金额与订单不符");
            }
            boolean cash = r.str("PayType").equals("0");
            if (!cash && !r.str("PayType").equals("2")) throw r.fail("不支持的支付方式");
            int type = cash ? CASH : payCode(r, r.need("scanPayNo"));
            if (r.has("CheckLaterNm")) {
                if (type != 1) throw r.fail("花呗分期仅支持支付宝付款码");
                if (!r.str("CheckLaterNm").matches("3|6|12")) throw r.fail("分期数只能是3、6或12期");
            }
            Row o = from != null ? from : newOrder(r, m, m, r.str("bz"));
            paid(r, o, type);
            if (r.has("CheckLaterNm")) o.put("CheckLaterNm", r.str("CheckLaterNm"));
            return new Row().with("orderid", o.str("OrderId"));
        });
        // 付款状态：已付回金额，未付回 Success 0（App 每 2 秒再问）；支付渠道（paychannel）已确认的待付单记为已付
        on("/Order/GetPayState/", r -> {
            Row o = order(r, r.need("orderid"));
            Row ch = r.store.table("paychannel").stream().filter(x -> x.str("OrderId").equals(o.str("OrderId"))).findFirst().orElse(null);
            if (o.num("State") == 0 && ch != null) paid(r, o, (int) ch.num("PayType"));
            if (o.num("State") == 0) throw r.fail("等待顾客付款");
            return new Row().with("OrderMoney", money(o.num("OrderMoney"))).with("DiscountAmount", money(o.num("DiscountMoney")))
                    .with("SellerDiscountAmount", money(o.num("DiscountMoney"))).with("PaidinAmount", money(o.num("PayMoney")));
        });
        // 收款码：新建待付订单（或充值单 FromOrderID），回二维码图片地址；顾客扫码付款后 State 变 1
        on("/Order/QrCodePay/", r -> {
            double m = amount(r, "payMoney");
            Row o = r.has("FromOrderID") ? order(r, r.str("FromOrderID")) : newOrder(r, m, m, r.str("bz"));
            if (o.num("State") != 0) throw r.fail("订单已支付");
            if (r.has("CheckLaterNm")) o.put("CheckLaterNm", r.str("CheckLaterNm"));
            return new Row().with("orderid", o.str("OrderId")).with("qrcode", qr(r, o.str("OrderId")));
        });
        // 退款：操作密码为当前员工的登录密码；现金单不能退；可退 = 实收 − 已退；会员余额单退回余额
        on("/Order/RefundM/", r -> {
            if (r.need("orderId").startsWith("960")) return sgRefund(r);
            Row o = order(r, r.need("orderId"));
            if (!r.str("operatePass").equals(r.user().str("Password"))) throw r.fail("操作密码错误");
            if (o.num("State") == 0) throw r.fail("订单未支付");
            if (o.num("PayType") == CASH) throw r.fail("现金收款不支持退款");
            double m = amount(r, "remoney");
            if (m > o.num("PayMoney") - o.num("RefundMoney") + 0.001) throw r.fail("退款金额不能大于可退金额");
            o.put("RefundMoney", Handlers.sum(List.of(o), x -> x.num("RefundMoney") + m));
            o.put("State", 2);
            o.put("RefundTime", now());
            o.put("RefundReason", r.str("refundReason"));
            o.put("RefundUserID", r.user().get("ID"));
            if (o.num("PayType") == BALANCE) {
                Row mem = r.store.find("members", o.str("MemberID"));
                if (mem != null) mem.put("Balance", Handlers.sum(List.of(mem), x -> x.num("Balance") + m));
            }
            return refunded(r, o).with("refund", money(m));
        });
        // 小程序订单（单号 960 开头，在 sgorders）：实付 = 商品 + 运费 − 优惠 Discount
        on("/shangou/getorderdetailInfo/", r -> {
            Row x = sgOrder(r);
            return new Row().with("OrderMoney", sgTotal(x)).with("Discount", x.num("Discount"))
                    .with("PayMoney", round(sgTotal(x) - x.num("Discount"))).with("PayType", x.str("PayType"));
        });

        // ---- 会员收款 ----
        on("/member/GetMemberConfig/", r -> new Row().with("IsAggregatePay", Boolean.TRUE.equals(r.store.first("memberconfig").get("IsAggregatePay"))));
        on("/member/GetMemberConsumeInfo/", r -> {
            Row mem = member(r);
            double m = amount(r, "OrderMoney"), cut = levelCut(mem, m);
            return new Row().with("LevelDiscount", cut).with("PayMoney", round(m - cut)).with("SellerHongBaoAmount", 0.0)
                    .with("SellerCouponAmount", 0.0);
        });
        // 会员消费：默认扣余额；ScanCode 为顾客付款码付折后价；IsQrCodePay 生成待付订单和收款码
        on("/Member/MemberConsume/", r -> {
            Row mem = member(r);
            double m = amount(r, "OrderMoney"), cut = levelCut(mem, m), pay = round(m - cut);
            boolean qr = r.str("IsQrCodePay").equalsIgnoreCase("true");
            int type = qr ? -1 : r.has("ScanCode") ? payCode(r, r.str("ScanCode")) : BALANCE;
            if (type == BALANCE && pay > mem.num("Balance") + 0.001) throw r.fail("余额不足");
            Row o = newOrder(r, m, pay, r.str("Remark"));
            o.put("MemberID", mem.get("ID"));
            o.put("LevelDiscount", cut);
            if (!qr) paid(r, o, type);
            if (type == BALANCE) mem.put("Balance", round(mem.num("Balance") - pay));
            return new Row().with("Balance", mem.num("Balance")).with("LevelDiscount", cut).with("OrderId", o.str("OrderId"))
                    .with("PayMoney", pay).with("SellerHongBaoAmount", 0.0).with("PosOrderId", o.str("OrderId"))
                    .with("QrCodeUrl", qr ? qr(r, o.str("OrderId")) : "");
        });

        // ---- 预授权 ----
        on("/yushouquan/GetDepositReport/", r -> {
            List<Row> mine = list(r, "preauths", null);
            int[] n = new int[5];
            for (Row x : mine) n[(int) x.num("OrderState")]++;
            Row c = r.store.first("depositconfig");
            return new Row().with("NotPayCount", n[0]).with("DepositCount", n[1]).with("FinishCount", n[2])
                    .with("CancelCount", n[3]).with("FinishCancelCount", n[4])
                    .with("DepositConfig", new Row().with("Type", (int) c.num("Type")).with("DepositMoney", c.num("DepositMoney"))
                            .with("DepositPercent", c.num("DepositPercent")));
        });
        on("/yushouquan/EditDepositConfig/", r -> {
            String type = r.need("Type");
            Row c = r.store.first("depositconfig");
            if (r.store.table("depositconfig").isEmpty()) r.store.table("depositconfig").add(c);
            if (type.equals("1")) c.put("DepositMoney", amount(r, "DepositMoney"));
            else if (type.equals("2")) c.put("DepositPercent", amount(r, "DepositPercent"));
            else if (!type.equals("0")) throw r.fail("押金类型错误");
            c.put("Type", Integer.parseInt(type));
            return "";
        });
        // 冻结：顾客付款码 AuthCode，冻结 商品金额 + 押金
        on("/yushouquan/DepositMicropay/", r -> {
            double goods = amount(r, "GoodsMoney"), deposit = r.num("DepositMoney");
            if (deposit < 0) throw r.fail("押金金额错误");
            if (goods + deposit > 250000) throw r.fail("预授权金额不能超过250000");
            int type = payCode(r, r.need("AuthCode"));
            Row u = r.user();
            Row x = r.store.insert("preauths", new Row().with("OrderID", newId(r, "preauths")).with("ShopID", u.get("ShopID"))
                    .with("GroupID", u.get("GroupID")).with("SiteUserID", u.get("ID")).with("GoodsMoney", goods)
                    .with("DepositMoney", round(deposit)).with("CreateRemark", r.str("Remark")).with("OrderState", 1)
                    .with("PayType", type).with("PayTime", now()).with("TransactionID", "T" + r.str("AuthCode")));
            return preauth(r, x);
        });
        on("/yushouquan/DepositOrderQuery/", r -> preauth(r, preauthOf(r)));
        on("/yushouquan/GetYsqOrder/", r -> preauth(r, preauthOf(r)));
        // 完成：按实际消费金额扣款（不超过冻结总额），其余退还
        on("/yushouquan/DepositConsume/", r -> {
            Row x = preauthOf(r);
            if (x.num("OrderState") != 1) throw r.fail("该订单不在冻资中，不能完成");
            double m = amount(r, "ConsumeMoney");
            if (m > x.num("GoodsMoney") + x.num("DepositMoney") + 0.001) throw r.fail("完成金额不能大于冻结金额");
            x.with("OrderState", 2).with("ConsumeMoney", m).with("ConsumeRemark", r.str("Remark")).with("ConsumeTime", now())
                    .with("ConsumeUserName", r.user().get("Name"));
            return 1;
        });
        // 撤销（冻资中）与完成后撤销（退款），都要退款密码
        on("/yushouquan/DepositReverse/", r -> undo(r, 1, 3, "该订单不在冻资中，不能撤销"));
        on("/yushouquan/DepositRefund/", r -> undo(r, 2, 4, "该订单未完成，不能退款"));
    }

    /** 小程序订单退款：待付款、已取消、已退款（State 0/4/7）不能退；退完记为已退款 */
    private static Object sgRefund(Req r) {
        Row x = sgOrder(r);
        if (!r.str("operatePass").equals(r.user().str("Password"))) throw r.fail("操作密码错误");
        if (x.num("State") == 0 || x.num("State") == 4 || x.num("State") == 7) throw r.fail("订单当前不能退款");
        double m = amount(r, "remoney"), left = round(sgTotal(x) - x.num("Discount") - x.num("RefundMoney"));
        if (m > left + 0.001) throw r.fail("退款金额不能大于可退金额");
        x.put("RefundMoney", round(x.num("RefundMoney") + m));
        if (m > left - 0.001) x.put("State", 7);
        return new Row().with("orderid", x.str("OrderId")).with("refund", money(m));
    }

    /** 本店（品牌账号为全部）的小程序订单 */
    private static Row sgOrder(Req r) {
        String id = r.need("orderId");
        Row u = r.user();
        return r.store.table("sgorders").stream().filter(x -> x.str("OrderId").equals(id)
                && (u.num("Type") == 3 || x.str("ShopID").equals(u.str("ShopID")))).findFirst().orElseThrow(() -> r.fail("订单不存在"));
    }

    @SuppressWarnings("unchecked")
    private static double sgTotal(Row x) {
        List<Object> items = x.get("Products") == null ? List.of() : (List<Object>) x.get("Products");
        return round(Handlers.sum(items.stream().map(i -> new Row((java.util.Map<String, ?>) i)).collect(java.util.stream.Collectors.toList()),
                i -> i.num("Price") * i.num("SalesAmount")) + x.num("PostageMoney"));
    }

    private static Object undo(Req r, int from, int to, String wrongState) {
        Row x = preauthOf(r);
        if (!r.str("RefundPassword").equals(r.user().str("Password"))) throw r.fail("退款密码错误");
        if (x.num("OrderState") != from) throw r.fail(wrongState);
        x.with("OrderState", to).with("RefundRemark", r.str("Remark")).with("RefundTime", now())
                .with("RefundUserID", r.user().get("ID")).with("RefundUserName", r.user().get("Name"));
        return 1;
    }

    private static Row preauthOf(Req r) {
        String id = r.need("OrderID");
        return list(r, "preauths", x -> x.str("OrderID").equals(id)).stream().findFirst().orElseThrow(() -> r.fail("订单不存在"));
    }

    private static Row preauth(Req r, Row x) {
        Row u = r.store.find("users", x.str("SiteUserID")), shop = r.store.find("shops", x.str("ShopID"));
        Row out = new Row(x);
        out.remove("ID");
        out.remove("GroupID");
        return out.with("ShopName", shop == null ? null : shop.get("Name")).with("SiteUserName", u == null ? "" : u.get("Name"));
    }

    /** 当前员工可见的订单 */
    private static Row order(Req r, String id) {
        return list(r, "orders", x -> x.str("OrderId").equals(id)).stream().findFirst().orElseThrow(() -> r.fail("订单不存在"));
    }

    private static Row member(Req r) {
        Row m = r.store.find("members", r.need("MemberId"));
        if (m == null) throw r.fail("会员不存在");
        return m;
    }

    /** 会员等级折扣（Discount 为几折，缺省不打折）省下的金额 */
    private static double levelCut(Row mem, double m) {
        double d = mem.containsKey("Discount") ? mem.num("Discount") : 10;
        return round(m * (10 - d) / 10);
    }

    private static Row newOrder(Req r, double orderMoney, double payMoney, String remark) {
        Row u = r.user();
        return r.store.insert("orders", new Row().with("OrderId", newId(r, "orders")).with("ShopID", u.get("ShopID"))
                .with("GroupID", u.get("GroupID")).with("SiteUserID", u.get("ID")).with("MemberID", 0)
                .with("OrderMoney", orderMoney).with("DiscountMoney", 0.0).with("PayMoney", payMoney).with("PayType", -1)
                .with("BusinessType", 0).with("OrderType", 0).with("State", 0).with("RefundMoney", 0.0).with("Remark", remark));
    }

    /** 付清：记支付方式和时间；充值单（BusinessType 1）把充值金额与赠送金额记入会员余额 */
    private static void paid(Req r, Row o, int type) {
        o.put("State", 1);
        o.put("PayType", type);
        o.put("PayTime", now());
        o.put("TransactionId", type == CASH || type == BALANCE ? "" : (type == 1 ? "2088" : "4200") + o.str("OrderId"));
        Row mem = o.num("BusinessType") == 1 ? r.store.find("members", o.str("MemberID")) : null;
        if (mem != null) mem.put("Balance", round(mem.num("Balance") + o.num("OrderMoney") + o.num("SendMoney")));
    }

    /** 纯数字单号：时间 + 序号 */
    private static String newId(Req r, String table) {
        return LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", r.store.nextId(table));
    }

    /** 付款码 -> PayType：微信 0，支付宝 1 */
    private static int payCode(Req r, String code) {
        int p = code.matches("\\d{16,24}") ? Integer.parseInt(code.substring(0, 2)) : 0;
        if (p >= 10 && p <= 15 && code.length() == 18) return 0;
        if (p >= 25 && p <= 30) return 1;
        throw r.fail("付款码无效，请重新扫描");
    }

    private static double amount(Req r, String field) {
        r.need(field);
        double m = r.num(field);
        if (m <= 0) throw r.fail("金额必须大于0");
        return round(m);
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String now() {
        return LocalDateTime.now().format(Store.TIME);
    }

    /** 退款结果（订单记录的小写字段）；paystate 1 已付 2 已退款 */
    private static Row refunded(Req r, Row o) {
        Row u = r.store.find("users", o.str("SiteUserID")), shop = r.store.find("shops", o.str("ShopID"));
        return new Row().with("orderid", o.str("OrderId")).with("outorderid", o.str("TransactionId"))
                .with("createtime", o.str("CreateTime")).with("paytime", o.str("PayTime")).with("paystate", (int) o.num("State"))
                .with("paytype", (int) o.num("PayType") + 1).with("ordermoney", money(o.num("OrderMoney")))
                .with("realpay", money(o.num("PayMoney"))).with("youhui", money(o.num("OfficialDiscount")))
                .with("selleryouhui", money(o.num("DiscountMoney"))).with("refundtime", o.str("RefundTime"))
                .with("shopname", shop == null ? "" : shop.str("Name")).with("siteusername", u == null ? "" : u.str("Name"));
    }

    /** 收款二维码：图片放进 store.files，经 /upload/ 取 */
    private static String qr(Req r, String orderId) {
        r.store.files.put("qr-" + orderId + ".png", Handlers.qr("https://pay.example/qr?orderid=" + orderId));
        return r.server.url() + "/upload/qr-" + orderId + ".png";
    }
}
