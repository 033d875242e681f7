package com.melvoza.independence.route;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.ToastShow;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 从当前位置到工作地点的路线 (公交 / 驾车 / 步行) , 终点来自 "endlat" 和 "englng"
 */
public class RouteMainActivity extends TitleBackActivity implements RouteSearch.OnRouteSearchListener, View.OnClickListener {
    private static final int BUS = 1;
    private static final int DRIVE = 2;
    private static final int WALK = 3;

    private MapView mapView;
    private AMap aMap;
    private TextView tvBus, tvDrive, tvWalk, tvInfo;
    private RouteSearch routeSearch;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private BusRouteResult busRouteResult;
    private int mode = BUS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_main);
        setBack();
        setTitle("路线规划");
        mapView = (MapView) findViewById(R.id.route_map);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        tvBus = (TextView) findViewById(R.id.route_bus);
        tvDrive = (TextView) findViewById(R.id.route_drive);
        tvWalk = (TextView) findViewById(R.id.route_walk);
        tvInfo = (TextView) findViewById(R.id.route_info);
        tvBus.setOnClickListener(this);
        tvDrive.setOnClickListener(this);
        tvWalk.setOnClickListener(this);
        tvInfo.setOnClickListener(this);

        startPoint = new LatLonPoint(GetAddressInfo.getLatitude(this), GetAddressInfo.getLongitude(this));
        endPoint = new LatLonPoint(getExtraDouble("endlat"), getExtraDouble("englng"));
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        search(BUS);
    }

    /**
     * 坐标按工作地址里的数字类型放入 , 这里按数字读出
     */
    private double getExtraDouble(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    private void search(int mode) {
        this.mode = mode;
        tvBus.setTextColor(Color.parseColor(mode == BUS ? "#ff473d" : "#777777"));
        tvDrive.setTextColor(Color.parseColor(mode == DRIVE ? "#ff473d" : "#777777"));
        tvWalk.setTextColor(Color.parseColor(mode == WALK ? "#ff473d" : "#777777"));
        tvInfo.setText("正在规划路线...");
        showRoute(new ArrayList<LatLng>());
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        switch (mode) {
            case BUS:
                routeSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BusDefault,
                        GetAddressInfo.getCurrentlocationName(this), 0));
                break;
            case DRIVE:
                routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, ""));
                break;
            case WALK:
                routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(fromAndTo));
                break;
        }
    }

    /**
     * 画出起点 , 终点和路线 , 并把它们都移到屏幕内
     */
    private void showRoute(List<LatLng> points) {
        aMap.clear();
        LatLng start = toLatLng(startPoint);
        LatLng end = toLatLng(endPoint);
        aMap.addMarker(new MarkerOptions().position(start).title("我的位置")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        aMap.addMarker(new MarkerOptions().position(end).title("工作地点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        if (points.size() > 1) {
            aMap.addPolyline(new PolylineOptions().addAll(points).color(Color.parseColor("#ff473d")).width(12));
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder().include(start).include(end);
        for (LatLng point : points) {
            builder.include(point);
        }
        try {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 80));
        } catch (Exception e) {
            // 地图还没有大小时不能按范围移动
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((start.latitude + end.latitude) / 2,
                    (start.longitude + end.longitude) / 2), 12));
        }
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private static void addPoints(List<LatLng> points, List<LatLonPoint> polyline) {
        if (polyline != null) {
            for (LatLonPoint point : polyline) {
                points.add(toLatLng(point));
            }
        }
    }

    private static String getTime(long second) {
        if (second < 3600) {
            return Math.max(1, second / 60) + "分钟";
        }
        return second / 3600 + "小时" + second % 3600 / 60 + "分钟";
    }

    private static String getLength(float meter) {
        if (meter < 1000) {
            return (int) meter + "米";
        }
        return String.format(Locale.CHINA, "%.1f公里", meter / 1000);
    }

    private void noRoute(int errorCode) {
        tvInfo.setText("没有找到合适的路线");
        if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
            ToastShow.Show(this, "路线规划失败(" + errorCode + ")");
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        if (mode != BUS) {
            return;
        }
        busRouteResult = null;
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            noRoute(errorCode);
            return;
        }
        busRouteResult = result;
        BusPath busPath = result.getPaths().get(0);
        List<LatLng> points = new ArrayList<>();
        if (busPath.getSteps() != null) {
            for (BusStep step : busPath.getSteps()) {
                if (step.getWalk() != null && step.getWalk().getSteps() != null) {
                    for (WalkStep walkStep : step.getWalk().getSteps()) {
                        addPoints(points, walkStep.getPolyline());
                    }
                }
                if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
                    RouteBusLineItem busLine = step.getBusLines().get(0);
                    addPoints(points, busLine.getPolyline());
                }
            }
        }
        showRoute(points);
        tvInfo.setText("公交 约" + getTime(busPath.getDuration()) + " · 步行" + getLength(busPath.getWalkDistance())
                + "\n共" + result.getPaths().size() + "个方案，点击查看");
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (mode != DRIVE) {
            return;
        }
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            noRoute(errorCode);
            return;
        }
        DrivePath drivePath = result.getPaths().get(0);
        List<LatLng> points = new ArrayList<>();
        for (DriveStep step : drivePath.getSteps()) {
            addPoints(points, step.getPolyline());
        }
        showRoute(points);
        tvInfo.setText("驾车 约" + getTime(drivePath.getDuration()) + " · " + getLength(drivePath.getDistance()));
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        if (mode != WALK) {
            return;
        }
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            noRoute(errorCode);
            return;
        }
        WalkPath walkPath = result.getPaths().get(0);
        List<LatLng> points = new ArrayList<>();
        for (WalkStep step : walkPath.getSteps()) {
            addPoints(points, step.getPolyline());
        }
        showRoute(points);
        tvInfo.setText("步行 约" + getTime(walkPath.getDuration()) + " · " + getLength(walkPath.getDistance()));
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.route_bus:
                search(BUS);
                break;
            case R.id.route_drive:
                search(DRIVE);
                break;
            case R.id.route_walk:
                search(WALK);
                break;
            case R.id.route_info:
                // 公交有多个方案 , 在公交路线页面列出
                if (mode == BUS && busRouteResult != null) {
                    startActivity(new Intent(this, BusRouteSelectActivity.class).putExtra("bus_result", busRouteResult));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
