/*
 * Looks up cities and their regions from one static list that every instance shares. getInstance
 * fills that list lazily: first from a JSON string saved in MySharedPreferences, and otherwise
 * from ReadCityData. Each lookup method goes through getCity, and so through that cache, and then
 * scans it linearly by id. Unknown ids give placeholder beans rather than null.
 */
package com.melvoza.independence.mode.response.city;

import android.content.Context;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.json.JsonBean;
import com.teldezo.dlrbase.bean.response.CityNameBean;
import com.teldezo.dlrbase.bean.response.CityWithExtraBean;
import com.teldezo.dlrbase.tools.ReadCityData;
import com.melvoza.independence.tools.MySharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class CitiyManager {

    public static String file_name = "CitiyManager";
    /**
     * A static cache shared by all instances, which setInstance and setCitiesBean replace; it must
     * not be null, because getInstance calls size() on it.
     */
    private static ArrayList<CityWithExtraBean> citiesBean = new ArrayList<>();
    /**
     * Only keeps the list from the last getCity call; every lookup refetches it.
     */
    private List<CityWithExtraBean> data = new ArrayList<>();

    public List<CityWithExtraBean> getCity(Context mcontext) {

        data = getInstance(mcontext);

        return data;
    }

    public List<IdNameBean> getRegions(Context mcontext, int cityid) {

        List<IdNameBean> regionsData = new ArrayList<>();

        for (CityWithExtraBean cities : getCity(mcontext)) {

            if (cities.getId() == cityid) {
                if (cities.getCityNameBean() != null) {
                    // Changes the cached city's CityNameBean in place, so the name stays set for
                    // later readers of that cached object.
                    cities.getCityNameBean().setCityname(cities.getName());
                }
                regionsData = cities.getExtra().getRegions();
                break;
            }
        }

        // A new empty list when no city has this id.
        return regionsData;

    }


    public IdNameBean getRegionName(Context mcontext, int cityid, int regions) {
        IdNameBean regionsBean = null;

        for (IdNameBean bena : getRegions(mcontext, cityid)) {

            if (bena.getId() == regions) {

                regionsBean = bena;
                return regionsBean;
            }

        }

        // Region not found: fall back to an "unknown" entry
        regionsBean = new IdNameBean();
        // The fallback carries the city id, not the region id that was asked for.
        regionsBean.setId(cityid);
        regionsBean.setName("未知");

        return regionsBean;

    }


    public CityWithExtraBean getCityName(Context mcontext, int cityid) {

        // A local variable that hides the static cache; it is used only as the fallback result.
        CityWithExtraBean citiesBean = new CityWithExtraBean();

        for (CityWithExtraBean bean : getCity(mcontext)) {

            if (bean.getId() == cityid) {
                return bean;
            }

        }
        citiesBean.setId(cityid);
        citiesBean.setName("未知");

        return citiesBean;
    }

    /**
     * Sets region and city name only when the region is found; otherwise it returns a CityNameBean
     * with no fields set, which also happens for an unknown city because its region list is empty.
     */
    public CityNameBean getCityName(Context mcontext, int cityid, int regionsid) {

        CityNameBean cityNameBean = new CityNameBean();

        CityWithExtraBean cityWithExtraBean = getCityName(mcontext, cityid);

        for (IdNameBean idNameBean : getRegions(mcontext, cityid)) {

            if (idNameBean.getId() == regionsid) {

                cityNameBean.setRegion(idNameBean.getName());
                cityNameBean.setCityname(cityWithExtraBean.getName());

                break;

            }

        }


        return cityNameBean;

    }

    public static void setCitiesBean(ArrayList<CityWithExtraBean> citiesBean) {
        CitiyManager.citiesBean = citiesBean;
    }

    public static ArrayList<CityWithExtraBean> getInstance(Context mcontext) {

        // Reloads whenever the cache is empty, so a source that parses to no cities is read again
        // on every call.
        if (citiesBean.size() == 0) {
            // A stored string that is null or empty falls through to the bundled city data.
            if (MySharedPreferences.Read(file_name, file_name) != null && !MySharedPreferences.Read(file_name, file_name).equals("")) {
                citiesBean = setInstance(MySharedPreferences.Read(file_name, file_name));
            } else {
                citiesBean = setInstance(ReadCityData.initCityJson(mcontext));
            }
        }
        return citiesBean;
    }

    public static ArrayList<CityWithExtraBean> setInstance(String json) {

        JsonBean<CityWithExtraBean> metaBean = new JsonBean<CityWithExtraBean>(json, CityWithExtraBean.class);
        // Assigns the static cache as a side effect, so calling this with new JSON replaces the
        // cities every lookup sees.
        citiesBean = (ArrayList<CityWithExtraBean>) metaBean.getBeanList();
        return citiesBean;
    }

}
