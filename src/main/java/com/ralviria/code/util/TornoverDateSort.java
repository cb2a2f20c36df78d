/*
 * Orders turnover records by their createTime text, parsed as yyyy-MM-dd HH:mm:ss. The order is
 * newest first by default and oldest first after setUp(true).
 */
package com.ralviria.code.util;

import com.ralviria.code.entity.TurnoverListEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class TornoverDateSort implements Comparator<TurnoverListEntity.DataBean> {

    private boolean isUp = false;
    /**
     * One formatter is reused by every compare call on this instance.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public TornoverDateSort() {

    }

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    @Override
    public int compare(TurnoverListEntity.DataBean thisOne, TurnoverListEntity.DataBean thatOne) {
        Date date1 = null;
        try {
            date1 = sdf.parse(thisOne.getCreateTime());
            Date date2 = sdf.parse(thatOne.getCreateTime());
            if (isUp) {
                return date1.compareTo(date2);
            }
            return date2.compareTo(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This is reached only when either time fails to parse. Returning 1 places thisOne after
        // thatOne.
        return 1;
    }
}
