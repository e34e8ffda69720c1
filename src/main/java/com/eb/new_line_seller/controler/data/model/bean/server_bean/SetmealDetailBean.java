/*
 * Wraps one set meal's detail under data, beside BaseBean's code and message. Unlike
 * AllSetmealBean's rows, DataBean has no id, state, status or satisfaction, so anything that needs
 * them must keep the list row. Its servie list holds one ServieBean per service in the meal.
 */
package com.eb.new_line_seller.controler.data.model.bean.server_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.util.List;

/**
 * One set meal with the services it holds ("servie", as the server spells it): each service's
 * first picture, name, chosen spec, count and the spec's price.
 */
public class SetmealDetailBean extends BaseBean {

    /**
     * Null until filled in, so check it before calling any getter on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String img;
        private int storageNum;
        private int salesVolume;
        /**
         * addTime and editTime are Strings of seconds, the same as in the list rows.
         */
        private String addTime;
        /**
         * purchaseMoney is a double but currentPrice is a String, unlike AllSetmealBean where both
         * are doubles. Parse currentPrice before comparing the two.
         */
        private double purchaseMoney;
        private String currentPrice;
        private String description;
        private String editTime;
        private int shopId;
        private String mealName;
        /**
         * Null until filled in. A meal with no services may also come back as an empty list.
         */
        private List<ServieBean> servie;

        public String getImg() {
            return img;
        }

        public int getStorageNum() {
            return storageNum;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public String getAddTime() {
            return addTime;
        }

        public double getPurchaseMoney() {
            return purchaseMoney;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getDescription() {
            return description;
        }

        public String getEditTime() {
            return editTime;
        }

        public int getShopId() {
            return shopId;
        }

        public String getMealName() {
            return mealName;
        }

        public List<ServieBean> getServie() {
            return servie;
        }

        public static class ServieBean {

            private String pictures;
            private String name;
            private String spec;
            /**
             * num is an int but price is a String, so parse price before multiplying. For example,
             * num 2 and price "30.5" give 61.0.
             */
            private int num;
            private String price;

            public String getPictures() {
                return pictures;
            }

            public String getName() {
                return name;
            }

            public String getSpec() {
                return spec;
            }

            public int getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
