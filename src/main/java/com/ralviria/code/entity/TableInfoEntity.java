/*
 * Holds one table record together with a status, where Success and ErrMsg satisfy IEntity and Data
 * carries the table fields plus a list of region beans. Values go in only through the setters and
 * come out through the getters, and nothing here checks, converts or links them. Unset ints read
 * as 0, and unset references, including Data and the region list, read as null, so callers must
 * check before reaching into Data or tableRegionL.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class TableInfoEntity implements IEntity {

    /**
     * Null until setData is called; getData hands back this same reference, so edits made through
     * it change this entity.
     */
    private DataBean Data;
    private String ErrMsg;
    /**
     * Status as a plain int; this class gives no meaning to any value, and 0 is what an instance
     * holds before setSuccess.
     */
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

        private String CreateTime;
        private int Id;
        private String Name;
        /**
         * RegionId and the Id values inside tableRegionL are stored separately; nothing here
         * checks that RegionId matches any region in the list.
         */
        private int RegionId;
        private int ShopId;
        private int SiteId;
        private int ToNum;
        /**
         * The setter stores the caller's list itself, not a copy, so later changes to that list
         * show up here and in getTableRegionL.
         */
        private List<TableRegionLBean> tableRegionL;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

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

        public int getRegionId() {
            return RegionId;
        }

        public void setRegionId(int RegionId) {
            this.RegionId = RegionId;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public int getSiteId() {
            return SiteId;
        }

        public void setSiteId(int SiteId) {
            this.SiteId = SiteId;
        }

        public int getToNum() {
            return ToNum;
        }

        public void setToNum(int ToNum) {
            this.ToNum = ToNum;
        }

        public List<TableRegionLBean> getTableRegionL() {
            return tableRegionL;
        }

        public void setTableRegionL(List<TableRegionLBean> tableRegionL) {
            this.tableRegionL = tableRegionL;
        }

        /**
         * Region entry nested under the table bean; it repeats ShopId and SiteId, with no check
         * that they equal the outer bean's values.
         */
        public static class TableRegionLBean {

            private String CreateTime;
            private int Id;
            private String RegionName;
            private int ShopId;
            private int SiteId;

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getRegionName() {
                return RegionName;
            }

            public void setRegionName(String RegionName) {
                this.RegionName = RegionName;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
            }

            public int getSiteId() {
                return SiteId;
            }

            public void setSiteId(int SiteId) {
                this.SiteId = SiteId;
            }
        }
    }
}
