/*
 * Wraps one page of coupons as a list of DataBean under data, beside BaseBean's code and message.
 * Every field of a row is a String, including the type and state codes, so they are compared as
 * text and parsed before any arithmetic. The rows carry the same fields as CouponSetDetailBean
 * plus state.
 */
package com.eb.new_line_seller.controler.data.model.bean.set_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the shop's coupons of one kind. type: 1 discount, 2 cash, 3 goods redemption,
 * 4 spend-and-save, 5 service redemption. state: 1 available, 2 all claimed, 3 expired, 4 closed.
 * The times are epoch seconds.
 */
public class CouponSetListBean extends BaseBean {

    /**
     * Null until filled in. An empty kind may come back as null or as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable: a row travels to its detail screen in an Intent.
     */
    public static class DataBean implements Serializable {

        private String couponId;
        /**
         * type and state are String codes, so compare them with equals: "2".equals(state) matches
         * all claimed, while state == "2" may not.
         */
        private String type;
        private String state;
        private String couponName;
        private String discount;
        private String cashMoney;
        private String fullMoney;
        /**
         * The amounts are text. Parse them before comparing, since as Strings "100" sorts below
         * "20".
         */
        private String minusMoney;
        /**
         * Spelled couponNum here but coupnonNum in CouponSetDetailBean, so copy it by hand between
         * the two.
         */
        private String couponNum;
        /**
         * Strings of seconds. For example, Long.parseLong("1600000000") * 1000L gives
         * 1600000000000 ms. Comparing invalidTime with the current time this way tells whether the
         * coupon has expired.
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

        public String getState() {
            return state;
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

        public String getCouponNum() {
            return couponNum;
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
