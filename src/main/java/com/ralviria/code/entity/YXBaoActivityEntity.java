/*
 * Describes one activity as a Serializable bean. It holds a template id, start and end times, text
 * fields, contact data and a list of ActivityTitleEntity items, each stored as given with no
 * parsing or checks.
 */
package com.ralviria.code.entity;

import java.io.Serializable;
import java.util.List;

public class YXBaoActivityEntity implements Serializable{
    /**
     * The fields are package-private, so classes in this package can read them directly and bypass
     * the accessors. TemplateId is an Integer and may be null; assigning it to an int unboxes it
     * and throws NullPointerException when it is null.
     */
    Integer TemplateId;
    String StartTime;
    String EndTime;
    String Contents;
    String Details;
    String Description;
    String Tel;
    String Address;

    List<ActivityTitleEntity> Coupons;

    public Integer getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(Integer templateId) {
        TemplateId = templateId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * The accessor pair is named getList and setList although the field is Coupons, so bean-style
     * tools see a property called list, not coupons.
     */
    public List<ActivityTitleEntity> getList() {
        return Coupons;
    }

    public void setList(List<ActivityTitleEntity> list) {
        this.Coupons = list;
    }
}
