/*
 * Lists time slots, each showing a start–end time and the weekdays it applies to, with a delete
 * icon. getView formats the times and, when weekdays are present, builds the day text with Getstr,
 * which turns weekday indexes 0–6 into labels or a short summary. Each bind calls the presenter's
 * pull(), and a delete tap sends code 2 with the row's position.
 */
package com.melvoza.independence.mvp.adadpter.information;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class PerfectSecondAdapter extends AbstractAdapter<MvpTimeBean> {

    private PerfectDataImp.PerfectSecondPersenter perfectSecondPersenter;
    /**
     * Indexed by weekday 0 to 6; index 0 is the first weekday and 6 is the last, so an index
     * outside 0–6 has no label.
     */
    public static String[] WeekStr={"一","二","三","四","五","六","日"};
    public PerfectSecondAdapter(Context context, List<MvpTimeBean> listData, PerfectDataImp.PerfectSecondPersenter perfectSecondPersenter) {
        super(context, listData);
        this.perfectSecondPersenter=perfectSecondPersenter;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Viewhode mviewhode;
        if (convertView==null){
            mviewhode=new Viewhode();
            convertView=LayoutInflater.from(context).inflate(R.layout.adapter_perfectsecond,null);
            mviewhode.tv_time= (TextView) convertView.findViewById(R.id.tv_time);
            mviewhode.tv_data= (TextView) convertView.findViewById(R.id.tv_data);
            mviewhode.iv_delete= (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(mviewhode);
        }else{
            mviewhode= (Viewhode) convertView.getTag();
        }
        MvpTimeBean mvpTimeBean= listData.get(position);
        // Both times are formatted HH:mm and joined by a separator word.
        mviewhode.tv_time.setText(TimeUtil.getCurrenttime(mvpTimeBean.start,"HH:mm")+" 至 "+TimeUtil.getCurrenttime(mvpTimeBean.end,"HH:mm"));
        // The day text is set only when weekdays is non-null and non-empty.
        if (mvpTimeBean.weekdays!=null&& mvpTimeBean.weekdays.size()>0){
            mviewhode.tv_data.setText(Getstr(mvpTimeBean));
        }

        // Called on every bind, once for each row drawn.
        perfectSecondPersenter.pull();
        mviewhode.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Code 2 marks a delete from this list to the shared presenter type.
                perfectSecondPersenter.delete(2,position);
            }
        });
        return convertView;
    }
    /**
     * Picks the output by the number of weekdays, not by which days they are. Seven days always
     * gives the every-day label. Five days gives the workday label if none is 5 or 6, so
     * [0,1,2,3,4] gives the workday label and [0,1,2,3,5] lists each day. Two days gives the
     * weekend label if neither is in 0–4. Any other count, such as [0,2,4], is listed as three
     * comma-joined day labels.
     */
    public StringBuffer Getstr(MvpTimeBean mvpTimeBean){
        StringBuffer TimeStr=new StringBuffer();
        int num=0;
        boolean isweek=true;
        switch (mvpTimeBean.weekdays.size()){
            case 7:
                TimeStr=TimeStr.append("每天");
                break;
            case 5:
                // num counts every element, including out-of-range ones that are skipped, so
                // whether a comma comes first depends on list position, not on what has already
                // been appended.
                for (Integer  weekday:mvpTimeBean.weekdays){
                    if (num==0){
                        if (weekday<=6&&weekday>=0){
                            TimeStr.append("周"+WeekStr[weekday]);
                        }
                    }else {
                        if (weekday<=6&&weekday>=0){
                            TimeStr.append(",周"+WeekStr[weekday]);
                        }
                    }
                    num++;
                    // Any 5 or 6 among the five days cancels the workday summary and leaves the
                    // comma list.
                    if (weekday==5||weekday==6){
                        isweek=false;
                    }
                }
                if (isweek){
                    TimeStr=new StringBuffer().append("工作日");
                }
                break;
            case 2:
                for (Integer  weekday:mvpTimeBean.weekdays){
                    if (num==0){
                        if (weekday<=6&&weekday>=0){
                            TimeStr.append("周"+WeekStr[weekday]);
                        }
                    }else {
                        if (weekday<=6&&weekday>=0){
                            TimeStr.append(",周"+WeekStr[weekday]);
                        }
                    }
                    num++;
                    // Any day from 0 to 4 cancels the weekend summary; an out-of-range value does
                    // not.
                    if (weekday>=0&&weekday<=4){
                        isweek=false;
                    }
                }
                if (isweek){
                    TimeStr=new StringBuffer().append("周末");
                }

                break;
            default:
                // With no summary to choose, every in-range day is listed in the order stored.
                for (Integer  weekday:mvpTimeBean.weekdays){
                    if (num==0){
                        if (weekday<=6&&weekday>=0){
                            TimeStr.append("周"+WeekStr[weekday]);
                        }
                    }else {
                        if (weekday<=6&&weekday>=0){
                            TimeStr.append(",周"+WeekStr[weekday]);
                        }
                    }
                    num++;
                }
                break;
        }
        return TimeStr;
    }
    public static class Viewhode{
        TextView tv_time;
        TextView tv_data;
        ImageView iv_delete;
    }
}
