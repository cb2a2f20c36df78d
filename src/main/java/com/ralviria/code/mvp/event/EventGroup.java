package com.ralviria.code.mvp.event;

/**
 * EventBus 事件：title 区分用途，info 为附带内容
 */
public class EventGroup {

    private String title;
    private String info;

    public EventGroup(String title, String info) {
        this.title = title;
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
