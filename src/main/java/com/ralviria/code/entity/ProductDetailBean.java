/*
 * Describes one product with its price strings, three picture fields, flags and a list of
 * ExpandBean entries, each of which holds a list of SkuNameListBean entries made of a name and two
 * price strings. Data moves only through getters and setters that store and return values
 * unchanged, with two differences in shape: getShopName is typed Object, and SkuNameListBean also
 * exposes its fields publicly and starts type at 1. Nothing is validated, so list fields stay null
 * until set and prices stay text.
 */
package com.ralviria.code.entity;

import java.util.List;

public class ProductDetailBean {

    private String Id;
    private String Introduce;
    /**
     * An int rather than a boolean; the class gives no meaning to its values, so callers compare
     * it themselves.
     */
    private int IsManySpec;
    private String OriginPrice;
    private String ProductCode;
    private String ProductPic;
    private String ProductPicThree;
    private String ProductPicTwo;
    /**
     * Prices are strings, as is OriginPrice, so comparing or summing them requires parsing by the
     * caller.
     */
    private String ProductPrice;
    private String ProductTitle;
    private String PutawayType;
    private boolean SaoMaDianCan;
    /**
     * Sequence here is an int, while ExpandBean keeps its own Sequence as a String; the two are
     * separate fields.
     */
    private int Sequence;
    private int SequenceType;
    private String ShopId;
    private String ShopName;
    private String SiteId;
    private int SkuType;
    private String TagType;
    private boolean WaiSongDaoJia;
    private boolean ZiZhuGouWu;
    /**
     * Null until setExpand runs; getExpand returns this same list reference, so edits made to the
     * returned list change this bean.
     */
    private List<ExpandBean> Expand;

    public int getSequence() {
        return Sequence;
    }

    public void setSequence(int sequence) {
        Sequence = sequence;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public int getIsManySpec() {
        return IsManySpec;
    }

    public void setIsManySpec(int isManySpec) {
        IsManySpec = isManySpec;
    }

    public String getOriginPrice() {
        return OriginPrice;
    }

    public void setOriginPrice(String originPrice) {
        OriginPrice = originPrice;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductPic() {
        return ProductPic;
    }

    public void setProductPic(String productPic) {
        ProductPic = productPic;
    }

    public String getProductPicThree() {
        return ProductPicThree;
    }

    public void setProductPicThree(String productPicThree) {
        ProductPicThree = productPicThree;
    }

    public String getProductPicTwo() {
        return ProductPicTwo;
    }

    public void setProductPicTwo(String productPicTwo) {
        ProductPicTwo = productPicTwo;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
    }

    public String getProductTitle() {
        return ProductTitle;
    }

    public void setProductTitle(String productTitle) {
        ProductTitle = productTitle;
    }

    public String getPutawayType() {
        return PutawayType;
    }

    public void setPutawayType(String putawayType) {
        PutawayType = putawayType;
    }

    public boolean isSaoMaDianCan() {
        return SaoMaDianCan;
    }

    public void setSaoMaDianCan(boolean saoMaDianCan) {
        SaoMaDianCan = saoMaDianCan;
    }

    public int getSequenceType() {
        return SequenceType;
    }

    public void setSequenceType(int sequenceType) {
        SequenceType = sequenceType;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    /**
     * Declared to return Object although the field is a String, so callers get the same value but
     * need a cast or toString to use it as text.
     */
    public Object getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public int getSkuType() {
        return SkuType;
    }

    public void setSkuType(int skuType) {
        SkuType = skuType;
    }

    public String getTagType() {
        return TagType;
    }

    public void setTagType(String tagType) {
        TagType = tagType;
    }

    public boolean isWaiSongDaoJia() {
        return WaiSongDaoJia;
    }

    public void setWaiSongDaoJia(boolean waiSongDaoJia) {
        WaiSongDaoJia = waiSongDaoJia;
    }

    public boolean isZiZhuGouWu() {
        return ZiZhuGouWu;
    }

    public void setZiZhuGouWu(boolean ziZhuGouWu) {
        ZiZhuGouWu = ziZhuGouWu;
    }

    public List<ExpandBean> getExpand() {
        return Expand;
    }

    public void setExpand(List<ExpandBean> expand) {
        Expand = expand;
    }

    /**
     * One entry of the Expand list, with category fields, three boolean flags and its own list of
     * SkuNameListBean entries.
     */
    public static class ExpandBean {

        private String CategoryId;
        private String CategoryName;
        private boolean IsHot;
        private boolean IsOffer;
        private String ProductId;
        private boolean Putaway;
        /**
         * Kept as a String, unlike the outer int Sequence, so ordering by it is textual unless it
         * is parsed: "10" sorts before "9".
         */
        private String Sequence;
        private String SkuName;
        private int TypeId;
        private List<SkuNameListBean> SkuNameList;

        public String getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(String categoryId) {
            CategoryId = categoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        /**
         * Named isIsHot because the field is itself called IsHot and boolean getters take an is
         * prefix; isIsOffer follows the same rule.
         */
        public boolean isIsHot() {
            return IsHot;
        }

        public void setIsHot(boolean isHot) {
            IsHot = isHot;
        }

        public boolean isIsOffer() {
            return IsOffer;
        }

        public void setIsOffer(boolean isOffer) {
            IsOffer = isOffer;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public boolean isPutaway() {
            return Putaway;
        }

        public void setPutaway(boolean putaway) {
            Putaway = putaway;
        }

        public String getSequence() {
            return Sequence;
        }

        public void setSequence(String sequence) {
            Sequence = sequence;
        }

        public String getSkuName() {
            return SkuName;
        }

        public void setSkuName(String skuName) {
            SkuName = skuName;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int typeId) {
            TypeId = typeId;
        }

        public List<SkuNameListBean> getSkuNameList() {
            return SkuNameList;
        }

        public void setSkuNameList(List<SkuNameListBean> skuNameList) {
            SkuNameList = skuNameList;
        }
    }

    /**
     * Unlike the other beans, Name, OriginPrice and Price are public fields, so they can be read
     * or written directly as well as through the accessors; both ways reach the same field.
     */
    public static class SkuNameListBean {
        /**
         * Starts at 1 in every new instance and keeps that value until setType is called.
         */
        private int type = 1;
        public String Name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getOriginPrice() {
            return OriginPrice;
        }

        public void setOriginPrice(String originPrice) {
            OriginPrice = originPrice;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        /**
         * These are declared after the methods that use them, which Java allows because field
         * order does not matter for instance field access.
         */
        public String OriginPrice;
        public String Price;
    }
}
