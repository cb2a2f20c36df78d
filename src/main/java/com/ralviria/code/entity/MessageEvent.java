/*
 * EventBus payload. message is the only constructor argument and identifies the event; o, type and
 * position are optional extras set afterwards. Unset extras stay at their defaults, null for o and
 * type and 0 for position, and receivers cast o to whatever the sender stored.
 */
package com.ralviria.code.entity;

/**
 * EventBus 消息：message 区分事件，o 为附带对象，type/position 按需设置
 */
public class MessageEvent {

    private String message;
    private Object o;
    private String type;
    private int position;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getO() {
        return o;
    }

    public void setO(Object o) {
        this.o = o;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
