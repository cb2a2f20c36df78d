/*
 * Carries a reply whose Data is a plain string, next to the ErrMsg and Success fields that IEntity
 * reads; because it is Serializable it can be stored or passed as one object.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

public class CreditEntity implements IEntity, Serializable {

    /**
     * Data :
     * ErrMsg :
     * Success : 1
     */

    private String Data;
    private String ErrMsg;
    private int Success;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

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
}
