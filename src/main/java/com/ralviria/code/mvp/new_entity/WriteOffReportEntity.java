/*
 * Holds a summary response made of the Success and ErrMsg pair that IEntity declares plus one
 * DataBean of three int counts: exchange count, today's count and overall count. Each value is
 * read and written by plain accessors.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

public class WriteOffReportEntity implements IEntity {

    /**
     * Null until setData runs, so getData().getWriteOffCount() throws NullPointerException when no
     * data was set.
     */
    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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

    /**
     * The counts are primitive ints that default to 0, and nothing relates TodayWriteOffCount to
     * WriteOffCount, so today's figure is not checked against the overall one.
     */
    public static class DataBean {

        private int ExChangeCount;
        private int TodayWriteOffCount;
        private int WriteOffCount;

        public int getExChangeCount() {
            return ExChangeCount;
        }

        public void setExChangeCount(int ExChangeCount) {
            this.ExChangeCount = ExChangeCount;
        }

        public int getTodayWriteOffCount() {
            return TodayWriteOffCount;
        }

        public void setTodayWriteOffCount(int TodayWriteOffCount) {
            this.TodayWriteOffCount = TodayWriteOffCount;
        }

        public int getWriteOffCount() {
            return WriteOffCount;
        }

        public void setWriteOffCount(int WriteOffCount) {
            this.WriteOffCount = WriteOffCount;
        }
    }
}
