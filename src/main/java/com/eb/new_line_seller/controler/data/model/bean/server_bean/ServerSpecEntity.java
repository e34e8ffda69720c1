/*
 * Holds one spec entry as three strings: id, price and name. The price is kept as text, so parsing
 * it is up to callers. Each field is null until its setter is called.
 */
package com.eb.new_line_seller.controler.data.model.bean.server_bean;

public class ServerSpecEntity {

    private String specId;
    private String specPrice;
    private String specName;

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecPrice() {
        return specPrice;
    }

    public void setSpecPrice(String specPrice) {
        this.specPrice = specPrice;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
