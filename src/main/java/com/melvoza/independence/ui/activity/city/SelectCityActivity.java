/*
 * Two-step city picker. The user picks a city from an indexed list, from a search fragment shown
 * over it, or from the header's located city. The picker then starts SelectRegionsActivity with
 * request 101, and the city plus the returned region go back to the caller as a CityBean with
 * result 200. The presenter delivers the city list through initData into mDatas, and the located
 * city's id arrives through setcitycode.
 */
package com.melvoza.independence.ui.activity.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.home.PickCityPersenter;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.ui.adapter.home.CityAdapter;
import com.melvoza.independence.ui.presenter.home.PickCityPresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class SelectCityActivity extends TitleBackActivity implements PickCityPersenter,TitleBackActivity.TopViewCallBack{

    private EditText                    edSearch;
    private FrameLayout                 mProgressBar;
    private CityFragment                mSearchFragment;

    private List<CityEntity>            mDatas; // 数据源
    private PickCityPresenterImp        pickCityPresenterImp;

    /**
     * Holds the chosen city between savaCityinfo and the region result; onActivityResult returns
     * only while it is set.
     */
    private CityBean cityBean=null;  // 城市实体类
    /**
     * Trimmed text of the header's located city, cached at bind time for its click handler.
     */
    private String cityname=null; //定位城市

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectcity);
        setTopCallBack(this);
        setTitle("选择城市");
        mSearchFragment = (CityFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        // The search fragment gets this activity as its presenter before any query is bound.
        mSearchFragment.setpersenter(this);

        IndexableLayout indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout); //索引列表
        edSearch = (EditText) findViewById(R.id.searchview); //编辑搜索
        mProgressBar = (FrameLayout) findViewById(R.id.progress); //进度条布局

        // 比较省市名字适配器 indexableLayout
        CityAdapter adapter = new CityAdapter(this);
        indexableLayout.setAdapter(adapter);

        // 数据源
        pickCityPresenterImp=new PickCityPresenterImp(this,this);
        // getCity runs before setDatas reads mDatas, so the indexed list gets data only if
        // initData has already stored it by then.
        pickCityPresenterImp.getCity(this);

        // 设置比较模式
        indexableLayout.setCompareMode(0);
        // 设置数据
        adapter.setDatas(mDatas, new IndexableAdapter.IndexCallback<CityEntity>() {

            // The search fragment receives the same list once indexing finishes, and only then is
            // the progress overlay hidden.
            @Override
            public void onFinished(List<CityEntity> datas) {
                // 数据处理完成后回调
                mSearchFragment.bindDatas(mDatas);
                mProgressBar.setVisibility(View.GONE);
            }
        });

        //设置OverlayView
        indexableLayout.setOverlayStyle_Center();

        //设置Adapter的点击事件
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                // A list tap goes straight to region selection with the entity's own code id.
                savaCityinfo(SelectCityActivity.this,entity.getName(),entity.getCodeid());
            }
        });

        //添加头部数据
        indexableLayout.addHeaderAdapter(headadpetr);
        initSearch();// 初始化搜索

    }


    /**
     * Header adapter built while the activity is constructed; it needs its one placeholder entity
     * from indatahead so there is a row to bind.
     */
    private IndexableHeaderAdapter headadpetr=new IndexableHeaderAdapter(null,null,indatahead()) {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(SelectCityActivity.this).inflate(R.layout.head_city, parent, false);
            return new IndexVH(inflate);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            final IndexVH vh = (IndexVH) holder;
            // The placeholder's name is never shown, because binding overwrites the text with the
            // current location's name.
            vh.tv.setText(GetAddressInfo.getCurrentlocationName(SelectCityActivity.this)); //获取定位城市名称
            cityname=vh.tv.getText().toString().trim();
            vh.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (cityname!=null){
                        // Asks the presenter for the located city's id, which comes back through
                        // setcitycode.
                        pickCityPresenterImp.getCityid(SelectCityActivity.this);
                    }
                }
            });
            vh.hotCityName.setVisibility(View.GONE);
        }
    };
    /**
     * Returns exactly one entity, giving the header a single row.
     */
    private List<CityEntity> indatahead() {
        List<CityEntity> list=new ArrayList<>();
        CityEntity cite=new CityEntity();
        cite.setName("上海");
        list.add(cite);
        return list;
    }
    class IndexVH extends RecyclerView.ViewHolder{
        TextView tv;
        RecyclerView recycler_view;
        TextView hotCityName;
        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_headcity);
            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            hotCityName = (TextView) itemView.findViewById(R.id.hotCityName);
        }
    }


    private void initSearch() {
        // Search starts hidden so the indexed list shows first.
        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commitAllowingStateLoss();

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The fragment is visible only while the query is non-empty, and each transaction
                // runs only when the state actually changes.
                if (editable.toString().length() > 0) {
                    if (mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(mSearchFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commitAllowingStateLoss();
                    }
                }
                // Every edit, including clearing to empty, is passed on so the fragment's results
                // follow the text.
                mSearchFragment.bindQueryText(editable.toString());
            }
        });
    }

    @Override
    public void initData(List<CityEntity> mDatas) {
        this.mDatas=mDatas;
    }

    @Override
    public void setcitycode(String cityid,String cityname) {
        // Integer.parseInt throws NumberFormatException if the presenter returns a non-numeric id.
        savaCityinfo(SelectCityActivity.this,cityname,Integer.parseInt(cityid));
    }

    /**
     * 保存定位城市
     * @param mcontext
     * @param cityname
     * @param cityshi
     */
    public void savaCityinfo(Context mcontext,String cityname,int cityshi){
        //储存当前选择城市 跳转 商圈界面
        cityBean=new CityBean();
        cityBean.setCityid(cityshi);
        cityBean.setCityname(cityname);

        startActivityForResult(new Intent(SelectCityActivity.this,SelectRegionsActivity.class).putExtra("cityid",cityshi),101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: request 101, result 200 from SelectRegionsActivity, and
        // a recorded city; otherwise the picker stays open. A missing region id reads as 0.
        if (requestCode==101&&resultCode==200&&cityBean!=null){
                cityBean.setRegionid(data.getIntExtra("id",0));
                cityBean.setRegionname(data.getStringExtra("name"));
                Intent intent=new Intent();
                intent.putExtra("city",cityBean);
                setResult(200,intent);
                finish();
        }
    }

    @Override
    public void onBack() {
        // The title back button first closes an open search: clearing the text resets the query,
        // and the fragment is hidden; only a second press finishes.
        if (!mSearchFragment.isHidden()) {
            edSearch.setText("");
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commitAllowingStateLoss();
            return;
        }
        finish();
    }

    @Override
    public void onEdit() {
    }

    @Override
    public void onBackPressedSupport() {
        // The system back key follows the same rule, falling through to the default only when
        // search is closed.
        if (!mSearchFragment.isHidden()) {
            edSearch.setText("");
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commitAllowingStateLoss();
        } else {
            super.onBackPressedSupport();
        }
    }
}
