/*
 * Converts an int of up to five digits into Chinese numerals by writing the leading digit with its
 * place character and recursing on the remainder, with GetCH supplying the digit characters.
 */
package com.melvoza.independence.tools;

public class IntToSmallChineseNumber {

    /**
     * int转换为中文数字
     */
    public static String ToCH(int intInput) {
        String si = String.valueOf(intInput);
        String sd = "";
        if (si.length() == 1)// 个
        {
            sd += GetCH(intInput);
            return sd;
        } else if (si.length() == 2)// 十
        {
            // A leading 1 in a two-digit number is written as "十" alone, so 15 becomes "十五" while
            // 25 becomes "二十五".
            if (si.substring(0, 1).equals("1"))
                sd += "十";
            else
                sd += (GetCH(intInput / 10) + "十");
            sd += ToCH(intInput % 10);
        } else if (si.length() == 3)// 百
        {
            sd += GetCH(intInput / 100) + "百";
            // A "零" is inserted when the remainder has fewer digits than the place below, so 105
            // becomes "一百零五"; 120 has a two-digit remainder and gives "一百二十" with no "零".
            if (intInput % 100 != 0 && String.valueOf(intInput % 100).length() < 2)
                sd += "零";
            sd += ToCH(intInput % 100);
        } else if (si.length() == 4)// 千
        {
            sd += GetCH(intInput / 1000) + "千";
            if (intInput % 1000 != 0 && String.valueOf(intInput % 1000).length() < 3)
                sd += "零";
            sd += ToCH(intInput % 1000);
        } else if (si.length() == 5)// 万
        {
            sd += GetCH(intInput / 10000) + "萬";
            if (intInput % 10000 != 0 && String.valueOf(intInput % 10000).length() < 4)
                sd += "零";
            sd += ToCH(intInput % 10000);
        }
        // Numbers with six or more digits match no branch and give an empty string.
        return sd;
    }

    /**
     * Digits outside 1..9, including 0, give an empty string, which is how trailing zeros vanish:
     * ToCH(20) ends with ToCH(0) and yields "二十".
     */
    private static String GetCH(int input) {
        String sd = "";
        switch (input) {
            case 1:
                sd = "一";
                break;
            case 2:
                sd = "二";
                break;
            case 3:
                sd = "三";
                break;
            case 4:
                sd = "四";
                break;
            case 5:
                sd = "五";
                break;
            case 6:
                sd = "六";
                break;
            case 7:
                sd = "七";
                break;
            case 8:
                sd = "八";
                break;
            case 9:
                sd = "九";
                break;
        }
        return sd;
    }
}
