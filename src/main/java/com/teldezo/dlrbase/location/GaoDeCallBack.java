/*
 * Callback that passes on the latitude and longitude of a location fix.
 */
package com.teldezo.dlrbase.location;

/**
 * Receives the coordinates of a location fix (GaoDeInfo in select-address mode).
 */
public interface GaoDeCallBack {
    void gaodeCall(double latitude, double longitude);
}
