/*
 * Holds a list reply of bank cards: error text, an int success flag and a list of DataBean
 * entries, each with a bank name, card number and permit account. setErrMsg and setSuccess carry
 * @Override, so they implement methods that IEntity declares. The remaining accessors are plain
 * field reads and writes.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class BankCardEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * The list is stored and returned by reference, and it is null until setData runs.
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

    /**
     * Serializable, so a single card entry can be serialized on its own, apart from the reply.
     */
    public static class DataBean implements Serializable{

        private String BankName;
        private String CardNumber;
        private String PermitAccount;

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getCardNumber() {
            return CardNumber;
        }

        public void setCardNumber(String CardNumber) {
            this.CardNumber = CardNumber;
        }

        public String getPermitAccount() {
            return PermitAccount;
        }

        public void setPermitAccount(String PermitAccount) {
            this.PermitAccount = PermitAccount;
        }
    }
}
