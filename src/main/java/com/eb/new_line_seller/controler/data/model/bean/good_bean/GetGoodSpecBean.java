/*
 * Carries the platform's goods specs as a list of DataBean entries beside BaseBean's code and
 * message. Each entry pairs an int spec id with its display name.
 */
package com.eb.new_line_seller.controler.data.model.bean.good_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.util.List;

/**
 * The platform's goods specs.
 */
public class GetGoodSpecBean extends BaseBean {

    /**
     * Stays null until filled in, so check it before iterating over the specs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The outer bean only has a getter, but each entry also has setters, so a caller can build or
     * change one by hand.
     */
    public static class DataBean {

        private int specId;
        private String specName;

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }
    }
}
