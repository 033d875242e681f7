package com.melvoza.independence.tools;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * Checks a mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
 */
public class RegexUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(Context context, String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
