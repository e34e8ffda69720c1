package com.eb.new_line_seller.controler.data.model.bean.set_bean;

import java.util.List;

/**
 * The region list of res/raw/city.json, {"RECORDS":[{"id":1,"name":"...","pid":0}, ...]}: one flat
 * list of provinces (pid 0), cities and districts, each pointing to its parent through pid.
 */
public class CityBean {

    private List<RECORDSBean> RECORDS;

    public List<RECORDSBean> getRECORDS() {
        return RECORDS;
    }

    public static class RECORDSBean {

        private int id;
        private String name;
        /**
         * Kept as read; getPid parses it, so a record whose pid is not a number throws
         * NumberFormatException there.
         */
        private String pid;
        private int level;

        public RECORDSBean(int id, String name, int pid, int level) {
            this.id = id;
            this.name = name;
            this.pid = String.valueOf(pid);
            this.level = level;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPid() {
            return Integer.parseInt(pid);
        }
    }
}
