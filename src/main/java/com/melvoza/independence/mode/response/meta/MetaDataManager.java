/*
 * Lazily loads and caches one MetaBean for the whole process. getInstance parses the JSON saved in
 * shared preferences under FILE_NAME. It falls back to the bundled meta.json, read through
 * ReadRawData, when nothing is saved or the saved text parses to null. setInstance parses any JSON
 * string and overwrites the cached bean with the result.
 */
package com.melvoza.independence.mode.response.meta;

import android.content.Context;

import com.teldezo.dlrbase.bean.json.JsonBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.tools.file.ReadRawData;
import com.melvoza.independence.tools.MySharedPreferences;

/**
 * 获取meta
 */
public class MetaDataManager {
  public static final String FILE_NAME ="MetaBean";//本地sp名
    public static final String VERSION_CODE="Code";
    public static final String META_JSON_FILE="meta.json";
    /**
     * Cached result; it stays null after a failed parse, so the next getInstance call tries
     * loading again.
     */
    private static MetaBean metaBean = null;
    public static MetaBean getInstance(Context mcontext){
        if (metaBean == null) {
            if (MySharedPreferences.Read(FILE_NAME, FILE_NAME )==null||MySharedPreferences.Read(FILE_NAME, FILE_NAME).equals("")){
                //直接从json中读取
                metaBean=  setInstance(ReadRawData.initMetaData(mcontext,META_JSON_FILE));
            }else {
                //从本地sp读取
                metaBean= setInstance(MySharedPreferences.Read(FILE_NAME, FILE_NAME ));
                //解析失败时,从json文件读取
                if (metaBean==null){

                    metaBean=  setInstance(ReadRawData.initMetaData(mcontext,META_JSON_FILE));
                }
            }
        }
        return metaBean ;
    }

    public static MetaBean setInstance(String json){
        JsonBean<MetaBean> jsonBean =new JsonBean<>(json,MetaBean.class);
        metaBean=jsonBean.getBean();
        return metaBean ;
    }
}
