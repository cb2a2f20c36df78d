// Stand-in for the merchant backend: the endpoints of the stores, groups, staff and roles jobs.
package server;

import static server.Handlers.delete;
import static server.Handlers.get;
import static server.Handlers.list;
import static server.Handlers.on;
import static server.Handlers.page;
import static server.Handlers.visible;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * 门店（shops：Name、Phone、Address 为详细地址）、小组（groups）、员工（users）与小程序角色（siteuserroles：
 * 每员工一条 IsShanGou 验货、IsWaiSong 配送、IsFood 上餐）。员工类型：0 客服 1 收银员 2 店长 3 财务 4 组长
 */
class StaffHandlers {

    private static final String[] ROLES = {"客服", "收银员", "店长", "财务专员", "组长"};

    static void register() {
        // 门店
        on("/Shop/GetShopList/", r -> page(r, list(r, shopRows(r), null).stream().map(x -> shopOut(x)).collect(Collectors.toList())));
        on("/Shop/EditShop/", r -> {
            if (r.user().num("Type") != 3) throw r.fail("权限不够");
            String name = r.need("Name");
            r.need("Telephone");
            boolean adding = !r.has("ID");
            if (r.store.table("shops").stream().anyMatch(x -> x.str("Name").equals(name) && !x.str("ID").equals(r.str("ID"))))
                throw r.fail("门店名称已存在");
            Row s = adding ? r.store.insert("shops", new Row()) : get(r, "shops", "ID");
            for (String f : new String[]{"Name", "Address", "Phone=Telephone", "Province", "City", "District",
                    "ProvinceCode", "CityCode", "DistrictCode", "PicPath"}) {
                String[] k = f.split("=");
                if (r.has(k[k.length - 1])) s.put(k[0], r.str(k[k.length - 1]));
            }
            return s.get("ID");
        });
        on("/Shop/DeleteShop/", r -> {
            if (r.user().num("Type") != 3) throw r.fail("权限不够");
            if (r.store.find("shops", r.need("ID")) == null) throw new Req.Fail(-8, "门店不存在");
            if (r.store.table("users").stream().anyMatch(x -> x.str("ShopID").equals(r.str("ID"))))
                throw new Req.Fail(-7, "门店下还有员工");
            r.store.table("groups").removeIf(x -> x.str("ShopID").equals(r.str("ID")));
            return delete(r, "shops", "ID").get("ID");
        });

        // 小组：按门店分组（每店一项，小写 list）或平铺
        on("/Shop/GetGroupListByShop/", r -> byShop(r, page(r, groups(r))));
        on("/Shop/GetGroupList/", r -> page(r, groups(r)));
        on("/Shop/EditGroup/", r -> {
            Row shop = r.params.containsKey("shopID") ? r.store.find("shops", r.params.get("shopID"))
                    : r.store.table("shops").stream().filter(x -> x.str("Name").equals(r.str("ShopName"))).findFirst().orElse(null);
            if (shop == null) throw r.fail("门店不存在");
            if (!visible(r.user(), new Row().with("ShopID", shop.str("ID")))) throw r.fail("权限不够");
            String phone = r.need("GroupPhone");
            if (r.store.table("groups").stream().anyMatch(x -> x.str("GroupPhone").equals(phone) && !x.str("ID").equals(r.str("ID"))))
                throw new Req.Fail(-8, "手机号码已经存在");
            Row g = r.has("ID") ? get(r, "groups", "ID") : r.store.insert("groups", new Row());
            g.with("Name", r.need("GroupName")).with("ShopID", shop.id("ID")).with("GroupHead", r.need("GroupHead")).with("GroupPhone", phone);
            return g.get("ID");
        });
        on("/Shop/DeleteGroup/", r -> {
            Row g = get(r, "groups", "ID");
            if (!visible(r.user(), g)) throw r.fail("权限不够");
            return delete(r, "groups", "ID").get("ID");
        });

        // 员工：name 查姓名或手机，type 为角色（0 全部）
        on("/Shop/GetSiteUserListByShop/", r -> byShop(r, page(r, staff(r))));
        on("/Shop/GetSiteUserList/", r -> page(r, staff(r)));
        on("/Shop/EditSiteUser/", r -> {
            Row me = r.user();
            int type = r.integer("Type", -1);
            if (type != 1 && type != 2 && type != 4) throw r.fail("角色不正确");
            Row shop = r.store.find("shops", r.need("ShopID"));
            Row group = r.store.find("groups", r.str("GroupID"));
            if (shop == null) throw r.fail("门店不存在");
            if (group == null || !group.str("ShopID").equals(shop.str("ID"))) throw r.fail("小组不属于该门店");
            if (!visible(me, new Row().with("ShopID", shop.str("ID")))) throw r.fail("权限不够");
            String phone = r.need("phone");
            if (r.store.table("users").stream().anyMatch(x -> (x.str("Phone").equals(phone) || x.str("Account").equals(phone))
                    && !x.str("ID").equals(r.str("id")))) throw r.fail("手机号码已经存在");
            Row u = r.has("id") ? get(r, "users", "id") : r.store.insert("users", new Row().with("Account", phone).with("HeadImg", ""));
            u.with("Name", r.need("name")).with("Phone", phone).with("Password", r.need("pwd")).with("Type", (long) type)
                    .with("ShopID", shop.id("ID")).with("GroupID", group.id("ID"));
            return u.get("ID");
        });
        on("/Shop/DeleteSiteUser/", r -> {
            Row u = r.store.find("users", r.need("ID"));
            if (u == null) throw new Req.Fail(-8, "员工不存在");
            if (u.str("ID").equals(r.user().str("ID")) || !visible(r.user(), u)) throw new Req.Fail(-7, "不能删除该员工");
            r.store.table("siteuserroles").removeIf(x -> x.str("SiteUserID").equals(u.str("ID")));
            return delete(r, "users", "ID").get("ID");
        });

        // 小程序角色
        on("/shangou/getsiteuserrolelist/", r -> {
            List<Row> holders = shopStaff(r, null);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("WaiSongList", holders.stream().filter(x -> role(r, x).num("IsWaiSong") == 1).map(x -> person(r, x)).collect(Collectors.toList()));
            m.put("ShanGouList", holders.stream().filter(x -> role(r, x).num("IsShanGou") == 1).map(x -> person(r, x)).collect(Collectors.toList()));
            m.put("FoodList", holders.stream().filter(x -> role(r, x).num("IsFood") == 1).map(x -> person(r, x)).collect(Collectors.toList()));
            return m;
        });
        on("/shangou/getsiteuserlist/", r -> shopStaff(r, x -> (!r.has("siteUserType2") || x.str("Type").equals(r.str("siteUserType2")))
                && x.str("Name").contains(r.str("siteUserName"))).stream().map(x -> person(r, x)).collect(Collectors.toList()));
        on("/shangou/getsiteuserrole/", r -> {
            Row x = role(r, shopUser(r));
            return new Row().with("IsShanGou", x.num("IsShanGou") == 1).with("IsWaiSong", x.num("IsWaiSong") == 1).with("IsFood", x.num("IsFood") == 1);
        });
        on("/shangou/updatesiteuserrole/", r -> {
            Row x = role(r, shopUser(r));
            for (String k : new String[]{"IsShanGou", "IsWaiSong", "IsFood"}) x.put(k, r.str(k).equals("1") ? 1L : 0L);
            return "ok";
        });
    }

    /** 门店记录加上 ShopID（=ID），以便按可见范围与请求的 shopid 筛 */
    private static List<Row> shopRows(Req r) {
        return r.store.table("shops").stream().map(x -> new Row(x).with("ShopID", x.get("ID"))).collect(Collectors.toList());
    }

    private static Row shopOut(Row s) {
        String area = s.str("Province") + s.str("City") + s.str("District");
        return s.pick("ID", "ShopName=Name", "PicPath", "Province", "City", "District", "DetailedAddress=Address", "Telephone=Phone")
                .with("Address", area + s.str("Address"));
    }

    private static String shopName(Req r, Object id) {
        Row s = r.store.find("shops", id);
        return s == null ? "" : s.str("Name");
    }

    private static List<Row> groups(Req r) {
        return list(r, r.store.table("groups").stream().map(x -> x.pick("ID", "Name", "ShopID", "GroupHead", "GroupPhone", "CreateTime")
                .with("ShopName", shopName(r, x.get("ShopID")))).collect(Collectors.toList()), x -> x.str("Name").contains(r.str("name")));
    }

    private static List<Row> staff(Req r) {
        Row me = r.user();
        return r.store.table("users").stream().filter(x -> x.num("Type") != 3 && visible(me, x.pick("ShopID", "GroupID", "SiteUserID=ID"))
                        && (x.str("Name").contains(r.str("name")) || x.str("Phone").contains(r.str("name")))
                        && (r.str("type").isEmpty() || r.str("type").equals("0") || x.str("Type").equals(r.str("type")))
                        && Handlers.asked(r, x.pick("ShopID", "GroupID")))
                .sorted((a, b) -> a.str("ShopID").compareTo(b.str("ShopID")))
                .map(x -> {
                    Row g = r.store.find("groups", x.get("GroupID"));
                    return x.pick("ID", "Name", "Password", "Telphone=Phone", "Type", "ShopID", "GroupID")
                            .with("TypeName", ROLES[(int) x.num("Type")]).with("ShopName", shopName(r, x.get("ShopID")))
                            .with("GroupName", g == null ? "" : g.str("Name"));
                }).collect(Collectors.toList());
    }

    /** 一页记录按门店归组：[{ShopID, ShopName, list}] */
    private static Map<String, Object> byShop(Req r, Map<String, Object> page) {
        Map<String, Row> shops = new LinkedHashMap<>();
        for (Object o : (List<?>) page.get("Data")) {
            Row x = (Row) o;
            shops.computeIfAbsent(x.str("ShopID"), k -> new Row().with("ShopID", x.get("ShopID")).with("ShopName", x.get("ShopName"))
                    .with("list", new ArrayList<Row>()));
            ((List<Row>) shops.get(x.str("ShopID")).get("list")).add(x);
        }
        page.put("Data", new ArrayList<>(shops.values()));
        return page;
    }

    /** 请求的门店（shopId）里当前员工可见的店员（不含财务） */
    private static List<Row> shopStaff(Req r, Predicate<Row> where) {
        Row me = r.user();
        String shop = r.need("shopId");
        return r.store.table("users").stream().filter(x -> x.str("ShopID").equals(shop) && x.num("Type") != 3
                && visible(me, x.pick("ShopID", "GroupID")) && (where == null || where.test(x))).collect(Collectors.toList());
    }

    private static Row shopUser(Req r) {
        return shopStaff(r, x -> x.str("ID").equals(r.str("siteUserId"))).stream().findFirst()
                .orElseThrow(() -> r.fail("该门店没有这名员工"));
    }

    /** 员工的角色记录，没有则新建（全为 0） */
    private static Row role(Req r, Row user) {
        return r.store.table("siteuserroles").stream().filter(x -> x.str("SiteUserID").equals(user.str("ID"))).findFirst()
                .orElseGet(() -> r.store.insert("siteuserroles", new Row().with("SiteUserID", user.id("ID"))
                        .with("IsShanGou", 0L).with("IsWaiSong", 0L).with("IsFood", 0L)));
    }

    private static Row person(Req r, Row u) {
        return new Row().with("SiteUserId", u.id("ID")).with("Name", u.str("Name")).with("Mobile", u.str("Phone"))
                .with("HeadImg", u.str("HeadImg")).with("ShopName", shopName(r, u.get("ShopID")))
                .with("SiteUserType", ROLES[(int) u.num("Type")]);
    }
}
