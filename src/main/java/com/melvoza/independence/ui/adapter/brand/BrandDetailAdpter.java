/*
 * Builds the list for a brand's job listing, showing either normal job rows rendered by the
 * inherited getView or a single fixed-height "no data" view. setData replaces the list contents
 * and chooses the mode. It switches to "no data" only when the incoming list is one entry whose
 * jobs bean is flagged as no-data; otherwise it pads short lists with blank HomeBean entries.
 * getView reads the flag that setData stores, so setData must run before rows are drawn for the
 * mode to match the data.
 */
package com.melvoza.independence.ui.adapter.brand;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.melvoza.independence.R;
import com.melvoza.independence.ui.adapter.home.JobsAdpter;
import com.melvoza.independence.ui.fragment.home.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailAdpter extends JobsAdpter {
    /**
     * Minimum row count; shorter non-empty-state lists are topped up with blank entries, e.g. one
     * real item gets three blanks.
     */
    private int ONE_SCREEN_COUNT = 4;

    public BrandDetailAdpter(Context context, List<HomeBean> listData) {
        super(context, listData);
    }

    /**
     * Written only by setData; false until the first call.
     */
    private boolean isNoData;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        if(isNoData){
            // Inflated fresh on every call, so convertView is not reused in this mode.
            v= inflate(R.layout.brand_detai_nodata);
            // Full width and a fixed 400-pixel height for the placeholder's root layout.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 400);
            LinearLayout rl_root_view = (LinearLayout) v.findViewById(R.id.rl_root_view);
            rl_root_view.setLayoutParams(params);
        }else{
            v = super.getView(position, convertView, parent);
        }
        return v;
    }

    public void setData(List<HomeBean> list) {
        // The list must be non-null: addALL skips null, but the size check below calls list.size()
        // on it.
        clearAll();
        addALL(list);
        // Reset on every call so an earlier empty state does not carry over to real data.
        isNoData=false;
        // Only a one-element list flagged as no-data enters this branch, and that list gets no
        // padding.
        if(list.size()==1&&list.get(0).getJobsBean().isNoData){
            isNoData=list.get(0).getJobsBean().isNoData;
        }else{
            // pad with empty items so the list fills one screen
            if (list.size() < ONE_SCREEN_COUNT) {
                // Example: two items get two blanks for four rows; four or more items get none.
                addALL(createEmptyList(ONE_SCREEN_COUNT - list.size()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns i fresh HomeBean instances, or an empty list when i is zero or negative.
     */
    private List<HomeBean> createEmptyList(int i) {
        List<HomeBean> listData = new ArrayList<HomeBean>();
        if (i > 0) {
            for (int index = 0; index < i; index++) {
                listData.add(new HomeBean());
            }
        }
        return listData;
    }



    /**
     * Null or empty input leaves listData unchanged.
     */
    private void addALL(List<HomeBean> list) {
        if (list == null || list.size() == 0) return;
        listData.addAll(list);
    }

    private void clearAll() {
        listData.clear();
    }

}
