/*
 * Loads the city list bundled with the app as raw JSON text through ReadRawData, and returns null
 * when the asset cannot be read.
 */
package com.teldezo.dlrbase.tools;

import android.content.Context;

import com.teldezo.dlrbase.tools.file.ReadRawData;

/**
 * The bundled city list, used when the server's list is not at hand.
 */
public class ReadCityData {

    private static final String CITY_JSON_FILE = "city.json";

    /**
     * The JSON text of the bundled city list (assets/city.json).
     */
    public static String initCityJson(Context context) {
        return ReadRawData.initMetaData(context, CITY_JSON_FILE);
    }
}
