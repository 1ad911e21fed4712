/*
 * Validates phone numbers, email addresses and 18-character identity numbers by pattern. The
 * identity check also tests the birth date and a weighted check character.
 */
package com.zenvatro.xiangxue.training.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 输入校验
 */
public class VerifyUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 手机号：1开头的11位数字，第二位3-9
     */
    public static boolean isPhoneNo(String phone) {
        // matches needs the whole string, so 13912345678 passes and 12912345678 fails on its
        // second digit.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String email) {
        // Surrounding spaces are trimmed, and the final domain label must be at least two letters.
        return email != null && email.trim().matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    }

    /**
     * 18位身份证号校验：0正确，1格式错误，2出生日期错误，3校验码错误
     */
    public static int validator(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return 1;
        }
        String birthday = idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Strict parsing rejects impossible dates, such as a 30th of February, instead of rolling
        // them into the next month.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            if (date.after(new Date()) || birthday.compareTo("19000101") < 0) {
                return 2;
            }
        } catch (ParseException e) {
            return 2;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Each of the first 17 digits is multiplied by the weight at its position, and the sum mod
        // 11 picks the expected last character. A remainder of 2 picks X, and uppercasing lets a
        // lowercase x match too.
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17)) ? 0 : 3;
    }
}
