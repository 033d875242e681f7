/*
 * Stores location details as strings through MySharedPreferences (city code, city name, latitude,
 * longitude, district ID, current-location code and name) and reads them back with fallbacks. Each
 * save method writes under one Atteribute constant used as both cache file name and key, and the
 * matching getter reads that same pair. Getters turn a missing or empty value into a default, and
 * the numeric getters parse the string inside a try block, so a bad stored value gives the default
 * instead of a parse error.
 */
package com.melvoza.independence.tools;

import android.content.Context;

public class GetAddressInfo {
    public static void savaCityshi(Context context, String cityshi) {
        // Values are stored as strings; getCityshi later parses this one with Integer.parseInt, so
        // anything that is not a plain integer reads back as the default.
        MySharedPreferences.Writ(Atteribute.CITYSHI, Atteribute.CITYSHI, cityshi);
    }

    public static void savaCityname(Context context, String cityname) {
        MySharedPreferences.Writ(Atteribute.CIYTNAME, Atteribute.CIYTNAME, cityname);
    }

    public static void savaLatitude(Context context, String latitude) {
        MySharedPreferences.Writ(Atteribute.LATITUDE, Atteribute.LATITUDE, latitude);

    }

    public static void savaLongitude(Context context, String longitude) {
        MySharedPreferences.Writ(Atteribute.LONGITTUDE, Atteribute.LONGITTUDE, longitude);
    }

    /**
     * 城区位置 ID
     */
    public static void savaCitylocation(Context context, String citylocation_id) {
        MySharedPreferences.Writ(Atteribute.CITYLOCATION, Atteribute.CITYLOCATION, citylocation_id);
    }

    //当前位置
    public static void savaCurrentlocation(Context context, String currentlocation) {
        MySharedPreferences.Writ(Atteribute.CURRENTLOCATION, Atteribute.CURRENTLOCATION, currentlocation);
    }
    //当前位置
    public static void savaCurrentlocationName(Context context, String currentlocationname) {
        MySharedPreferences.Writ(Atteribute.CURRENTLOCATIONNAME, Atteribute.CURRENTLOCATIONNAME, currentlocationname);
    }

    public static int getCityshi(Context context) {
        int cityshi = 310100;
        try {
            // Null and empty both map to 310100 before parsing; a non-numeric value such as "abc"
            // makes parseInt throw, and the catch returns cityshi, which still holds its initial
            // 310100.
            cityshi = MySharedPreferences.Read(Atteribute.CITYSHI, Atteribute.CITYSHI) == null ? 310100 :
                    MySharedPreferences.Read(Atteribute.CITYSHI, Atteribute.CITYSHI).equals("") ? 310100 : Integer.parseInt(MySharedPreferences
                            .Read(Atteribute
                                    .CITYSHI, Atteribute.CITYSHI));
        } catch (Exception e) {
            return cityshi;
        }
        return cityshi;
    }

    public static Double getLatitude(Context context) {
        Double Latitude = 0.00;
        try {
            // Same pattern as getCityshi with 0.00 as the default: "31.2" yields 31.2, while null,
            // "" or an unparseable string all yield 0.0, so a stored 0.0 cannot be told apart from
            // a missing value.
            Latitude = MySharedPreferences.Read(Atteribute.LATITUDE, Atteribute.LATITUDE) == null ? 0.00 :
                    MySharedPreferences.Read(Atteribute.LATITUDE, Atteribute.LATITUDE).equals("") ? 0.00 : Double.valueOf(MySharedPreferences
                            .Read(Atteribute
                                    .LATITUDE, Atteribute.LATITUDE));
        } catch (Exception e) {
            return Latitude;
        }
        return Latitude;
    }

    public static Double getLongitude(Context context) {
        Double Longitude = 0.00;
        try {
            // Mirrors getLatitude, reading the LONGITTUDE key with the same 0.0 fallback.
            Longitude = MySharedPreferences.Read(Atteribute.LONGITTUDE, Atteribute.LONGITTUDE) == null ? 0.00 :
                    MySharedPreferences.Read(Atteribute.LONGITTUDE, Atteribute.LONGITTUDE).equals("") ? 0.00 :
                            Double.valueOf(MySharedPreferences.Read(Atteribute.LONGITTUDE, Atteribute.LONGITTUDE));
        } catch (Exception e) {
            return Longitude;
        }
        return Longitude;
    }

    public static String getCityName(Context context) {
        // No parsing happens here, so there is no try block; null or empty yields "上海市", otherwise
        // the text saved by savaCityname is returned unchanged.
        String cityname = MySharedPreferences.Read(Atteribute.CIYTNAME, Atteribute.CIYTNAME) == null ? "上海市" :
                MySharedPreferences.Read(Atteribute.CIYTNAME, Atteribute.CIYTNAME).equals("") ? "上海市" :
                        MySharedPreferences.Read(Atteribute.CIYTNAME, Atteribute.CIYTNAME);

        return cityname;
    }

    /**
     * 城区位置 ID
     */
    public static int getCitylocation(Context context) {
        int Citylocation = 0;
        try {
            // Defaults to 0 rather than 310100, so a 0 result means no district ID was stored or
            // it was not a valid integer.
            Citylocation = MySharedPreferences.Read(Atteribute.CITYLOCATION, Atteribute.CITYLOCATION) == null ? 0 :
                    MySharedPreferences.Read(Atteribute.CITYLOCATION, Atteribute.CITYLOCATION).equals("") ? 0 : Integer.parseInt(MySharedPreferences
                            .Read(Atteribute
                                    .CITYLOCATION, Atteribute.CITYLOCATION));
        } catch (Exception e) {
            return Citylocation;
        }
        return Citylocation;
    }

    //当前位置
    public static int getCurrentlocation(Context context) {
        int cityname = 310100;
        try {
            // Same fallback rules as getCityshi, but reads the value saved by savaCurrentlocation,
            // which is kept apart from the CITYSHI entry.
            cityname = MySharedPreferences.Read(Atteribute.CURRENTLOCATION, Atteribute.CURRENTLOCATION) == null ? 310100 :
                    MySharedPreferences.Read(Atteribute.CURRENTLOCATION, Atteribute.CURRENTLOCATION).equals("") ? 310100 :
                            Integer.parseInt(MySharedPreferences.Read(Atteribute.CURRENTLOCATION, Atteribute.CURRENTLOCATION));
        } catch (Exception e) {
            return cityname;
        }
        return cityname;
    }

    //当前位置
    public static String getCurrentlocationName(Context context) {
        // Reads the name written by savaCurrentlocationName, with the same "上海市" default as
        // getCityName.
        String cityname = MySharedPreferences.Read(Atteribute.CURRENTLOCATIONNAME, Atteribute.CURRENTLOCATIONNAME) == null ? "上海市" :
                MySharedPreferences.Read(Atteribute.CURRENTLOCATIONNAME, Atteribute.CURRENTLOCATIONNAME).equals("") ? "上海市" :
                        MySharedPreferences.Read(Atteribute.CURRENTLOCATIONNAME, Atteribute.CURRENTLOCATIONNAME);

        return cityname;
    }
}
