/*
 * Holds three URL strings, schemaurl, iosdlurl and androiddlurl, with plain accessors; it does not
 * implement IEntity, so it carries no status fields.
 */
package com.ralviria.code.mvp.new_entity;

public class ManageJumpBossBean {

    /**
     * All three are null until set.
     */
    private String schemaurl;
    private String iosdlurl;
    private String androiddlurl;

    public String getSchemaurl() {
        return schemaurl;
    }

    public void setSchemaurl(String schemaurl) {
        this.schemaurl = schemaurl;
    }

    public String getIosdlurl() {
        return iosdlurl;
    }

    public void setIosdlurl(String iosdlurl) {
        this.iosdlurl = iosdlurl;
    }

    public String getAndroiddlurl() {
        return androiddlurl;
    }

    public void setAndroiddlurl(String androiddlurl) {
        this.androiddlurl = androiddlurl;
    }
}
