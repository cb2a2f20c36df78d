/*
 * Holds the reply to creating an activity in a different envelope from the IEntity classes: a
 * Message string and a boolean Successed flag instead of ErrMsg and an int Success.
 */
package com.ralviria.code.entity;

/**
 * 创建活动
 */

public class CreateActivityEntity {

    /**
     * Message :
     * Data : {"ActivityId":466}
     * Successed : true
     */

    private String Message;
    private DataBean Data;
    private boolean Successed;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Reads false until set, because a boolean field starts false.
     */
    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean Successed) {
        this.Successed = Successed;
    }

    /**
     * Wraps the id of the new activity, 466 in the sample reply.
     */
    public static class DataBean {

        /**
         * ActivityId : 466
         */

        private int ActivityId;

        public int getActivityId() {
            return ActivityId;
        }

        public void setActivityId(int ActivityId) {
            this.ActivityId = ActivityId;
        }
    }
}
