/*
 * Turns a fair resume's free-time plans and experiences into title/value pairs and shows them in
 * the row layout the address list also uses. The static Bean factories map each source list to
 * rows in order, one Bean per entry. getView binds a Bean's title and content into a recycled row
 * whose TextViews are cached in a Holder tag.
 */
package com.melvoza.independence.mvp.adadpter.zph;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.ExperienceBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.adadpter.information.PerfectSecondAdapter;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-text rows of the fair resume (a title on the left, a value on the right), for its part-time
 * hours and its experience.
 */
public class ZphResumeStrAdapter extends AbstractAdapter<ZphResumeStrAdapter.Bean> {

    public static class Bean {
        public String title;
        public String content;

        public Bean(String title, String content) {
            this.title = title;
            this.content = content;
        }

        /**
         * "09:00 至 18:00" with its weekdays: "每天", or a list such as "周一,周三".
         */
        public static List<Bean> getTime(List<MvpTimeBean> times) {
            List<Bean> list = new ArrayList<>();
            for (MvpTimeBean time : times) {
                StringBuilder days = new StringBuilder();
                // Exactly seven entries are shown as every day, judged by list size alone. A null
                // list leaves the day text empty.
                if (time.weekdays != null && time.weekdays.size() == 7) {
                    days.append("每天");
                } else if (time.weekdays != null) {
                    for (Integer weekday : time.weekdays) {
                        // Null entries and values outside 0 to 6 are skipped, which also keeps the
                        // WeekStr index in range.
                        if (weekday != null && weekday >= 0 && weekday <= 6) {
                            // The first day starts with 周 and each later one with ,周, so weekdays
                            // [0, 2] give 周 + WeekStr[0] + ,周 + WeekStr[2].
                            days.append(days.length() == 0 ? "周" : ",周").append(PerfectSecondAdapter.WeekStr[weekday]);
                        }
                    }
                }
                // Both ends are formatted as HH:mm by TimeUtil.getCurrenttime and become the row
                // title, while the day text becomes its value.
                list.add(new Bean(TimeUtil.getCurrenttime(time.start, "HH:mm") + " 至 " + TimeUtil.getCurrenttime(time.end, "HH:mm"), days.toString()));
            }
            return list;
        }

        /**
         * The job sub-type with how long it was done.
         */
        public static List<Bean> getExperience(List<ExperienceBean> experiences) {
            List<Bean> list = new ArrayList<>();
            for (ExperienceBean experience : experiences) {
                // The sub-type name goes left and the duration name right; the job type name is
                // not shown.
                list.add(new Bean(experience.sub_type_name, experience.duration_name));
            }
            return list;
        }
    }

    public ZphResumeStrAdapter(Context context, List<Bean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflate(R.layout.item_zph_resume_str);
            holder = new Holder();
            holder.title = (TextView) convertView.findViewById(R.id.zph_str_title);
            holder.content = (TextView) convertView.findViewById(R.id.zph_str_content);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        Bean bean = listData.get(position);
        holder.title.setText(bean.title);
        // Content is set on every bind and is never hidden by this adapter, unlike the address
        // adapter.
        holder.content.setText(bean.content);
        return convertView;
    }

    class Holder {
        TextView title;
        TextView content;
    }
}
