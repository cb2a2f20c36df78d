/*
 * Pairs a String title with an int; both are stored and returned unchanged, and the class
 * implements no interface and carries no status fields.
 */
package com.ralviria.code.mvp.new_entity;

public class MineEntity {
    private String mine_title;
    private int mine_pic;

    public String getMine_title() {
        return mine_title;
    }

    public void setMine_title(String mine_title) {
        this.mine_title = mine_title;
    }

    public int getMine_pic() {
        return mine_pic;
    }

    public void setMine_pic(int mine_pic) {
        this.mine_pic = mine_pic;
    }
}
