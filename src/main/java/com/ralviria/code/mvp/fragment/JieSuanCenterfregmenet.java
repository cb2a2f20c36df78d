/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralviria.code.mvp.fragment;

public  class JieSuanCenterfregmenet{
}
