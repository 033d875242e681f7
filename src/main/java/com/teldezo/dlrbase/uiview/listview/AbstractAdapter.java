/*
 * Base adapter that reads rows straight from the list passed in. It is kept by reference, so the
 * caller edits that list and then calls notifyDataSetChanged. The count is 0 while the list is
 * null, and item ids are the row positions.
 */
package com.teldezo.dlrbase.uiview.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over the list it is given: changes to that list show after notifyDataSetChanged.
 * Subclasses write getView.
 */
public abstract class AbstractAdapter<T> extends BaseAdapter {
    protected Context context;
    /**
     * Shared with the caller; this class never copies or replaces it.
     */
    protected List<T> listData;
    protected LayoutInflater layoutInflater;

    public AbstractAdapter(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public T getItem(int position) {
        // No bounds or null check: it relies on the positions being below getCount.
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across insertions.
        return position;
    }

    /**
     * Inflates a row layout without a parent.
     */
    protected View inflate(int layoutId) {
        // With no parent, the layout_* attributes on the row's root are ignored, and the list
        // gives the row its own layout params.
        return layoutInflater.inflate(layoutId, null);
    }
}
