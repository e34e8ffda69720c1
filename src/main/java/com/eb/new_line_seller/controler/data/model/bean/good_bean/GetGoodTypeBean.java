/*
 * Carries a list of type entries, each an int id and a display name, beside BaseBean's code and
 * message. The outer bean only has a getter, while every entry also has setters.
 */
package com.eb.new_line_seller.controler.data.model.bean.good_bean;

import com.eb.new_line_seller.controler.data.BaseBean;

import java.util.List;

/**
 * The platform's goods types; the service types and service specs come in the same shape.
 */
public class GetGoodTypeBean extends BaseBean {

    /**
     * Stays null until filled in, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * typeId is a primitive int, so an entry without an id reads as 0 rather than null.
         */
        private int typeId;
        private String typeName;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
