/*
 * Holds a list of DataBean rows together with the IEntity status pair ErrMsg and Success. Each row
 * pairs a money string with a sendmoney string and carries a boxed ischecked flag.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class MemberGetChangeSetListEntity  implements IEntity{

        private String ErrMsg;
        private int Success;
        /**
         * Null until setData is called.
         */
        private List<DataBean> Data;


        public String getErrMsg() {
            return ErrMsg;
        }

    @Override
    public void setErrMsg(String s) {
        ErrMsg=s;
    }

        public int getSuccess() {
            return Success;
        }

        public void setSuccess(int Success) {
            this.Success = Success;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean {

            /**
             * A boxed Boolean, so it is null until set. Using it directly in a condition then
             * throws NullPointerException on unboxing, so compare with Boolean.TRUE.equals or set
             * it first.
             */
            private Boolean ischecked;
            private String money;
            private String sendmoney;

            public Boolean getIschecked() {
                return ischecked;
            }

            public void setIschecked(Boolean ischecked) {
                this.ischecked = ischecked;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getSendmoney() {
                return sendmoney;
            }

            public void setSendmoney(String sendmoney) {
                this.sendmoney = sendmoney;
            }
        }

}
