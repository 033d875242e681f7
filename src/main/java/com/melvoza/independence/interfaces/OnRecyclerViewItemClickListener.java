/*
 * Callback for click and long-click events that carry a View and a position, plus a scroll call
 * that takes a position.
 */
package com.melvoza.independence.interfaces;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
    void onScrollTo(int position);
}
