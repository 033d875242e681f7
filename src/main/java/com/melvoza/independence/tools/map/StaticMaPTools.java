/*
 * Builds static-map image URLs with one marker. The three-argument getMapImg joins the endpoint,
 * the marker icon, the coordinates and the key. The two-argument form uses the built-in marker
 * icon and appends a fixed 480*258 size and the ZOOM level.
 */
package com.melvoza.independence.tools.map;

import android.util.Log;

public class StaticMaPTools {

    private static String ZOOM = "10";
    private static final String MARKER_URL = "http://ico.ooopic.com/ajax/iconpng/?id=158688.png";
    public static final String URL = "http://restapi.amap.com/v3/staticmap?";//地图

    public static final String key = "YOUR_AMAP_KEY";

    // 坐标按 经度,纬度 拼接
    public static String getMapImg(String marker_utl,double l, double lt) {
        String url = "";
        url += URL;
        // The second coordinate argument is written first, so l=31.27156 and lt=121.53482 yield
        // markers=-1,<icon>,0:121.53482,31.27156.
        url += "markers=-1," + marker_utl + ",0:" + lt + "," + l + "&key=" + key;
        return url;
    }

    public static String getMapImg(double l, double lt) {
        // The logged URL leaves out the zoom parameter that the returned URL carries.
        Log.e("yjz", getMapImg(MARKER_URL,l,lt) + "&size=480*258");
        return getMapImg(MARKER_URL,l, lt) + "&size=480*258&zoom=" + ZOOM;
    }
}
