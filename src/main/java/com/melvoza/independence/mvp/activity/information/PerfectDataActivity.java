/*
 * Lets the user pick weekdays on a grid and a start and end time from a two-time picker, then
 * returns them together as one MvpTimeBean. The grid adapter reports taps through Onclick, which
 * toggles a weekday's choice flag. The picker fills the bean's start and end values and the two
 * labels. Confirming in the title bar checks that both labels are set and at least one weekday is
 * chosen, then sets result 200 with the bean under the MvpTimeBean extra and closes.
 */
package com.melvoza.independence.mvp.activity.information;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.gridview.MyGridView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.TimeBean;
import com.melvoza.independence.mvp.adadpter.information.PerfectDataAdapter;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.melvoza.independence.selectcity.TwoTimePickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 兼职时间
 */

public class PerfectDataActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, PerfectDataImp.PerfectDataPersenter, View.OnClickListener {


    private MyGridView myGridView;
    private PerfectDataImp perfectDataImp;
    private ArrayList<IdNameBean> weekData = new ArrayList<>();
    private PerfectDataAdapter perfectDataAdapter;
    /**
     * Collects start, end and weekdays. This same instance is returned on confirm.
     */
    private MvpTimeBean timeBean=new MvpTimeBean();
    private TextView tv_start,tv_end;
    private TwoTimePickerView twoTimePickerView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfectdata);
        init();
    }

    private void init() {
        setTitle("添加兼职时间");
        setEditTitle("确定",Color.parseColor("#ff473d"));
        setTopCallBack(this);
        myGridView = findViewById(R.id.mygridview);
        tv_start=findViewById(R.id.tv_start);
        tv_start.setOnClickListener(this);
        tv_end=findViewById(R.id.tv_end);
        tv_end.setOnClickListener(this);
        perfectDataImp = new PerfectDataImp(this);
        //获取星期数据
        weekData = perfectDataImp.getData();
        perfectDataAdapter = new PerfectDataAdapter(this, weekData, this);
        myGridView.setAdapter(perfectDataAdapter);
        perfectDataAdapter.notifyDataSetChanged();

        // Tapping either the start or the end label opens this one picker.
        twoTimePickerView=new TwoTimePickerView(this);
        twoTimePickerView.setOnTimeSelectListener(timeSelectListener);
    }


    private TwoTimePickerView.OnTimeSelectListener timeSelectListener=new TwoTimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(String time, TimeBean timeBean) {
            PerfectDataActivity.this.timeBean.start=timeBean.start_at;
            PerfectDataActivity.this.timeBean.end=timeBean.end_at;
            tv_start.setText(TimeUtil.getCurrenttime(timeBean.start_at,"HH:mm"));
            tv_end.setText(TimeUtil.getCurrenttime(timeBean.end_at,"HH:mm"));

        }
    };

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.tv_start:
            case R.id.tv_end:
                twoTimePickerView.show();

                break;
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        //返回时间
        ArrayList<Integer> weektimeData = new ArrayList<>();
        if (timeBean.weekdays!=null&&timeBean.weekdays.size()!=0){
            timeBean.weekdays.clear();
        }
        // Both labels must be non-empty before weekdays are read, so an unset time shows a prompt
        // and keeps the screen open.
        if (tv_start.getText().toString()==null||tv_start.getText().toString().equals("")
                ||tv_end.getText().toString()==null||tv_end.getText().toString().equals("")){
            Showmsg("请选择时间段");
        }else {
            for (IdNameBean idNameBean : weekData) {
                if (idNameBean.choice) {
                    weektimeData.add(idNameBean.id);
                }
            }
            // The weekdays list is rebuilt from the choice flags on every confirm; for example,
            // choosing ids 1 and 3 gives [1, 3]. With no weekday chosen, a prompt is shown instead
            // of returning.
            timeBean.weekdays=weektimeData;
            if (timeBean.weekdays==null||timeBean.weekdays.size()==0){
                Showmsg("请选择礼拜日");
            }else {
                Intent intent=new Intent();
                intent.putExtra("MvpTimeBean",timeBean);
                // Result code 200 is one of the codes IntentionSettingMvpActivity accepts for
                // request 101.
                setResult(200,intent);
                finish();
            }
        }
    }

    @Override
    public void Onclick(int position) {
        weekData.get(position).choice = !weekData.get(position).choice;
        perfectDataAdapter.notifyDataSetChanged();
    }
}
