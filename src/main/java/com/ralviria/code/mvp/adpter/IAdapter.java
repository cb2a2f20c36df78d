/*
 * Declares loading and refreshing data, each with a boolean mode.
 */
package com.ralviria.code.mvp.adpter;

public interface IAdapter<T> {

    /**
     * 加载数据
     */
    void loardDatas(boolean mode, T datas);

    /**
     * 刷新数据
     */
    void setDatas(boolean mode, T datas);
}
