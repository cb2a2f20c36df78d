// Stand-in for com.litesuits.orm.db.assit.WhereBuilder (LiteOrm library): a WHERE clause with '?'
// placeholders and its values, bound as parameters.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    private final Class<?> tableClass;
    private final StringBuilder clause = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public WhereBuilder(Class<?> tableClass) {
        this.tableClass = tableClass;
    }

    public static WhereBuilder create(Class<?> tableClass) {
        return new WhereBuilder(tableClass);
    }

    /** 追加条件，如 "account=?"，值按顺序对应 ? */
    public WhereBuilder where(String where, Object... whereArgs) {
        clause.append(where);
        if (whereArgs != null) {
            for (Object a : whereArgs) args.add(a);
        }
        return this;
    }

    WhereBuilder compare(String column, String op, Object value) {
        return where("`" + column + "` " + op + " ?", value);
    }

    WhereBuilder and() {
        clause.append(" AND ");
        return this;
    }

    public Class<?> getTableClass() {
        return tableClass;
    }

    /** 无条件时为 null */
    public String getWhere() {
        return clause.length() == 0 ? null : clause.toString();
    }

    public String[] getWhereArgs() {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object a = args.get(i);
            out[i] = a instanceof Boolean ? ((Boolean) a ? "1" : "0") : String.valueOf(a);
        }
        return out;
    }
}
