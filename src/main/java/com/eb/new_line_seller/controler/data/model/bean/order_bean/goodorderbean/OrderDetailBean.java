/*
 * Wraps one goods order's full record under data, beside BaseBean's code and message. DataBean
 * holds the buyer's contact, the address, the note, the money, the courier fields and a list of
 * GoodListBean lines. Both DataBean and its lines implement Serializable, so getData() can be
 * serialized as one object graph apart from this wrapper.
 */
package com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One goods order in full: buyer, address, goods, note, totals and courier.
 */
public class OrderDetailBean extends BaseBean {

    /**
     * Null until filled in; every getter below is reached through it, so check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * total includes freight; courierNumber and freightSn both hold the tracking number once shipped.
     */
    public static class DataBean implements Serializable {

        private String orderNumber;
        private String userName;
        private String phone;
        private String address;
        private String note;
        /**
         * total and freight are doubles. Because total already includes freight, the goods
         * subtotal is total minus freight: for example, 58.0 with 8.0 freight leaves 50.0.
         */
        private double total;
        /**
         * state, userId and the other primitives read as 0 when absent, never null.
         */
        private int state;
        private double freight;
        /**
         * Before shipping these courier strings may be null, so guard them before display or
         * comparison.
         */
        private String freightSn;
        private String way;
        private String courierNumber;
        private int userId;
        /**
         * Null until filled in. Each GoodListBean has the same six fields as OrderlistBean's
         * GoodsListBean, but the two are separate types, so a line of one cannot be assigned to
         * the other.
         */
        private List<GoodListBean> goodList;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getNote() {
            return note;
        }

        public double getTotal() {
            return total;
        }

        public int getState() {
            return state;
        }

        public double getFreight() {
            return freight;
        }

        public String getFreightSn() {
            return freightSn;
        }

        public String getWay() {
            return way;
        }

        public String getCourierNumber() {
            return courierNumber;
        }

        public int getUserId() {
            return userId;
        }

        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        /**
         * One line of goods in the order.
         */
        public static class GoodListBean implements Serializable {

            /**
             * goodsId and number are ints, and price is a double. goodsimages is a single String,
             * however the server packs it.
             */
            private int goodsId;
            private String goodsName;
            private String goodsParameter;
            private double price;
            private int number;
            private String goodsimages;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsParameter() {
                return goodsParameter;
            }

            public double getPrice() {
                return price;
            }

            public int getNumber() {
                return number;
            }

            public String getGoodsimages() {
                return goodsimages;
            }
        }
    }
}
