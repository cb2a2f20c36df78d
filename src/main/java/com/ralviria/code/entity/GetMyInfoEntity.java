/*
 * Carries two counts, cashiers and shops, inside a DataBean together with the IEntity success code
 * and error message.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class GetMyInfoEntity  implements IEntity{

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
         * Primitive ints, so an absent count reads 0 and cannot be told apart from a real zero;
         * getData itself returns null until setData runs, so check it before reading either count.
         */
        private int CashierCount;
        private int ShopCount;

        public int getCashierCount() {
            return CashierCount;
        }

        public void setCashierCount(int CashierCount) {
            this.CashierCount = CashierCount;
        }

        public int getShopCount() {
            return ShopCount;
        }

        public void setShopCount(int ShopCount) {
            this.ShopCount = ShopCount;
        }
    }
}
