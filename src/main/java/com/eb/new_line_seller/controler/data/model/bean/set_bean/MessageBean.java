package com.eb.new_line_seller.controler.data.model.bean.set_bean;

/**
 * The answer to an SMS code request. Unlike the other answers its code is a String ("200"), and
 * data.code is the code that was sent, which the screens compare with the one typed in.
 */
public class MessageBean {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
