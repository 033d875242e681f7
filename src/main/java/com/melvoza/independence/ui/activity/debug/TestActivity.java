/*
 * Lets a user switch the server base address at runtime and keeps the choice across launches. A
 * chosen address is saved to shared preferences, copied into the static Const.BASE_URL and handed
 * to AppSession, and then the label is refreshed. initBaseUrl reads the stored value back and
 * falls back to the fixed production address when nothing is stored.
 */
package com.melvoza.independence.ui.activity.debug;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.utils.SPUtils;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.dlrbase.constant.Const;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

public class TestActivity extends TitleBackActivity{
    /*SP*/
    public static final String TAG = "test_activity";

    /*临时修改服务器地址sp*/
    public static final String TAG_H5 = "test_activity_h5";

    EditText et;
    TextView tv;
    SPUtils spUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        et = (EditText) findViewById(R.id.et);
        tv = (TextView) findViewById(R.id.tv);
        spUtils = new SPUtils(this,TAG);
        setShowUrl();
    }

    private void setShowUrl(){
        tv.setText("当前服务器：" + Const.BASE_URL);
    }

    public void queding(View view){
        updateUrl(et.getText().toString());
    }

    public void zhengshi(View view){
        updateUrl("https://api.jobs.example");
    }

    /**
     * setUrl must run before setShowUrl because the label reads Const.BASE_URL.
     */
    private void updateUrl(String url){
        spUtils.putString(TAG,url);
        setUrl(url);
        setShowUrl();
        AppSession.getInstance().setBaseUrl(url);
    }

    public void test1(View view){
        updateUrl("http://test.service.example");
    }

    public void setUrl(String url){
        Const.BASE_URL = url;
    }

    public static void initBaseUrl(Context context){
        SPUtils spUtils = new SPUtils(context,TAG);
        String url = spUtils.getString(TAG,"");
        // The empty default passed to getString means no address was ever saved, so the production
        // address is used.
        if(url.equals("")){
            Const.BASE_URL = "https://api.jobs.example";
        }else{
            Const.BASE_URL = url;
        }
    }

}
