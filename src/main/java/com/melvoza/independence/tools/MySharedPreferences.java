/*
 * Static wrappers that send string, int and boolean reads and writes to the shared cache manager
 * from ComponentHolder, where FileName selects a cache group and Key an entry inside it.
 */
package com.melvoza.independence.tools;

import com.teldezo.dlrbase.bean.ResumeBean;
import com.melvoza.independence.dagger.ComponentHolder;

public class MySharedPreferences {

    public static void Writ(String FileName, String Key, String KeyValues) {  //写入
        ComponentHolder.getSharedManager().setCacheString(FileName, Key, KeyValues);
    }

    public static void WritInt(String FileName, String Key, int KeyValues) {  //写入
        ComponentHolder.getSharedManager().setCacheInt(FileName, Key, KeyValues);
    }

    public static void WritBoolean(String FileName, String Key, boolean KeyValues) {  //写入
        ComponentHolder.getSharedManager().setCacheBOOLEAN(FileName, Key, KeyValues);
    }

    public static String Read(String FileName, String Key) {   //读取
        return ComponentHolder.getSharedManager().getCacheString(FileName, Key);
    }

    public static int ReadInt(String FileName, String Key) {   //读取
        return ComponentHolder.getSharedManager().getCacheInt(FileName, Key);
    }

    /**
     * The login checks in LoginUtil all read their ISLOGIN flag through this method.
     */
    public static boolean ReadBoolean(String FileName, String Key) {   //读取
        return ComponentHolder.getSharedManager().getCacheBoolean(FileName, Key);
    }


    //注销 清除个人信息
    public static void deleteInfo() {
        // Removes every entry in the group named by ResumeBean.SP_TAG; use deleteInfo(String) to
        // clear a different group.
        ComponentHolder.getSharedManager().clearCache(ResumeBean.SP_TAG);
    }

    /**
     * 删除本地的指定信息
     */
    public static void deleteInfo(String SP_TAGE) {
        ComponentHolder.getSharedManager().clearCache(SP_TAGE);
    }
}
