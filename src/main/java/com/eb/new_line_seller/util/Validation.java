package com.eb.new_line_seller.util;

import java.util.regex.Pattern;

public class Validation {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and then 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean MatchMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
