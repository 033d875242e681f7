/*
 * Takes a single AMap location fix and stores or forwards it. Each getGaode call releases any
 * previous client and starts a new one-shot, battery-saving client. The shared listener releases
 * that client as soon as a result arrives. In default mode a successful fix is saved through
 * GetAddressInfo and, when it names a different city, passed to the MianAddInterface. In
 * address-selection mode only the coordinates go to the GaoDeCallBack. In both modes the address
 * text is written to shared preferences.
 */
package com.melvoza.independence.ui.presenter.home;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.teldezo.dlrbase.location.GaoDeCallBack;
import com.teldezo.dlrbase.location.MianAddInterface;
import com.melvoza.independence.route.MyLocation;
import com.melvoza.independence.tools.Atteribute;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.MySharedPreferences;
import com.growingio.android.sdk.agent.VdsAgent;

public class GaoDeInfo {
    private MianAddInterface mianpersenter;
    private GaoDeCallBack gaoDeCallBack;
    /**
     * Chooses what a successful fix does: false or null stores it and may report a city change,
     * while true sends the coordinates to gaoDeCallBack.
     */
    private Boolean isSelectaddress = false;
    private  Context mcontext;
    /**
     * 定位客户端
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * 定位设置
     */
    private AMapLocationClientOption mLocationOption = null;
    public GaoDeInfo(Context mcontext,Boolean type){
        this.mcontext=mcontext;
        isSelectaddress=type;
    }
    public GaoDeInfo(MianAddInterface mianPresenter, Context context) {
        mianpersenter = mianPresenter;
        mcontext = context;
        isSelectaddress=false;
    }

    /**
     * The callback is stored after startLocation returns; the listener reads it only when a fix
     * arrives in selection mode.
     */
    public void getGaode(Context context ,GaoDeCallBack deCallBack){
        getLocation(context);
        gaoDeCallBack=deCallBack;
    }
    public void getGaode(Context context){
        getLocation(context);
    }
    private void getLocation(Context context) {
        // Releasing first means repeated calls never leave an earlier client running beside the
        // new one.
        releaseLocation();
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        // 设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000L);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    private void releaseLocation() {
        // Stops and destroys the client, then clears the field, so a second call does nothing.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
    /**
     * 高德定位监听
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            VdsAgent.onLocationChanged(this, amapLocation);
            // The client is released before the result is used, so each request is one-shot even
            // if the listener is called again.
            releaseLocation();
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();// 获取当前定位结果来源
                if(isSelectaddress==null||!isSelectaddress) {
                    GetAddressInfo.savaLatitude(mcontext, amapLocation.getLatitude() + "");
                    GetAddressInfo.savaLongitude(mcontext, amapLocation.getLongitude() + "");
                    // The city id is derived from the fix's adcode, which Integer.parseInt must be
                    // able to read as a number.
                    MyLocation myLocation = new MyLocation(Integer.parseInt(amapLocation.getAdCode()),amapLocation.getLongitude(),amapLocation.getLatitude());
                    //市Id
                    GetAddressInfo.savaCurrentlocation(mcontext, myLocation.getCityId() + "");
                    GetAddressInfo.savaCurrentlocationName(mcontext, amapLocation.getCity());
                    // The presenter is notified only when the new city id differs from both stored
                    // city values, so a fix in an already known city triggers no callback.
                    if (GetAddressInfo.getCurrentlocation(mcontext) != GetAddressInfo.getCityshi(mcontext) &&
                            GetAddressInfo.getCurrentlocation(mcontext) != GetAddressInfo.getCitylocation(mcontext)) {
                        mianpersenter.cityid(myLocation.getCityId(), amapLocation.getCity());
                    }
                }else{
                    gaoDeCallBack.gaodeCall(amapLocation.getLatitude(),amapLocation.getLongitude());
                }
                MySharedPreferences.Writ(Atteribute.CURRENT_LOCATION, Atteribute.CURRENT_LOCATION,amapLocation.getAddress());

            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    };
}
