/*
 * Holds one price and spec row for a goods item, plus a group-buy flag with its member count and
 * discount, all as plain fields. The two constructors leave different defaults. The no-argument
 * one sets spcId to "0" and every other string to "". The three-argument one leaves isPinTuan at 0
 * and both group-buy strings null.
 */
package com.eb.new_line_seller.controler.data.model.bean.good_bean;

public class GoodGuigeBean {
    /**
     * The "" initializer never survives construction: the no-argument constructor overwrites it
     * with "0", and the other constructor overwrites it with its argument.
     */
    private String spcId="";
    private String goodPrice;
    private String goodGuige;

    /**
     * Used as a 0 or non-zero flag by convention only; no setter restricts the value.
     */
    private int isPinTuan;//是否是拼团

    //拼团的拼团人数和优惠折扣
    private String pintuanNumber;
    private String pintuanZhekou;

    public GoodGuigeBean() {
        this.spcId = "0";
        this.goodPrice = "";
        this.goodGuige = "";
        this.isPinTuan = 0;
        this.pintuanNumber="";
        this.pintuanZhekou="";
    }

    /**
     * pintuanNumber and pintuanZhekou stay null here, unlike the "" the no-argument constructor
     * gives them, so readers must handle null.
     */
    public GoodGuigeBean(String spcId, String goodPrice, String goodGuige) {
        this.spcId = spcId;
        this.goodPrice = goodPrice;
        this.goodGuige = goodGuige;
    }

    public String getSpcId() {
        return spcId;
    }

    public void setSpcId(String spcId) {
        this.spcId = spcId;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getGoodGuige() {
        return goodGuige;
    }

    public void setGoodGuige(String goodGuige) {
        this.goodGuige = goodGuige;
    }

    public int getIsPinTuan() {
        return isPinTuan;
    }

    public void setIsPinTuan(int isPinTuan) {
        this.isPinTuan = isPinTuan;
    }

    public String getPintuanNumber() {
        return pintuanNumber;
    }

    public void setPintuanNumber(String pintuanNumber) {
        this.pintuanNumber = pintuanNumber;
    }

    public String getPintuanZhekou() {
        return pintuanZhekou;
    }

    public void setPintuanZhekou(String pintuanZhekou) {
        this.pintuanZhekou = pintuanZhekou;
    }
}
