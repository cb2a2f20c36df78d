/*
 * Holds a title and a doubt string, with a getter and a setter for each and no response envelope.
 */
package com.ralviria.code.mvp.new_entity;

/**
 * 花呗分期方案
 */
public class FlowersEntity {

    private String title;
    private String doubt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoubt() {
        return doubt;
    }

    public void setDoubt(String doubt) {
        this.doubt = doubt;
    }
}
