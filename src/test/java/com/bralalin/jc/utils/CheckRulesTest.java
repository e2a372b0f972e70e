package com.bralalin.jc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input checks that login, addresses and the vet application rest on, and the password hash sent. */
public class CheckRulesTest {

    @Test
    public void phoneNumbersAreMainlandMobiles() {
        assertTrue(TextUtils.isPhoneNumberValid("13800000001"));
        assertFalse(TextUtils.isPhoneNumberValid("12800000001"));
        assertFalse(TextUtils.isPhoneNumberValid("1380000000"));
        assertFalse(TextUtils.isPhoneNumberValid("1380000000a"));
    }

    @Test
    public void idCardsNeedTheirCheckDigit() {
        assertTrue(TextUtils.isIDCardValid("11010519491231002X"));
        assertTrue(TextUtils.isIDCardValid("11010519491231002x"));
        assertFalse(TextUtils.isIDCardValid("110105194912310021"));
        assertFalse(TextUtils.isIDCardValid("1101051949123100"));
    }

    @Test
    public void passwordsAreSentAsLowerCaseSha256() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", SHA256Utils.sha256("abc"));
    }
}
