/*
 * Wraps one LiteOrm database in a lazily created singleton and exposes generic helpers that
 * insert, query, delete and update entity classes. getInstance must run first, because its
 * constructor opens the database named by Constants.DBName and stores the handle in the static
 * field that every helper uses.
 */
package com.ralviria.code.common;

import android.content.Context;

import com.ralviria.code.App;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.List;

public class  DatabaseManager {
    /**
     * Marked volatile so that the double-checked locking in getInstance never hands out a
     * reference before its constructor has finished.
     */
    public static volatile DatabaseManager mInstance = null;

    // 上下文Context
    private static Context mContext = App.getApp();
    // 调用liteOrm
    private static LiteOrm liteOrm;


    /**
     * 使用单例模式
     */
    private DatabaseManager() {
        liteOrm = LiteOrm.newCascadeInstance(mContext, Constants.DBName);
        liteOrm.setDebugged(false);
    }

    /**
     * 使用懒汉式创建该 DatabaseManager 实例
     *
     * @return 返回该实例
     */
    public static DatabaseManager getInstance()
    {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (mInstance == null)
        {
            // 静态方法中要添加同步锁
            synchronized (DatabaseManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new DatabaseManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 插入单条数据
     * 有返回，返回该条数据在表中的行号；-1：未插入成功
     */
    public <T> long insert(T t) {
        // 不覆盖，并且保持原有的字段属性，只生成一条记录
        return liteOrm.save(t);
    }

    /**
     * 插入单条数据
     * 若存在，则替换更新数据
     */
    public <T> long insertOrReplace(T t) {
        // Under REPLACE, a row that clashes on a unique or primary key is deleted, and the new row
        // is inserted in its place.
        return liteOrm.insert(t, ConflictAlgorithm.Replace);
    }

    /**
     * 插入多条数据
     * 不覆盖，保持原有的字段属性
     */
    public <T> void insertAll(List<T> list) {
        liteOrm.save(list);

    }

    /**
     * 插入多条数据
     * 有则直接覆盖
     */
    public <T> void insertOrReplaceAll(List<T> list) {
        liteOrm.insert(list, ConflictAlgorithm.Replace);

    }


    /**
     * 查询全部，返回列表
     *
     * @param className 类名
     */
    public <T> List<T> getQueryAll(Class<T> className) {
        return liteOrm.query(className);
    }

    public  <T> List<T> getQueryAllByDesc(Class<T> className,String DESC) {
        QueryBuilder qb = new QueryBuilder(className);
        qb.appendOrderDescBy(DESC);
        return liteOrm.query(qb);
    }
    /**
     * 查询总数
     *
     * @param className 类名
     */
    public <T> long queryCount(Class<T> className) {
        return liteOrm.queryCount(className);
    }

    /**
     * 根据列名和值查询对应数据
     */
    public <T> List<T> getQueryByWhere(Class<T> className, String field, String[] value) {
        // Only the value is bound through '?'. The field name goes into the SQL text as it is, so
        // it must be a real column name, and value must hold exactly one element.
        return liteOrm.query(new QueryBuilder<T>(className).where(field + "=?", value));
    }

    /**
     * 根据列名和值分页查询
     */
    public <T> List<T> getQueryByWhereLength(Class<T> className, String field, String[] value, int start, int length) {
        // start is the offset and length is the row count: start 20 with length 10 returns the
        // 21st to 30th matches.
        return liteOrm.query(new QueryBuilder<T>(className).where(field + "=?", value).limit(start, length));
    }


    /**
     * 根据列名查询某个区间内的数值
     */
    public <T> List<T> getQueryByCondition(Class<T> className, String field, String start, String end) {
        // Both bounds are exclusive: on an integer column, start "1" and end "5" return the rows
        // holding 2, 3 and 4.
        return liteOrm.query(new QueryBuilder<T>(className)
                .whereGreaterThan(field, start).whereAppendAnd()
                .whereLessThan(field, end));
    }

    /**
     * 根据列名和指定值删除对应数据
     */
    public <T> void deleteWhere(Class<T> className, String field, String[] value) {
        liteOrm.delete(className, WhereBuilder.create(className).where(field + "=?", value));
    }

    /**
     * 删除全部数据
     */
    public <T> void deleteAll(Class<T> className) {
        liteOrm.deleteAll(className);
    }

    /**
     * 删除第一条数据
     */
    public <T> void deleteFirst(Class<T> className, String field) {
        liteOrm.delete(className, 1, 1, field);
    }


    /**
     * 更新单条数据
     */
    public <T> void update(T order) {
        liteOrm.update(order, ConflictAlgorithm.Replace);
    }

    /**
     * 更新指定值
     */
    public <T> void updateByWhere(Class<T> className, String wherefiled, String wherevalue,
                                  String upfield, Object upvalue) {
        // Sets only the one column upfield, on every matching row. For example, wherefiled
        // "status", wherevalue "0", upfield "status" and upvalue 1 move all status-0 rows to 1.
        liteOrm.update(WhereBuilder.create(className).where(wherefiled + "=?", new String[]{wherevalue}),
                new ColumnsValue(new String[]{upfield}, new Object[]{upvalue}), ConflictAlgorithm.Replace);
    }

    /**
     * 更新多条数据
     */
    public <T> void updateALL(List<T> list) {
        liteOrm.update(list);
    }


}
