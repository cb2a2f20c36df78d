// Stand-in for the merchant backend: the endpoints of the home tab, account, messages and settings jobs.
package server;

import static server.Handlers.add;
import static server.Handlers.flows;
import static server.Handlers.money;
import static server.Handlers.on;
import static server.Handlers.qr;
import static server.Handlers.visible;


import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;


class AccountHandlers {

    /** 员工类型 -> 名称（与员工编辑页的选项一致） */
    private static final String[] ROLES = {"客服", "收银员", "店长", "财务专员", "组长"};

    static void register() {
        // 改登录密码：oldpassword 为用户输入的原密码，pwd 为新密码
        on("/Account/ChangePassWord/", r -> {
            Row u = r.user();
            String pwd = r.need("pwd");
            if (!u.str("Password").equals(r.need("oldpassword"))) throw r.fail("原密码错误");
            if (pwd.length() < 6) throw r.fail("密码不能低于6位");
            if (pwd.equals(u.str("Password"))) throw r.fail("新密码不能和原密码相同");
            u.put("Password", pwd);
            return 1;
        });
        // 改商户密码，仅品牌账号（类型 3）
        on("/Account/changemerchantpassword/", r -> {
            if (r.user().num("Type") != 3) throw r.fail("无权修改商户密码");
            Row site = r.store.first("site");
            String pwd = r.need("newpassword");
            if (!r.need("oldpassword").equals(site.str("MerchantPassword"))) throw r.fail("原商户密码错误");
            if (!pwd.equals(r.need("confirmpassword"))) throw r.fail("两次输入的新密码不一致");
            if (pwd.length() < 6) throw r.fail("密码不能低于6位");
            site.put("MerchantPassword", pwd);
            return 1;
        });
        // 个人资料：本人、所在小组与门店
        on("/Account/GetMyInfo/", r -> {
            Row u = r.user();
            Row shop = r.store.find("shops", u.str("ShopID"));
            Row group = r.store.find("groups", u.str("GroupID"));
            int type = (int) u.num("Type");
            return u.pick("ID", "Name", "Telphone=Phone", "Type", "HeadImg", "ShopID", "GroupID")
                    .with("TypeName", type >= 0 && type < ROLES.length ? ROLES[type] : "")
                    .with("ShopName", shop == null ? r.store.first("site").str("company") : shop.str("Name"))
                    .with("ShopAddress", shop == null ? "" : shop.str("Address"))
                    .with("GroupName", group == null ? "" : group.str("Name"))
                    .with("GroupPerson", group == null ? "" : group.str("GroupHead"));
        });
        // 我的：可见的门店数与成员数（不含本人）
        on("/api/GetMyInfo/", r -> {
            Row u = r.user();
            long shops = r.store.table("shops").stream().filter(x -> visible(u, new Row().with("ShopID", x.get("ID")))).count();
            long staff = r.store.table("users").stream().filter(x -> !x.str("ID").equals(u.str("ID"))
                    && visible(u, x.pick("ShopID", "GroupID", "SiteUserID=ID"))).count();
            return new Row().with("ShopCount", shops).with("CashierCount", staff);
        });
        on("/Account/ChangeHeadImg/", r -> {
            r.user().put("HeadImg", r.need("HeadImg"));
            return new Row().with("ResultCode", 0);
        });
        // 花呗分期开关（open 1 开 0 关），仅品牌账号；已是所求状态回 -1001
        on("/Account/OpenHB/", r -> {
            if (r.user().num("Type") != 3) throw new Req.Fail(-1001, "请联系您的服务商帮你开启!");
            String open = r.need("open");
            if (!open.equals("0") && !open.equals("1")) throw r.fail("bad open " + open);
            Row site = r.store.first("site");
            if (site.str("isopenhb").equals(open)) throw new Req.Fail(-1001, open.equals("1") ? "花呗分期已开启" : "花呗分期已关闭");
            site.put("isopenhb", Long.parseLong(open));
            return open;
        });
        // 消息服务：某员工可见的收款、退款与充值，新的在前，按 start/size 取
        on("/api/v1/notify/notify/*", r -> {
            Row u = r.store.find("users", r.rest);
            if (u == null) throw r.fail("unknown user " + r.rest);
            List<Row> all = flows(r.store).stream().filter(x -> visible(u, x))
                    .sorted(Comparator.comparing((Row x) -> x.str("CreateTime")).reversed())
                    .map(x -> notice(r, u, x)).collect(Collectors.toList());
            int start = Math.max(0, r.integer("start", 0));
            int size = Math.max(1, r.integer("size", 10));
            return new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(all.size(), start + size)));
        });
        // GUID 海报：本人 GUID 的二维码图片，回其地址
        on("/account/GetGuidQRCode/", r -> {
            String guid = r.user().str("Guid");
            String name = ("guid_" + guid + ".png").toLowerCase();
            r.store.files.put(name, qr(guid));
            return r.server.url() + "/upload/" + name;
        });
        on("/Api/AddFeedBack/", r -> {
            Object user = r.user().get("ID");
            return add(r, "feedbacks", "Title=title!", "Content=content!", "Name=name!", "Phone=phone!")
                    .with("SiteUserID", user).get("ID");
        });
    }

    private static final String[] PAYS = {"Wechat", "Alipay", "Cash", "UnionPay"};

    /** 一条流水 -> 一条消息（Type 为 NotifyType 的名称） */
    private static Row notice(Req r, Row u, Row f) {
        int pay = (int) f.num("PayType");
        boolean refund = f.num("IncomeType") == 1;
        String type = f.num("BusinessType") == 1 && !refund ? "Topup"
                : (pay >= 0 && pay < PAYS.length ? PAYS[pay] : "Other") + (refund ? "Refund" : "Receive");
        Row cashier = r.store.find("users", f.str("SiteUserID"));
        Row member = r.store.find("members", f.str("MemberID"));
        return new Row().with("Type", type).with("TransactionId", f.get("OrderId")).with("ReceiveTime", f.get("CreateTime"))
                .with("CurrentUser", f.str("SiteUserID").equals(u.str("ID")))
                .with("CashierName", cashier == null ? "" : cashier.str("Name"))
                .with("Score", money(Math.abs(f.num("PayMoney"))))
                .with("MemberName", member == null ? "" : member.str("Name"))
                .with("MemberMobile", member == null ? "" : member.str("Phone"));
    }

}
