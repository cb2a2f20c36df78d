// Stand-in for the merchant backend: the endpoints of the speakers, payment codes and device codes jobs.
package server;

import static server.Handlers.list;
import static server.Handlers.ok;
import static server.Handlers.on;
import static server.Handlers.page;
import static server.Handlers.visible;

import java.util.Map;
import java.util.stream.Collectors;

/**
 * speakers：WIFI 播报音响（DeviceId）；paycodes：收款码（Type 0）与设备码（Type 1），按 Code 查。
 * 绑定即记下员工及其门店、小组（SiteUserID、ShopID、GroupID），解绑即去掉。
 */
class DeviceHandlers {

    static void register() {
        // 音响：可见员工名下已绑定的
        on("/jubaohe/DeviceList/", r -> list(r, "speakers", DeviceHandlers::bound).stream()
                .map(x -> x.pick("DeviceId").with("SiteUserName", name(r, x))).collect(Collectors.toList()));
        // 音响绑定（isBind 1）到本人，或解绑（0）
        on("/jubaohe/BindDevice/", r -> {
            String id = r.need("userCode");
            Row x = r.store.table("speakers").stream().filter(d -> d.str("DeviceId").equalsIgnoreCase(id)).findFirst()
                    .orElseThrow(() -> r.fail("设备编号不存在"));
            switch (r.need("isBind")) {
                case "1":
                    if (bound(x)) throw r.fail("该设备已被绑定");
                    bind(r, x);
                    return 1;
                case "0":
                    unbind(r, x, "该设备未绑定");
                    return 0;
                default:
                    throw r.fail("bad isBind " + r.str("isBind"));
            }
        });
        // 查码：未绑定、已绑定（可见时带收银员与门店），绑在看不到的人名下回 -1000
        on("/api/GetQrcodeInfo/", r -> {
            Row x = code(r);
            if (bound(x) && !visible(r.user(), x)) throw new Req.Fail(-1000, "此码已绑定");
            return info(r, x);
        });
        on("/api/BindQrcodeInfo/", r -> {
            Row x = code(r);
            if (bound(x)) throw r.fail("此码已被绑定");
            bind(r, x);
            return 1;
        });
        on("/api/UnBindQrcodeInfo/", r -> {
            unbind(r, code(r), "此码未绑定");
            Map<String, Object> m = ok(1);
            m.put("ErrMsg", "解绑成功");
            return m;
        });
        // 已绑定的码，type 1 为设备码，否则收款码；按 page 分页
        on("/api/GetBindQrcodeInfoList/", r -> {
            String type = r.str("type").isEmpty() ? "0" : r.str("type");
            return page(r, list(r, "paycodes", x -> bound(x) && x.str("Type").equals(type)).stream()
                    .map(x -> info(r, x).with("Code", x.get("Code"))).collect(Collectors.toList()));
        });
    }

    private static Row code(Req r) {
        String code = r.need("usercode");
        return r.store.table("paycodes").stream().filter(x -> x.str("Code").equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> r.fail("编号不存在"));
    }

    private static boolean bound(Row x) {
        return !x.str("SiteUserID").isEmpty();
    }

    private static void bind(Req r, Row x) {
        Row u = r.user();
        x.put("SiteUserID", u.get("ID"));
        x.put("ShopID", u.get("ShopID"));
        x.put("GroupID", u.get("GroupID"));
    }

    private static void unbind(Req r, Row x, String notBound) {
        if (!bound(x)) throw r.fail(notBound);
        if (!visible(r.user(), x)) throw r.fail("无权解绑");
        x.remove("SiteUserID");
        x.remove("ShopID");
        x.remove("GroupID");
    }

    private static Row info(Req r, Row x) {
        Row shop = r.store.find("shops", x.str("ShopID"));
        return new Row().with("IsBind", bound(x) ? 1 : 0)
                .with("IsMine", bound(x) && x.str("SiteUserID").equals(r.user().str("ID")) ? 1 : 0)
                .with("Name", name(r, x))
                .with("ShopName", !bound(x) ? "" : shop == null ? r.store.first("site").str("company") : shop.str("Name"));
    }

    private static String name(Req r, Row x) {
        Row u = r.store.find("users", x.str("SiteUserID"));
        return u == null ? "" : u.str("Name");
    }
}
