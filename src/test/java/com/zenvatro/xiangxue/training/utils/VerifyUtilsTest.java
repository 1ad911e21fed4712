/*
 * Checks with exact samples which phone numbers, email addresses and 18-character ID card numbers
 * VerifyUtils accepts; the ID check returns a code instead of a boolean.
 */
package com.zenvatro.xiangxue.training.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerifyUtilsTest {

    @Test
    public void phoneNumbersThatSignInAndGetCodeAccept() {
        assertTrue(VerifyUtils.isPhoneNo("13812345678"));
        assertTrue(VerifyUtils.isPhoneNo("19912345678"));
        // A 12 prefix is rejected, so the second digit is checked as well as the leading 1.
        assertFalse(VerifyUtils.isPhoneNo("12812345678"));
        assertFalse(VerifyUtils.isPhoneNo("1381234567"));
        assertFalse(VerifyUtils.isPhoneNo("138123456789"));
        assertFalse(VerifyUtils.isPhoneNo("1381234567a"));
        assertFalse(VerifyUtils.isPhoneNo(""));
    }

    @Test
    public void emailAddresses() {
        assertTrue(VerifyUtils.isEmail("li.ming@example.com"));
        assertTrue(VerifyUtils.isEmail("a_b+c@mail.example.cn"));
        assertFalse(VerifyUtils.isEmail("li.ming@example"));
        assertFalse(VerifyUtils.isEmail("li.ming.example.com"));
        assertFalse(VerifyUtils.isEmail("@example.com"));
        assertFalse(VerifyUtils.isEmail(""));
    }

    @Test
    public void idCardValidatorReturnsZeroOnlyForAValidNumber() {
        // 0 means valid, and a final X is accepted in either case.
        assertEquals(0, VerifyUtils.validator("11010519491231002X"));
        assertEquals(0, VerifyUtils.validator("11010519491231002x"));
        assertEquals(0, VerifyUtils.validator("320102199001011232"));
        // Changing only the last character gives 3, the check-digit failure.
        assertEquals(3, VerifyUtils.validator("110105194912310021"));
        // Code 2 comes from the date part, because 19490230 is not a real day.
        assertEquals(2, VerifyUtils.validator("110105194902300020"));
        // Code 1 covers both a wrong length and letters in the body.
        assertEquals(1, VerifyUtils.validator("11010519491231002"));
        assertEquals(1, VerifyUtils.validator("1101051949123100AX"));
    }
}
