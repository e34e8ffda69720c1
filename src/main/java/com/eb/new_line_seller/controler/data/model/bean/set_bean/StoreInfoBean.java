/*
 * Wraps one store-detail response: an integer code, a message and a single DataBean holding the
 * store's name, phone, images, address, region and coordinates. Unlike the list beans, neither
 * class extends BaseBean or implements Serializable. All values are plain fields set and read
 * through accessors with no checks or conversion.
 */
package com.eb.new_line_seller.controler.data.model.bean.set_bean;

public class StoreInfoBean {


    /**
     * No meaning is given to any code value here; deciding what counts as success is left to
     * callers.
     */
    private int code;
    /**
     * Null until setData is called, so callers reading store fields must check it first.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Every field is a String and null until set.
     */
    public static class DataBean {

        private String storedescribe;
        /**
         * cityId, areaId and proId are held apart from the matching bussCompany*Name fields, and
         * nothing here keeps an id and its name consistent.
         */
        private String cityId;
        private String storephone;
        /**
         * Kept separately from storeaddress; the two addresses are independent fields.
         */
        private String bussCompanyAddress;
        private String areaId;
        private String proId;
        private String storeimages;
        private String storename;
        private String storeaddress;
        /**
         * lat and lng are strings. Parsing them as numbers is left to callers and fails on null or
         * non-numeric text, for example Double.parseDouble(null) throws NullPointerException.
         */
        private String lat;
        private String lng;
        private String bussCompanyAreaName;
        private String bussCompanyProvinceName;
        private String bussCompanyCityName;

        public String getBussCompanyCityName() {
            return bussCompanyCityName;
        }

        public void setBussCompanyCityName(String bussCompanyCityName) {
            this.bussCompanyCityName = bussCompanyCityName;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getStoredescribe() {
            return storedescribe;
        }

        public void setStoredescribe(String storedescribe) {
            this.storedescribe = storedescribe;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getBussCompanyAreaName() {
            return bussCompanyAreaName;
        }

        public void setBussCompanyAreaName(String bussCompanyAreaName) {
            this.bussCompanyAreaName = bussCompanyAreaName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getBussCompanyProvinceName() {
            return bussCompanyProvinceName;
        }

        public void setBussCompanyProvinceName(String bussCompanyProvinceName) {
            this.bussCompanyProvinceName = bussCompanyProvinceName;
        }

        public String getStorephone() {
            return storephone;
        }

        public void setStorephone(String storephone) {
            this.storephone = storephone;
        }

        public String getBussCompanyAddress() {
            return bussCompanyAddress;
        }

        public void setBussCompanyAddress(String bussCompanyAddress) {
            this.bussCompanyAddress = bussCompanyAddress;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getStoreimages() {
            return storeimages;
        }

        public void setStoreimages(String storeimages) {
            this.storeimages = storeimages;
        }

        public String getStoreaddress() {
            return storeaddress;
        }

        public void setStoreaddress(String storeaddress) {
            this.storeaddress = storeaddress;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }
}
