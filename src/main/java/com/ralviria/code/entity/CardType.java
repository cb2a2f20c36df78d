/*
 * Lists five card kinds; reordering the constants changes their ordinal values.
 */
package com.ralviria.code.entity;

/**
 * 卡劵的类型
 */
public enum CardType {
    WX,
    MENPIAOANDTUANGOU,
    JIUDIAN,
    LIPIN,
    KOUBEI
}
