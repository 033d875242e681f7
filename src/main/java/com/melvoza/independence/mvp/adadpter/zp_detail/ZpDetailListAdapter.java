/*
 * Fills item_zp_detail_job rows from ZpDetailBean.JobsBean entries, recycling views through a
 * Holder tag. For the salary text it looks up the bean's salary_unit_id among the salary units
 * held by MetaDataManager, so the unit names shown depend on what that manager holds.
 */
package com.melvoza.independence.mvp.adadpter.zp_detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.bean.ZpDetailBean;

import java.util.List;

/**
 * The jobs of a fair, under its details: title, and salary with its unit.
 */
public class ZpDetailListAdapter extends AbstractAdapter<ZpDetailBean.JobsBean> {

    public ZpDetailListAdapter(Context context, List<ZpDetailBean.JobsBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Inflation and view lookup happen only for a fresh row; a reused convertView brings its
        // Holder back through the tag.
        if (convertView == null) {
            convertView = inflate(R.layout.item_zp_detail_job);
            holder = new Holder();
            holder.title = (TextView) convertView.findViewById(R.id.zp_job_title);
            holder.salary = (TextView) convertView.findViewById(R.id.zp_job_salary);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Final so the Matcher below can read the bean's salary_unit_id.
        final ZpDetailBean.JobsBean bean = listData.get(position);
        holder.title.setText(bean.getTitle());
        // The search runs again on every getView call, once for each row shown, over the salary
        // units list.
        IdNameBean unit = Finder.findFromList(MetaDataManager.getInstance(context).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.getSalary_unit_id();
            }
        });
        // A null unit appends nothing: a salary of 150 with no matching unit id shows just 150,
        // and with a match the unit name follows directly, with no space.
        holder.salary.setText(bean.getSalary() + (unit == null ? "" : unit.getName()));
        return convertView;
    }

    class Holder {
        TextView title;
        TextView salary;
    }
}
