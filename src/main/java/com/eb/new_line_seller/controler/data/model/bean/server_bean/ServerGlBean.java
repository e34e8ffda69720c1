/*
 * Carries a count and a list of service entries read and written through plain accessors. Each
 * entry mixes fields filled from stored data with two client-side fields, inputNum and
 * selectState. Because these two are not transient, they travel with the entry whenever it is
 * serialized or passed as Serializable. Nothing here computes or validates a value; setters store
 * what they are given and getters return it unchanged.
 */
package com.eb.new_line_seller.controler.data.model.bean.server_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ServerGlBean extends BaseBean implements Serializable {

    /**
     * Kept independently of data; no code ties it to the number of entries in the list.
     */
    private int totalNumber;
    /**
     * Null until setData; the getter returns this same reference, and Java serialization needs the
     * list's runtime class and each element to be serializable.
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
     * One service entry; every string field is null until set, except inputNum and spcId, which
     * start as "".
     */
    public static class DataBean implements Serializable{

        /**
         * Starts as "" rather than null; setInputNum stores any string without checking that it is
         * a number.
         */
        private String inputNum="";//输入的数量
        /**
         * Defaults to false and changes only through setSelectState; nothing here clears it when
         * other entries are selected.
         */
        private boolean selectState=false;//列表点击状态

        private String serh;
        private int serviceTypeId;
        private String state;
        private String images;
        /**
         * spcIds holds a combined string, while spcId below holds a single value; no code derives
         * one from the other.
         */
        private String spcIds;

        private String spcNames;
        private String spcPrices;
        private String serName;
        private String serId;
        /**
         * Kept as a String, unlike the int dateTime of the goods entry in GoodGlBean.
         */
        private String dateTime;
        private String serviceDetailImgs;

        private String serviceDescribe;
        /**
         * Stored as text, so any arithmetic on it is left to callers.
         */
        private String total;
        private String serviceTypeName;

        /**
         * Returns "" until set, because of the initializer on spcId further down.
         */
        public String getSpcId() {
            return spcId;
        }

        public void setSpcId(String spcId) {
            this.spcId = spcId;
        }

        public String getRebatePercent() {
            return rebatePercent;
        }

        public void setRebatePercent(String rebatePercent) {
            this.rebatePercent = rebatePercent;
        }

        /**
         * Field initializers run before any constructor body, so this "" holds even though the
         * declaration sits below its accessors.
         */
        private String spcId="";

        private String rebatePercent;//优惠折扣。

        public String getInputNum() {
            return inputNum;
        }

        public void setInputNum(String inputNum) {
            this.inputNum = inputNum;
        }

        public boolean isSelectState() {
            return selectState;
        }

        public void setSelectState(boolean selectState) {
            this.selectState = selectState;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getSpcIds() {
            return spcIds;
        }

        public void setSpcIds(String spcIds) {
            this.spcIds = spcIds;
        }

        public String getServiceDetailImgs() {
            return serviceDetailImgs;
        }

        public void setServiceDetailImgs(String serviceDetailImgs) {
            this.serviceDetailImgs = serviceDetailImgs;
        }

        public String getSpcNames() {
            return spcNames;
        }

        public void setSpcNames(String spcNames) {
            this.spcNames = spcNames;
        }

        public String getServiceDescribe() {
            return serviceDescribe;
        }

        public void setServiceDescribe(String serviceDescribe) {
            this.serviceDescribe = serviceDescribe;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getSpcPrices() {
            return spcPrices;
        }

        public void setSpcPrices(String spcPrices) {
            this.spcPrices = spcPrices;
        }

        public int getServiceTypeId() {
            return serviceTypeId;
        }

        public void setServiceTypeId(int serviceTypeId) {
            this.serviceTypeId = serviceTypeId;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSerh() {
            return serh;
        }

        public void setSerh(String serh) {
            this.serh = serh;
        }


        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }
    }
}
