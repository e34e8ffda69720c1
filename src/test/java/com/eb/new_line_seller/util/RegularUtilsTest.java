/*
 * Pins down the accepted shapes of mobile numbers (through Validation.MatchMobile), passwords, ID
 * card numbers, bank card numbers and plain decimal numbers, each with its boundary cases.
 */
package com.eb.new_line_seller.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegularUtilsTest {

    @Test
    public void mobileIsElevenDigitsStartingWith1() {
        assertTrue(Validation.MatchMobile("13812345678"));
        assertTrue(Validation.MatchMobile("19912345678"));
        // The second digit matters: 13 and 19 pass but 12 fails, and the length must be exactly
        // eleven digits with no letters.
        assertFalse(Validation.MatchMobile("12812345678"));
        assertFalse(Validation.MatchMobile("1381234567"));
        assertFalse(Validation.MatchMobile("138123456789"));
        assertFalse(Validation.MatchMobile("1381234567a"));
        assertFalse(Validation.MatchMobile(""));
    }

    @Test
    public void passwordIsSixToFifteenDigitsAndLetters() {
        assertTrue(RegularUtils.isPassword("abc123"));
        assertTrue(RegularUtils.isPassword("A1b2C3d4E5f6G7h"));
        // Five and sixteen characters fall just outside the six-to-fifteen range that the
        // fifteen-character case above sits at the top of.
        assertFalse(RegularUtils.isPassword("ab123"));
        assertFalse(RegularUtils.isPassword("A1f7C8v4E5h8X5n1"));
        // A password needs both a digit and a letter, so all digits or all letters fail, and so
        // does a space.
        assertFalse(RegularUtils.isPassword("123456"));
        assertFalse(RegularUtils.isPassword("abcdef"));
        assertFalse(RegularUtils.isPassword("abc 123"));
    }

    @Test
    public void idCardIsFifteenOrEighteenWithOptionalX() {
        assertTrue(RegularUtils.isCard("110105199001011234"));
        assertTrue(RegularUtils.isCard("11010519900101123X"));
        assertTrue(RegularUtils.isCard("110105900101123"));
        // Seventeen characters match neither allowed length; an X may only be the last character
        // of an eighteen-character number, and a fifteen-character number may not end in X.
        assertFalse(RegularUtils.isCard("11010519900101123"));
        assertFalse(RegularUtils.isCard("1101051990010112X4"));
        assertFalse(RegularUtils.isCard("11010590010112X"));
    }

    @Test
    public void bankCardIsSixteenToNineteenDigits() {
        assertTrue(RegularUtils.isBankCard("6222021234567890"));
        assertTrue(RegularUtils.isBankCard("6222021234567890123"));
        // Fifteen and twenty digits fall just outside the sixteen-to-nineteen range, and
        // separators such as dashes are rejected.
        assertFalse(RegularUtils.isBankCard("622202123456789"));
        assertFalse(RegularUtils.isBankCard("62220212345678901234"));
        assertFalse(RegularUtils.isBankCard("6222-0212-3456-7890"));
    }

    @Test
    public void numberIsDigitsWithOptionalDecimals() {
        assertTrue(RegularUtils.isNumber("8"));
        assertTrue(RegularUtils.isNumber("8.5"));
        // A decimal point needs at least one digit after it; a sign, letters and the empty string
        // all fail.
        assertFalse(RegularUtils.isNumber("8."));
        assertFalse(RegularUtils.isNumber("-8"));
        assertFalse(RegularUtils.isNumber("8a"));
        assertFalse(RegularUtils.isNumber(""));
    }
}
