// Stand-in for the merchant backend: the endpoints of the tables, ordering for a guest, and 2dfire orders jobs.
package server;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;


import static server.Handlers.list;
import static server.Handlers.money;
import static server.Handlers.ok;
import static server.Handlers.on;
import static server.Handlers.qr;
import static server.Handlers.page;
import static server.Handlers.sum;

/**
 * 餐桌 foodtables（RegionId 指向区域 tableregions，Qrcode 为是否已生成桌码）；
 * 代客点餐购物车 sgcarts（每员工、门店、CarType 一份），下单进 sgorders（OrderType 4）；
 * 二维火订单 fireorders：State 0 待接单 1 未结账 2 已完成 3 已拒单，接单时在 orders 记一笔待付的账单（OrderId）供扫码收款。
 */
class TableHandlers {

    /** 待接单可等的秒数 */
    private static final long WAIT_SECONDS = 15 * 60;

    static void register() {
        // ---- 餐桌 ----
        on("/shangou/getftablelist/", r -> tables(r, shop(r, "shopId")).stream().map(t -> new Row().with("Id", t.get("ID"))
                .with("Name", t.get("Name")).with("ToNum", t.get("ToNum")).with("RegionName", region(r, t).get("RegionName"))
                .with("QrcodeUrl", Boolean.TRUE.equals(t.get("Qrcode")) ? r.server.url() + "/shangou/tableqrcode/" + t.str("ID") + ".png" : ""))
                .collect(Collectors.toList()));
        // tableid 0 时只回区域
        on("/shangou/gettableedit/", r -> {
            String shop = shop(r, "shopid");
            Row d = new Row().with("Id", 0).with("ShopId", shop).with("SiteId", r.store.first("site").get("siteid"));
            if (!r.str("tableid").isEmpty() && !r.str("tableid").equals("0")) {
                Row t = table(r, shop, r.str("tableid"));
                d.with("Id", t.get("ID")).with("Name", t.get("Name")).with("ToNum", t.get("ToNum")).with("RegionId", t.get("RegionId"))
                        .with("CreateTime", t.get("CreateTime"));
            }
            return d.with("tableRegionL", regions(r, shop).stream().map(x -> x.pick("RegionName", "CreateTime").with("Id", x.get("ID"))
                    .with("ShopId", shop)).collect(Collectors.toList()));
        });
        // tableId 0 为新增
        on("/shangou/upttableedit/", r -> {
            String shop = shop(r, "shopId");
            String id = r.str("tableId");
            Row t = id.isEmpty() || id.equals("0") ? null : table(r, shop, id);
            String name = r.need("name");
            int seats = seats(r);
            Row reg = region(r, shop, r.need("regionId"));
            if (tables(r, shop).stream().anyMatch(x -> x != t && x.str("Name").equals(name))) throw r.fail("餐桌名已存在");
            if (t == null) {
                return r.store.insert("foodtables", new Row().with("ShopID", Long.valueOf(shop)).with("Name", name).with("ToNum", seats)
                        .with("RegionId", reg.get("ID")).with("Qrcode", true)).get("ID");
            }
            t.with("Name", name).with("ToNum", seats).with("RegionId", reg.get("ID"));
            return t.get("ID");
        });
        on("/shangou/deletefoodtable/", r -> {
            Row t = table(r, shop(r, "shopId"), r.need("tableId"));
            r.store.table("foodtables").remove(t);
            return t.str("ID");
        });
        // 批量：前缀 + nameMin..nameMax（1–10）
        on("/shangou/addtablesedit/", r -> {
            String shop = shop(r, "shopid");
            String head = r.need("name");
            int min = r.integer("nameMin", 0), max = r.integer("nameMax", 0), seats = seats(r);
            if (min < 1 || max > 10 || min >= max) throw r.fail("餐桌编号须在1至10之间且起始小于结束");
            Row reg = region(r, shop, r.need("regionId"));
            List<Row> have = tables(r, shop);
            for (int i = min; i <= max; i++) {
                String name = head + i;
                if (have.stream().anyMatch(x -> x.str("Name").equals(name))) throw r.fail("餐桌" + name + "已存在");
            }
            for (int i = min; i <= max; i++) {
                r.store.insert("foodtables", new Row().with("ShopID", Long.valueOf(shop)).with("Name", head + i).with("ToNum", seats)
                        .with("RegionId", reg.get("ID")).with("Qrcode", true));
            }
            return max - min + 1;
        });
        on("/shangou/tableqrcode/*", r -> {
            Row t = r.store.find("foodtables", r.rest.replace(".png", ""));
            if (t == null || !Boolean.TRUE.equals(t.get("Qrcode"))) throw r.fail("该餐桌没有二维码");
            return new Handlers.Raw(qr("https://mp.example/shop/" + t.str("ShopID") + "/table/" + t.str("ID")), "image/png");
        });

        // ---- 代客点餐 ----
        on("/shangou/getfooduserproductlist/", r -> {
            String shop = shop(r, "shopId");
            Row s = r.store.find("shops", shop);
            List<Row> cats = r.store.table("sgcategories").stream().filter(c -> c.str("ShopID").equals(shop) && c.str("Type").equals("2"))
                    .sorted(Comparator.comparingDouble(c -> c.num("ID")))
                    .map(c -> new Row().with("CategoryId", c.get("ID")).with("CategoryName", c.get("Name"))
                            .with("ProductList", foods(r, shop).stream().filter(p -> p.str("Cat2").equals(c.str("ID")))
                                    .map(p -> p.pick("Title", "Pic", "Introduce", "IsHot", "IsOffer", "SalesAmount").with("Id", p.get("ID"))
                                            .with("Price", p.num("Price")).with("OriginPrice", p.num(p.str("OriginPrice").isEmpty() ? "Price" : "OriginPrice"))
                                            .with("ProductCategroyId", c.get("ID")).with("SkuNameList", skus(p)))
                                    .collect(Collectors.toList())))
                    .filter(c -> !((List<?>) c.get("ProductList")).isEmpty()).collect(Collectors.toList());
            if (cats.isEmpty()) throw r.fail("该门店没有点餐商品");
            return new Row().with("ShopName", s == null ? "" : s.get("Name")).with("Logo", "").with("CategoryList", cats);
        });
        on("/shangou/addshopcar/", r -> {
            Row p = food(r);
            String sku = sku(r, p);
            Row line = cart(r).stream().filter(x -> x.str("ProductId").equals(p.str("ID")) && x.str("SkuName").equals(sku)).findFirst()
                    .orElseGet(() -> r.store.insert("sgcarts", new Row().with("ShopID", shop(r, "shopId")).with("UserID", r.user().str("ID"))
                            .with("CarType", carType(r)).with("ProductId", p.str("ID")).with("SkuName", sku).with("Count", 0)));
            line.put("Count", (long) line.num("Count") + Math.max(1, r.integer("productCount", 1)));
            return null;
        });
        on("/shangou/subshopcar/", r -> {
            Row p = food(r);
            String sku = r.str("skuName");
            Row line = cart(r).stream().filter(x -> x.str("ProductId").equals(p.str("ID")) && x.str("SkuName").equals(sku)).findFirst()
                    .orElseThrow(() -> r.fail("购物车中没有该商品"));
            line.put("Count", (long) line.num("Count") - Math.max(1, r.integer("productCount", 1)));
            if (line.num("Count") <= 0) r.store.table("sgcarts").remove(line);
            return null;
        });
        on("/shangou/removeshopcar/", r -> {
            r.store.table("sgcarts").removeAll(cart(r));
            return null;
        });
        on("/shangou/getshopcars/", r -> {
            List<Row> lines = cart(r).stream().map(x -> {
                Row p = r.store.find("sgproducts", x.str("ProductId"));
                return new Row().with("ProductId", p.get("ID")).with("ProductTitle", p.get("Title")).with("ProductPic", p.str("Pic"))
                        .with("ProductPrice", price(p, x.str("SkuName"))).with("ProductSkuName", x.str("SkuName")).with("ProductCount", x.get("Count"));
            }).collect(Collectors.toList());
            return new Row().with("PriceCount", sum(lines, x -> x.num("ProductPrice") * x.num("ProductCount"))).with("ShopCars", lines);
        });
        // 购物车下成代客点餐订单（未上菜），清空购物车
        on("/shangou/adduserfoodorder/", r -> {
            String shop = shop(r, "shopId");
            List<Row> lines = cart(r);
            if (lines.isEmpty()) throw r.fail("购物车是空的");
            if (!r.has("tableId")) throw r.fail("请选择餐桌");
            Row t = table(r, shop, r.str("tableId"));
            List<Row> items = lines.stream().map(x -> {
                Row p = r.store.find("sgproducts", x.str("ProductId"));
                return new Row().with("ProductId", p.str("ID")).with("Title", p.get("Title")).with("Price", price(p, x.str("SkuName")))
                        .with("SalesAmount", x.get("Count")).with("SkuName", x.str("SkuName")).with("Pic", p.str("Pic"));
            }).collect(Collectors.toList());
            Row u = r.user();
            Row o = r.store.insert("sgorders", new Row().with("OrderCode", "").with("ShopID", Long.valueOf(shop)).with("OrderType", 4L)
                    .with("State", 1L).with("Consignee", "").with("Mobile", "").with("Address", "").with("TableNumber", t.get("Name"))
                    .with("RegionName", region(r, t).get("RegionName")).with("PersonCount", t.get("ToNum")).with("OrderDesc", r.str("remark"))
                    .with("SiteUserID", u.get("ID")).with("SiteUserName", u.get("Name")).with("PostageMoney", 0L).with("Products", items));
            o.put("OrderId", "DK" + (4000 + o.id("ID")));
            r.store.table("sgcarts").removeAll(lines);
            return o.get("OrderId");
        });

        // ---- 点餐订单 ----
        on("/shangou/getwaitfoodorderlist/", r -> foodOrders(r, x -> x.num("OrderType") == 2 && x.num("State") == 1));
        on("/shangou/getwaitfooduserorderlist/", r -> foodOrders(r, x -> x.num("OrderType") == 4 && x.num("State") == 1));
        // 上菜完成
        on("/shangou/auditfoodorder/", r -> {
            String shop = shop(r, "shopId"), id = r.need("orderId");
            Row o = r.store.table("sgorders").stream().filter(x -> x.str("ShopID").equals(shop) && x.str("OrderId").equals(id)
                    && (x.num("OrderType") == 2 || x.num("OrderType") == 4)).findFirst().orElseThrow(() -> r.fail("订单不存在"));
            if (o.num("State") != 1) throw r.fail("该订单已处理");
            o.put("State", 3L);
            return null;
        });
        // 历史：验货（自助购物已验货）、点餐（扫码与代客）、外送（已结束的）
        on("/shangou/getshangouorderlist/", r -> page(r, orders(r, x -> x.num("OrderType") == 0 && x.num("State") == 3).stream()
                .map(x -> record(r, x).with("OrderCode", x.get("OrderCode")).with("SiteUserName", x.str("CheckUser"))
                        .with("ShopName", shopName(r, x))).collect(Collectors.toList())));
        on("/shangou/getfoodorderlist/", r -> page(r, orders(r, x -> x.num("OrderType") == 2 || x.num("OrderType") == 4).stream()
                .map(x -> record(r, x)).collect(Collectors.toList())));
        on("/shangou/getwaisongorderlist/", r -> page(r, orders(r, x -> x.num("OrderType") == 1 && (x.num("State") == 3 || x.num("State") == 4))
                .stream().map(x -> record(r, x).with("Consignee", x.get("Consignee")).with("Phone", x.get("Mobile"))
                        .with("Address", x.get("Address")).with("PostageMoney", money(x.num("PostageMoney")))
                        .with("Distributor", x.str("Distributor")).with("OrderDesc", x.str("OrderDesc"))).collect(Collectors.toList())));

        // ---- 二维火 ----
        on("/erweihuo/GetBindShopList/", r -> fireShops(r, true));
        on("/erweihuo/GetNoBindShopList/", r -> fireShops(r, false));
        on("/erweihuo/GetOrderCount/", r -> {
            List<Row> os = fire(r);
            return new Row().with("WaitingOrderCount", os.stream().filter(x -> x.num("State") == 0).count())
                    .with("NormalOrderCount", os.stream().filter(x -> x.num("State") == 1).count());
        });
        // state 0/1/2，seatName 为餐桌号（含即可）
        on("/erweihuo/OrderQuery/", r -> {
            int state = r.integer("state", 0);
            String seat = r.str("seatName");
            return page(r, fire(r).stream().filter(x -> x.num("State") == state && x.str("SeatName").contains(seat)).map(x -> {
                long left = WAIT_SECONDS - ChronoUnit.SECONDS.between(Req.time(x.str("CreateTime"), false), LocalDateTime.now());
                return x.pick("waitingOrderId=WaitingOrderId", "erweihuoOrderId=ErweihuoOrderId", "orderId=OrderId", "peopleCount=PeopleCount",
                        "seatName=SeatName", "memo=Memo", "payType=PayType", "payTime=PayTime")
                        .with("leftSeconds", state == 0 ? Math.max(0, left) : 0)
                        .with("time", x.str(state == 0 ? "CreateTime" : state == 1 ? "AcceptTime" : x.str("PayTime").isEmpty() ? "CreateTime" : "PayTime"));
            }).collect(Collectors.toList()));
        });
        on("/erweihuo/OrderInstanceQuery/", r -> items(fireOrder(r)));
        // pass 1 接单（记一笔待付账单），0 拒单
        on("/erweihuo/OrderAudit/", r -> {
            Row x = fireOrder(r);
            if (x.num("State") != 0) throw r.fail("该订单已处理");
            boolean pass = r.need("pass").equals("1");
            Map<String, Object> m = ok(null);
            if (!pass) {
                x.put("State", 3L);
                m.put("ErrMsg", "已拒单");
                return m;
            }
            Row u = r.user();
            double total = total(x);
            Row bill = r.store.insert("orders", new Row().with("ShopID", x.get("ShopID")).with("GroupID", u.get("GroupID"))
                    .with("SiteUserID", u.get("ID")).with("MemberID", 0L).with("OrderMoney", total).with("DiscountMoney", 0.0)
                    .with("PayMoney", total).with("PayType", -1L).with("BusinessType", 0L).with("OrderType", 0L).with("State", 0L)
                    .with("RefundMoney", 0.0).with("Remark", "二维火 " + x.str("SeatName")));
            bill.put("OrderId", "EW" + LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", bill.id("ID")));
            x.with("State", 1L).with("OrderId", bill.get("OrderId")).with("ErweihuoOrderId", bill.get("OrderId"))
                    .with("AcceptTime", LocalDateTime.now().format(Store.TIME));
            m.put("ErrMsg", "成功");
            return m;
        });
        // isCash 1 现金；0 为顾客已扫码付清账单
        on("/erweihuo/OrderCollectPay/", r -> {
            Row x = fireOrder(r);
            if (x.num("State") != 1) throw r.fail("该订单不是未结账订单");
            if (Math.abs(r.num("fee") - total(x)) > 0.001) throw r.fail("收款金额与订单不符");
            Row bill = r.store.table("orders").stream().filter(o -> o.str("OrderId").equals(x.str("OrderId"))).findFirst().orElse(null);
            boolean cash = r.need("isCash").equals("1");
            if (!cash && (bill == null || bill.num("State") == 0)) throw r.fail("顾客尚未付款");
            if (cash && bill != null) {
                if (bill.num("State") != 0) throw r.fail("该账单已付款");
                bill.with("State", 1L).with("PayType", (long) PayHandlers.CASH).with("PayTime", LocalDateTime.now().format(Store.TIME));
            }
            long type = bill == null ? PayHandlers.CASH : (long) bill.num("PayType");
            x.with("State", 2L).with("PayTime", LocalDateTime.now().format(Store.TIME))
                    .with("PayType", type == PayHandlers.CASH ? "现金" : type == 1 ? "支付宝" : type == 0 ? "微信" : "扫码支付");
            return null;
        });
        on("/erweihuo/IsAutoConfirm/", r -> Boolean.TRUE.equals(ownFireShop(r).get("FireAutoConfirm")));
        // isAuto 1 开 2 关
        on("/erweihuo/AutoConfirm/", r -> {
            String v = r.need("isAuto");
            if (!v.equals("1") && !v.equals("2")) throw r.fail("isAuto 错误");
            ownFireShop(r).put("FireAutoConfirm", v.equals("1"));
            return null;
        });
    }

    // ---- 门店 ----

    /** 请求字段 field 给出的门店（无则本人门店）；非品牌账号只能是本店 */
    private static String shop(Req r, String field) {
        Row u = r.user();
        String shop = r.has(field) ? r.str(field) : u.str("ShopID");
        if (u.num("Type") != 3 && !shop.equals(u.str("ShopID"))) throw r.fail("无权操作该门店");
        if (r.store.find("shops", shop) == null) throw r.fail("门店不存在");
        return shop;
    }

    private static String shopName(Req r, Row x) {
        Row s = r.store.find("shops", x.str("ShopID"));
        return s == null ? "" : s.str("Name");
    }

    // ---- 餐桌 ----

    private static List<Row> tables(Req r, String shop) {
        return r.store.table("foodtables").stream().filter(t -> t.str("ShopID").equals(shop))
                .sorted(Comparator.comparingDouble(t -> t.num("ID"))).collect(Collectors.toList());
    }

    private static Row table(Req r, String shop, String id) {
        return tables(r, shop).stream().filter(t -> t.str("ID").equals(id)).findFirst().orElseThrow(() -> r.fail("餐桌不存在"));
    }

    private static List<Row> regions(Req r, String shop) {
        return r.store.table("tableregions").stream().filter(x -> x.str("ShopID").equals(shop)).collect(Collectors.toList());
    }

    private static Row region(Req r, String shop, String id) {
        return regions(r, shop).stream().filter(x -> x.str("ID").equals(id)).findFirst().orElseThrow(() -> r.fail("请选择餐桌区域"));
    }

    private static Row region(Req r, Row table) {
        Row x = r.store.find("tableregions", table.str("RegionId"));
        return x == null ? new Row() : x;
    }

    private static int seats(Req r) {
        int n = r.integer("toNum", 0);
        if (n < 1) throw r.fail("就餐人数须大于0");
        return n;
    }

    // ---- 点餐商品与购物车 ----

    /** 门店上架的点餐商品（Cat2 为点餐分类） */
    private static List<Row> foods(Req r, String shop) {
        return r.store.table("sgproducts").stream().filter(p -> p.str("ShopID").equals(shop) && Boolean.TRUE.equals(p.get("OnShelf"))
                && !p.str("Cat2").isEmpty() && !p.str("Cat2").equals("0")).collect(Collectors.toList());
    }

    private static Row food(Req r) {
        String id = r.need("productId");
        return foods(r, shop(r, "shopId")).stream().filter(p -> p.str("ID").equals(id)).findFirst().orElseThrow(() -> r.fail("商品不存在或已下架"));
    }

    /** 规格 "名称,价格" */
    @SuppressWarnings("unchecked")
    private static List<String> skus(Row p) {
        Object l = p.get("SkuNameList");
        return l == null ? new ArrayList<>() : (List<String>) l;
    }

    /** 有规格的商品须选其一 */
    private static String sku(Req r, Row p) {
        String sku = r.str("skuName");
        if (skus(p).isEmpty() ? !sku.isEmpty() : skus(p).stream().noneMatch(s -> s.split(",")[0].equals(sku))) throw r.fail("请选择规格");
        return sku;
    }

    private static double price(Row p, String sku) {
        return skus(p).stream().filter(s -> s.split(",")[0].equals(sku)).map(s -> Double.parseDouble(s.split(",")[1]))
                .findFirst().orElse(p.num("Price"));
    }

    private static String carType(Req r) {
        return r.has("carType") ? r.str("carType") : "4";
    }

    /** 本员工在该门店的购物车 */
    private static List<Row> cart(Req r) {
        String shop = shop(r, "shopId"), user = r.user().str("ID"), type = carType(r);
        return r.store.table("sgcarts").stream().filter(x -> x.str("ShopID").equals(shop) && x.str("UserID").equals(user)
                && x.str("CarType").equals(type)).collect(Collectors.toList());
    }

    // ---- 订单 ----

    private static List<Row> orders(Req r, java.util.function.Predicate<Row> where) {
        String shop = shop(r, "shopId");
        return list(r, "sgorders", x -> x.str("ShopID").equals(shop) && where.test(x));
    }

    private static Map<String, Object> foodOrders(Req r, java.util.function.Predicate<Row> where) {
        return page(r, orders(r, where).stream().map(x -> record(r, x).pick("OrderId", "OrderMoney", "Date", "Time", "ProductCount", "ProductList")
                .with("OrderNumber", x.str("ID")).with("OrderDesc", x.str("OrderDesc")).with("ShopName", shopName(r, x))
                .with("TableNumber", x.str("TableNumber")).with("RegionName", x.str("RegionName")).with("PersonCount", (long) x.num("PersonCount"))
                .with("SiteUserName", x.str("SiteUserName")).with("PayQrCode", "")).collect(Collectors.toList()));
    }

    @SuppressWarnings("unchecked")
    private static List<Row> products(Row x) {
        Object l = x.get("Products");
        return l == null ? new ArrayList<>() : ((List<Object>) l).stream().map(o -> new Row((Map<String, ?>) o)).collect(Collectors.toList());
    }

    /** 订单的共同字段：单号、状态、金额（商品加配送费）、日期时间、件数与商品 */
    private static Row record(Req r, Row x) {
        String t = x.str("CreateTime");
        List<Row> ps = products(x);
        return x.pick("OrderId").with("OrderState", state(x))
                .with("OrderMoney", money(sum(ps, i -> i.num("Price") * i.num("SalesAmount")) + x.num("PostageMoney")))
                .with("Date", t.substring(0, Math.min(10, t.length()))).with("Time", t.length() > 11 ? t.substring(11) : "")
                .with("ProductCount", (long) ps.stream().mapToDouble(i -> i.num("SalesAmount")).sum())
                .with("ProductList", ps.stream().map(i -> i.pick("ProductId", "Title", "SalesAmount").with("Price", money(i.num("Price")))
                        .with("OriginPrice", money(i.num("Price"))).with("Pic", i.str("Pic")).with("SkuName", i.str("SkuName"))
                        .with("AddTime", t)).collect(Collectors.toList()));
    }

    private static String state(Row x) {
        switch ((int) x.num("State")) {
            case 0: return "待付款";
            case 1: return x.num("OrderType") == 0 ? "待验货" : x.num("OrderType") == 1 ? "待接单" : "未上菜";
            case 3: return "已完成";
            case 4: return "已取消";
            case 6: return "待送货";
            case 8: return "已发货";
            default: return "其他";
        }
    }

    // ---- 二维火 ----

    private static List<Row> fireShops(Req r, boolean bound) {
        Row u = r.user();
        return r.store.table("shops").stream().filter(s -> Boolean.TRUE.equals(s.get("FireBind")) == bound
                && (u.num("Type") == 3 || s.str("ID").equals(u.str("ShopID"))))
                .map(s -> new Row().with("ShopId", s.get("ID")).with("ShopName", s.get("Name"))).collect(Collectors.toList());
    }

    private static Row ownFireShop(Req r) {
        Row s = r.store.find("shops", r.user().str("ShopID"));
        if (s == null || !Boolean.TRUE.equals(s.get("FireBind"))) throw r.fail("未绑定二维火门店");
        return s;
    }

    /** 请求门店的二维火订单，新的在前 */
    private static List<Row> fire(Req r) {
        String shop = shop(r, "shopId");
        return r.store.table("fireorders").stream().filter(x -> x.str("ShopID").equals(shop))
                .sorted(Comparator.comparing((Row x) -> x.str("CreateTime")).reversed()).collect(Collectors.toList());
    }

    /** 按 waitingOrderId 或 erweihuoOrderId 找 */
    private static Row fireOrder(Req r) {
        String w = r.str("waitingOrderId"), e = r.str("erweihuoOrderId");
        if (w.isEmpty() && e.isEmpty()) throw r.fail("missing field waitingOrderId");
        return fire(r).stream().filter(x -> w.isEmpty() ? x.str("ErweihuoOrderId").equals(e) : x.str("WaitingOrderId").equals(w))
                .findFirst().orElseThrow(() -> r.fail("订单不存在"));
    }

    @SuppressWarnings("unchecked")
    private static List<Row> items(Row x) {
        Object l = x.get("Items");
        return l == null ? new ArrayList<>() : ((List<Object>) l).stream().map(o -> new Row((Map<String, ?>) o)).collect(Collectors.toList());
    }

    private static double total(Row x) {
        return sum(items(x), i -> i.num("ratioFee"));
    }
}
