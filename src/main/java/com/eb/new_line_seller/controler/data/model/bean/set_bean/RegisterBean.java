package com.eb.new_line_seller.controler.data.model.bean.set_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The answer to a registration: code 200 with the new session values, or 201 with the reason.
 */
public class RegisterBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        private int user_id;
        private String bussphone;

        public String getToken() {
            return token;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getBussphone() {
            return bussphone;
        }
    }
}
