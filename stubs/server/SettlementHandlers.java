// Stand-in for the merchant backend: the endpoints of the settlement, bank cards, YuLiBao and contracts jobs.
package server;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static server.Handlers.*;

/**
 * 结算：由收支流水按天算（微信 PayType 0、支付宝 1、其他通道；现金 2 与会员余额 6 不走结算），费率 feilv 为千分比，
 * 次日结算，Id 为 yyyyMMdd。结算卡 settlecards。余利宝 yulibao（开户人、手机、余额）、每日收益与七日年化 yulibaodays、
 * 提现卡 bankcards（新卡为第一张时设为默认；再加已有卡号即设为默认）、提现 withdrawals；短信验证码 smscodes
 * （bizType 02 银行卡，05 提现，用一次即失效）。免预存合约 contracts，待退回优惠时可退回。
 */
class SettlementHandlers {

    private static final Random RANDOM = new Random();

    static void register() {
        // 结算记录：type 1 本月，2 上月，新的在前
        on("/card/getindirectcashlist/", r -> page(r, days(r, month(r)).values().stream()
                .sorted(Comparator.comparing((Row x) -> x.str("TheDate")).reversed()).collect(Collectors.toList())));
        on("/card/getindirectcash/", r -> total(days(r, month(r)).values()).pick("OrderMoney", "PayMoney", "CounterFee"));
        // 一次结算（id）或一月（type）的详情，分微信、支付宝、其他
        on("/card/getindirectcashinfo/", r -> {
            if (r.has("id")) {
                java.time.LocalDateTime t = Req.time(r.str("id"), false);
                Row d = t == null ? null : days(r, YearMonth.from(t)).get(t.toLocalDate());
                if (d == null) throw r.fail("没有这次结算");
                return d;
            }
            YearMonth m = month(r);
            Row t = total(days(r, m).values());
            return t.with("TheDate", m.atDay(1).toString()).with("SettlementDate", m.atEndOfMonth().plusDays(1).toString());
        });
        on("/card/getbankcardlist/", r -> r.store.table("settlecards").stream()
                .map(x -> x.pick("BankName", "PermitAccount").with("CardNumber", mask(x.str("CardNumber"))))
                .collect(Collectors.toList()));
        on("/api/GetFeiLv/", r -> {
            Row site = r.store.first("site"), f = r.store.first("feilv");
            return f.pick("WeiXinFeilv", "AlipayFeilv", "QQFeilv").with("WeiXinState", site.get("wxstate"))
                    .with("AlipayState", site.get("alipaystate")).with("QQState", site.get("qqstate"));
        });

        // 余利宝
        on("/yulibao/IsOpenYulibao/", r -> Boolean.TRUE.equals(r.store.first("yulibao").get("Open")));
        on("/YuLiBao/YuLiBaoPriceQuery/", r -> {
            List<Row> days = r.store.table("yulibaodays").stream().sorted(Comparator.comparing((Row x) -> x.str("CreateTime")))
                    .collect(Collectors.toList());
            String yesterday = LocalDate.now().minusDays(1).toString();
            Row acc = r.store.first("yulibao");
            return new Row().with("Balance", acc.num("Balance"))
                    .with("DrawMoney", sum(r.store.table("withdrawals"), x -> x.str("State").equals("success") ? 0 : x.num("Value")))
                    .with("YestedayIncome", sum(days.stream().filter(x -> x.str("CreateTime").startsWith(yesterday))
                            .collect(Collectors.toList()), x -> x.num("Income")))
                    .with("TotalIncome", sum(days, x -> x.num("Income")))
                    .with("SevenRate", days.isEmpty() ? "0" : days.get(days.size() - 1).str("Rate"))
                    .with("MonthIncomeList", byMonth(days, "Income")).with("MonthRateList", byMonth(days, "Rate"));
        });
        on("/YuLiBao/GetDrawInfo/", r -> {
            Row c = defaultCard(r);
            Row acc = r.store.first("yulibao");
            return c != null ? c.pick("BankCardNo", "BankName", "BankUserName", "Mobile")
                    : new Row().with("BankCardNo", "").with("BankName", "").with("BankUserName", acc.get("BankUserName"))
                    .with("Mobile", acc.get("Mobile"));
        });
        on("/YuLiBao/SendSmsCode/", r -> {
            String biz = r.need("bizType");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.store.table("smscodes").removeIf(x -> x.str("SiteUserID").equals(r.user().str("ID")) && x.str("BizType").equals(biz));
            r.store.insert("smscodes", new Row().with("SiteUserID", r.user().str("ID")).with("BizType", biz).with("Code", code)
                    .with("Mobile", r.store.first("yulibao").get("Mobile")));
            return null;
        });
        on("/yulibao/GetBankCards/", r -> page(r, r.store.table("bankcards").stream()
                .sorted(Comparator.comparing((Row x) -> x.str("CreateTime")).reversed()).map(x -> new Row(x).with("Id", x.get("ID")))
                .collect(Collectors.toList())));
        // 加卡；卡号已在列表中则设为默认提现卡
        on("/yulibao/AddBankCard/", r -> {
            String no = r.need("Bankcard");
            if (!no.matches("\\d{16,19}")) throw r.fail("银行卡号应为16到19位数字");
            String bank = r.store.first("cardbins").str(no.substring(0, 6));
            if (bank.isEmpty()) throw r.fail("无法识别该银行卡");
            code(r, "02", r.need("authcode"));
            List<Row> cards = r.store.table("bankcards");
            Row c = cards.stream().filter(x -> x.str("BankCardNo").equals(no)).findFirst().orElse(null);
            if (c == null) {
                c = r.store.insert("bankcards", new Row().with("BankCardNo", no).with("BankName", bank)
                        .with("BankUserName", r.need("bankuserame")).with("Mobile", r.need("mobile"))
                        .with("SiteID", r.store.first("site").get("siteid")).with("IsDefault", cards.isEmpty()));
            } else {
                cards.forEach(x -> x.put("IsDefault", false));
                c.put("IsDefault", true);
            }
            return c.get("ID");
        });
        // 删卡；删了默认卡则最新的一张成为默认
        on("/yulibao/DeleteBankCard/", r -> {
            Row c = delete(r, "bankcards", "Id");
            if (Boolean.TRUE.equals(c.get("IsDefault"))) {
                r.store.table("bankcards").stream().max(Comparator.comparing((Row x) -> x.str("CreateTime")))
                        .ifPresent(x -> x.put("IsDefault", true));
            }
            return 1;
        });
        // 提现到默认卡：金额不超过余额
        on("/YuLiBao/YuLiBaoRansom/", r -> {
            double money = r.num("Money");
            Row acc = r.store.first("yulibao");
            if (money <= 0) throw r.fail("请输入正确的提现金额");
            if (money > acc.num("Balance")) throw r.fail("提现金额超过可提现余额");
            Row c = defaultCard(r);
            if (c == null) throw r.fail("请先添加提现银行卡");
            code(r, r.need("bizType"), r.need("Authcode"));
            acc.put("Balance", Math.round((acc.num("Balance") - money) * 100) / 100.0);
            Row w = r.store.insert("withdrawals", new Row().with("Value", money).with("State", "progress")
                    .with("BankCardNo", c.get("BankCardNo")));
            w.put("OrderId", "TX" + w.str("CreateTime").replaceAll("\\D", "") + w.get("ID"));
            return w.get("ID");
        });
        // 提现记录：按月分组
        on("/YuLiBao/YuLiBaoTransQuery/", r -> {
            Map<String, Object> out = page(r, list(r, "withdrawals", null));
            Map<String, List<Row>> months = new LinkedHashMap<>();
            for (Object o : (List<?>) out.get("Data")) {
                Row w = (Row) o;
                months.computeIfAbsent(w.str("CreateTime").substring(0, 7), k -> new ArrayList<>())
                        .add(w.pick("OrderId", "Value", "State", "Day=CreateTime"));
            }
            out.put("Data", months.entrySet().stream().map(e -> new Row().with("Month", e.getKey()).with("List", e.getValue()))
                    .collect(Collectors.toList()));
            return out;
        });

        // 免预存合约：查、退回优惠（待退回优惠时）
        on("/huixianxiang/ActivityParticipationQuery/", r -> {
            Row c = contract(r);
            return c.pick("contract_no", "user_id", "activity_name", "contract_status", "rule_type", "rule_times", "rule_amount",
                    "consumed_times", "consumed_amount", "discount_amount", "expire_time", "participated")
                    .with("can_dispense", pending(c) ? "True" : "False");
        });
        on("/huixianxiang/ActivityParticipationCancel/", r -> {
            Row c = contract(r);
            if (!pending(c)) throw r.fail("该合约当前不能退回优惠");
            c.put("contract_status", "E_UNFINISH_PAID");
            Map<String, Object> out = ok(null);
            out.put("ErrMsg", "退回优惠成功");
            return out;
        });
    }

    private static YearMonth month(Req r) {
        return YearMonth.now().minusMonths(r.integer("type", 1) == 2 ? 1 : 0);
    }

    /** 一月里每天的结算（当前员工可见的流水） */
    private static Map<LocalDate, Row> days(Req r, YearMonth m) {
        Row f = r.store.first("feilv");
        Map<LocalDate, List<Row>> byDay = new TreeMap<>();
        for (Row x : list(r, flows(r.store), x -> channel(x) != null)) {
            LocalDate d = Req.time(x.str("CreateTime"), false).toLocalDate();
            if (YearMonth.from(d).equals(m)) byDay.computeIfAbsent(d, k -> new ArrayList<>()).add(x);
        }
        Map<LocalDate, Row> out = new TreeMap<>();
        byDay.forEach((d, rows) -> {
            Row day = new Row().with("Id", Integer.parseInt(d.toString().replace("-", "")));
            double order = 0, fee = 0;
            for (String ch : new String[]{"Weixin", "Ali", "Other"}) {
                double o = sum(rows.stream().filter(x -> ch.equals(channel(x))).collect(Collectors.toList()), x -> x.num("PayMoney"));
                double c = Math.round(o * f.num(ch.equals("Weixin") ? "WeiXinFeilv" : ch.equals("Ali") ? "AlipayFeilv" : "QQFeilv") / 10) / 100.0;
                day.with(ch + "OrderMoney", money(o)).with(ch + "CounterFee", money(c)).with(ch + "PayMoney", money(o - c));
                order += o;
                fee += c;
            }
            LocalDate settle = d.plusDays(1);
            out.put(d, day.with("OrderMoney", money(order)).with("CounterFee", money(fee)).with("PayMoney", money(order - fee))
                    .with("TheDate", d + " 00:00:00").with("SettlementDate", settle + " 00:00:00")
                    .with("State", settle.isAfter(LocalDate.now()) ? "结算中" : "已结算"));
        });
        return out;
    }

    private static String channel(Row flow) {
        int t = (int) flow.num("PayType");
        return t == 0 ? "Weixin" : t == 1 ? "Ali" : t == 2 || t == 6 ? null : "Other";
    }

    /** 多天合计（各通道与总数） */
    private static Row total(java.util.Collection<Row> days) {
        Row t = new Row();
        for (String k : new String[]{"OrderMoney", "PayMoney", "CounterFee"}) {
            for (String ch : new String[]{"", "Weixin", "Ali", "Other"}) {
                t.put(ch + k, money(sum(days, x -> x.num(ch + k))));
            }
        }
        return t;
    }

    private static String mask(String no) {
        return no.length() < 8 ? no : no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4);
    }

    private static List<Row> byMonth(List<Row> days, String field) {
        Map<String, List<Row>> months = new LinkedHashMap<>();
        for (Row d : days) {
            months.computeIfAbsent(d.str("CreateTime").substring(0, 7), k -> new ArrayList<>())
                    .add(new Row().with("Day", d.str("CreateTime").substring(0, 10)).with("Value", d.num(field)));
        }
        return months.entrySet().stream().map(e -> new Row().with("Month", e.getKey()).with("List", e.getValue()))
                .collect(Collectors.toList());
    }

    private static Row defaultCard(Req r) {
        return r.store.table("bankcards").stream().filter(x -> Boolean.TRUE.equals(x.get("IsDefault"))).findFirst().orElse(null);
    }

    /** 核对并用掉当前员工该业务最近发的验证码 */
    private static void code(Req r, String biz, String code) {
        String me = r.user().str("ID");
        Row c = r.store.table("smscodes").stream().filter(x -> x.str("SiteUserID").equals(me) && x.str("BizType").equals(biz))
                .findFirst().orElseThrow(() -> r.fail("请先获取验证码"));
        if (!c.str("Code").equals(code)) throw r.fail("验证码错误");
        r.store.table("smscodes").remove(c);
    }

    private static Row contract(Req r) {
        String no = r.need("contract_no");
        return list(r, "contracts", x -> x.str("contract_no").equals(no)).stream().findFirst()
                .orElseThrow(() -> r.fail("没有查到该合约"));
    }

    private static boolean pending(Row c) {
        String s = c.str("contract_status");
        return s.equals("ACT_PENDING_PAY") || s.equals("ACT_CANCELLED_PENDING_PAY");
    }
}
