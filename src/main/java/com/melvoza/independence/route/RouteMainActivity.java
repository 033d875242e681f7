/*
 * Shows a map with the current location and the destination, asks the route service for bus routes
 * between them, and draws the first route found. onCreate reads both points, then search redraws
 * the map with just the two markers and starts an asynchronous bus query. The answer arrives in
 * onBusRouteSearched, which either reports that there is no route or collects the first path's
 * walking and bus-line points, redraws the map and fills in the summary. The result is kept in
 * busRouteResult, and tapping the summary opens BusRouteSelectActivity with it. The map view
 * follows the activity's lifecycle calls.
 */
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
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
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
 * 从当前位置到工作地点的公交路线 , 终点来自 "endlat" 和 "englng"
 */
public class RouteMainActivity extends TitleBackActivity implements RouteSearch.OnRouteSearchListener, View.OnClickListener {
    private MapView mapView;
    private AMap aMap;
    private TextView tvInfo;
    private RouteSearch routeSearch;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    /**
     * Null until a search succeeds, and cleared at the start of each answer; onClick only opens
     * the route list while it is set.
     */
    private BusRouteResult busRouteResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_main);
        setBack();
        setTitle("路线规划");
        mapView = (MapView) findViewById(R.id.route_map);
        // The map view gets each lifecycle call passed on to it, starting with onCreate before the
        // map is used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        tvInfo = (TextView) findViewById(R.id.route_info);
        tvInfo.setOnClickListener(this);

        // The start is the location GetAddressInfo holds when the screen opens; it is not updated
        // later.
        startPoint = new LatLonPoint(GetAddressInfo.getLatitude(this), GetAddressInfo.getLongitude(this));
        endPoint = new LatLonPoint(getExtraDouble("endlat"), getExtraDouble("englng"));
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        search();
    }

    /**
     * 坐标按工作地址里的数字类型放入 , 这里按数字读出
     */
    private double getExtraDouble(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        // Missing extras, a missing key, or a value that is not a number all give 0.
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    private void search() {
        tvInfo.setText("正在规划路线...");
        // An empty point list draws just the two markers, so the old route disappears while the
        // search runs.
        showRoute(new ArrayList<LatLng>());
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // The answer arrives later in onBusRouteSearched; the current location name fills the
        // query's city argument.
        routeSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BusDefault,
                GetAddressInfo.getCurrentlocationName(this), 0));
    }

    /**
     * 画出起点 , 终点和路线 , 并把它们都移到屏幕内
     */
    private void showRoute(List<LatLng> points) {
        // Clearing first removes the markers and lines of any earlier draw, so each call leaves
        // exactly one route on the map.
        aMap.clear();
        LatLng start = toLatLng(startPoint);
        LatLng end = toLatLng(endPoint);
        aMap.addMarker(new MarkerOptions().position(start).title("我的位置")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        aMap.addMarker(new MarkerOptions().position(end).title("工作地点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        // A line needs at least two points; with fewer, only the markers and the camera change.
        if (points.size() > 1) {
            aMap.addPolyline(new PolylineOptions().addAll(points).color(Color.parseColor("#ff473d")).width(12));
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder().include(start).include(end);
        for (LatLng point : points) {
            builder.include(point);
        }
        try {
            // 80 is the padding in pixels kept around the bounds.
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

    /**
     * Same rule as the list rows: under an hour, whole minutes with a floor of 1; otherwise hours
     * plus leftover minutes, so 5400 seconds shows 1 hour 30 minutes.
     */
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
        // Locale.CHINA fixes the decimal separator as a dot, so 2300 meters shows 2.3 km.
        return String.format(Locale.CHINA, "%.1f公里", meter / 1000);
    }

    private void noRoute(int errorCode) {
        tvInfo.setText("没有找到合适的路线");
        // A successful search with no paths only changes the text; a failed one also shows the
        // error code in a toast.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
            ToastShow.Show(this, "路线规划失败(" + errorCode + ")");
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Cleared first, so a failed search cannot leave the previous result behind for onClick.
        busRouteResult = null;
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            noRoute(errorCode);
            return;
        }
        busRouteResult = result;
        // Only the first path is drawn; the others are reached through the summary tap.
        BusPath busPath = result.getPaths().get(0);
        List<LatLng> points = new ArrayList<>();
        if (busPath.getSteps() != null) {
            for (BusStep step : busPath.getSteps()) {
                // A step may have a walk part and a bus part; the walk points are added first, so
                // each step's points run walk then ride.
                if (step.getWalk() != null && step.getWalk().getSteps() != null) {
                    for (WalkStep walkStep : step.getWalk().getSteps()) {
                        addPoints(points, walkStep.getPolyline());
                    }
                }
                if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
                    // The first line of a step stands for the whole step, as in the list titles.
                    RouteBusLineItem busLine = step.getBusLines().get(0);
                    addPoints(points, busLine.getPolyline());
                }
            }
        }
        showRoute(points);
        tvInfo.setText("公交 约" + getTime(busPath.getDuration()) + " · 步行" + getLength(busPath.getWalkDistance())
                + "\n共" + result.getPaths().size() + "个方案，点击查看");
    }

    /**
     * Only bus routes are ever requested, so the other result callbacks do nothing.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.route_info:
                // 公交有多个方案 , 在公交路线页面列出
                if (busRouteResult != null) {
                    // The whole result goes into the intent, so the next screen gets every path.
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
