package com.melvoza.independence.tools;

import java.math.BigDecimal;

/**
 * Money for display: at most two decimals and no trailing zeros, so 150.0 gives "150", 12.50
 * gives "12.5" and 0 gives "0".
 */
public class FloatUtil {

    public static String toFloat(float value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP);
        if (decimal.signum() == 0) {
            return "0";
        }
        return decimal.stripTrailingZeros().toPlainString();
    }
}
