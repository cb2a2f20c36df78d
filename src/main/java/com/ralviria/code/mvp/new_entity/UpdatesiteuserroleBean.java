/*
 * Holds a response whose Data is a single String, together with the Success and ErrMsg accessors
 * that IEntity declares. Code written against IEntity can therefore read its status without
 * knowing this type.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

public class UpdatesiteuserroleBean implements IEntity {

    private String Data;
    private String ErrMsg;
    private int Success;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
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
