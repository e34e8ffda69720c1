/*
 * Pairs an integer id with a display string, read and written through plain getters and setters
 * with no checks on either value.
 */
package com.eb.new_line_seller.controler.data.model.bean;

public class SpinerBean {
    int id;
    String spinerValue;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpinerValue() {
        return spinerValue;
    }

    public void setSpinerValue(String spinerValue) {
        this.spinerValue = spinerValue;
    }


}
