/*
 * Wraps a list of activities with a Message and a boolean Successed status. Each DataBean carries
 * an id, a name, start and end time strings, a boolean State, a ShowUrl string, three int counters
 * and a nested list of CouponModelBean entries; each entry has its own name, card id and the same
 * three counters. The outer Data list and each inner CouponModel list are null until set. Nothing
 * here computes or checks one counter against another, or an activity's totals against its coupon
 * entries, so any such relation must be kept by whoever fills them.
 */
package com.ralviria.code.entity;

import java.util.List;

public class YXBaoMyActivityEntity {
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

    public static class DataBean {

        private int Id;
        private String Name;
        private String StartTime;
        private String EndTime;
        /**
         * Read through isState, not getState. As a boolean primitive it reads false when never
         * set.
         */
        private boolean State;
        private String ShowUrl;
        /**
         * AllCount, UseCount and GetCount are independent ints with no range check. Any int,
         * including a negative one, is stored unchanged.
         */
        private int AllCount;
        private int UseCount;
        private int GetCount;
        private List<CouponModelBean> CouponModel;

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

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public boolean isState() {
            return State;
        }

        public void setState(boolean State) {
            this.State = State;
        }

        public String getShowUrl() {
            return ShowUrl;
        }

        public void setShowUrl(String ShowUrl) {
            this.ShowUrl = ShowUrl;
        }

        public int getAllCount() {
            return AllCount;
        }

        public void setAllCount(int AllCount) {
            this.AllCount = AllCount;
        }

        public int getUseCount() {
            return UseCount;
        }

        public void setUseCount(int UseCount) {
            this.UseCount = UseCount;
        }

        public int getGetCount() {
            return GetCount;
        }

        public void setGetCount(int GetCount) {
            this.GetCount = GetCount;
        }

        public List<CouponModelBean> getCouponModel() {
            return CouponModel;
        }

        public void setCouponModel(List<CouponModelBean> CouponModel) {
            this.CouponModel = CouponModel;
        }

        /**
         * Nested inside DataBean, so outside code names it
         * YXBaoMyActivityEntity.DataBean.CouponModelBean. Its CardId accessors come before the
         * field declaration, which Java allows because member order inside a class does not affect
         * visibility.
         */
        public static class CouponModelBean {
          public String getCardId() {
              return CardId;
          }

          public void setCardId(String cardId) {
              CardId = cardId;
          }

          private String CardId;

            private String Name;
            private int AllCount;
            private int UseCount;
            private int GetCount;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getAllCount() {
                return AllCount;
            }

            public void setAllCount(int AllCount) {
                this.AllCount = AllCount;
            }

            public int getUseCount() {
                return UseCount;
            }

            public void setUseCount(int UseCount) {
                this.UseCount = UseCount;
            }

            public int getGetCount() {
                return GetCount;
            }

            public void setGetCount(int GetCount) {
                this.GetCount = GetCount;
            }
        }
    }
}
