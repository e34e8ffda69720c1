/*
 * Wraps one page of service orders as a list of DataBean under data, beside BaseBean's code and
 * message. Each DataBean is an order with String money and time fields plus its ServiceSpecBean
 * services. Both classes implement Serializable, so an order can be serialized apart from the
 * page.
 */
package com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the shop's service orders in one state.
 */
public class ServerOrderListBean extends BaseBean {

    /**
     * Null until filled in, so handle both a null and an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One service order: state 0 unpaid, 1 awaiting verification, 2 awaiting review, 3 completed,
     * 4 cancelled; dateTime is the booked time in seconds, number the count of services.
     */
    public static class DataBean implements Serializable {

        private String orderNumber;
        /**
         * 0 is a real state here (unpaid), so an order whose state was never filled in cannot be
         * told apart from an unpaid one.
         */
        private int state;
        /**
         * total, number and dateTime are Strings, while the detail bean keeps its time as an int.
         * Parse them first: for example, Long.parseLong(dateTime) * 1000L gives milliseconds.
         */
        private String total;
        private String number;
        private String phone;
        private String dateTime;
        private int userId;
        /**
         * Null until filled in. Compared with the detail bean's ShopServiceListBean, these entries
         * carry serId and serImg, but no ordersn or address.
         */
        private List<ServiceSpecBean> serviceSpec;

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getState() {
            return state;
        }

        public String getTotal() {
            return total;
        }

        public String getNumber() {
            return number;
        }

        public String getPhone() {
            return phone;
        }

        public String getDateTime() {
            return dateTime;
        }

        public int getUserId() {
            return userId;
        }

        public List<ServiceSpecBean> getServiceSpec() {
            return serviceSpec;
        }

        /**
         * One service booked in the order.
         */
        public static class ServiceSpecBean implements Serializable {

            private int serId;
            private String serName;
            private String serspec;
            private double price;
            private String serImg;

            public int getSerId() {
                return serId;
            }

            public String getSerName() {
                return serName;
            }

            public String getSerspec() {
                return serspec;
            }

            public double getPrice() {
                return price;
            }

            public String getSerImg() {
                return serImg;
            }
        }
    }
}
