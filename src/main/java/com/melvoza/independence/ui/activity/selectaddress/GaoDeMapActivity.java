/*
 * Lets the user pick an address from the places around a point on a 2D AMap map. GaoDeInfo
 * supplies the device position to gaodeCall, which centres and zooms the camera and only then
 * registers the camera listener. While the camera moves, setImg redraws a single marker at its
 * centre. When a move ends, a POI search within 500 metres refills the shared data list that the
 * adapter shows. A picked row, or an address returned from AddressSearchActivity under request
 * 102, goes to CityValue.setCityValue.
 */
package com.melvoza.independence.ui.activity.selectaddress;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.teldezo.dlrbase.location.AddressInfo;
import com.teldezo.dlrbase.location.CityValue;
import com.teldezo.dlrbase.location.GaoDeCallBack;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.route.MyLocation;
import com.melvoza.independence.ui.adapter.selectaddress.GaoDeMapAdapter;
import com.melvoza.independence.ui.presenter.home.GaoDeInfo;

import java.util.ArrayList;

public class GaoDeMapActivity extends TitleBackActivity implements AMap.OnMapLoadedListener,AMap.OnCameraChangeListener,PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener,View.OnClickListener,GaoDeCallBack {
    private MapView mMapView = null;
    private AMap aMap;
    private EditText editText;
    private GaoDeMapAdapter adapter=null;
    private ArrayList<AddressInfo> data=new ArrayList<>();
    private ListView list_view;
    private GaoDeInfo gaoDeInfo;
    private String CityName=null;
    private ImageView iv_back;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitygaodemap);
        mMapView = (MapView) findViewById(R.id.mapview);
        // MapView must get onCreate with the saved state before getMap is used; the lifecycle
        // overrides below forward the rest.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        gaoDeInfo=new GaoDeInfo(this,true);
        // With this as the GaoDeCallBack, the position arrives later in gaodeCall; until then no
        // camera listener is set.
        gaoDeInfo.getGaode(this,this);//获取经纬度
        aMap.setOnMapLoadedListener(this);
        init();
    }

    private void init(){
        aMap.getUiSettings().setZoomControlsEnabled(false);
        list_view=(ListView)findViewById(R.id.lt_view);
        editText=(EditText)findViewById(R.id.ed_content);
        // The text box is not typed into here; a click on it opens the search screen.
        editText.setOnClickListener(this);
        iv_back=(ImageView)findViewById(R.id.back_bt_id);
        iv_back.setOnClickListener(this);
        // Rows come from data, which onPoiSearched rewrites after each camera move.
        adapter=new GaoDeMapAdapter(this,data);
        list_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AddressInfo addressInfo=(AddressInfo)data.get(i);
                CityValue.setCityValue(GaoDeMapActivity.this,addressInfo);
            }
        });
    }

    @Override
    public void onMapLoaded() {



    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_bt_id:
                finish();
                break;
            case R.id.ed_content:
                Intent intent=new Intent(GaoDeMapActivity.this, AddressSearchActivity.class);
                // On API 21 and above the search screen opens with a shared-element transition on
                // the clicked view named share; both paths use request code 102, which
                // onActivityResult checks.
                if (Build.VERSION.SDK_INT >= 21) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(GaoDeMapActivity.this,
                            view, "share");
                    startActivityForResult(intent, 102,options.toBundle());
                } else
                    startActivityForResult(intent, 102);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 102 with result code 100 is acted on; any other result changes nothing.
        if(requestCode==102){
            if(resultCode==100){
                AddressInfo addressInfo=CityValue.getCityValue(data);
                CityValue.setCityValue(this,addressInfo);
            }
        }
    }
    /**
     * aMap.clear removes every overlay first, so at most one marker is on the map at a time.
     */
    public void setImg(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(true);
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_walk_start));
        aMap.clear();
        Marker marker = aMap.addMarker(markerOption);
        marker.showInfoWindow();
    }
    /**
     * 监控地图移动改变
     * @param cameraPosition
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Fires repeatedly during a move, so the marker follows the camera centre; no search
        // starts here.
        setImg(cameraPosition.target);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Searching only when the move finishes gives one request per completed move.
        initPoiSearch(cameraPosition.target.latitude,cameraPosition.target.longitude);
    }

    /**
     * 地图搜索回调
     * @param poiResult
     * @param i
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Rows are cleared before the null check, so a null result leaves an empty list; the
        // result code i is not consulted.
        if(data.size()!=0){
            data.clear();
            adapter.notifyDataSetChanged();
        }
        if(poiResult==null){
            return;
        }
        for(PoiItem poiItem:poiResult.getPois()){
            AddressInfo addressInfo=new AddressInfo();
            MyLocation myLocation;
            // A non-numeric adcode makes Integer.parseInt throw; longitude is passed before
            // latitude.
            myLocation=new MyLocation(Integer.parseInt(poiItem.getAdCode()),poiItem.getLatLonPoint().getLongitude(),poiItem.getLatLonPoint().getLatitude());
            addressInfo.setCity_id(myLocation.getCityId());
            addressInfo.setRegion_id(myLocation.getRegionId());
            addressInfo.setLatitude(myLocation.getLatitude());
            addressInfo.setLongitude(myLocation.getLongitude());
            // City, district and snippet are joined without separators; the POI title becomes the
            // remark.
            addressInfo.setAddress(poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet());
            addressInfo.setRemarks(poiItem.getTitle());
            data.add(addressInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private void initPoiSearch(double lat,double logn) {
        PoiSearch.Query poiQuery ;
       // Empty keyword and category, so only the bound below limits the query.
       poiQuery = new PoiSearch.Query("", "");
        LatLonPoint centerPoint = new LatLonPoint(lat, logn);
        // A 500 metre circle around the camera target; replies arrive in onPoiSearched.
        PoiSearch.SearchBound searchBound= new PoiSearch.SearchBound(centerPoint, 500);
        //初始化poisearch对象
        PoiSearch mPoiSearch = new PoiSearch(getApplicationContext(), poiQuery);
        //设置搜索范围
        mPoiSearch.setBound(searchBound);
        //设置Poi搜索监听对象
        mPoiSearch.setOnPoiSearchListener(this);
        //开启异步搜索
        mPoiSearch.searchPOIAsyn();
    }

    /**
     * 经纬度回调
     * @param regeocodeResult
     * @param i
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * 地址回调
     * @param geocodeResult
     * @param i
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded after the activity's own teardown, matching the other lifecycle overrides.
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void gaodeCall(double latitude, double longitude) {
        LatLng marker1=new LatLng(latitude,longitude);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker1));
        // 15+6 gives zoom level 21. The camera listener is set only after both moves, so marker
        // tracking and nearby searches begin once the position is known; a repeat call re-centres
        // the map and sets the same listener again.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15+6));
        aMap.setOnCameraChangeListener(this);

    }
}
