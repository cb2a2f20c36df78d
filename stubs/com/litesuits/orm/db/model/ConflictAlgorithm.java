// Stand-in for com.litesuits.orm.db.model.ConflictAlgorithm (LiteOrm library): the SQLite ON CONFLICT choice.
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    None(SQLiteDatabase.CONFLICT_NONE),
    Replace(SQLiteDatabase.CONFLICT_REPLACE);

    public final int code;

    ConflictAlgorithm(int code) {
        this.code = code;
    }
}
