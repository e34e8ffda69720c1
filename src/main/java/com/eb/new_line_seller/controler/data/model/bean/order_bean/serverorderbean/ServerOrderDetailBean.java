/*
 * Wraps one service order's full record under data, beside BaseBean's code and message. DataBean
 * holds the shop, the booked time, the int money fields and a list of ShopServiceListBean
 * services. Both classes implement Serializable, so getData() can be serialized on its own.
 */
package com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One service order in full.
 */
public class ServerOrderDetailBean extends BaseBean {

    /**
     * Null until filled in, so check it before calling any getter on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * dateTime is the booked time in seconds; totalprice is before the coupon.
     */
    public static class DataBean implements Serializable {

        private int makeId;
        private String ordersn;
        private int shopId;
        private String shopName;
        private String shopimages;
        /**
         * An int of seconds. Multiply it by 1000L, not 1000, to get milliseconds: 1,600,000,000 ×
         * 1000 in int arithmetic passes 2,147,483,647 and wraps.
         */
        private int dateTime;
        /**
         * totalprice and couponMoney are ints, while each service's price is a double. The amount
         * after the coupon is totalprice minus couponMoney: for example, 120 − 20 gives 100.
         */
        private int totalprice;
        private int couponMoney;
        /**
         * Null until filled in. Its services use different fields from ServerOrderListBean's
         * ServiceSpecBean, so the two are not interchangeable.
         */
        private List<ShopServiceListBean> shopServiceList;

        public int getMakeId() {
            return makeId;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopimages() {
            return shopimages;
        }

        public int getDateTime() {
            return dateTime;
        }

        public int getTotalprice() {
            return totalprice;
        }

        public int getCouponMoney() {
            return couponMoney;
        }

        public List<ShopServiceListBean> getShopServiceList() {
            return shopServiceList;
        }

        /**
         * One service of the order; type ends in a separator.
         */
        public static class ShopServiceListBean implements Serializable {

            /**
             * Each service carries its own ordersn String beside the parent's ordersn.
             */
            private String ordersn;
            private String name;
            /**
             * Because type ends in a separator, strip it before showing type on its own.
             */
            private String type;
            private String spec;
            private double price;
            private String images;
            private String address;

            public String getOrdersn() {
                return ordersn;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getSpec() {
                return spec;
            }

            public double getPrice() {
                return price;
            }

            public String getImages() {
                return images;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
