// Stand-in for com.litesuits.orm.db.assit.QueryBuilder (LiteOrm library): where, order and limit
// of a query on one entity class.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    private final Class<T> queryClass;
    private final WhereBuilder where;
    private String orderBy;
    private int offset = -1;
    private int count = -1;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
        this.where = new WhereBuilder(queryClass);
    }

    public QueryBuilder<T> where(String clause, Object... args) {
        where.where(clause, args);
        return this;
    }

    public QueryBuilder<T> whereGreaterThan(String column, Object value) {
        where.compare(column, ">", value);
        return this;
    }

    public QueryBuilder<T> whereLessThan(String column, Object value) {
        where.compare(column, "<", value);
        return this;
    }

    public QueryBuilder<T> whereAppendAnd() {
        where.and();
        return this;
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        orderBy = (orderBy == null ? "" : orderBy + ", ") + "`" + column + "` DESC";
        return this;
    }

    /** 从第 start 行（0 起）取 length 行 */
    public QueryBuilder<T> limit(int start, int length) {
        offset = start;
        count = length;
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    public WhereBuilder getWhereBuilder() {
        return where;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /** 无分页时为 -1 */
    public int getOffset() {
        return offset;
    }

    public int getCount() {
        return count;
    }
}
