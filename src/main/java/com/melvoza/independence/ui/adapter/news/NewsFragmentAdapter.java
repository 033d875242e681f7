/*
 * Fills the messages screen list from NewMenu entries, each row showing an icon, a title, the
 * latest text and an unread badge. getView reads rows from the base class's listData, while
 * replaceData, replaceUnRead and replaceMessage change newMenus, the list given to the
 * constructor, and then call notifyDataSetChanged. Row positions carry fixed meaning: both the
 * divider layout in getView and the screen opened by MyonClick are chosen by index. Because of
 * that, the order of the entries decides what each row looks like and where a tap leads.
 */
package com.melvoza.independence.ui.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.NewMenu;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.ui.activity.chat.ConsultationActivity;
import com.melvoza.independence.ui.activity.news2_0.JobMsgActivity;
import com.melvoza.independence.ui.activity.news2_0.KeFuActivity;
import com.melvoza.independence.ui.activity.news2_0.SystemMsgActivity;
import com.melvoza.independence.ui.activity.news2_0.business.BusinessActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class NewsFragmentAdapter extends AbstractAdapter<NewMenu> {

    private Context mContext;
    private List<NewMenu> newMenus;

    public NewsFragmentAdapter(Context c, List<NewMenu> listData) {
        super(c, listData);
        this.mContext = c;
        this.newMenus = listData;
    }

    /**
     * Adds the given menus after the existing entries and keeps those entries; calling it twice
     * with the same menus shows them twice.
     */
    public void replaceData(List<NewMenu> newMenus) {
        this.newMenus.addAll(newMenus);
        notifyDataSetChanged();
    }

    /**
     * The id argument is used as an index into newMenus rather than matched against NewMenu ids,
     * so it must lie within 0 to size-1, or get throws.
     */
    public void replaceUnRead(int id,int unreadNum) {
         newMenus.get(id).setUnread(unreadNum);
        notifyDataSetChanged();
    }

    /**
     * Uses the same index rule as replaceUnRead; passing a null message makes the row fall back to
     * the fixed default text.
     */
    public void replaceMessage(int id,String message) {
        newMenus.get(id).setNews(message);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Hoder hoder;
        if (convertView == null) {
            hoder = new Hoder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_group_list, parent, false);
            hoder.layout_dividing =  convertView.findViewById(R.id.line_dividing);
            hoder.layout_btn = (LinearLayout) convertView.findViewById(R.id.linear_btn);
            hoder.group_head = (ImageView) convertView.findViewById(R.id.iv_head);
            hoder.tv_names = (TextView) convertView.findViewById(R.id.tv_title);
            hoder.tv_news = (TextView) convertView.findViewById(R.id.tv_mynews);
            hoder.tv_undernewsnum = (TextView) convertView.findViewById(R.id.un_single);
            hoder.view_line = convertView.findViewById(R.id.view_v1);
            hoder.view_line2 = convertView.findViewById(R.id.view_v2);
            convertView.setTag(hoder);
        } else {
            hoder = (Hoder) convertView.getTag();
        }
        NewMenu newMenu = listData.get(position);
        // Positions 0 and 2 begin a group: they show the group divider and hide view_line, while
        // every other row does the reverse.
        if (position == 0 || position == 2) {
            hoder.layout_dividing.setVisibility(View.VISIBLE);
            hoder.view_line.setVisibility(View.GONE);
        } else {
            hoder.layout_dividing.setVisibility(View.GONE);
            hoder.view_line.setVisibility(View.VISIBLE);

        }
        // Only the last row shows view_line2.
        if (position == listData.size()-1) {
            hoder.view_line2.setVisibility(View.VISIBLE);

        } else {
            hoder.view_line2.setVisibility(View.GONE);
        }
        // A new MyonClick carrying this position replaces any listener left on a recycled row.
        hoder.layout_btn.setOnClickListener(new MyonClick(position));
        hoder.group_head.setImageResource(newMenu.getDrawble());
        hoder.tv_names.setText(newMenu.getTitle());
        // A null news value is replaced by a fixed default text.
        hoder.tv_news.setText(newMenu.getNews() == null ? "找兼职，用示例应用就够了" : newMenu.getNews());
        if (newMenu.getUnread() == 0) {
            hoder.tv_undernewsnum.setVisibility(View.GONE);
        } else {
            hoder.tv_undernewsnum.setVisibility(View.VISIBLE);
            // Entries with id 0 or 1 get a 6dp by 6dp badge with no count text set, and this
            // replaces the badge's earlier layout params. All other entries show the count capped
            // at 99; for example, 150 unread is displayed as "99" and 42 as "42".
            if (newMenu.getId() == 0 || newMenu.getId() == 1) {
                hoder.tv_undernewsnum.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil.dp2px(6), DensityUtil.dp2px(6)));
            } else {
                if (newMenu.getUnread() > 99) {
                    hoder.tv_undernewsnum.setText("99");
                } else {
                    hoder.tv_undernewsnum.setText(newMenu.getUnread() + "");
                }
            }
        }
        return convertView;
    }

    public static class Hoder {
        ImageView group_head;
        TextView tv_names;
        TextView tv_news;
        TextView tv_undernewsnum;
        LinearLayout layout_btn;
        View view_line;
        View view_line2;
        View layout_dividing;
    }

    /**
     * Keeps the row position from bind time so that a click is routed by index rather than by menu
     * id.
     */
    public class MyonClick implements View.OnClickListener {
        int position;

        public MyonClick(int position) {
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Only clicks whose view id is linear_btn are handled; getView attaches this listener
            // only to that view.
            switch (view.getId()) {
                case R.id.linear_btn:
                    // Position 0 opens SystemMsgActivity without checking login. Positions 1 to 4
                    // open their screens only when LoginUtil.isLogin returns true. Any other
                    // position does nothing.
                    switch (position) {
                        case 0:
                            mContext.startActivity(new Intent(mContext, SystemMsgActivity.class));
                            break;
                        case 1:
                            if (LoginUtil.isLogin(mContext))
                                mContext.startActivity(new Intent(mContext, KeFuActivity.class));
                            break;
                        case 2:
                            if (LoginUtil.isLogin(mContext))
                                mContext.startActivity(new Intent(mContext, BusinessActivity.class));
                            break;
                        case 3:
                            if (LoginUtil.isLogin(mContext))
                                mContext.startActivity(new Intent(mContext, JobMsgActivity.class));
                            break;
                        case 4:
                            if (LoginUtil.isLogin(mContext))
                                mContext.startActivity(new Intent(mContext, ConsultationActivity.class));
                            break;
                    }

                    break;
            }
        }
    }


}
