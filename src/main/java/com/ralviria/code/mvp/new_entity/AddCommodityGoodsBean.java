/*
 * Holds either an image entry, built from a path and an image URL, or a marker entry built from
 * the boolean constructor, whose path and URL stay null. addMark starts false, so the two-string
 * constructor always yields a non-marker entry.
 */
package com.ralviria.code.mvp.new_entity;

public class AddCommodityGoodsBean {
    private String path;
    private String ImageUrl;
    private boolean addMark=false;

    public AddCommodityGoodsBean(String path, String imageUrl) {
        this.path = path;
        ImageUrl = imageUrl;
    }

    public AddCommodityGoodsBean(boolean addMark) {
        this.addMark = addMark;
    }

    public boolean isAddMark() {
        return addMark;
    }

    public void setAddMark(boolean addMark) {
        this.addMark = addMark;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
