/*
 * Holds a single-object reply: error text, an int success flag and one DataBean with a table's id,
 * name, number and QR code URL. The outer class implements IEntity, while DataBean implements no
 * interface and so is not Serializable. Every accessor is a plain field read or write.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

public class AddfoodtableBean implements IEntity {


    /**
     * Data is one object rather than a list, and it is null until setData runs.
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

        private String QrcodeUrl;
        /**
         * TableId is the only int in DataBean and is 0 when unset, whereas TableNumber is held as
         * a String.
         */
        private int TableId;
        private String TableName;
        private String TableNumber;

        public String getQrcodeUrl() {
            return QrcodeUrl;
        }

        public void setQrcodeUrl(String QrcodeUrl) {
            this.QrcodeUrl = QrcodeUrl;
        }

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int TableId) {
            this.TableId = TableId;
        }

        public String getTableName() {
            return TableName;
        }

        public void setTableName(String TableName) {
            this.TableName = TableName;
        }

        public String getTableNumber() {
            return TableNumber;
        }

        public void setTableNumber(String TableNumber) {
            this.TableNumber = TableNumber;
        }
    }
}
