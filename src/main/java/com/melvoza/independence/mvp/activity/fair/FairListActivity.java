/*
 * Shows the list of job fairs to choose from. onCreate sets up the title bar, whose edit action
 * opens IntroduceMvpActivity with the intro URL from MetaDataManager and isshow set to false. It
 * then creates an MvpPresenter with an inline MvpView and calls loadZph; the view's zphList
 * callback binds the received list to a new FairListAdapter.
 */
package com.melvoza.independence.mvp.activity.fair;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;
import com.melvoza.independence.mvp.adadpter.fair.FairListAdapter;
import com.melvoza.independence.mvp.bean.ZphListBean;
import com.melvoza.independence.ui.contract.home.MvpView;
import com.melvoza.independence.ui.presenter.home.MvpPresenter;

import java.util.List;

public class FairListActivity extends TitleBackActivity {
    /**
     * Found before the presenter is created, since the zphList callback writes to it.
     */
    ListView listview;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fair_list);
        listview= (ListView) findViewById(R.id.listview);
        setTitle("选择招聘会");
        setEditTitle("功能介绍", Color.parseColor("#ff473d"));
        setTopCallBack(new TopViewCallBack() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onEdit() {
                Intent ainten = new Intent(FairListActivity.this, IntroduceMvpActivity.class)
                        .putExtra("url", MetaDataManager.getInstance(FairListActivity.this).getMvp_intro())
                        .putExtra("isshow",false);
                startActivity(ainten);
            }
        });
        // The inline view passes zphList to its superclass before binding; showStatus is empty, so
        // status updates are ignored on this screen.
        MvpPresenter mvpPresenter = new MvpPresenter(new MvpView() {
            @Override
            public void zphList(List<ZphListBean> listBeen) {
                super.zphList(listBeen);
                // Each zphList call builds a fresh adapter, replacing whatever list was shown
                // before.
                FairListAdapter adapter=new FairListAdapter(FairListActivity.this,listBeen);
                listview.setAdapter(adapter);
            }

            @Override
            public void showStatus(int new_s_id, String image_url) {

            }
        }, this);
        mvpPresenter.loadZph();
    }
}
