/*
 * Supplies the ids that LoadMoreView needs to build the home list footer: one layout and, inside
 * it, one child view for each load state.
 */
package com.melvoza.independence.business.home;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.melvoza.independence.R;

/**
 * The home list's load-more footer: loading, failed and no-more views.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The three view ids below must belong to this layout, because the footer looks them up
        // inside it.
        return R.layout.item_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
