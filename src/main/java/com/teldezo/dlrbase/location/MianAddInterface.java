/*
 * Callback carrying a city's id and name to the main screen.
 */
package com.teldezo.dlrbase.location;

/**
 * The main screen, told by GaoDeInfo when the located city differs from the chosen one.
 */
public interface MianAddInterface {
    void cityid(int cityId, String cityname);
}
