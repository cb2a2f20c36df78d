/*
 * Checks helper rules under Robolectric: request signing and parameter building in RXRequest,
 * three text watchers that trim amount input, date-range strings from DayWeekMoonTImeUtil, and two
 * comparators that order beans by a numeric string. Most tests run on a bare Application, and the
 * parameter test switches to App through its own Config. Each test builds its own inputs, so no
 * state passes between tests.
 */
package com.ralviria.code.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.google.gson.Gson;
import com.ralviria.code.App;
import com.ralviria.code.entity.MemberConsumptionAndRechargeEntity;
import com.ralviria.code.entity.MemberListEntity;
import com.ralviria.code.http.RXRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求签名、金额输入、时间段和排序的规则。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilRulesTest {

    @Test
    public void signIgnoresParamOrderButNotValues() {
        // The two maps hold the same three pairs in opposite insertion order, so equal signatures
        // show that getSign does not depend on iteration order.
        Map<String, String> a = new LinkedHashMap<>();
        a.put("Phone", "13800138000");
        a.put("money", "12.5");
        a.put("remark", "a b");
        Map<String, String> b = new LinkedHashMap<>();
        b.put("remark", "a b");
        b.put("money", "12.5");
        b.put("Phone", "13800138000");
        String sign = RXRequest.getSign(a);
        // The signature is exactly 32 lowercase hex characters.
        assertTrue(sign.matches("[0-9a-f]{32}"));
        assertEquals(sign, RXRequest.getSign(b));
        // Changing only one value, from 12.5 to 12.6, must change the signature, so values are
        // part of what is signed.
        b.put("money", "12.6");
        assertNotEquals(sign, RXRequest.getSign(b));
    }

    @Test
    @Config(application = App.class)
    public void paramsKeepTheCallersFieldsBesideAMissingValue() {
        // 例如页面没带上 shopId：其余字段和签名照常发出
        Map<String, String> map = new HashMap<>();
        map.put("page", "2");
        // HashMap accepts a null value, and getParams must leave this key out rather than send it.
        map.put("shopId", null);
        Map<String, String> params = RXRequest.getParams(map, RuntimeEnvironment.getApplication());
        assertEquals("2", params.get("page"));
        assertFalse(params.containsKey("shopId"));
        // The sign is recomputed from a copy without it, showing that the signature covers the
        // other returned fields, page included.
        Map<String, String> unsigned = new HashMap<>(params);
        unsigned.remove("sign");
        assertEquals(RXRequest.getSign(unsigned), params.get("sign"));
    }

    @Test
    public void amountWatchersRejectExtraDecimals() {
        EditText money = new EditText(RuntimeEnvironment.getApplication());
        money.addTextChangedListener(new MoneyTextWatcher(money));
        // Extra decimals are cut, not rounded: 12.345 keeps 12.34, not 12.35.
        money.setText("12.345");
        assertEquals("12.34", money.getText().toString());
        // A leading point gets a zero in front, so .5 becomes 0.5.
        money.setText(".5");
        assertEquals("0.5", money.getText().toString());

        EditText refund = new EditText(RuntimeEnvironment.getApplication());
        refund.addTextChangedListener(new MyWatcher(-1, 2));
        // With two decimals allowed, 0.129 is truncated to 0.12.
        refund.setText("0.129");
        assertEquals("0.12", refund.getText().toString());

        EditText discount = new EditText(RuntimeEnvironment.getApplication());
        discount.addTextChangedListener(new DecimalInputTextWatcher(discount, 1, 1));
        // With these arguments the field keeps one digit on each side of the point: 9.55 drops to
        // 9.5, and 12 loses its second integer digit.
        discount.setText("9.55");
        assertEquals("9.5", discount.getText().toString());
        discount.setText("12");
        assertEquals("1", discount.getText().toString());
    }

    @Test
    public void dateRanges() throws Exception {
        // Parsing the returned strings with this pattern turns them into milliseconds, so range
        // boundaries can be compared exactly.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String todayBegin = DayWeekMoonTImeUtil.getTodayBeginTime();
        assertTrue(todayBegin.endsWith(" 00:00:00"));
        assertTrue(DayWeekMoonTImeUtil.getTodayEndTime().endsWith(" 23:59:59"));
        // Yesterday ends 1000 ms before today begins, so the two ranges meet with no gap and no
        // overlap.
        assertEquals(f.parse(todayBegin).getTime() - 1000, f.parse(DayWeekMoonTImeUtil.getYesdayEndTime()).getTime());
        // dateOfDays gives 6 between last week's first and last day, so the range spans seven
        // calendar days.
        assertEquals(6, DayWeekMoonTImeUtil.dateOfDays(DayWeekMoonTImeUtil.getLastWeekBeginTime(), DayWeekMoonTImeUtil.getLastWeekEndTime()));
        // Last month likewise ends one second before this month begins.
        assertEquals(f.parse(DayWeekMoonTImeUtil.getThisMoonBeginTime()).getTime() - 1000,
                f.parse(DayWeekMoonTImeUtil.getLastMoonEndTime()).getTime());
    }

    @Test
    public void sortsByAmount() {
        Gson gson = new Gson();
        List<MemberConsumptionAndRechargeEntity.DataBean> records = new ArrayList<>();
        List<MemberListEntity.DataBean> members = new ArrayList<>();
        // As text, these values sort 5, 20, 12.5 from largest to smallest, which differs from
        // numeric order, so the assertions prove the comparators compare numbers.
        for (String v : Arrays.asList("5", "20", "12.5")) {
            // Gson fills only the named field, so each bean carries just its money or Integral
            // string.
            records.add(gson.fromJson("{\"money\":\"" + v + "\"}", MemberConsumptionAndRechargeEntity.DataBean.class));
            members.add(gson.fromJson("{\"Integral\":\"" + v + "\"}", MemberListEntity.DataBean.class));
        }
        MoneySort moneySort = new MoneySort();
        // With setUp(true) the order is largest first: 20, 12.5, 5.
        moneySort.setUp(true);
        Collections.sort(records, moneySort);
        assertEquals("20", records.get(0).getMoney());
        assertEquals("5", records.get(2).getMoney());

        IntegralSort integralSort = new IntegralSort();
        // With setUp(false) the order is smallest first: 5, 12.5, 20.
        integralSort.setUp(false);
        Collections.sort(members, integralSort);
        assertEquals("5", members.get(0).getIntegral());
        assertEquals("20", members.get(2).getIntegral());
    }
}
