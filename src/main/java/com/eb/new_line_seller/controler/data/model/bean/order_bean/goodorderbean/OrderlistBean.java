/*
 * Wraps one page of goods orders as a list of DataBean under data, beside BaseBean's code and
 * message. Each DataBean is an order with its money, courier and state fields plus its
 * GoodsListBean lines. Both classes implement Serializable, so a single order can be serialized
 * without the page.
 */
package com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the shop's goods orders, filtered by the list tab.
 */
public class OrderlistBean extends BaseBean {

    /**
     * Null until filled in. An empty page may come back as null or as an empty list, so handle
     * both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One goods order: state -1 cancelled, 1 unpaid, 2 awaiting shipment, 3 awaiting receipt,
     * 4 awaiting review, 5 completed; way and freightSn are the courier and its tracking number.
     */
    public static class DataBean implements Serializable {

        /**
         * total is a double here but freight is a String, unlike OrderDetailBean where both are
         * doubles. Parse freight before doing arithmetic with total: for example, 58.0 −
         * Double.parseDouble("8") gives 50.0.
         */
        private double total;
        private String orderNumber;
        /**
         * orderId is an int, and orderNumber is the String that OrderDetailBean also carries. The
         * detail bean has no orderId.
         */
        private int orderId;
        private String freightSn;
        private String freight;
        private List<GoodsListBean> goodsList;
        /**
         * totalnumber is a separate int. Nothing here ties it to the sum of the lines' number
         * values.
         */
        private int totalnumber;
        /**
         * Being an int, a missing state reads as 0, which none of the listed states uses.
         */
        private int state;
        private int userId;
        private String way;

        public double getTotal() {
            return total;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getFreightSn() {
            return freightSn;
        }

        public String getFreight() {
            return freight;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public int getTotalnumber() {
            return totalnumber;
        }

        public int getState() {
            return state;
        }

        public int getUserId() {
            return userId;
        }

        public String getWay() {
            return way;
        }

        /**
         * One line of goods in the order.
         */
        public static class GoodsListBean implements Serializable {

            /**
             * The same six fields as OrderDetailBean's GoodListBean, in a separate type.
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
