/*
 * Supports a sign-in and punch screen in two ways. It fetches date lists and paged sign records
 * through Http2request, parses each response with HttpJsonBean and passes the lists to the
 * SignMvpPersenter. It also runs an AMap location client whose callback caches the latitude,
 * longitude and address, and reports them to the presenter. getPunchBean packs the cached values
 * into a punch request, which conmitPunchBean submits. getLocation therefore has to deliver a fix
 * before a punch is built, and releaseLocation stops the updates.
 */
package com.melvoza.independence.mvp.presenter.sign;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.sign.SignListBean;
import com.melvoza.independence.mode.sign.SignMvpBean;
import com.melvoza.independence.mvp.interfaces.sign.SignMvpPersenter;
import com.melvoza.independence.mvp.mode.sign.JobIdBean;
import com.melvoza.independence.mvp.mode.sign.PunchBardBean;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.tools.ToastShow;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.ArrayList;

import org.threeten.bp.Instant;

public class SignMvpImp {

    private Context context;
    private SignMvpPersenter signMvpPersenter;
    private Http2request http2request;
    private SimplePageHlep simplePageHlep;

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Set by the location callback: true after a fix with error code 0 and false after a failed
     * one. isGPSoK() falls back on it.
     */
    private boolean isGPSoK = false;
    /**
     * Holds the last successful fix. The coordinates stay 0.0 and the address stays null until the
     * first fix, and a later failed fix leaves them unchanged.
     */
    private double longitude;
    private double latitude;
    private String address;

    public SignMvpImp(Context context, SignMvpPersenter signMvpPersenter) {
        this.context = context;
        this.signMvpPersenter = signMvpPersenter;
        http2request = new Http2request(context);
        simplePageHlep = new SimplePageHlep();
    }

    /**
     * Requests the dates for one job and job address, and passes the parsed SignListBean list to
     * setTimeData.
     */
    public void getDateList(int jobId, int address_id) {
        JobIdBean idBean = new JobIdBean();
        idBean.job_id = jobId;
        idBean.job_address_id = address_id;
        http2request.getDateList(idBean, new Http2Interface() {
            @Override
            public void ok(String result) {

                HttpJsonBean<SignListBean> httpJsonBean = new HttpJsonBean<SignListBean>(result, SignListBean.class);
                signMvpPersenter.setTimeData((ArrayList<SignListBean>) httpJsonBean.getBeanList());
            }

            @Override
            public void error(Context context, int errorCode, String errorMessage) {

            }
        });
    }
    /**
     * Returns the current time as whole seconds since the Unix epoch, not milliseconds.
     */
    public long getCurrentTime(){
        Instant instant = Instant.now();
        return instant.getEpochSecond();
    }
    /**
     * Loads one page of sign records for a job, address and date. isRefresh must be non-null
     * because it is unboxed when it is negated and passed on.
     */
    public void loadSignList(Boolean isRefresh, final int jobId, final int address_id, long millis) {

        // Asks the helper for the next page when this is a load-more (isRefresh false). loadPage
        // is captured so the callback records the page that was actually requested.
        final int loadPage = simplePageHlep.getPage(!isRefresh);
        SignMvpBean mvpBean = new SignMvpBean();
        mvpBean.job_id = jobId;
        mvpBean.job_address_id = address_id;
        mvpBean.page = loadPage;
        mvpBean.date = millis;
        http2request.loadSignList(mvpBean, new Http2Interface() {
            @Override
            public void ok(String result) {

                HttpJsonBean<SignListBean> httpJsonBean = new HttpJsonBean<SignListBean>(result, SignListBean.class);
                // The helper is told the page loaded only when the response parsed to a list. The
                // presenter is called either way, possibly with null.
                if(httpJsonBean.getBeanList() != null) {
                    simplePageHlep.loadOk(loadPage, isRefresh);
                }
                signMvpPersenter.setSignData(isRefresh, (ArrayList<SignListBean>) httpJsonBean.getBeanList());
            }

            @Override
            public void error(Context context, int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Submits a punch built by getPunchBean. A success response is parsed as one SignListBean for
     * punchSuccess, and an error shows the server message as a toast.
     */
    public void conmitPunchBean(PunchBardBean punchBardBean) {
        http2request.conmitPunchBean(punchBardBean, new Http2Interface() {
            @Override
            public void ok(String result) {

                HttpJsonBean<SignListBean> httpJsonBean = new HttpJsonBean<SignListBean>(result, SignListBean.class);
                signMvpPersenter.punchSuccess(httpJsonBean.getBean());
            }

            @Override
            public void error(Context context, int errorCode, String errorMessage) {
                ToastShow.Show(context, errorMessage);
            }
        });
    }

    /**
     * Builds the punch from the cached location fields. If no fix has arrived yet, the coordinates
     * are 0.0 and the address is null.
     */
    public PunchBardBean getPunchBean(int jobId, int address_id, int punch_type) {
        PunchBardBean punchBardBean = new PunchBardBean();
        punchBardBean.job_id = jobId;
        punchBardBean.job_address_id = address_id;
        punchBardBean.punch_type = punch_type;
        punchBardBean.address = address;
        punchBardBean.latitude = latitude;
        punchBardBean.longitude = longitude;
        return punchBardBean;
    }

    /**
     * Returns true when the system GPS provider is enabled, or otherwise when the last AMap
     * callback succeeded, so a fix with GPS off also counts.
     */
    public boolean isGPSoK() {
        boolean b = false;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //判断GPS是否正常启动
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            b = true;
        } else {
            if (isGPSoK) b = true;
        }
        return b;
    }

    /**
     * 开始定位
     */
    public void getLocation() {
        // Stops and destroys any earlier client first, so repeated calls never leave two clients
        // delivering updates.
        releaseLocation();
        // Runs in continuous mode: once-location is off and the interval is 2000 ms, so the
        // listener keeps firing until releaseLocation is called.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        //设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocation(false);

        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);

        //主动扫描WiFi
        mLocationOption.setWifiActiveScan(true);

        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);

        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 停止并销毁定位
     */
    public void releaseLocation() {
        // Does nothing when no client exists. Nulling the field lets the next getLocation call
        // create a fresh client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Created with the instance, before the constructor body runs, so it is ready whenever
     * getLocation registers it.
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            VdsAgent.onLocationChanged(this, amapLocation);
            // Error code 0 means success. Any other code clears isGPSoK and calls addressNoGps
            // without touching the cached coordinates.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                isGPSoK = true;
                longitude = amapLocation.getLongitude();//获取经度
                latitude = amapLocation.getLatitude();//获取纬度
                // A null or empty street address falls back to the city and district strings
                // joined with no separator.
                if (amapLocation.getAddress() != null && !amapLocation.getAddress().equals("")) {
                    address = amapLocation.getAddress();
                } else {
                    address = amapLocation.getCity() + amapLocation.getDistrict();
                }
                // The presenter receives the raw address, possibly null or empty, plus the
                // city-district string, not the fallback stored above.
                signMvpPersenter.address(amapLocation.getAddress(), amapLocation.getCity() + amapLocation.getDistrict());

            } else {
                isGPSoK = false;
                signMvpPersenter.addressNoGps();
            }
        }
    };
}
