/*
 * Lists consultations with the enterprise avatar, the title, the latest job comment with its
 * relative time, and an unread-count badge. A holder caches child views across recycled rows. The
 * avatar and comment fields are read only when getExtra() is non-null, and each nested value is
 * null-checked before use. The divider visibility and the badge are set on both branches so
 * recycled rows do not keep earlier state.
 */
package com.melvoza.independence.ui.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.response.ConsultationBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.tools.EstablishTextview;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;

import java.util.List;

public class ConsultationAdapter extends AbstractAdapter<ConsultationBean> {

    /**
     * Same context as the inherited one; Glide and the inflater use this copy.
     */
    private Context mcontext;
    private FileUploadTool fileUploadTool=new FileUploadTool();
    public ConsultationAdapter(Context context, List<ConsultationBean> liestData) {
        super(context,liestData);
        this.mcontext=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Hoder hoder;
        if(convertView==null){
            hoder=new Hoder();
            // Inflated without a parent, so the layout's root layout parameters are not applied
            // against the list.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapterconsultation,null);
            hoder.layout_dividing=convertView.findViewById(R.id.line_dividing);
            hoder.iv_head= (CircleImageView) convertView.findViewById(R.id.iv_head);
            hoder.tv_title= (TextView) convertView.findViewById(R.id.tv_title);
            hoder.tv_time= (TextView) convertView.findViewById(R.id.tv_time);
            hoder.tv_news= (TextView) convertView.findViewById(R.id.tv_content);
            hoder.tv_unread= (TextView) convertView.findViewById(R.id.tv_unread);
            hoder.layout_btn= (RelativeLayout) convertView.findViewById(R.id.relayout);
            convertView.setTag(hoder);
        }else {
            hoder= (Hoder) convertView.getTag();
        }

        ConsultationBean consultationBean =listData.get(position);
        // Only the first row shows the divider; the other rows hide it explicitly because views
        // are reused.
        if (position==0){
            hoder.layout_dividing.setVisibility(View.VISIBLE);
        }else{
            hoder.layout_dividing.setVisibility(View.GONE);
        }
        if (consultationBean.getExtra()!=null){
            // A null avatar is replaced by a fixed fallback string for both the URL and the second
            // GlideUrlWithToken argument. The URL asks for a 40dp square, Glide scales it to 60dp
            // with centerCrop, and de_head shows while loading and on error.
            Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL(consultationBean.getExtra().getEnterprise_avatar()!=null?consultationBean.getExtra().getEnterprise_avatar():"bb",
                    EstablishTextview.dp2px(context, 40), EstablishTextview.dp2px(context, 40)),
                    consultationBean.getExtra().getEnterprise_avatar()!=null?consultationBean.getExtra().getEnterprise_avatar():"bb"))
                    .override(EstablishTextview.dp2px(mcontext,60), EstablishTextview.dp2px(mcontext,60))
                    .centerCrop().placeholder(R.drawable.de_head)
                    .error(R.drawable.de_head).into(hoder.iv_head);
            if (consultationBean.getExtra().getLast_job_comment()!=null){
                // Null content shows as an empty string rather than leaving the call to receive
                // null.
                hoder.tv_news.setText(consultationBean.getExtra().getLast_job_comment().getContent()!=null?consultationBean.getExtra().getLast_job_comment().getContent():"");
                if (consultationBean.getExtra().getLast_job_comment().getUpdate_at()!=null){
                    // The time is set only when the comment has an update time, formatted as a
                    // difference from now by TimeUtil.
                    hoder.tv_time.setText(TimeUtil.differTimeToString(consultationBean.getExtra().getLast_job_comment().getUpdate_at()));
                }
            }
        }
        // A count of zero hides the badge; any other value shows it as text, e.g. 3 becomes "3".
        if (consultationBean.getUnread_comment_count()==0){
            hoder.tv_unread.setVisibility(View.GONE);
        }else{
            hoder.tv_unread.setVisibility(View.VISIBLE);
            hoder.tv_unread.setText(consultationBean.getUnread_comment_count()+"");
        }
        hoder.tv_title.setText(consultationBean.getTitle());
        return convertView;
    }

    /**
     * Caches the child views of one row; stored as the row's tag.
     */
    public static class Hoder{
        View layout_dividing;
        CircleImageView iv_head;
        TextView tv_title;
        TextView tv_news;
        TextView tv_time;
        TextView tv_unread;
        RelativeLayout layout_btn;
    }
}
