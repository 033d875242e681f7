/*
 * Holds a start and end offset in seconds and renders them as an "HH:MM-HH:MM" label for a picker;
 * the object is Serializable so it can be passed between components.
 */
package com.melvoza.independence.mode;

import java.io.Serializable;

public class TimeBean implements Serializable {

    public long start_at;
    public long end_at;

    public String getPickerViewText() {

        // Hours are seconds/3600 and minutes are seconds/60%60, for example 30600 and 64800 give
        // "08:30-18:00"; hours are not wrapped, so 90000 shows 25.
        return (unitFormat(start_at/3600) + ":" + unitFormat(start_at/60%60) + "-" + unitFormat(end_at /3600) + ":" + unitFormat(end_at /60%60));
    }

    public static String unitFormat(long i) {
        String retStr = null;
        // Only values 0 to 9 get a leading zero; negatives and two-digit values are printed
        // unchanged.
        if (i >= 0 && i < 10) retStr = "0" + i;
        else retStr = "" + i;
        return retStr;
    }


}
