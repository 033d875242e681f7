/*
 * Shows a header view at position 0 followed by one row per string in dataList, so adapter
 * positions are one higher than list indexes. addAllData appends and refreshes. clearData empties
 * the list without notifying, so the view updates only on a later notify. Every bind, the header
 * included, reports its position to the listener's onScrollTo.
 */
package com.melvoza.independence.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.interfaces.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    private List<String> dataList = new ArrayList<>();

    /**
     * Must not be null: onBindViewHolder calls onScrollTo on it for every position.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public RecyclerViewAdapter(Context context, OnRecyclerViewItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 添加数据
     *
     * @param addDatas 需要添加的数据
     */
    public void addAllData(List<String> addDatas) {
        dataList.addAll(addDatas);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the RecyclerView keeps showing old rows until a later
     * notify such as addAllData.
     */
    public void clearData() {
        dataList.clear();
    }

    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        // The -1 type from getItemViewType inflates head_view through the two-argument
        // constructor, which leaves title null.
        if (viewType == -1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_view, parent, false);
            vh = new ViewHolder(v, viewType);
        } else {
            View vh_itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_view_item, parent, false);
            vh = new ViewHolder(vh_itemView);
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; all other positions use the default view type.
        return position == 0 ? -1 : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        mOnItemClickListener.onScrollTo(position);
        if (position != 0) {
            // dataList index is position minus one; for example, position 3 shows dataList.get(2)
            // and tags the title with 2.
            holder.title.setText(dataList.get(position - 1));
            // 记录对应的数据下标
            holder.title.setTag(position - 1);
        }

    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still has one item.
        return dataList.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
        }

        public ViewHolder(View v, int viewType) {
            super(v);
        }
    }

}
