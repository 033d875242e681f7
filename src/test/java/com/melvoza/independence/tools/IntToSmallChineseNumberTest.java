/*
 * Checks IntToSmallChineseNumber.ToCH: 15 is 十五 with no leading 一, trailing zero places are
 * dropped, and each inner run of zero places becomes one 零, so 30007 is 三萬零七.
 */
package com.melvoza.independence.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntToSmallChineseNumberTest {

    @Test
    public void writesEachPlaceAndTheZeroThatSkipsOne() {
        assertEquals("十五", IntToSmallChineseNumber.ToCH(15));
        assertEquals("二十", IntToSmallChineseNumber.ToCH(20));
        assertEquals("一百零五", IntToSmallChineseNumber.ToCH(105));
        assertEquals("一千零五十", IntToSmallChineseNumber.ToCH(1050));
        assertEquals("三萬零七", IntToSmallChineseNumber.ToCH(30007));
    }
}
