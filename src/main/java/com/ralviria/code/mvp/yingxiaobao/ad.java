/*
 * Declares an empty public class ad with no fields or methods.
 */
package com.ralviria.code.mvp.yingxiaobao;

public class ad {
}
