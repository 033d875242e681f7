/*
 * Passes an AddressInfo from a picking screen back to the screen that started it, through the
 * result Intent. setCityValue and getCityValue must use the same extra key.
 */
package com.teldezo.dlrbase.location;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands a picked address back from the map and search screens: the screen finishes with result
 * code 100 and the address in its result Intent.
 */
public class CityValue {

    private static final String ADDRESS = "address";

    /**
     * Sets result 100 carrying addressInfo and finishes activity.
     */
    public static void setCityValue(Activity activity, AddressInfo addressInfo) {
        Intent intent = new Intent();
        intent.putExtra(ADDRESS, addressInfo);
        // Every picked address comes back with the fixed result code 100.
        activity.setResult(100, intent);
        activity.finish();
    }

    /**
     * The address that setCityValue put into a result Intent.
     */
    public static AddressInfo getCityValue(Intent data) {
        // The cast holds only for an Intent built by setCityValue; a missing extra gives null.
        return (AddressInfo) data.getSerializableExtra(ADDRESS);
    }
}
