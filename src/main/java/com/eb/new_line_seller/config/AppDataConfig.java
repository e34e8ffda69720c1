/*
 * Holds fixed option lists for store-type and search filters, delivery states, refund reasons and
 * couriers, plus a lookup from courier display name to a short code.
 */
package com.eb.new_line_seller.config;

public class AppDataConfig {

    /**
     * Each entry packs a numeric code and a label joined by a comma, such as code 1 with its
     * label.
     */
    public static final String[] filterStoreTypeArray = {"0,不限", "1,快修", "2,美容", "3,改装", "4,综合"};
    public static final String[] filterSearchArray = {"-1,不限", "0,最近优先", "1,最近优先", "2,最近优先"};
    public static final String[] deliveryStatus = {"未收到货", "已收到货"};
    public static final String[] refundCause = {"快递无跟踪记录", "快递一直未收到", "多拍/拍错/不想要", "空包裹/少货", "未按时发货"};
    public static final String[] distributionType = {"圆通快递", "申通快递", "韵达快递", "天天快递", "邮政快递", "顺丰快递", "中通快递"};

    /**
     * Gives the code for each courier listed in distributionType; any other name, null included,
     * gives an empty string, because equals is called on the literal.
     */
    public static String pinyin(String distribution) {
        if ("圆通快递".equals(distribution)) return "yuantong";
        if ("申通快递".equals(distribution)) return "shentong";
        if ("韵达快递".equals(distribution)) return "yunda";
        if ("天天快递".equals(distribution)) return "tiantian";
        if ("邮政快递".equals(distribution)) return "ems";
        if ("顺丰快递".equals(distribution)) return "shunfeng";
        if ("中通快递".equals(distribution)) return "zhongtong";
        return "";
    }

    public static final int SELECT_PIC_NUM_1 = 1;
    public static final int SELECT_PIC_NUM_3 = 3;
    public static final int SELECT_PIC_NUM_4 = 4;

    public static String WECHAR_APP_ID = "YOUR_WECHAT_APP_ID";
}
