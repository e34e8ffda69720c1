package com.eb.new_line_seller.controler.data.model.bean.set_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to a login: code 200 with the session values, or 201 with the reason.
 */
public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        private int user_id;
        private String bussphone;
        /**
         * 0 not certified, 1 certification submitted, 2 certification to be done again, 3 certified.
         */
        private int state;

        public String getToken() {
            return token;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getBussphone() {
            return bussphone;
        }

        public int getState() {
            return state;
        }
    }
}
