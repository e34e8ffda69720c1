/*
 * Carries a count and a list of goods entries, each a flat record of mostly string fields read and
 * written through plain accessors. Both the outer class and the nested DataBean implement
 * Serializable. Java serialization of the whole object needs every element of the list, and the
 * list's own runtime class, to be serializable too. No method here computes, validates or converts
 * anything. Callers fill the fields with setters and read them back unchanged.
 */
package com.eb.new_line_seller.controler.data.model.bean.good_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodGlBean extends BaseBean implements Serializable {

    /**
     * Stored separately from data; nothing here keeps it equal to data.size(), so it can hold a
     * total larger than the entries loaded.
     */
    private int totalNumber;
    /**
     * Null until setData is called; getData hands back this same list reference, so changes made
     * through it show up in this object.
     */
    private List<DataBean> data;

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods entry; every field defaults to null or 0 except goodsimages, which starts as "".
     */
    public static class DataBean implements Serializable{

        /**
         * Held as an int here, while the service entry in ServerGlBean keeps its dateTime as a
         * String.
         */
        private int dateTime;
        private String goodsDescribe;
        private int goodsh;
        private int goodsId;
        /**
         * spcIds, spcNames and spcPrices are each one plain string; no code here splits them or
         * keeps them in step with one another.
         */
        private String spcIds;
        private String rebatePercent;
        private String spcNames;
        private int goodTypeId;
        private String goodDetailImgs;
        private String spcPrices;
        private String state;
        private String goodTypeName;
        private String goodsName;

        public int getDateTime() {
            return dateTime;
        }

        public void setDateTime(int dateTime) {
            this.dateTime = dateTime;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public void setGoodsDescribe(String goodsDescribe) {
            this.goodsDescribe = goodsDescribe;
        }

        public int getGoodsh() {
            return goodsh;
        }

        public void setGoodsh(int goodsh) {
            this.goodsh = goodsh;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getSpcIds() {
            return spcIds;
        }

        public void setSpcIds(String spcIds) {
            this.spcIds = spcIds;
        }

        /**
         * Returns "" rather than null until a value is set, because of the field initializer at
         * the bottom of the class.
         */
        public String getGoodsimages() {
            return goodsimages;
        }

        public void setGoodsimages(String goodsimages) {
            this.goodsimages = goodsimages;
        }

        public String getRebatePercent() {
            return rebatePercent;
        }

        public void setRebatePercent(String rebatePercent) {
            this.rebatePercent = rebatePercent;
        }

        public String getSpcNames() {
            return spcNames;
        }

        public void setSpcNames(String spcNames) {
            this.spcNames = spcNames;
        }

        public int getGoodTypeId() {
            return goodTypeId;
        }

        public void setGoodTypeId(int goodTypeId) {
            this.goodTypeId = goodTypeId;
        }

        public String getGoodDetailImgs() {
            return goodDetailImgs;
        }

        public void setGoodDetailImgs(String goodDetailImgs) {
            this.goodDetailImgs = goodDetailImgs;
        }

        public String getSpcPrices() {
            return spcPrices;
        }

        public void setSpcPrices(String spcPrices) {
            this.spcPrices = spcPrices;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getGoodTypeName() {
            return goodTypeName;
        }

        public void setGoodTypeName(String goodTypeName) {
            this.goodTypeName = goodTypeName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * Field initializers run before any constructor body, so this "" applies even though the
         * field is declared after the accessors that use it.
         */
        private String goodsimages="";

    }
}
