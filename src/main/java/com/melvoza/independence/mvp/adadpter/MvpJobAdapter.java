/*
 * Binds job postings into list rows, reusing each row's views through a Holder kept in the row's
 * tag. getView inflates or recycles a row, then setValue fills every field from the bean. Type,
 * salary-unit and salary-period names are looked up by id in lists held by MetaDataManager; when
 * an id has no match, that field is shown blank.
 */
package com.melvoza.independence.mvp.adadpter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.bean.MvpWorkBean;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.tools.glide.GlideShowLoad;

import java.util.List;

/**
 * List adapter over MvpWorkBean items; the listData and context it reads come from
 * AbstractAdapter.
 */
public class MvpJobAdapter extends AbstractAdapter<MvpWorkBean> {
    public MvpJobAdapter(Context context, List<MvpWorkBean> listData) {
        super(context, listData);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A null convertView means no row is being recycled, so the layout is inflated and its
        // views are looked up once and cached in a Holder set as the tag; recycled rows reuse that
        // Holder.
        if (convertView == null) {
            convertView = inflate(R.layout.mvp_jobs_item);
            holder = new Holder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.type = (TextView) convertView.findViewById(R.id.type);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.danwei = (TextView) convertView.findViewById(R.id.danwei);
            holder.jiesuanfangshi = (TextView) convertView.findViewById(R.id.jiesuanfangshi);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.tag = (TextView) convertView.findViewById(R.id.tag);
            holder.btn1 = (TextView) convertView.findViewById(R.id.btn2);
            holder.btn2 = (TextView) convertView.findViewById(R.id.btn2);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.lucheng = (TextView) convertView.findViewById(R.id.lucheng);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // position indexes listData directly, so it must lie within the list's size.
        MvpWorkBean bean=listData.get(position);
        setValue(holder,bean);
        return convertView;
    }
    /**
     * Overwrites every field of the row on each bind, so nothing from a recycled row's earlier
     * item stays visible.
     */
    private void setValue(Holder holder, final MvpWorkBean bean) {

        holder.title.setText(bean.getTitle());
        holder.type.setText(getTypeName(bean.getSub_type_id_v2()));
        // Only job_date_type 1 shows a start–end range, for example "03.01-03.15" from the two
        // timestamps in MM.dd form; any other value shows a fixed long-term label instead.
        if (bean.job_date_type==1){
            holder.time.setText(TimeUtil.timestampToString(bean.getStart_at(),"MM.dd")+"-"+TimeUtil.timestampToString(bean.getEnd_at(),"MM.dd"));
        }else {
            holder.time.setText("长期招聘");
        }
        // getExtra() is dereferenced with no null check here and below, so each bean must carry
        // its extra data; the avatar is requested at 80x80.
        GlideShowLoad.showHead(bean.getExtra().getEnterprise_avatar(),80,80,holder.icon,context);
        holder.address.setText(bean.getExtra().getEnterprise_name());
        // Finder.findFromList returns the salary unit whose id equals the bean's unit id, or null
        // when none matches.
        IdNameBean danweiBean = Finder.findFromList(MetaDataManager.getInstance(context).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.getSalary_unit_id();
            }
        });
        //    判断单位是否为面议
        if (FloatUtil.toFloat(bean.getSalary())!=null&&!FloatUtil.toFloat(bean.getSalary()).equals("")&&!FloatUtil.toFloat(bean.getSalary()).equals("0")){
            // Reached only when the salary converts to text that is not null, empty or "0"; the
            // unit name then follows it, or stays blank if the unit was not found.
            holder.price.setText(FloatUtil.toFloat(bean.getSalary()));
            holder.danwei.setText(danweiBean!=null?danweiBean.name:"");
        }else{
            // A missing or zero salary clears the price and puts the negotiable label in the unit
            // slot.
            holder.price.setText("");
            holder.danwei.setText("面议");
        }

        // Looks up the salary period the same way as the unit; no match leaves that text empty.
        IdNameBean danweiTypeBean = Finder.findFromList(MetaDataManager.getInstance(context).getSalary_periods(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.getSalary_period_id();
            }
        });
        holder.jiesuanfangshi.setText(danweiTypeBean!=null?danweiTypeBean.getName():"");

        // Builds HTML with a blue match score, a grey dot and the head count; matching_score 85
        // and need 3 render as the match text "85%", a dot, then the recruit text with 3.
        String str = "<font color='#459bff'>简历匹配度"+bean.matching_score+"%</font>"+"<font color='#4a4a4a'>·</font>"+"招募"+bean.getNeed()+"人";
        holder.tag.setText(Html.fromHtml(str));
        // sign_up_id 0 means the user has not signed up, so the button is red with the grab label;
        // any other id turns it grey with the signed-up label.
        if (bean.getSign_up_id()==0){
            holder.btn2.setText("抢工作");
            holder.btn2.setBackgroundResource(R.drawable.red_yuanjiao_shixing);
        }else {
            holder.btn2.setText("已报名");
            holder.btn2.setBackgroundResource(R.drawable.gary_yuanjiao_shixing);
        }
        holder.lucheng.setText("路程 "+TimeUtil.timeToString(bean.getExtra().getTravel_time()));
    }

    /**
     * Linear search through the job-type list for type_id; returns "" when the list has no
     * matching entry.
     */
    private String getTypeName(final int type_id) {
        List<IdNameBean> list = MetaDataManager.getInstance(context).getJob_types2();
        IdNameBean idBean = Finder.findFromList(list, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean idBean) {
                return idBean.getId() == type_id;
            }
        });
        return idBean!=null?idBean.getName():"";
    }
    class Holder{
        TextView title;
        TextView type;
        TextView time;
        TextView price;
        TextView danwei;
        TextView jiesuanfangshi;
        TextView address;
        TextView tag;
        TextView btn1;
        TextView btn2;
        ImageView icon;
        TextView lucheng;

    }

}
