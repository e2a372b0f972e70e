package com.bralalin.jc.utils;

import java.util.regex.Pattern;

/**
 * 输入校验：手机号、身份证号
 */
public class TextUtils {

    /**
     * 中国大陆手机号：11位，1开头，第二位3-9
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 18位身份证：17位数字加一位校验码（数字或X）
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * True for a mainland China mobile number: exactly 11 digits, starting with 1, second digit
     * 3-9. Spaces or a +86 prefix are not accepted. Null gives false.
     */
    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * True for an 18-character resident ID whose last character is the ISO 7064 MOD 11-2 check
     * code of the first 17 digits (a lower-case x is accepted). Null gives false.
     */
    public static boolean isIDCardValid(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        char check = Character.toUpperCase(idCard.charAt(17));
        return check == ID_CHECK_CODES[sum % 11];
    }
}
