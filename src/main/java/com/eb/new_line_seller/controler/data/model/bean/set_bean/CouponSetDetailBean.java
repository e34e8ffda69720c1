/*
 * Wraps one saved coupon under data, beside BaseBean's code and message. Every field of DataBean
 * is a String, so ids, amounts and times all need parsing before arithmetic or comparison. Unlike
 * the list rows, this class is not Serializable.
 */
package com.eb.new_line_seller.controler.data.model.bean.set_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The shop's saved coupon of one kind (the same fields as a CouponSetListBean row, without the
 * state). The quantity comes under the key "coupnonNum", as its getter is spelled.
 */
public class CouponSetDetailBean extends BaseBean {

    /**
     * Null until filled in, so check it before calling any getter on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * couponId and shopId are Strings, so compare them with equals.
         */
        private String couponId;
        private String type;
        private String couponName;
        /**
         * The amounts are text, so compare them as numbers after parsing. As Strings,
         * "100".compareTo("20") is negative and ranks 100 below 20.
         */
        private String discount;
        private String cashMoney;
        private String fullMoney;
        private String minusMoney;
        /**
         * When copying to or from a CouponSetListBean row, map this field to couponNum; the names
         * differ by one letter.
         */
        private String coupnonNum;
        /**
         * Strings of seconds. Parse them with Long.parseLong and multiply by 1000L for
         * milliseconds.
         */
        private String effectiveTime;
        private String invalidTime;
        private String ruleContent;
        /**
         * goodsId, serviceId and specId are String ids that tie the coupon to a good, a service or
         * a spec.
         */
        private String goodsId;
        private String serviceId;
        private String specId;
        private String shopId;

        public String getCouponId() {
            return couponId;
        }

        public String getType() {
            return type;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getDiscount() {
            return discount;
        }

        public String getCashMoney() {
            return cashMoney;
        }

        public String getFullMoney() {
            return fullMoney;
        }

        public String getMinusMoney() {
            return minusMoney;
        }

        public String getCoupnonNum() {
            return coupnonNum;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getInvalidTime() {
            return invalidTime;
        }

        public String getRuleContent() {
            return ruleContent;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getSpecId() {
            return specId;
        }

        public String getShopId() {
            return shopId;
        }
    }
}
