package com.eb.new_line_seller.controler.data.model.bean.home_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.util.List;

/**
 * The withdrawal fee rates in percent, in the order WeChat, Alipay, bank card.
 */
public class PoundageBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String poundageMoney;

        public String getPoundageMoney() {
            return poundageMoney;
        }
    }
}
