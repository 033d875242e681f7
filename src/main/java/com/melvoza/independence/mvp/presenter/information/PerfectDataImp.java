/*
 * Builds the seven-day weekday list for a picker and declares two small presenter callbacks for
 * clicks, pulling and deleting.
 */
package com.melvoza.independence.mvp.presenter.information;

import android.content.Context;

import com.teldezo.dlrbase.bean.IdNameBean;

import java.util.ArrayList;

/**
 * 星期选择数据
 */

public class PerfectDataImp {
    private Context context;
    /**
     * WeekId and WeekStr are parallel arrays read at the same index, so they must keep equal
     * length.
     */
    public static int WeekId[] = new int[]{0, 1, 2, 3, 4, 5, 6};
    public static String WeekStr[] = new String[]{"一", "二", "三", "四", "五", "六", "日"};

    public PerfectDataImp(Context context) {
        this.context = context;
    }


    public ArrayList<IdNameBean> getData() {
        ArrayList<IdNameBean> idNameBeen = new ArrayList<IdNameBean>();
        for (int i = 0; i < WeekId.length; i++) {
            IdNameBean bean = new IdNameBean();
            bean.setId(WeekId[i]);
            bean.setName(WeekStr[i]);
            // Indexes 5 and 6, the last two entries, start selected; the other five start
            // unselected.
            if (i == 5 || i == 6) {
                bean.choice = true;
            } else {
                bean.choice = false;
            }
            idNameBeen.add(bean);
        }
        return idNameBeen;
    }


    public interface PerfectDataPersenter {
        void Onclick(int position);

    }

    public interface PerfectSecondPersenter {
        void pull();

        void delete(int type, int position);
    }
}
