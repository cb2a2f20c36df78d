/*
 * Wraps a response whose payload is a pair of counters, ShelfCount and PutawayCount, behind the
 * IEntity error and success accessors. Both counters are primitive ints, so an unset counter reads
 * as 0 and cannot be told apart from a real zero.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

public class GiftReportEntity implements IEntity {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int success) {
        Success = success;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The DataBean is Serializable but the outer entity is not, so only the counters can go
     * through Java serialization.
     */
    public static class DataBean implements Serializable {

        private int ShelfCount;
        private int PutawayCount;

        public int getShelfCount() {
            return ShelfCount;
        }

        public void setShelfCount(int shelfCount) {
            ShelfCount = shelfCount;
        }

        public int getPutawayCount() {
            return PutawayCount;
        }

        public void setPutawayCount(int putawayCount) {
            PutawayCount = putawayCount;
        }
    }
}
