/*
 * Holds a position built from a region code and coordinates, deriving the city code and a map
 * LatLng once in the constructor.
 */
package com.melvoza.independence.route;

import com.amap.api.maps2d.model.LatLng;

public class MyLocation {

    private int cityId ;
    private int regionId ;
    private double longitude ;
    private double latitude ;

    public LatLng latLng ;

    public MyLocation(int adcode, double longitude, double latitude) {
        regionId = adcode ;
        // 区县编码取整到百位即为城市编码
        cityId = adcode/100 *100 ;

        this.longitude = longitude ;
        this.latitude = latitude ;

         // LatLng takes latitude first, the reverse of this constructor's parameter order.
         latLng = new LatLng(latitude,longitude) ;

    }

    public int getCityId() {
        return cityId;
    }

    public int getRegionId() {
        return regionId;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
