/*
 * Holds a title, a detail and a picture, with getters and setters and no response envelope.
 */
package com.ralviria.code.mvp.new_entity;

/**
 * 花呗分期介绍项
 */
public class HomeFlowersEntity {

    private String title;
    private String detail;
    /**
     * title_pic is an int, not a URL string like the image fields in the response beans.
     */
    private int title_pic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getTitle_pic() {
        return title_pic;
    }

    public void setTitle_pic(int title_pic) {
        this.title_pic = title_pic;
    }
}
