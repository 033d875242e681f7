/*
 * Shows enterprise evaluations in a list, one row per EnterpriseListBean. Each row has the
 * reviewer's avatar and name, the job type and title, the evaluation text, a relative creation
 * time, and a star bar with a label. The reviewer avatar, name and job details come from
 * getExtra() only when it is non-null. The job type name is looked up in MetaDataManager's job
 * types by the extra's sub_type_id_v2. The star score is halved for both the star bar and an index
 * into EvaluationBean.getStarName, with the index capped at 5. The last row swaps its separator
 * line for view_tv.
 */
package com.melvoza.independence.ui.adapter.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.bar.StarBar;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.request.evaluation.EnterpriseListBean;
import com.melvoza.independence.mode.response.meta.EvaluationBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.EstablishTextview;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;

import java.util.List;

public class InterviewEvaluateAdapter extends AbstractAdapter<EnterpriseListBean> {
    public InterviewEvaluateAdapter(Context context, List<EnterpriseListBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null){
            viewHolder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.adapterinterviewevaluate,null);
            viewHolder.iv_avatar=(CircleImageView)view.findViewById(R.id.iv_avatar);
            viewHolder.starBar=(StarBar) view.findViewById(R.id.starbar);
            // The star bar is display-only, so sliding is turned off once when the row is created.
            viewHolder.starBar.setSlide(false);
            viewHolder.tv_name=(TextView)view.findViewById(R.id.tv_name);
            viewHolder.tv_time=(TextView)view.findViewById(R.id.tv_time);
            viewHolder.tv_details=(TextView)view.findViewById(R.id.tv_jobdetails);
            viewHolder.tv_state=(TextView)view.findViewById(R.id.tv_state);
            viewHolder.tv_evaluate=(TextView)view.findViewById(R.id.tv_evaluate);
            viewHolder.view_line=view.findViewById(R.id.view_line);
            viewHolder.view_tv=view.findViewById(R.id.view_tv);
            view.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) view.getTag();
        }
        final EnterpriseListBean enterpriseListBean=listData.get(i);
        // The last position hides the separator and shows view_tv instead; the other rows do the
        // reverse, and both branches are set because views are reused.
        if (i==listData.size()-1){
            viewHolder.view_line.setVisibility(View.GONE);
            viewHolder.view_tv.setVisibility(View.VISIBLE);
        }else{
            viewHolder.view_tv.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
        if(enterpriseListBean.getExtra()!=null){
                // A null or empty avatar falls back to a fixed string for both the URL and the
                // second GlideUrlWithToken argument, so de_head covers both loading and failure;
                // both branches request a 35dp square.
                if (enterpriseListBean.getExtra().getResume_avatar()!=null&&!enterpriseListBean.getExtra().getResume_avatar().equals("")){
                    Glide.with(context).load(new GlideUrlWithToken(GlideShowLoad.fileUploadTool.getFileURL(enterpriseListBean.getExtra().getResume_avatar(),
                            EstablishTextview.dp2px(context,35), EstablishTextview.dp2px(context,35)), enterpriseListBean.getExtra().getResume_avatar())).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(viewHolder.iv_avatar);
                }else{
                    String string="bbbbbbb";
                    Glide.with(context).load(new GlideUrlWithToken(GlideShowLoad.fileUploadTool.getFileURL(string, EstablishTextview.dp2px(context,35), EstablishTextview.dp2px(context,35)),string))
                            .placeholder(R.drawable.de_head).error(R.drawable.de_head).into(viewHolder.iv_avatar);
                }
                // A missing or empty name is shown as "匿名".
                if (enterpriseListBean.getExtra().getResume_name()!=null&&!enterpriseListBean.getExtra().getResume_name().equals("")){
                    viewHolder.tv_name.setText(enterpriseListBean.getExtra().getResume_name());
                }else{
                    viewHolder.tv_name.setText("匿名");
                }
                // Scans job_types2 for the entry whose id equals the extra's sub_type_id_v2; the
                // id is unboxed through intValue().
                IdNameBean idNameBean =  Finder.findFromList(MetaDataManager.getInstance(context).getJob_types2(), new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        return item.getId().intValue() ==enterpriseListBean.getExtra().getSub_type_id_v2();
                    }
                });
                String typename="";
                // With no match the prefix stays empty; otherwise the name is wrapped, e.g. a name
                // X gives 【X】 before the job title.
                if (idNameBean!=null){
                    typename="【"+idNameBean.getName()+"】";
                }
                // Any exception while building the details text is caught and ignored, so the rest
                // of the row is still bound.
                try {
                    viewHolder.tv_details.setText("已做过："+typename+enterpriseListBean.getExtra().getJob_title());
                }catch (Exception e){}
        }
        // Real evaluation text is shown in darker grey; missing or empty text shows "暂无文字评价" in
        // lighter grey.
        if (enterpriseListBean.getContent()!=null&&!enterpriseListBean.getContent().equals("")){
            viewHolder.tv_evaluate.setTextColor(Color.parseColor("#7d7d7d"));
            viewHolder.tv_evaluate.setText("评价："+enterpriseListBean.getContent());
        }else{
            viewHolder.tv_evaluate.setTextColor(Color.parseColor("#BCBCBC"));
            viewHolder.tv_evaluate.setText("评价："+"暂无文字评价");
        }
        // With a null create time, tv_time is left as it was.
        if (enterpriseListBean.getCreate_at()!=null){
            viewHolder.tv_time.setText(TimeUtil.differTimeToString(enterpriseListBean.getCreate_at()));
        }
        // The score is halved for display, e.g. 7 gives 3.5 stars on the bar and label index 3;
        // the int cast truncates toward zero.
        int star=(int) (enterpriseListBean.getStar()/2.0F);
        viewHolder.starBar.setStarMark(enterpriseListBean.getStar()/2.0F);
        // Indexes above 5 are clamped, e.g. a score of 12 gives index 6 and shows label 5.
        if (star>5){
            viewHolder.tv_state.setText(EvaluationBean.getStarName[5]);
        }else{
            viewHolder.tv_state.setText(EvaluationBean.getStarName[star]);
        }
        return view;
    }

    /**
     * Caches the child views of one row; stored as the row's tag.
     */
    public static class ViewHolder{
         TextView tv_name;
         TextView tv_evaluate;
         TextView tv_details;
         TextView tv_state;
         TextView tv_time;
         CircleImageView iv_avatar;
         StarBar starBar;
         View view_line;
         View view_tv;
    }
}
