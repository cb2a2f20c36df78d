/*
 * Lets a host page set and clear the BaseFragment that currently handles the back key.
 */
package com.ralviria.code.mvp.interfaces;

import com.ralviria.code.mvp.base.BaseFragment;

/**
 * 承载 BaseFragment 的页面：记录当前处理返回键的 Fragment
 */
public interface BackHandledInterface {

    void setSelectedFragment(BaseFragment selectedFragment);

    void popBackSelectedFragment(BaseFragment selectedFragment);
}
