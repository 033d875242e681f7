/*
 * Lists the bus route options passed in the launching intent. It reads the route result, then
 * binds all of its paths to a list adapter. When the result or its path list is missing or empty,
 * it shows a "no result" toast instead.
 */
package com.melvoza.independence.route;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.route.util.ToastUtil;

/**
 * 公交选择路线页面
 */

public class BusRouteSelectActivity  extends TitleBackActivity {


    private BusRouteResult mBusRouteResult;

    private ListView mBusResultList;
    private BusResultListAdapter mBusResultListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_route_select) ;
        setBack();
        setTitle("路线选择");
        mBusResultList=(ListView) findViewById(R.id.bus_result_list);

        // Must run before the checks below, which depend on the field it fills.
        getIntentData();

        if (mBusRouteResult != null && mBusRouteResult.getPaths() != null) {
            if (mBusRouteResult.getPaths().size() > 0) {
                mBusResultListAdapter = new BusResultListAdapter(this, mBusRouteResult);
                mBusResultList.setAdapter(mBusResultListAdapter);
                BusPath busPath = mBusRouteResult.getPaths().get(0);
                busPath.getDuration();
            } else if (this != null && mBusRouteResult.getPaths().isEmpty()) {
                ToastUtil.show(this, R.string.no_result);
            }

        } else {
            // Covers a missing extra and a result whose path list is null.
            ToastUtil.show(this, R.string.no_result);
        }
    }


    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mBusRouteResult = intent.getParcelableExtra("bus_result");
        }
    }
}
