/*
 * Supplies option lists to an Intention callback according to a type code: type 0 builds a fixed
 * three-entry list from Sex into the data field, type 1 passes the regions of a city from
 * CitiyManager, and type 2 passes job types from MetaDataManager.
 */
package com.melvoza.independence.ui.presenter.intention;

import android.app.Activity;
import android.content.Context;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.melvoza.independence.beans.intentionsetting.IntentionBean;
import com.melvoza.independence.interfaces.intention.Intention;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.melvoza.independence.mode.response.meta.MetaDataManager;

import java.util.ArrayList;

public class IntentionSettingImp{
    public static String[] Sex = {"男", "女", "不限"};
    private ArrayList<IntentionBean> data;
    CitiyManager citiesBean;
    private Intention intention;

    public IntentionSettingImp(Intention intention, Activity activity) {
        this.intention = intention;
        citiesBean = new CitiyManager();
    }

    /**
     * type selects the list, and any value other than 0, 1 or 2 does nothing. An exception inside
     * a case ends that case without calling intention, so the view gets no list for that request.
     */
    public void getdata(Context mcontext, int type, int cityID) {
        switch (type){
            case 0:
                try {
                    data = addSex();
                } catch (Exception e) {

                }
                break;
            case 1:
                try {
                    ArrayList<IdNameBean> dataAddress = (ArrayList) citiesBean.getRegions(mcontext, cityID);
                    intention.getdata(dataAddress, 1);
                } catch (Exception e) {

                }
                break;
            case 2:
                try {
                    ArrayList<IdNameBean> types = (ArrayList) MetaDataManager.getInstance(mcontext).getJob_types2();
                    intention.getdata(types, 2);
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Ids are the array index as text, so the three entries get ids "0", "1" and "2" in Sex order.
     */
    private ArrayList<IntentionBean> addSex() {
        ArrayList<IntentionBean> datas = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            IntentionBean intentionBean = new IntentionBean();
            intentionBean.setName(Sex[i]);
            intentionBean.setId(i + "");
            datas.add(intentionBean);
        }
        return datas;
    }
}
