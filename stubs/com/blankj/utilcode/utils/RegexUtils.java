// Replacement for the utilcode library's (old com.blankj.utilcode.utils API) regex helpers: the
// forms of the 15- and 18-character Chinese ID card numbers.
package com.blankj.utilcode.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    // area code (6 digits), birth date yymmdd, sequence (3 digits)
    private static final Pattern ID_CARD15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    // area code (6 digits), birth date yyyymmdd, sequence (3 digits), check digit or X
    private static final Pattern ID_CARD18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    public static boolean isIDCard15(CharSequence input) {
        return input != null && ID_CARD15.matcher(input).matches();
    }

    public static boolean isIDCard18(CharSequence input) {
        return input != null && ID_CARD18.matcher(input).matches();
    }
}
