/*
 * Searches addresses as the user types. Every text change sends an asynchronous input-tips
 * request, and onGetInputtips rebuilds the shared data list from the reply. A tip with coordinates
 * becomes an AddressInfo at once. A tip with only a POI id, or with neither, starts its own
 * asynchronous POI search, and that search's reply reaches onPoiSearched or onPoiItemSearched
 * through a listener stamped with searchGeneration. Tapping a row hands its AddressInfo to
 * CityValue.setCityValue.
 */
package com.melvoza.independence.ui.activity.selectaddress;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.teldezo.dlrbase.location.AddressInfo;
import com.teldezo.dlrbase.location.CityValue;
import com.teldezo.dlrbase.location.SearchInterface;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.route.MyLocation;
import com.melvoza.independence.ui.adapter.selectaddress.GaoDeMapAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressSearchActivity extends TitleBackActivity implements View.OnClickListener,Inputtips.InputtipsListener,SearchInterface,PoiSearch.OnPoiSearchListener {
    private TextView tv_cancel;
    private EditText ed_content;
    private ListView list_view;
    private TextView tv_error;
    private GaoDeMapAdapter adapter=null;
    private ArrayList<AddressInfo> data=new ArrayList<>();
    private Inputtips inputtips;
    private InputtipsQuery inputquery;
    private MyLocation myLocation;
    private PoiSearch poiSearch;
    /**
     * Counts the tip replies handled by onGetInputtips. Each POI listener keeps the value current
     * when it was made and forwards only while it still matches. Example: reply one sets it to 1
     * and starts a search tagged 1; reply two raises it to 2 and clears data; the tagged-1 search
     * then answers and is ignored.
     */
    private int searchGeneration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityaddresssearch);
        init();
    }

    private void init(){
        tv_cancel=(TextView)findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        ed_content=(EditText)findViewById(R.id.ed_content);
        ed_content.addTextChangedListener(textWatcher);
        tv_error=(TextView)findViewById(R.id.tv_error);
        tv_error.setVisibility(View.GONE);
        list_view=(ListView)findViewById(R.id.lt_view);
        // The adapter holds this same data list, so rows are changed in place and then announced
        // with notifyDataSetChanged.
        adapter=new GaoDeMapAdapter(this,data,true,this);
        list_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes data directly because the adapter is backed by that
                // list.
                AddressInfo addressInfo=data.get(i);
                CityValue.setCityValue(AddressSearchActivity.this,addressInfo);
            }
        });
        ed_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent event) {
                // Consumes a hardware Enter key so it does nothing in this box; other actions, and
                // IME actions that arrive with a null event, return false.
                if(event!=null&&event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel://取消
                finish();
                break;
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Raised before anything else, so searches from earlier replies are disowned even when
        // this reply is a failure.
        searchGeneration++;
        // Old rows are dropped on every reply, so when rCode is not 1000 the list stays empty.
        if(data.size()!=0){
            data.clear();
            adapter.notifyDataSetChanged();
        }
        if (rCode == 1000) {// 返回成功
            for(Tip tip:list){
                if(tip.getPoint()!=null){//是否有经纬度 如果没有取搜索id 如果都没有 根据关键字搜索
                    AddressInfo addressInfo=new AddressInfo();
                    addressInfo.setAddress(tip.getDistrict()+tip.getAddress());
                    addressInfo.setRemarks(tip.getName());
                    // Integer.parseInt throws on an adcode that is not numeric. Longitude is
                    // passed before latitude, and the city and region ids are read back from
                    // MyLocation.
                    myLocation=new MyLocation(Integer.parseInt(tip.getAdcode()),tip.getPoint().getLongitude(),tip.getPoint().getLatitude());
                    addressInfo.setLatitude(myLocation.getLatitude());
                    addressInfo.setLongitude(myLocation.getLongitude());
                    addressInfo.setCity_id(myLocation.getCityId());
                    addressInfo.setRegion_id(myLocation.getRegionId());
                    data.add(addressInfo);
                    adapter.notifyDataSetChanged();
                }else if(tip.getPoiID()!=null){
                    // Each lookup replaces the poiSearch field, but every search keeps its own
                    // listener, so several can be in flight at once.
                    poiSearch=new PoiSearch(this,null);
                    poiSearch.setOnPoiSearchListener(poiListener(searchGeneration));
                    poiSearch.searchPOIIdAsyn(tip.getPoiID());
                }else{
                   // The keyword is the whole current text of the box, not the tip name; only the
                   // first page of at most five results is requested.
                   PoiSearch.Query poiQuery=new PoiSearch.Query(ed_content.getText().toString(),"","");
                    poiQuery.setPageSize(5);
                    poiQuery.setPageNum(1);
                    poiSearch=new PoiSearch(this,poiQuery);
                    poiSearch.setOnPoiSearchListener(poiListener(searchGeneration));
                    poiSearch.searchPOIAsyn();
                }
            }
        }
    }

    @Override
    public void pull() {
        // Shows the error text only while no rows are listed.
        if(data.size()==0){
            tv_error.setVisibility(View.VISIBLE);
        }else{
            tv_error.setVisibility(View.GONE);
        }
    }

    /**
     * 高德地图
     */
    TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Runs on every edit, including one that empties the box; an exception here is
                // printed and the previous list stays.
                inputquery = new InputtipsQuery(editable.toString(), "");
                inputquery.setCityLimit(false);//不限制在当前城市
                inputtips = new Inputtips(AddressSearchActivity.this, inputquery);
                inputtips.setInputtipsListener(AddressSearchActivity.this);
                inputtips.requestInputtipsAsyn();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 回调结果
     * @param poiResult
     * @param i
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null or empty result adds nothing; otherwise only the first POI becomes a row, so each
        // search adds at most one entry.
        if(poiResult!=null&& poiResult.getPois().size()>0){
            PoiItem poiItem = poiResult.getPois().get(0);
            AddressInfo addressInfo=new AddressInfo();
            // City name, district name and snippet are joined with no separator.
            addressInfo.setAddress(poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet());
            addressInfo.setRemarks(poiItem.getTitle());
            myLocation=new MyLocation(Integer.parseInt(poiItem.getAdCode()),poiItem.getLatLonPoint().getLongitude(),poiItem.getLatLonPoint().getLatitude());
            addressInfo.setLatitude(myLocation.getLatitude());
            addressInfo.setLongitude(myLocation.getLongitude());
            addressInfo.setCity_id(myLocation.getCityId());
            addressInfo.setRegion_id(myLocation.getRegionId());
            data.add(addressInfo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The generation check runs when the reply arrives, against the counter's value at that
     * moment.
     */
    private PoiSearch.OnPoiSearchListener poiListener(final int generation){
        return new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                if(generation==searchGeneration){
                    AddressSearchActivity.this.onPoiSearched(poiResult,i);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                if(generation==searchGeneration){
                    AddressSearchActivity.this.onPoiItemSearched(poiItem,i);
                }
            }
        };
    }

    /**
     * Id-lookup replies that pass the generation check end here and add no row.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
