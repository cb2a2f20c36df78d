/*
 * Holds a result message and a boolean success flag; unlike the IEntity beans, it uses Successed
 * instead of an int status.
 */
package com.ralviria.code.entity;

public class TurnActivityEntity {

    private String Message;
    private boolean Successed;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean Successed) {
        this.Successed = Successed;
    }
}
