/*
 * Holds a reply made of Data, error text and an int success flag. Data is typed Object, yet both
 * constructors and setData accept only a String. The first constructor leaves Success at 0, and
 * the second leaves ErrMsg null.
 */
package com.ralviria.code.mvp.new_entity;

public class BaseBean {


    private Object Data;
    private String ErrMsg;
    private int Success;

    public BaseBean(String data, String errMsg) {
        Data = data;
        ErrMsg = errMsg;
    }

    public BaseBean(String data, int success) {
        Data = data;
        Success = success;
    }

    public Object getData() {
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
