/*
 * Wraps the member points-payment response. Data holds the member name, the balance and the
 * points.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 会员积分消费结果
 */
public class IntegralToPayEntity implements IEntity {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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

    public static class DataBean {

        private String Name;
        /**
         * Balance is a string while Integral is an int, so the balance is read as text and the
         * points as a number.
         */
        private String Balance;
        private int Integral;

        public String getName() {
            return Name;
        }

        public String getBalance() {
            return Balance;
        }

        public int getIntegral() {
            return Integral;
        }
    }
}
