// Replacement for the TimePickerDialog library's picker types: which fields the picker offers.
package com.jzxiang.pickerview.data;

/**
 * Declares only two of the picker types; the library's enum has more, such as ALL.
 */
public enum Type {
    YEAR_MONTH_DAY,
    YEAR_MONTH
}
