/*
 * Lets the user pick a city from an indexed full list, a header showing the current location with
 * a grid of hot cities, or a search overlay, and returns it to the caller. Every pick path ends in
 * savaCityinfo, which stores the city name and id through GetAddressInfo, sets result 102 and
 * finishes. The city list reaches mDatas through initData and feeds both the indexed adapter and
 * the search fragment. The search fragment starts hidden, shows while the search box has text, and
 * both back paths close it before leaving the screen.
 */
package com.melvoza.independence.ui.activity.home.city;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.CityEntity;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.home.PickCityPersenter;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.ui.adapter.HotCityAdapter;
import com.melvoza.independence.ui.adapter.home.CityAdapter;
import com.melvoza.independence.ui.fragment.home.SearchFragment;
import com.melvoza.independence.ui.presenter.home.PickCityPresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 选择城市
 */

public class PickCityActivity extends TitleBackActivity implements PickCityPersenter, TitleBackActivity.TopViewCallBack {
    /**
     * City list stored by initData; the same list goes to the indexed adapter and, once indexing
     * finishes, to the search fragment.
     */
    private List<CityEntity> mDatas;
    private PickCityPresenterImp pickCityPresenterImp;
    private SearchFragment mSearchFragment;
    private FrameLayout mProgressBar;
    private EditText edSearch;
    private String cityname=null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_city);
        setTopCallBack(this);
        setTitle("选择城市");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        mSearchFragment.setpersenter(this);
        IndexableLayout indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        edSearch = (EditText) findViewById(R.id.searchview);
        mProgressBar = (FrameLayout) findViewById(R.id.progress);
        CityAdapter adapter = new CityAdapter(this);
        indexableLayout.setAdapter(adapter);
        pickCityPresenterImp = new PickCityPresenterImp(this,this);
        pickCityPresenterImp.getCity(this);//初始化数据
        indexableLayout.setCompareMode(0);
        // mDatas is read here, after getCity, so the adapter gets whatever list initData has
        // stored by this point; onFinished then hands that list to the search fragment and removes
        // the progress overlay.
        adapter.setDatas(mDatas, new IndexableAdapter.IndexCallback<CityEntity>() {
            @Override
            public void onFinished(List<CityEntity> datas) {
                mSearchFragment.bindDatas(mDatas);
                mProgressBar.setVisibility(View.GONE);
            }
        });
        indexableLayout.setOverlayStyle_Center();
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                // The numeric code id becomes a string by concatenation, e.g. 310 gives "310".
                savaCityinfo(PickCityActivity.this,entity.getName(),entity.getCodeid()+"");
            }
        });
        // headadpetr is a field built during construction, so it already exists here; it puts the
        // location and hot-city header above the indexed list.
        indexableLayout.addHeaderAdapter(headadpetr);
        initSearch();
    }

    //搜索框的逻辑方法
    private void initSearch() {
        // Hidden at start so the indexed list shows until the user types.
        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Show only while the box has text and hide once it is emptied; the isHidden
                // checks skip transactions that would change nothing, and commitAllowingStateLoss
                // lets the change through even after the activity's state has been saved.
                if (editable.toString().length() > 0) {
                    if (mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(mSearchFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commitAllowingStateLoss();
                    }
                }
                // Runs on every change, including an empty string, so the fragment always holds
                // the current query.
                mSearchFragment.bindQueryText(editable.toString());
            }
        });
    }

    @Override
    public void initData(List<CityEntity> mDatas) {
        this.mDatas = mDatas;
    }



    @Override
    public void setcitycode(String cityid,String cityname) {
        savaCityinfo( PickCityActivity.this,cityname,cityid);
    }
    /**
     * Shared end point of all pick paths; cityshi is the city id as a string, and both values are
     * saved before the result is set and the screen closes.
     */
    public void savaCityinfo(Context mcontext, String cityname, String cityshi){
        GetAddressInfo.savaCityname(mcontext,cityname);
        GetAddressInfo.savaCityshi(mcontext,cityshi);
        setResult(102);
        finish();
    }

    @Override
    public void onBack() {
        // With the overlay open, back only closes it; setText("") also runs the watcher, so the
        // fragment gets an empty query as well as being hidden.
        if (!mSearchFragment.isHidden()) {
            edSearch.setText("");
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commitAllowingStateLoss();
        } else {
            finish();
        }
    }

    @Override
    public void onEdit() {

    }

    /**
     * Header adapter backed by the one-entry list from indatahead; binding ignores that entry and
     * fills the view from the current location and the hot cities.
     */
    private IndexableHeaderAdapter headadpetr = new IndexableHeaderAdapter(null, null, indatahead()) {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(PickCityActivity.this).inflate(R.layout.head_city, parent, false);
            return new IndexVH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
           IndexVH vh= (IndexVH) holder;
            vh.tv.setText(GetAddressInfo.getCurrentlocationName(PickCityActivity.this));
            // Kept for the click check below.
            cityname=vh.tv.getText().toString().trim();
            vh.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (cityname!=null) {
                        pickCityPresenterImp.getCityid(PickCityActivity.this);
                    }
                }
            });
            List<CityEntity>list=new ArrayList<>();
            // A null hot-city list is treated as empty, leaving the grid without items; each entry
            // is copied into a CityEntity flagged as hot.
            List<IdNameBean>citys= MetaDataManager.getInstance(PickCityActivity.this).getHot_cities();
            if (citys==null){
                citys=new ArrayList<>();
            }
            for (int i=0;i<citys.size();i++){

                CityEntity bean=new CityEntity();
                bean.setName(citys.get(i).name);
                bean.setCodeid(citys.get(i).id);
                bean.setHot(true);
                list.add(bean);
            }
            HotCityAdapter adapter=new HotCityAdapter(list);
            adapter.setCitySelectCallBack(new HotCityAdapter.CitySelectCallBack() {
                @Override
                public void select(CityEntity entity) {
                    savaCityinfo(PickCityActivity.this,entity.getName(),entity.getCodeid()+"");
                }
            });
            vh.recycler_view.setAdapter(adapter);
            // Four columns, so ten hot cities fill three rows of 4, 4 and 2.
            vh.recycler_view.setLayoutManager(new GridLayoutManager(PickCityActivity.this,4));
        }
    };

    class IndexVH extends RecyclerView.ViewHolder{
        TextView tv,hotCityName;
        RecyclerView recycler_view;
        public IndexVH(View itemView) {
            super(itemView);
            tv=itemView.findViewById(R.id.tv_headcity);
            recycler_view=itemView.findViewById(R.id.recycler_view);
            hotCityName=itemView.findViewById(R.id.hotCityName);
        }
    }

    /**
     * One placeholder entry for the header adapter; its name is never shown, since binding reads
     * the location instead.
     */
    private List<CityEntity> indatahead(){
        List<CityEntity> list=new ArrayList<>();
        CityEntity cite=new CityEntity();
        cite.setName("上海");
        list.add(cite);
        return list;
    }

    @Override
    public void onBackPressedSupport() {
        // Same rule as onBack: system back first closes an open search overlay and only otherwise
        // falls through to the default behaviour.
        if (!mSearchFragment.isHidden()) {
            edSearch.setText("");
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commitAllowingStateLoss();
        } else {
            super.onBackPressedSupport();
        }
    }
}
