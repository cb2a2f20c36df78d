/*
 * Wraps a list response made of a Message, a boolean Successed flag and a list of DataBean
 * entries. Each entry has an int Id, a name, an introduction, two picture strings and an activity
 * time string. Unlike the IEntity types, status is a boolean read through isSuccessed, which reads
 * false when never set. Data stays null, not empty, until setData is called.
 */
package com.ralviria.code.entity;

import java.util.List;

public class YXBaoMoudleEntity {

    private String Message;
    private boolean Successed;
    private List<DataBean> Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean Successed) {
        this.Successed = Successed;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so entries can be built without an outer instance. All strings are stored as
     * given with no URL or time checks, and Id reads 0 when unset.
     */
    public static class DataBean {

        private int Id;
        private String Name;
        private String Introduce;
        private String BackgroundPic;
        private String ActivityTime;
        private String CoverPic;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
        }

        public String getBackgroundPic() {
            return BackgroundPic;
        }

        public void setBackgroundPic(String BackgroundPic) {
            this.BackgroundPic = BackgroundPic;
        }

        public String getActivityTime() {
            return ActivityTime;
        }

        public void setActivityTime(String ActivityTime) {
            this.ActivityTime = ActivityTime;
        }

        public String getCoverPic() {
            return CoverPic;
        }

        public void setCoverPic(String CoverPic) {
            this.CoverPic = CoverPic;
        }
    }
}
