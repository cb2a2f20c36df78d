// Stand-in for com.litesuits.orm.LiteOrm (LiteOrm library): an object store on android.database.sqlite.
// One table per entity class (@Table or the simple class name), one column per stored field
// (@Column or the field name; static, transient and @Ignore fields are skipped), the @PrimaryKey
// field as key. Every value goes to SQLite as a parameter. No cascade relations are mapped.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiteOrm {
    private final SQLiteDatabase db;
    private final Map<Class<?>, Entity> entities = new HashMap<>();

    private LiteOrm(Context context, String dbName) {
        db = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public static LiteOrm newCascadeInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    /** 日志开关，这里不打日志 */
    public void setDebugged(boolean debugged) {
    }

    /** 有则替换，无则插入；返回行号，-1 为失败 */
    public long save(Object entity) {
        return insert(entity, ConflictAlgorithm.Replace);
    }

    public <T> int save(Collection<T> list) {
        return insert(list, ConflictAlgorithm.Replace);
    }

    public long insert(Object entity, ConflictAlgorithm conflict) {
        Entity e = entity(entity.getClass());
        long row = db.insertWithOnConflict(e.table, null, e.values(entity), conflict.code);
        if (row != -1 && e.autoKey) e.setKey(entity, row);
        return row;
    }

    public <T> int insert(Collection<T> list, ConflictAlgorithm conflict) {
        int n = 0;
        db.beginTransaction();
        try {
            for (T t : list) {
                if (insert(t, conflict) != -1) n++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return n;
    }

    public <T> List<T> query(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    public <T> List<T> query(QueryBuilder<T> qb) {
        Entity e = entity(qb.getQueryClass());
        WhereBuilder wb = qb.getWhereBuilder();
        StringBuilder sql = new StringBuilder("SELECT * FROM `").append(e.table).append('`');
        List<String> args = new ArrayList<>();
        if (wb.getWhere() != null) {
            sql.append(" WHERE ").append(wb.getWhere());
            for (String a : wb.getWhereArgs()) args.add(a);
        }
        if (qb.getOrderBy() != null) sql.append(" ORDER BY ").append(qb.getOrderBy());
        if (qb.getCount() >= 0) {
            sql.append(" LIMIT ? OFFSET ?");
            args.add(String.valueOf(qb.getCount()));
            args.add(String.valueOf(Math.max(0, qb.getOffset())));
        }
        List<T> out = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql.toString(), args.toArray(new String[0]))) {
            while (c.moveToNext()) out.add(e.read(qb.getQueryClass(), c));
        }
        return out;
    }

    public long queryCount(Class<?> claxx) {
        return DatabaseUtils.queryNumEntries(db, entity(claxx).table);
    }

    public int delete(Class<?> claxx, WhereBuilder where) {
        return db.delete(entity(claxx).table, where.getWhere(), where.getWhereArgs());
    }

    public int deleteAll(Class<?> claxx) {
        return db.delete(entity(claxx).table, null, null);
    }

    /** 按 orderAscColumn 升序排列后删第 start 到第 end 行（从 1 数，含两端） */
    public int delete(Class<?> claxx, long start, long end, String orderAscColumn) {
        String t = entity(claxx).table;
        return db.delete(t, "rowid IN (SELECT rowid FROM `" + t + "` ORDER BY `" + orderAscColumn
                        + "` ASC LIMIT ? OFFSET ?)",
                new String[]{String.valueOf(end - start + 1), String.valueOf(start - 1)});
    }

    /** 按主键更新整行 */
    public int update(Object entity, ConflictAlgorithm conflict) {
        Entity e = entity(entity.getClass());
        if (e.key == null) return 0;
        return db.updateWithOnConflict(e.table, e.values(entity), "`" + e.column(e.key) + "`=?",
                new String[]{String.valueOf(e.get(e.key, entity))}, conflict.code);
    }

    public <T> int update(Collection<T> list) {
        int n = 0;
        db.beginTransaction();
        try {
            for (T t : list) n += update(t, ConflictAlgorithm.None);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return n;
    }

    /** 只更新给出的列 */
    public int update(WhereBuilder where, ColumnsValue cvs, ConflictAlgorithm conflict) {
        ContentValues cv = new ContentValues();
        for (int i = 0; i < cvs.columns.length; i++) put(cv, cvs.columns[i], cvs.values[i]);
        return db.updateWithOnConflict(entity(where.getTableClass()).table, cv, where.getWhere(),
                where.getWhereArgs(), conflict.code);
    }

    private synchronized Entity entity(Class<?> claxx) {
        Entity e = entities.get(claxx);
        if (e == null) {
            e = new Entity(claxx);
            // The table is only created when it is missing, so a field added later to an entity
            // gets no column in an existing table in this stub, unlike LiteOrm, which adds the new
            // columns to the existing table.
            db.execSQL(e.createSql());
            entities.put(claxx, e);
        }
        return e;
    }

    private static void put(ContentValues cv, String col, Object v) {
        if (v == null) cv.putNull(col);
        else if (v instanceof Boolean) cv.put(col, (Boolean) v ? 1 : 0);
        else if (v instanceof Float || v instanceof Double) cv.put(col, ((Number) v).doubleValue());
        else if (v instanceof Number) cv.put(col, ((Number) v).longValue());
        else if (v instanceof byte[]) cv.put(col, (byte[]) v);
        else cv.put(col, v.toString());
    }

    /** 一个实体类的表结构 */
    private static final class Entity {
        final String table;
        final List<Field> fields = new ArrayList<>();
        Field key;
        boolean autoKey;

        Entity(Class<?> claxx) {
            Table t = claxx.getAnnotation(Table.class);
            table = t != null ? t.value() : claxx.getSimpleName();
            for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class) || sqlType(f.getType()) == null) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                    PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                    if (pk != null && key == null) {
                        key = f;
                        autoKey = pk.value() == AssignType.AUTO_INCREMENT;
                    }
                }
            }
        }

        String column(Field f) {
            Column c = f.getAnnotation(Column.class);
            return c != null ? c.value() : f.getName();
        }

        String createSql() {
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table).append("` (");
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                if (i > 0) sb.append(", ");
                sb.append('`').append(column(f)).append("` ").append(sqlType(f.getType()));
                if (f == key) sb.append(autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            return sb.append(')').toString();
        }

        ContentValues values(Object o) {
            ContentValues cv = new ContentValues();
            for (Field f : fields) {
                Object v = get(f, o);
                // 自增主键未赋值（0 或 null）时由数据库分配
                if (f == key && autoKey && (v == null || ((Number) v).longValue() == 0)) continue;
                put(cv, column(f), v);
            }
            return cv;
        }

        Object get(Field f, Object o) {
            try {
                return f.get(o);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void setKey(Object o, long row) {
            try {
                Class<?> t = key.getType();
                if (t == int.class || t == Integer.class) key.set(o, (int) row);
                else if (t == long.class || t == Long.class) key.set(o, row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        <T> T read(Class<T> claxx, Cursor c) {
            try {
                Constructor<T> ctor = claxx.getDeclaredConstructor();
                ctor.setAccessible(true);
                T o = ctor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(column(f));
                    if (i < 0 || (c.isNull(i) && !f.getType().isPrimitive())) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(o, c.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(o, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(o, c.getLong(i));
                    else if (t == short.class || t == Short.class) f.set(o, c.getShort(i));
                    else if (t == byte.class || t == Byte.class) f.set(o, (byte) c.getInt(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(o, c.getInt(i) != 0);
                    else if (t == float.class || t == Float.class) f.set(o, c.getFloat(i));
                    else if (t == double.class || t == Double.class) f.set(o, c.getDouble(i));
                    else if (t == byte[].class) f.set(o, c.getBlob(i));
                }
                return o;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot read " + claxx.getName(), e);
            }
        }

        /** 能存的类型：基本类型及包装类、String、byte[] */
        static String sqlType(Class<?> t) {
            if (t == String.class) return "TEXT";
            if (t == byte[].class) return "BLOB";
            if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
            if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                    || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                    || t == boolean.class || t == Boolean.class) return "INTEGER";
            return null;
        }
    }
}
