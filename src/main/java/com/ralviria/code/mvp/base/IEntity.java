/*
 * Common status-code and error-message accessors for response entities.
 */
package com.ralviria.code.mvp.base;

/**
 * 接口返回实体：Success 状态码与 ErrMsg 错误信息
 */
public interface IEntity {

    String getErrMsg();

    void setErrMsg(String errMsg);

    int getSuccess();

    void setSuccess(int success);
}
