/*
 * Serializable holder for a title, a subtitle and start and end time strings, filled through its
 * four-argument constructor and changed through setters; it does not implement IEntity.
 */
package com.ralviria.code.entity;

import java.io.Serializable;

public class ActivityTitleEntity implements Serializable{


    /**
     * The fields have package access, so code in this package can read or write them without the
     * accessors.
     */
    String Title;
    String SubTitle;
    String StartTime;
    String EndTime;

    public ActivityTitleEntity(String title, String subTitle, String startTime, String endTime) {
        Title = title;
        SubTitle = subTitle;
        StartTime = startTime;
        EndTime = endTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String SubTitle) {
        this.SubTitle = SubTitle;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }
}
