/*
 * Holds a response of an int Data, an error message and a success code, with the IEntity accessors
 * for the last two; each accessor passes its field through unchanged, and Data reads 0 until it is
 * set.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class PreAuthoCompleteEntity implements IEntity {

    private int Data;
    private String ErrMsg;
    private int Success;

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }
}
