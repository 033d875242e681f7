/*
 * Shows a mixed list of work types in a RecyclerView: each WorkTypeBean with isHead set is drawn
 * as a header with a name and an image, and every other bean is drawn as a tag the user can
 * toggle. getItemViewType picks the row kind from isHead, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it in. Tapping a tag flips that bean's isSelect in the shared
 * data list and gathers the ids of all selected beans in list order. It hands that id list to the
 * registered callback and then redraws the whole list so each tag's look follows its new state.
 */
package com.melvoza.independence.ui.adapter.home.screen;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.beans.home.screen.WorkTypeBean;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class WorkTypeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * Optional; while it is null, taps still toggle selection but no id list is reported.
     */
    private SelectTypeCallback callback;

    List<WorkTypeBean> data;
    Context context;


    /**
     * Receives the full current selection after every tap, not just the item that changed; an
     * empty list means nothing is selected any more.
     */
    public interface SelectTypeCallback {

        void getSelect(List<Integer> ids);
    }


    public void setCallback(SelectTypeCallback callback) {
        this.callback = callback;
    }


    public WorkTypeSelectAdapter(List<WorkTypeBean> data, Context context) {
        this.data = data;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return viewType == ITEM_TYPE_HEADER ? new HeadView(LayoutInflater.from(context).inflate(R.layout.type_head_item, null)) :
                new ContentView(LayoutInflater.from(context).inflate(R.layout.type_content_item, null));
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final WorkTypeBean bean = data.get(position);

        if (holder instanceof  HeadView) {

            HeadView headView = (HeadView)holder;

            headView.tv.setText(bean.idNameBean.getName());
            GlideShowLoad.showBanner(bean.image, 90, 90, headView.img, context);
        } else if (holder instanceof ContentView) {

            ContentView contentView = (ContentView)holder;

            contentView.tv.setText(bean.idNameBean.getName());
            // Both branches set the background and the text color, so a recycled view that last
            // showed a row in the other state does not keep its old look.
            if (bean.isSelect) {
                contentView.tv.setBackgroundResource(R.drawable.red_yuanjiao_shixing);
                contentView.tv.setTextColor(Color.parseColor("#ffffff"));
            } else {
                contentView.tv.setBackgroundResource(R.drawable.gay_yuanjiao);
                contentView.tv.setTextColor(Color.parseColor("#333333"));
            }

            // A fresh listener replaces the previous one on every bind, so the captured bean
            // always matches the row currently shown.
            contentView.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);

                    bean.isSelect = !bean.isSelect;

                    if (callback != null) {
                        // The local list shadows the data field, which is why the loop reads
                        // WorkTypeSelectAdapter.this.data. For example, with [header, A(id 3,
                        // selected), B(id 7)], tapping B sends [3, 7], while tapping A sends [].
                        List<Integer> data = new ArrayList<>();
                        for (int i = 0; i < WorkTypeSelectAdapter.this.data.size(); i++) {

                            if (WorkTypeSelectAdapter.this.data.get(i).isSelect) {
                                data.add(WorkTypeSelectAdapter.this.data.get(i).idNameBean.getId());
                            }

                        }
                        callback.getSelect(data);
                    }

                    // Rebinds every row so the tapped tag redraws with its new background and text
                    // color.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value drives both the layout chosen in onCreateViewHolder and the instanceof branch
        // taken in onBindViewHolder.
        return data.get(position).isHead ? ITEM_TYPE_HEADER : ITEM_TYPE_CONTENT;
    }




    public class HeadView extends RecyclerView.ViewHolder {

        TextView tv;
        ImageView img;

        public HeadView(View itemView) {
            super(itemView);

            tv = (TextView) itemView.findViewById(R.id.tv);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

    public class ContentView extends RecyclerView.ViewHolder {

        TextView tv;

        public ContentView(View itemView) {
            super(itemView);

            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

}
