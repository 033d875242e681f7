/*
 * Three-level picker model: each top item holds a list of ChildrenBean entries, and each of those
 * holds a list of DurationsBean entries. Every level has getPickerViewText, which returns its
 * name, so the picker shows names while the id fields identify what was chosen.
 */
package com.melvoza.independence.mode.response.meta;

import java.util.List;

/**
 * pikerview model
 * <p>
 * =====================================================
 */

public class ExpMvpBean {

    /**
     * id : 10
     * name : 未填写
     * children : []
     */

    public int id;
    public String name;
    public List<ChildrenBean> children;

    public String getPickerViewText() {
        return name;
    }


    public static class ChildrenBean {
        /**
         * id : 1
         * name : 无
         * durations : []
         */

        public int id;
        public String name;
        public List<DurationsBean> durations;

        public String getPickerViewText() {
            return name;
        }

    }
    public static class DurationsBean{


        /**
         * id : 1
         * name : 无
         */

        public int id;
        public String name;


        public String getPickerViewText() {
            return name;
        }


    }
}
