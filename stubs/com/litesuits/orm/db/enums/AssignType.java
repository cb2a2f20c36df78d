// Stand-in for com.litesuits.orm.db.enums.AssignType (LiteOrm library): who assigns the primary key.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** 数据库自增 */
    AUTO_INCREMENT,
    /** 由对象自己给值 */
    BY_MYSELF
}
