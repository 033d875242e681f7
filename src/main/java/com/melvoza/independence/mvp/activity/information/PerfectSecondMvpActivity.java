/*
 * Holds the time-slot step of the profile-completion flow: it lists the planned times from the
 * incoming InformationBean, lets the user add and remove entries, and forwards the bean to
 * PerfectThirdMvpActivity. New entries come back from PerfectDataActivity through
 * onActivityResult, and removals arrive through delete. Both end in pull, which shows the next
 * arrow only while at least one time is listed.
 */
package com.melvoza.independence.mvp.activity.information;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.adadpter.information.PerfectSecondAdapter;
import com.melvoza.independence.mvp.mode.information.InformationBean;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class PerfectSecondMvpActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack,View.OnClickListener, PerfectDataImp.PerfectSecondPersenter {

    private PerfectSecondAdapter adapter;
    private MyListView myListView;
    /**
     * Working list behind the adapter; it is seeded from plan_times and written back to the bean
     * only when next is pressed.
     */
    private ArrayList<MvpTimeBean> timedata=new ArrayList<MvpTimeBean>();
    private TextView btn_addtime;
    private ImageView next_mvp;

    private InformationBean informationBean=null;//保存的对象


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfectsecondmvp);

        init();
    }

    private void init(){
        setTitle("完善资料");
        setEditTitle("功能介绍", Color.parseColor("#ff473d"));
        setTopCallBack(this);

        informationBean=new InformationBean();
        //从上一页中获取已保存的信息
        informationBean= (InformationBean) getIntent().getSerializableExtra("informationBean");
        if (informationBean!=null&&informationBean.plan_times!=null&&informationBean.plan_times.size()>0) {
            for (MvpTimeBean abean : informationBean.plan_times) {
                timedata.add(abean);
            }
        }

        btn_addtime= (TextView) findViewById(R.id.btn_addtime);
        btn_addtime.setOnClickListener(this);
        myListView= (MyListView) findViewById(R.id.mylistview);
        next_mvp= (ImageView) findViewById(R.id.next_mvp);
        // The next arrow's starting visibility comes from the layout; pull adjusts it only after
        // an add or a delete.
        next_mvp.setOnClickListener(this);
        // The adapter receives this activity as its PerfectSecondPersenter, the interface that
        // declares delete and pull.
        adapter=new PerfectSecondAdapter(this,timedata,this);
        myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.btn_addtime://点击添加时间
                // Request code 101 pairs with result code 200 in onActivityResult.
                startActivityForResult(new Intent(this,PerfectDataActivity.class), 101);
                break;
            case R.id.next_mvp://下一步
                // A new list is assigned so that the bean's plan_times holds exactly the current
                // entries, in display order.
                ArrayList<MvpTimeBean> newdata = new ArrayList<>();
                for (MvpTimeBean abean : timedata) {
                    newdata.add(abean);
                }
                informationBean.plan_times = newdata;
                startActivity(new Intent(this,PerfectThirdMvpActivity.class).putExtra("informationBean", informationBean));

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled pick, leaves the list unchanged.
        if (requestCode==101&&resultCode==200){
            // The chosen time comes back as a serialized MvpTimeBean under the "MvpTimeBean" key.
            MvpTimeBean bean= (MvpTimeBean) data.getSerializableExtra("MvpTimeBean");
            timedata.add(bean);
            adapter.notifyDataSetChanged();
            pull();
        }

    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        Intent ainten = new Intent(PerfectSecondMvpActivity.this, IntroduceMvpActivity.class)
                .putExtra("url", MetaDataManager.getInstance(this).getMvp_intro()).putExtra("isshow",false);;
        startActivity(ainten);
    }

    @Override
    public void delete(int state, int item) {
        // item is an index into timedata; state is not read here.
        timedata.remove(item);
        adapter.notifyDataSetChanged();
        pull();
    }

    @Override
    public void pull() {
        // One listed time is enough to show the next arrow; removing the last one hides it again.
        if (timedata!=null&&timedata.size()!=0){
            next_mvp.setVisibility(View.VISIBLE);
        }else {
            next_mvp.setVisibility(View.GONE);
        }
    }
}
