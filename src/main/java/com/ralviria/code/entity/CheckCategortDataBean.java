/*
 * Carries a category list reply: Success, ErrMsg and a list of CategoryBean items, each with an id
 * and a name; unlike the envelopes beside it, it does not implement IEntity.
 */
package com.ralviria.code.entity;

import java.util.List;

/**
 * Success : 1  //1成功 0失败
 * ErrMsg :         //提示信息
 * Data : [{"CategoryId":"613802a9-b798-4490-a138-a1e0dc12afdc",
 * "Name":"蔬菜"
 * }]
 */

public class CheckCategortDataBean {

    private String ErrMsg;
    private int Success;
    private List<CategoryBean> Data;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    /**
     * Returns null, not an empty list, until setData is called.
     */
    public List<CategoryBean> getData() {
        return Data;
    }

    public void setData(List<CategoryBean> Data) {
        this.Data = Data;
    }

}
