/*
 * Wraps a business-category list response. Success and ErrMsg report how the call went, and Data
 * holds Name/Code pairs, both as strings.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

/**
 * 经营类目
 */
public class GetCategorysBean implements IEntity {

    private List<DataBean> Data;
    private String ErrMsg;
    private int Success;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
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

    /**
     * Getters only, so the entries are read but never edited here.
     */
    public static class DataBean {

        private String Name;
        private String Code;

        public String getName() {
            return Name;
        }

        public String getCode() {
            return Code;
        }
    }
}
