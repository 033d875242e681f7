/*
 * Supplies the content rows for an indexablerv city list: each CityEntity becomes one item_city
 * row showing its name. Only content rows are created here; grouping and index headers come from
 * the IndexableAdapter base class.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.CityEntity;
import com.melvoza.independence.R;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * The cities of an indexed city list, one name a row.
 */
public class CityAdapter extends IndexableAdapter<CityEntity> {

    private LayoutInflater mInflater;

    public CityAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // The parent is passed for layout params but attachToRoot is false, because the
        // RecyclerView attaches the row itself.
        return new ContentVH(mInflater.inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        ((ContentVH) holder).name.setText(entity.getName());
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView name;

        public ContentVH(View itemView) {
            super(itemView);
            // The root of item_city must itself be a TextView, or this cast throws a
            // ClassCastException when the first row is created.
            name = (TextView) itemView;
        }
    }
}
