/*
 * Callback that receives a code and name pair through setcitycode and a CityEntity list through
 * initData.
 */
package com.melvoza.independence.interfaces.home;

import com.teldezo.dlrbase.bean.CityEntity;

import java.util.List;

public interface PickCityPersenter {
    void setcitycode(String Code,String name);
    void initData(List<CityEntity> mCityList);
}
