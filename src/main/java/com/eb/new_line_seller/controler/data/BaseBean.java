package com.eb.new_line_seller.controler.data;

import java.io.Serializable;

/**
 * The code and message every answer of the seller server carries.
 */
public class BaseBean implements Serializable {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
