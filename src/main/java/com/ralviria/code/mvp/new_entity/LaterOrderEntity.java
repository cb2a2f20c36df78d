package com.ralviria.code.mvp.new_entity;

/**
 * 最近一条通知（顶层数组的元素）
 */
public class LaterOrderEntity {
}
