// Stand-in for com.litesuits.orm.db.model.ColumnsValue (LiteOrm library): columns and the values to set in them.
package com.litesuits.orm.db.model;

public class ColumnsValue {
    public final String[] columns;
    public final Object[] values;

    public ColumnsValue(String[] columns, Object[] values) {
        this.columns = columns;
        this.values = values;
    }
}
