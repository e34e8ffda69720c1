/*
 * Holds one page of the shop's after-sales cases as the seller server returns it, each case with a
 * numeric state and its goods lines. The class has only getters. A screen reads getData and, for
 * each case, getShopData to show its goods.
 */
package com.eb.new_line_seller.controler.data.model.bean.after_sales_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the shop's after-sales cases.
 */
public class AfterSaleListBean extends BaseBean {

    /**
     * One entry per case; the full record of a single case comes in AfterSaleDetailBean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One case: state 7 awaiting confirmation, 8 awaiting the return, 9 return shipped,
     * 10 awaiting refund, 11 refunded; refundFreight* are the return's courier and number.
     */
    public static class DataBean implements Serializable {

        private String orderNumber;
        /**
         * A number here, while AfterSaleDetailBean carries the state as text.
         */
        private int state;
        private String userId;
        private double total;
        private double freight;
        private int totalnumber;
        /**
         * A listed case has remark, while the detail carries note instead.
         */
        private String remark;
        private String refundFreightCompany;
        private String refundFreightsn;
        private List<ShopDataBean> shopData;

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getState() {
            return state;
        }

        public String getUserId() {
            return userId;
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

        public String getRemark() {
            return remark;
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
         * One line of goods in the case.
         */
        public static class ShopDataBean implements Serializable {

            private int goodsId;
            /**
             * goodsName with a capital N, unlike the detail's goodsname.
             */
            private String goodsName;
            private String goodsParameter;
            private double price;
            private int goodsNum;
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

            public int getGoodsNum() {
                return goodsNum;
            }

            public String getGoodsimages() {
                return goodsimages;
            }
        }
    }
}
