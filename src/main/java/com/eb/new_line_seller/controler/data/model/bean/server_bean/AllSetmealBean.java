/*
 * Wraps one page of the shop's set meals as a list of DataBean under data, beside BaseBean's code
 * and message. Each row mixes primitives, which read as 0 when absent, with Strings, which read as
 * null, so check each kind differently.
 */
package com.eb.new_line_seller.controler.data.model.bean.server_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.util.List;

/**
 * A page of the shop's set meals. status 1 is on sale, 2 off sale; state is the label the meal was
 * added with (1, 2 or 3). Times are epoch seconds.
 */
public class AllSetmealBean extends BaseBean {

    /**
     * Null until filled in, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String mealName;
        private int shopId;
        private String description;
        /**
         * currentPrice and purchaseMoney are doubles here, while SetmealDetailBean keeps
         * currentPrice as a String.
         */
        private double currentPrice;
        private String img;
        private double purchaseMoney;
        private int salesVolume;
        private int storageNum;
        /**
         * addTime and editTime are Strings of seconds. Use Long.parseLong(addTime) * 1000L for
         * milliseconds.
         */
        private String addTime;
        private String editTime;
        /**
         * state is a String, so compare it with "1".equals(state) rather than ==. status is an int
         * and compares directly.
         */
        private String state;
        private String satisfaction;
        private int status;

        public int getId() {
            return id;
        }

        public String getMealName() {
            return mealName;
        }

        public int getShopId() {
            return shopId;
        }

        public String getDescription() {
            return description;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public String getImg() {
            return img;
        }

        public double getPurchaseMoney() {
            return purchaseMoney;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public int getStorageNum() {
            return storageNum;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getEditTime() {
            return editTime;
        }

        public String getState() {
            return state;
        }

        public String getSatisfaction() {
            return satisfaction;
        }

        public int getStatus() {
            return status;
        }
    }
}
