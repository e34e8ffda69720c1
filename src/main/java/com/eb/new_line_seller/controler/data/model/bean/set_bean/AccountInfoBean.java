package com.eb.new_line_seller.controler.data.model.bean.set_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

/**
 * The shop's account: name, avatar image name, phone, certification state and invitation code.
 */
public class AccountInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bussName;
        /**
         * The stored name of the avatar image, without the image base URL.
         */
        private String images;
        private String phone;
        private int state;
        private String userCode;

        public String getBussName() {
            return bussName;
        }

        public String getImages() {
            return images;
        }

        public String getPhone() {
            return phone;
        }

        public int getState() {
            return state;
        }

        public String getUserCode() {
            return userCode;
        }
    }
}
