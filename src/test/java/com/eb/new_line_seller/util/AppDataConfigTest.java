/*
 * Checks that each of the first seven courier names in AppDataConfig.distributionType maps, by
 * position, to its pinyin code, and that the other name tested and null both give the empty
 * string.
 */
package com.eb.new_line_seller.util;

import static org.junit.Assert.assertEquals;

import com.eb.new_line_seller.config.AppDataConfig;

import org.junit.Test;

public class AppDataConfigTest {

    @Test
    public void courierNamesMapToCodes() {
        String[] codes = {"yuantong", "shentong", "yunda", "tiantian", "ems", "shunfeng", "zhongtong"};
        for (int i = 0; i < codes.length; i++) {
            // Codes are matched by index, so the first seven entries of distributionType must keep
            // this order for the test to pass.
            assertEquals(codes[i], AppDataConfig.pinyin(AppDataConfig.distributionType[i]));
        }
        assertEquals("", AppDataConfig.pinyin("其他快递"));
        assertEquals("", AppDataConfig.pinyin(null));
    }
}
