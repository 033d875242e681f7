/*
 * Converts the cached city list into CityEntity rows for a city picker and passes them to the
 * PickCityPersenter callback. getCityid separately hands it the code and name of the current
 * location, both as strings.
 */
package com.melvoza.independence.ui.presenter.home;

import android.content.Context;

import com.teldezo.dlrbase.bean.CityEntity;
import com.teldezo.dlrbase.bean.response.CityWithExtraBean;
import com.melvoza.independence.interfaces.home.PickCityPersenter;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.melvoza.independence.tools.GetAddressInfo;

import java.util.ArrayList;
import java.util.List;

public class PickCityPresenterImp {
    private PickCityPersenter persenter;
    public PickCityPresenterImp(PickCityPersenter persenter, Context mcontext) {
        this.persenter = persenter;
    }

    /**
     * 获取城市数据
     */
    public void getCity(Context mcontext){
        List<CityEntity> list = new ArrayList<>();
        // Any exception while reading or converting stops the loop, but initData is still called
        // with the cities built so far, which may be none.
        try{
        List<CityWithExtraBean> listcity=
                    CitiyManager.getInstance(mcontext);
            for (CityWithExtraBean bean:listcity){
                CityEntity cityEntity=new CityEntity();
                cityEntity.setName(bean.getName());
                cityEntity.setCodeid(bean.getId());
                // Four specific city names get a tag placed in front of the displayed name; every
                // other name is copied unchanged.
                if (bean.getName()!=null&&bean.getName().equals("重庆市"))
                    cityEntity.setName("#chongqing#"+bean.getName());
                if (bean.getName()!=null&&bean.getName().equals("长沙市"))
                    cityEntity.setName("#changsha#"+bean.getName());
                if (bean.getName()!=null&&bean.getName().equals("长春市"))
                    cityEntity.setName("#changchun#"+bean.getName());
                if (bean.getName()!=null&&bean.getName().equals("长治市"))
                    cityEntity.setName("#changzhi#"+bean.getName());
                list.add(cityEntity);
            }
        }catch (Exception ex){}
        persenter.initData(list);
    }

    /**
     * 获取城市 id 方便选中定位的id
     * @param mcontext
     */
    public void getCityid(Context mcontext){
        // Both values are turned into strings by concatenation, so a null location is passed on as
        // the text "null".
        persenter.setcitycode(GetAddressInfo.getCurrentlocation(mcontext)+"",GetAddressInfo.getCurrentlocationName(mcontext)+"");
    }
}
