package com.eb.new_line_seller.util;

import java.util.regex.Pattern;

public class RegularUtils {

    /**
     * 6-15 characters, digits and letters only, with at least one of each ("6-15位数字和字母组合").
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,15}$");
    /**
     * A resident ID card number: 15 digits, or 17 digits and a last digit or X.
     */
    private static final Pattern CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    /**
     * A bank card number: 16 to 19 digits.
     */
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{16,19}$");
    /**
     * Digits with an optional decimal part: the discount screens accept 8.5.
     */
    private static final Pattern NUMBER = Pattern.compile("^\\d+(\\.\\d+)?$");

    public static boolean isPassword(String password) {
        return matches(PASSWORD, password);
    }

    public static boolean isCard(String card) {
        return matches(CARD, card);
    }

    public static boolean isBankCard(String bankCard) {
        return matches(BANK_CARD, bankCard);
    }

    public static boolean isNumber(String number) {
        return matches(NUMBER, number);
    }

    private static boolean matches(Pattern pattern, String text) {
        return text != null && pattern.matcher(text).matches();
    }
}
