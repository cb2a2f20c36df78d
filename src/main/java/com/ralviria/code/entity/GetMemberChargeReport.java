/*
 * Carries a summary DataBean with an int Count and a double Money, plus the IEntity success code
 * and error message.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class GetMemberChargeReport  implements IEntity {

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

    public static class DataBean {
        /**
         * Both are primitives, so a missing value reads 0 or 0.0; Money is a double, so a sum such
         * as 0.1 plus 0.2 is not held exactly.
         */
        private int Count;
        private double Money;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }
    }

}
