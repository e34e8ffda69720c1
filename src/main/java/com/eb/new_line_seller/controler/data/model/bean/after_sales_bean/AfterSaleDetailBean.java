/*
 * Holds one after-sales case as the seller server returns it: its state, consignee, amounts,
 * refund request, return courier and goods lines, each line carrying the shop's name. The class
 * has only getters, so its values come from whatever builds it from the answer. Callers read
 * getData and then the nested lines.
 */
package com.eb.new_line_seller.controler.data.model.bean.after_sales_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One after-sales case in full.
 */
public class AfterSaleDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * state and evaluateState are text ("7", "0"); refundimages is a comma-separated list of names.
     */
    public static class DataBean implements Serializable {

        private String orderNumber;
        /**
         * Text here, while the list's state is an int, so compare it with strings such as "7".
         */
        private String state;
        private String evaluateState;
        private String consigneeName;
        private String phone;
        private String deliveryArea;
        private String note;
        /**
         * Amounts are doubles: total and freight here, refundprice below and price on each line.
         */
        private double total;
        private double freight;
        private int totalnumber;
        private String courierNumber;
        private String refundtype;
        private double refundprice;
        private String refundwhy;
        private String refundtion;
        private String refundimages;
        /**
         * refundFreightCompany and refundFreightsn name the return's courier and its tracking
         * number, as they do in the list's cases.
         */
        private String refundFreightCompany;
        private String refundFreightsn;
        /**
         * Goods lines of this case; unlike the list's lines, each one has shopname.
         */
        private List<ShopDataBean> shopData;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getState() {
            return state;
        }

        public String getEvaluateState() {
            return evaluateState;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getPhone() {
            return phone;
        }

        public String getDeliveryArea() {
            return deliveryArea;
        }

        public String getNote() {
            return note;
        }

        public double getTotal() {
            return total;
        }

        public double getFreight() {
            return freight;
        }

        public int getTotalnumber() {
            return totalnumber;
        }

        public String getCourierNumber() {
            return courierNumber;
        }

        public String getRefundtype() {
            return refundtype;
        }

        public double getRefundprice() {
            return refundprice;
        }

        public String getRefundwhy() {
            return refundwhy;
        }

        public String getRefundtion() {
            return refundtion;
        }

        public String getRefundimages() {
            return refundimages;
        }

        public String getRefundFreightCompany() {
            return refundFreightCompany;
        }

        public String getRefundFreightsn() {
            return refundFreightsn;
        }

        public List<ShopDataBean> getShopData() {
            return shopData;
        }

        /**
         * One line of goods in the case, with the shop's name.
         */
        public static class ShopDataBean implements Serializable {

            private int goodsId;
            /**
             * Spelled goodsname here but goodsName in the list's line type, which is a separate
             * class.
             */
            private String goodsname;
            private String goodsParameter;
            private double price;
            private int goodsNum;
            private String goodsimages;
            /**
             * The shop's name, repeated on each line.
             */
            private String shopname;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodsParameter() {
                return goodsParameter;
            }

            public double getPrice() {
                return price;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public String getGoodsimages() {
                return goodsimages;
            }

            public String getShopname() {
                return shopname;
            }
        }
    }
}
