package com.melvoza.independence.route.util;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;

import java.text.DecimalFormat;

/**
 * Straight-line distance between two points, as text: metres below 1 km ("850m"), else km with
 * one decimal ("3.2km"). "未知" when a point is missing.
 */
public class AMapUtil {

    public static String getLength(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return "未知";
        }
        float meters = AMapUtils.calculateLineDistance(start, end);
        if (meters < 1000) {
            return (int) meters + "m";
        }
        return new DecimalFormat("0.0").format(meters / 1000) + "km";
    }
}
