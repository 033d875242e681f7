/*
 * RecyclerView adapter that shows job postings on the home screen. The job-type list is read from
 * MetaDataManager once, in the constructor, while the salary-unit list is fetched again on every
 * bind. Each row shows the title, the type name, a filled/needed head count, the travel time and
 * the salary with its unit. Tapping a row opens DetailsMvpActivity with the job and city ids.
 */
package com.melvoza.independence.mvp.adadpter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.home.DetailsMvpActivity;
import com.melvoza.independence.mvp.bean.MvpWorkBean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class HomeMvpAdapter extends RecyclerView.Adapter<HomeMvpAdapter.MvpView>{

    Context context;
    List<MvpWorkBean> list;
    /**
     * Captured at construction, so job types loaded into MetaDataManager afterwards are not seen
     * by this adapter.
     */
    private final List<IdNameBean> types;

    public HomeMvpAdapter(Context context, List<MvpWorkBean> list) {
        this.context=context;
        this.list=list;
        types = MetaDataManager.getInstance(context).getJob_types2();
    }

    @Override
    public MvpView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but passes false, leaving the RecyclerView
        // to attach the view.
        return new MvpView(LayoutInflater.from(context).inflate(R.layout.home_mvp_item,parent,false));
    }

    @Override
    public void onBindViewHolder(MvpView holder, int position) {
        final MvpWorkBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        // Matches the bean's sub-type id against the cached types; with no match the type text is
        // cleared so a recycled holder shows nothing stale.
        IdNameBean idName = Finder.findFromList(types, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.id==bean.getSub_type_id_v2();
            }
        });
        if (idName!=null){
            holder.type.setText(idName.getName());
        }else{
            holder.type.setText("");
        }

        // The filled count is accept + sign-up + interview, shown in red over need; for example 2
        // + 3 + 1 with need 10 renders 6 in red followed by "/10".
        String str = "名额("+"<font color = '#FF473D'> "+(bean.accept+bean.getSign_up()+bean.interview)+"</font>"+"/"+bean.getNeed()+")";

        holder.count.setText(Html.fromHtml(str));
        IdNameBean salaryBean = Finder.findFromList(MetaDataManager.getInstance(context).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.getSalary_unit_id();
            }
        });
        holder.shijian.setText("路程 "+TimeUtil.timeToString(bean.getExtra().getTravel_time()));
        // The salary and unit name are joined with no separator, for example "150" and a unit
        // name; an unknown unit adds nothing.
        holder.price.setText(bean.getSalary()+(salaryBean==null?"":salaryBean.getName()));
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The job id is passed as a String (via + "") under "id", and the city id under
                // "cityid".
                context.startActivity(new Intent(context, DetailsMvpActivity.class).putExtra("id",bean.getId()+"").putExtra("cityid",bean.getCity_id()));
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder that looks up the row's views once when it is created.
     */
    class MvpView extends RecyclerView.ViewHolder{
        RelativeLayout rl;
        TextView title,type,count,price,shijian;
        public MvpView(View itemView) {
            super(itemView);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            title = (TextView) itemView.findViewById(R.id.title);
            type = (TextView) itemView.findViewById(R.id.type);
            count = (TextView) itemView.findViewById(R.id.count);
            price = (TextView) itemView.findViewById(R.id.price);
            shijian = (TextView) itemView.findViewById(R.id.shijian);
        }
    }
}
