// Stand-in for the merchant backend: the endpoints of the shop orders and the mini-program back office jobs.
package server;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;


import static server.Handlers.list;
import static server.Handlers.money;
import static server.Handlers.ok;
import static server.Handlers.on;
import static server.Handlers.page;

/**
 * 小程序（老板快购）：门店开通的模式与外卖设置 miniprograms、配送规则 sendrules、
 * 订单 sgorders（OrderType 0 自助购物 1 配送到家 2 扫码点餐 4 代客点餐；State 见 STATES）、
 * 分类 sgcategories（Type 0/1/2 同 productType）、商品 sgproducts（Cat0/Cat1/Cat2 为各模式的分类，0 为不在该模式）。
 */
class ShopOrderHandlers {

    private static final String[] WEEK = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    static void register() {
        on("/shangou/getshoplist/", r -> {
            Row u = r.user();
            return r.store.table("shops").stream().filter(s -> u.num("Type") == 3 || s.str("ID").equals(u.str("ShopID")))
                    .map(s -> new Row().with("ShopId", s.get("ID")).with("ShopName", s.get("Name"))).collect(Collectors.toList());
        });
        // 各模式待处理/已完成单数与开通情况；不带 shopId 时为本人门店
        on("/shangou/getorderreport2/", r -> {
            String shop = shop(r);
            Row mp = mini(r, shop);
            List<Row> os = list(r, "sgorders", x -> x.str("ShopID").equals(shop));
            Row d = mp.pick("IsOpenShangou", "IsOpenFood", "IsOpenWaisong").with("RoleName", r.user().get("Name"))
                    .with("RoleType", r.user().get("Type")).with("OrderCount", os.size())
                    .with("OrderMoney", money(Handlers.sum(os.stream().filter(x -> x.num("State") == 3).collect(Collectors.toList()), x -> total(x))));
            counts(d, "ShanGou", os, 0, true);
            counts(d, "Food", os, 2, true);
            counts(d, "UserFood", os, 4, false);
            counts(d, "WaiSong", os, 1, true);
            return d;
        });

        // ---- 订单 ----
        on("/shangou/getorderlist/", r -> {
            String shop = shop(r);
            return page(r, list(r, "sgorders", x -> x.str("ShopID").equals(shop)
                    && (!r.has("orderType") || x.str("OrderType").equals(r.str("orderType")))
                    && (!r.has("orderState") || x.str("State").equals(r.str("orderState"))))
                    .stream().map(x -> x.pick("OrderId", "OrderType", "Consignee", "Mobile", "CreateTime")
                            .with("OrderState", state(x)).with("OrderMoney", money(total(x)))).collect(Collectors.toList()));
        });
        on("/shangou/getorderdetail/", r -> detail(order(r, r.need("orderId"))));
        // 验货：按核销码或订单号找自助购物订单
        on("/shangou/getcheckshangouorder/", r -> {
            Row x = selfOrder(r);
            Row shop = r.store.find("shops", x.str("ShopID"));
            return java.util.Collections.singletonList(detail(x).with("OrderCode", x.get("OrderCode"))
                    .with("ShopName", shop == null ? "" : shop.get("Name")).with("SiteUserName", x.str("CheckUser")));
        });
        on("/shangou/checkshangouorder/", r -> {
            Row x = selfOrder(r);
            if (x.num("State") != 1) throw r.fail("该订单不是待验货状态");
            x.with("State", 3).with("CheckTime", LocalDateTime.now().format(Store.TIME)).with("CheckUser", r.user().get("Name"));
            return null;
        });
        // 外送：type 1 待接单 2 待送货 3 已发货
        on("/shangou/waisongorderlist/", r -> {
            String shop = shop(r);
            int want = new int[]{-9, 1, 6, 8}[Math.max(0, Math.min(3, r.integer("type", 0)))];
            if (want < 0) throw r.fail("type 错误");
            return page(r, list(r, "sgorders", x -> x.str("ShopID").equals(shop) && x.num("OrderType") == 1 && x.num("State") == want)
                    .stream().map(x -> detail(x).with("Phone", x.get("Mobile")).with("OrderDesc", x.str("OrderDesc"))
                            .with("Distributor", x.str("Distributor"))).collect(Collectors.toList()));
        });
        on("/shangou/auditwaisongorder/", r -> move(r, 6, 1));
        on("/shangou/sendwaisongorder/", r -> move(r, 8, 6));
        on("/shangou/finishwaisongorder/", r -> move(r, 3, 8));
        on("/shangou/cancelwaisongorder/", r -> move(r, 4, 0, 1));

        // ---- 设置 ----
        on("/shangou/getcloseset/", r -> {
            Row mp = mini(r, shop(r));
            Row d = mp.pick("IsOpenWaisong=UseWaiSong", "WaitPayTime", "WaitSuccessTime", "StartSendTime", "EndSendTime");
            for (String day : WEEK) d.put(day, mp.get(day));
            return d;
        });
        on("/shangou/updateIsopenwaisong/", r -> {
            Row mp = mini(r, shop(r));
            mp.put("UseWaiSong", r.str("useWaiSong").equals("1"));
            return r.str("useWaiSong").equals("1") ? "1" : "0";
        });
        on("/shangou/uptcloseset/", r -> {
            Row mp = mini(r, shop(r));
            int pay = r.integer("WaitPayTime", 0), receive = r.integer("WaitSuccessTime", 0);
            if (pay < 20 || pay > 120) throw r.fail("等待支付时间须在20至120分钟");
            if (receive < 15 || receive > 30) throw r.fail("自动收货时间须在15至30天");
            mp.with("WaitPayTime", pay).with("WaitSuccessTime", receive)
                    .with("StartSendTime", r.need("StartSendTime")).with("EndSendTime", r.need("EndSendTime"));
            for (String day : WEEK) mp.put(day, r.str(day).equals("1"));
            return null;
        });
        on("/shangou/getshopsendinfolist/", r -> {
            String shop = shop(r);
            return rules(r, shop).stream().map(x -> x.pick("Id=ID", "MinValue", "MaxValue", "MinSendPrice", "Postage"))
                    .collect(Collectors.toList());
        });
        // 整表替换：自 0 起、首尾相接、每段起点小于终点
        on("/shangou/uptshopsendinfolist/", r -> {
            String shop = shop(r);
            List<Map<String, Object>> in = BackendServer.GSON.fromJson(r.need("sendJson"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            double end = 0;
            for (Map<String, Object> m : in) {
                Row x = new Row(m);
                if (x.num("MinValue") != end) throw r.fail(end == 0 ? "第一条配送规则起始范围必须是0" : "配送范围不能有间断");
                if (x.num("MaxValue") <= x.num("MinValue")) throw r.fail("起始配送距离须小于结束配送距离");
                end = x.num("MaxValue");
            }
            r.store.table("sendrules").removeAll(rules(r, shop));
            for (Map<String, Object> m : in) {
                r.store.insert("sendrules", new Row(m).pick("MinValue", "MaxValue", "MinSendPrice", "Postage").with("ShopID", shop));
            }
            return null;
        });
        on("/shangou/getshangouqrcode/", r -> {
            String shop = shop(r);
            if (r.store.find("shops", shop) == null) throw r.fail("门店不存在");
            Map<String, Object> m = ok(r.server.url() + "/shangou/qrcode/" + shop + ".png");
            m.put("ErrMsg", "成功");
            return m;
        });
        on("/shangou/qrcode/*", r -> qr("https://mp.example/shop/" + r.rest.replace(".png", "")));

        // ---- 商品与分类 ----
        on("/shangou/getproductreport/", r -> {
            List<Row> ps = products(r, shop(r), r.str("productType"));
            long on = ps.stream().filter(x -> Boolean.TRUE.equals(x.get("OnShelf"))).count();
            return new Row().with("ActiveCount", on).with("PutawayCount", ps.size() - on);
        });
        on("/shangou/getcategorylist/", r -> categories(r, shop(r), r.str("categoryType")).stream()
                .map(x -> x.pick("Name").with("CategoryId", x.str("ID"))).collect(Collectors.toList()));
        // putaway 0 上架中 1 已下架；order 0/1 按时间新/旧，3/4 按销量多/少
        on("/shangou/getproducts/", r -> {
            String cat = r.need("categoryId"), off = r.str("putaway"), name = r.str("name");
            Comparator<Row> by = r.str("order").equals("3") || r.str("order").equals("4")
                    ? Comparator.comparingDouble(x -> x.num("SalesAmount")) : Comparator.comparing(x -> x.str("CreateTime"));
            if (!r.str("order").equals("1") && !r.str("order").equals("4")) by = by.reversed();
            return page(r, products(r, shop(r), r.str("productType")).stream()
                    .filter(x -> x.str("Cat" + r.str("productType")).equals(cat) && x.str("Title").contains(name)
                            && (off.isEmpty() || Boolean.TRUE.equals(x.get("OnShelf")) == off.equals("0")))
                    .sorted(by).map(x -> x.pick("Title", "Price", "OriginPrice", "Pic", "SalesAmount", "AddTime=CreateTime")
                            .with("ProductId", x.str("ID")).with("Putaway", Boolean.TRUE.equals(x.get("OnShelf")) ? "0" : "1"))
                    .collect(Collectors.toList()));
        });
        on("/shangou/addcategory/", r -> {
            String shop = shop(r), name = r.need("name");
            String type = r.str("zizhu").equals("1") ? "0" : r.str("waisong").equals("1") ? "1" : "2";
            if (categories(r, shop, type).stream().anyMatch(x -> x.str("Name").equals(name))) throw r.fail("分类已存在");
            return r.store.insert("sgcategories", new Row().with("ShopID", shop).with("Name", name).with("Type", type)).get("ID");
        });
        // 删分类前：同一模式下可接收其商品的其他分类
        on("/shangou/checkcategory/", r -> {
            Row c = category(r, r.need("categoryId"));
            return categories(r, c.str("ShopID"), c.str("Type")).stream().filter(x -> x != c)
                    .map(x -> x.pick("Name").with("CategoryId", x.str("ID"))).collect(Collectors.toList());
        });
        // 商品移到 moveCategoryId（0 为移出该模式）
        on("/shangou/deletecategory/", r -> {
            Row c = category(r, r.need("categoryId"));
            String to = r.has("moveCategoryId") ? r.str("moveCategoryId") : "0";
            if (!to.equals("0") && (to.equals(c.str("ID")) || !category(r, to).str("Type").equals(c.str("Type")))) {
                throw r.fail("目标分类不正确");
            }
            for (Row p : products(r, c.str("ShopID"), c.str("Type"))) {
                if (p.str("Cat" + c.str("Type")).equals(c.str("ID"))) p.put("Cat" + c.str("Type"), to);
            }
            r.store.table("sgcategories").remove(c);
            return null;
        });
        // putaway 1 下架 0 上架
        on("/shangou/updateproductstate/", r -> {
            Row p = product(r);
            p.put("OnShelf", r.need("putaway").equals("0"));
            return null;
        });
        on("/shangou/deleteproduct/", r -> {
            r.store.table("sgproducts").remove(product(r));
            return null;
        });
        // putaway 1 上架；categoryId1/2/3 为自助/外送/点餐的分类
        on("/shangou/addproduct/", r -> productFields(r, new Row().with("ShopID", shop(r)).with("SalesAmount", 0), true).get("ID"));
        on("/shangou/updateproduct/", r -> productFields(r, product(r), false).get("ID"));
        on("/shangou/getproduct/", r -> {
            Row p = product(r);
            Row shop = r.store.find("shops", p.str("ShopID"));
            Row d = p.pick("Introduce", "OriginPrice", "ProductCode", "Sequence", "ShopId=ShopID", "ProductPic=Pic", "ProductPicTwo=PicTwo",
                    "ProductPicThree=PicThree", "ProductPrice=Price", "ProductTitle=Title")
                    .with("Id", p.str("ID")).with("IsManySpec", 0).with("SkuType", 0).with("SequenceType", 0)
                    .with("ShopName", shop == null ? "" : shop.get("Name")).with("SiteId", r.store.first("site").str("siteid"))
                    .with("PutawayType", Boolean.TRUE.equals(p.get("OnShelf")) ? "1" : "0")
                    .with("ZiZhuGouWu", has(p, 0)).with("WaiSongDaoJia", has(p, 1)).with("SaoMaDianCan", has(p, 2));
            List<Row> expand = new java.util.ArrayList<>();
            for (int t = 0; t < 3; t++) {
                if (!has(p, t)) continue;
                Row c = r.store.find("sgcategories", p.str("Cat" + t));
                expand.add(new Row().with("TypeId", t).with("CategoryId", p.str("Cat" + t)).with("CategoryName", c == null ? "" : c.get("Name"))
                        .with("IsHot", p.get("IsHot")).with("IsOffer", p.get("IsOffer")).with("ProductId", p.str("ID"))
                        .with("Putaway", !Boolean.TRUE.equals(p.get("OnShelf"))).with("Sequence", p.str("Sequence"))
                        .with("SkuName", "").with("SkuNameList", new java.util.ArrayList<>()));
            }
            return d.with("Expand", expand);
        });
    }

    // ---- 门店与订单 ----

    /** 请求的门店（无则本人门店）；非品牌账号只能看本店 */
    private static String shop(Req r) {
        Row u = r.user();
        String shop = r.has("shopId") ? r.str("shopId") : u.str("ShopID");
        if (u.num("Type") != 3 && !shop.equals(u.str("ShopID"))) throw r.fail("无权查看该门店");
        return shop;
    }

    private static Row mini(Req r, String shop) {
        return r.store.table("miniprograms").stream().filter(x -> x.str("ShopID").equals(shop)).findFirst()
                .orElseThrow(() -> r.fail("该门店未开通小程序"));
    }

    private static void counts(Row d, String name, List<Row> os, int type, boolean all) {
        List<Row> t = os.stream().filter(x -> x.num("OrderType") == type).collect(Collectors.toList());
        d.put("Active" + name + "NoOrderCount", t.stream().filter(x -> x.num("State") == 1 || type == 1 && (x.num("State") == 6 || x.num("State") == 8)).count());
        d.put("Active" + name + "YesOrderCount", t.stream().filter(x -> x.num("State") == 3).count());
        if (all) d.put("Active" + name + "OrderCount", t.size());
    }

    private static String state(Row x) {
        switch ((int) x.num("State")) {
            case 0: return "待付款";
            case 1: return x.num("OrderType") == 0 ? "待验货" : x.num("OrderType") == 1 ? "待接单" : "准备中";
            case 2: return "待签收";
            case 3: return "已完成";
            case 4: return "已取消";
            case 5: return "待退款";
            case 6: return "待送货";
            case 8: return "已发货";
            default: return "已退款";
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Row> items(Row x) {
        Object l = x.get("Products");
        return l == null ? new java.util.ArrayList<>() : ((List<Object>) l).stream().map(o -> new Row((Map<String, ?>) o)).collect(Collectors.toList());
    }

    private static double total(Row x) {
        return Handlers.sum(items(x), i -> i.num("Price") * i.num("SalesAmount")) + x.num("PostageMoney");
    }

    private static Row detail(Row x) {
        String t = x.str("CreateTime");
        return x.pick("OrderId", "Consignee", "Mobile", "Address", "TableNumber").with("OrderType", x.str("OrderType"))
                .with("OrderState", state(x)).with("OrderMoney", money(total(x))).with("PostageMoney", money(x.num("PostageMoney")))
                .with("Date", t.substring(0, Math.min(10, t.length()))).with("Time", t.length() > 11 ? t.substring(11) : "")
                .with("ProductCount", (long) items(x).stream().mapToDouble(i -> i.num("SalesAmount")).sum())
                .with("ProductList", items(x).stream().map(i -> i.pick("ProductId", "Title", "SalesAmount").with("Price", money(i.num("Price")))
                        .with("OriginPrice", money(i.num("Price"))).with("Pic", i.str("Pic")).with("SkuName", i.str("SkuName"))
                        .with("AddTime", t)).collect(Collectors.toList()));
    }

    private static Row order(Req r, String orderId) {
        String shop = shop(r);
        return r.store.table("sgorders").stream().filter(x -> x.str("ShopID").equals(shop) && x.str("OrderId").equals(orderId))
                .findFirst().orElseThrow(() -> r.fail("订单不存在"));
    }

    private static Row selfOrder(Req r) {
        String shop = shop(r), code = r.need("productCode");
        return r.store.table("sgorders").stream().filter(x -> x.str("ShopID").equals(shop) && x.num("OrderType") == 0
                && (x.str("OrderCode").equals(code) || x.str("OrderId").equals(code))).findFirst()
                .orElseThrow(() -> r.fail("未找到该订单"));
    }

    /** 外送订单从 from 中的状态改为 to */
    private static Object move(Req r, int to, int... from) {
        Row x = order(r, r.need("orderId"));
        if (x.num("OrderType") != 1 || java.util.Arrays.stream(from).noneMatch(s -> s == x.num("State"))) {
            throw r.fail("订单当前为" + state(x) + "，不能操作");
        }
        x.put("State", to);
        if (to == 8) x.put("Distributor", r.user().get("Name"));
        return null;
    }

    private static List<Row> rules(Req r, String shop) {
        return r.store.table("sendrules").stream().filter(x -> x.str("ShopID").equals(shop))
                .sorted(Comparator.comparingDouble(x -> x.num("MinValue"))).collect(Collectors.toList());
    }

    private static Handlers.Raw qr(String text) {
        return new Handlers.Raw(Handlers.qr(text), "image/png");
    }

    // ---- 商品 ----

    private static List<Row> categories(Req r, String shop, String type) {
        return r.store.table("sgcategories").stream().filter(x -> x.str("ShopID").equals(shop) && x.str("Type").equals(type))
                .sorted(Comparator.comparingDouble(x -> x.num("ID"))).collect(Collectors.toList());
    }

    private static Row category(Req r, String id) {
        Row c = r.store.find("sgcategories", id);
        if (c == null) throw r.fail("分类不存在");
        shopCheck(r, c);
        return c;
    }

    /** 该门店在 type 模式下的商品 */
    private static List<Row> products(Req r, String shop, String type) {
        return list(r, "sgproducts", x -> x.str("ShopID").equals(shop) && !x.str("Cat" + type).isEmpty() && !x.str("Cat" + type).equals("0"));
    }

    private static boolean has(Row p, int type) {
        return !p.str("Cat" + type).isEmpty() && !p.str("Cat" + type).equals("0");
    }

    private static Row product(Req r) {
        Row p = r.store.find("sgproducts", r.need("productId"));
        if (p == null) throw r.fail("商品不存在");
        shopCheck(r, p);
        return p;
    }

    private static void shopCheck(Req r, Row x) {
        Row u = r.user();
        if (u.num("Type") != 3 && !x.str("ShopID").equals(u.str("ShopID"))) throw r.fail("无权操作该门店");
    }

    private static Row productFields(Req r, Row p, boolean adding) {
        String title = r.need("title");
        double price = r.num("price");
        if (price <= 0) throw r.fail("请输入正确的现价");
        String[] modes = {"zizhu", "waisong", "diancan"};
        boolean any = false;
        for (int t = 0; t < 3; t++) {
            String cat = r.str(modes[t]).equals("1") ? r.str("categoryId" + (t + 1)) : "0";
            if (!cat.equals("0") && (r.store.find("sgcategories", cat) == null
                    || !r.store.find("sgcategories", cat).str("Type").equals(String.valueOf(t)))) {
                throw r.fail("请选择商品分类");
            }
            any |= !cat.equals("0");
            p.put("Cat" + t, cat);
        }
        if (!any) throw r.fail("类型至少选一种");
        p.with("Title", title).with("Price", money(price)).with("OriginPrice", r.has("originPrice") ? money(r.num("originPrice")) : "")
                .with("ProductCode", r.str("productCode")).with("Sequence", r.integer("sequence", 0))
                .with("IsHot", r.str("ishot").equals("1")).with("IsOffer", r.str("isOffer").equals("1"))
                .with("OnShelf", r.str("putaway").equals("1")).with("Introduce", r.str("Introduce"));
        if (r.has("productPic")) p.put("Pic", r.str("productPic"));
        if (r.has("productPictwo")) p.put("PicTwo", r.str("productPictwo"));
        if (r.has("productPicthree")) p.put("PicThree", r.str("productPicthree"));
        return adding ? r.store.insert("sgproducts", p) : p;
    }
}
