/*
 * Models a shop's goods catalogue as a three-level tree. DataBean holds the shop Logo and ShopName
 * and a list of categories, each CategoryListBean holds a list of products, and each
 * ProductListBean can hold a list of SkuBean variants. Besides the data fields, each level carries
 * its own mutable count, and categories and SKUs also carry a selected flag, all starting at 0 or
 * false. Every getter returns the stored list or value directly, so changing a returned list
 * changes the tree itself. None of these classes is Serializable.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class AgentOrderGoodsEntity implements IEntity {

    /**
     * Data is null until setData runs; callers walking the tree must check each level, since every
     * list in it is likewise null until set.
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


        private String Logo;
        private String ShopName;
        /**
         * The categories keep the order of the list given to setCategoryList; that list index is
         * the only ordering these classes offer.
         */
        private List<CategoryListBean> CategoryList;

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public List<CategoryListBean> getCategoryList() {
            return CategoryList;
        }

        public void setCategoryList(List<CategoryListBean> CategoryList) {
            this.CategoryList = CategoryList;
        }

        /**
         * A category's count and selected flag are independent fields. Nothing in this class
         * derives count from its products' counts, so keeping them in step is up to the caller,
         * for instance setting a category count of 3 after adding one each of three products.
         */
        public static class CategoryListBean {

            private int CategoryId;
            private String CategoryName;
            private List<ProductListBean> ProductList;
            /**
             * Explicit initializers to false and 0 run with every constructor and match Java's
             * defaults for these types.
             */
            private boolean selected = false;
            private int count = 0;

            public int getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(int CategoryId) {
                this.CategoryId = CategoryId;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public List<ProductListBean> getProductList() {
                return ProductList;
            }

            public void setProductList(List<ProductListBean> ProductList) {
                this.ProductList = ProductList;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * A product belongs to its category by nesting, while ProductCategroyId holds a
             * separate category id; this class does not check that it equals the enclosing
             * CategoryId.
             */
            public static class ProductListBean {

                private int Id;
                private String Desc;
                private String Introduce;
                private boolean IsHot;
                private boolean IsOffer;
                /**
                 * OriginPrice and Price are doubles, so totals built from them carry binary
                 * rounding: adding 0.1 and 0.2 gives 0.30000000000000004, which matters when
                 * comparing or printing sums.
                 */
                private double OriginPrice;
                private String Pic;
                private String PicThree;
                private String PicTwo;
                private double Price;
                private int ProductCategroyId;
                private int SalesAmount;
                /**
                 * SkuName is a single string, SkuNameList a list of names, and skuBeans holds
                 * SkuBean objects for the variants; none of them is derived from another here.
                 */
                private String SkuName;
                private String Title;
                private List<String> SkuNameList;
                /**
                 * The product's own count, separate from the counts on its SkuBeans; a product
                 * with two SKUs each at count 1 still reports 0 here unless a caller sets it.
                 */
                private int count = 0;
                private List<SkuBean> skuBeans;

                public String getDesc() {
                    return Desc;
                }

                public void setDesc(String Desc) {
                    this.Desc = Desc;
                }

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public String getIntroduce() {
                    return Introduce;
                }

                public void setIntroduce(String Introduce) {
                    this.Introduce = Introduce;
                }

                /**
                 * The boolean getters are named is plus the field name, which yields isIsHot and
                 * isIsOffer.
                 */
                public boolean isIsHot() {
                    return IsHot;
                }

                public void setIsHot(boolean IsHot) {
                    this.IsHot = IsHot;
                }

                public boolean isIsOffer() {
                    return IsOffer;
                }

                public void setIsOffer(boolean IsOffer) {
                    this.IsOffer = IsOffer;
                }

                public double getOriginPrice() {
                    return OriginPrice;
                }

                public void setOriginPrice(double OriginPrice) {
                    this.OriginPrice = OriginPrice;
                }

                public String getPic() {
                    return Pic;
                }

                public void setPic(String Pic) {
                    this.Pic = Pic;
                }

                public String getPicThree() {
                    return PicThree;
                }

                public void setPicThree(String PicThree) {
                    this.PicThree = PicThree;
                }

                public String getPicTwo() {
                    return PicTwo;
                }

                public void setPicTwo(String PicTwo) {
                    this.PicTwo = PicTwo;
                }

                public double getPrice() {
                    return Price;
                }

                public void setPrice(double Price) {
                    this.Price = Price;
                }

                public int getProductCategroyId() {
                    return ProductCategroyId;
                }

                public void setProductCategroyId(int ProductCategroyId) {
                    this.ProductCategroyId = ProductCategroyId;
                }

                public int getSalesAmount() {
                    return SalesAmount;
                }

                public void setSalesAmount(int SalesAmount) {
                    this.SalesAmount = SalesAmount;
                }

                public String getSkuName() {
                    return SkuName;
                }

                public void setSkuName(String SkuName) {
                    this.SkuName = SkuName;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public List<String> getSkuNameList() {
                    return SkuNameList;
                }

                public void setSkuNameList(List<String> SkuNameList) {
                    this.SkuNameList = SkuNameList;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
                /**
                 * Returns the same list reference the product holds, or null before setSkuBeans is
                 * called.
                 */
                public List<SkuBean> getSkuBeans() {
                    return skuBeans;
                }

                public void setSkuBeans(List<SkuBean> skuBeans) {
                    this.skuBeans = skuBeans;
                }
                /**
                 * One purchasable variant: a name, a price kept as a String, and its own count and
                 * selected state.
                 */
                public static class SkuBean{

                    private String name;
                    private int count = 0;
                    /**
                     * Unlike the product's double Price, price is a String, so arithmetic needs
                     * parsing: Double.parseDouble("12.50") gives 12.5, and text that is not a
                     * number throws NumberFormatException.
                     */
                    private String price;
                    private boolean selected = false;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }
                }
            }
        }
    }
}
