/*
 * Holds a list reply of banner entries, each a Serializable DataBean with an image path and a
 * behavior string. setErrMsg and setSuccess override methods declared by IEntity, and every
 * accessor is a plain field read or write.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class BannerEntity implements IEntity {


    private String ErrMsg;
    private int Success;
    /**
     * Null until setData runs, so callers must check it before iterating.
     */
    private List<DataBean> Data;

    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable{

        private String ImgPath;
        /**
         * Behavior is stored as a free String. Nothing here interprets its value.
         */
        private String Behavior;

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        public String getBehavior() {
            return Behavior;
        }

        public void setBehavior(String Behavior) {
            this.Behavior = Behavior;
        }
    }
}
