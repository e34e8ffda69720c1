package com.eb.new_line_seller.controler.data.model.bean.base;

/**
 * A message on the RxBus: code names its kind (e.g. "JPush"), message carries its text.
 */
public class RxBusMessageBean {

    private String code;
    private String message;

    public RxBusMessageBean(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
