/*
 * Pages data in as the user scrolls. onScroll watches scrolling and calls loadMore when the footer
 * comes into view, and reports onUp when a scroll reaches the top. loadMore sets loading and calls
 * onDow. The caller must end every load with dimissFootView, whose state decides whether further
 * loads are allowed. Tapping the footer also calls loadMore, which makes it a retry after an
 * error.
 */
package com.teldezo.dlrbase.uiview.listview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that asks for the next page (onDow) when scrolled down to its end, and reports
 * scrolling back up at the top (onUp). The footer shows the state that dimissFootView sets.
 */
public class MorePullListView extends ListView implements AbsListView.OnScrollListener {
    /*dimissFootView: 1 有数据，2 出错，3 没有更多*/
    private static final int FOOT_LOADED = 1;
    /**
     * State code passed to dimissFootView after a failed load; the footer then offers a retry.
     */
    private static final int FOOT_ERROR = 2;
    /**
     * State code for a page that came back empty; it blocks further loading.
     */
    private static final int FOOT_NO_MORE = 3;

    private ListViewScrollListener listener;
    private TextView footView;
    /**
     * Makes sure the footer is added only once, even if setAdapter is called again.
     */
    private boolean footAdded;
    /**
     * Set in loadMore and cleared only by dimissFootView, so one onDow is outstanding at a time.
     */
    private boolean loading;
    private boolean noMore;
    /**
     * -1 means no position has been recorded yet, so onUp cannot fire before the first scroll.
     */
    private int lastFirstVisible = -1;
    private int scrollState = SCROLL_STATE_IDLE;

    public MorePullListView(Context context) {
        super(context);
        init(context);
    }

    public MorePullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MorePullListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        footView = new TextView(context);
        footView.setGravity(Gravity.CENTER);
        footView.setTextColor(Color.GRAY);
        footView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
        // A row view inside a list needs AbsListView layout params.
        footView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        footView.setText("上拉加载更多");
        footView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        // The list listens to its own scrolling; any later setOnScrollListener call replaces this.
        setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!footAdded) {
            // Added before the adapter so it is wrapped in as the last row, and it cannot be
            // selected.
            addFooterView(footView, null, false);
            footAdded = true;
        }
        super.setAdapter(adapter);
    }

    public void setListener(ListViewScrollListener listener) {
        this.listener = listener;
    }

    /**
     * Ends a load: 1 after a page with rows, 2 after an error, 3 when the page came back empty.
     */
    public void dimissFootView(int state) {
        // Every state ends the load in progress. Codes other than 2 and 3 fall to the default and
        // allow more loading.
        loading = false;
        switch (state) {
            case FOOT_NO_MORE:
                noMore = true;
                footView.setText("没有更多了");
                break;
            case FOOT_ERROR:
                noMore = false;
                footView.setText("加载失败，点击重试");
                break;
            default:
                noMore = false;
                footView.setText("上拉加载更多");
                break;
        }
    }

    private void loadMore() {
        // A load is ignored while one is running, after the end is reached, or when nobody
        // listens.
        if (loading || noMore || listener == null) {
            return;
        }
        loading = true;
        footView.setText("正在加载...");
        listener.onDow();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // While idle it only records the position, so calls during layout or setAdapter trigger
        // nothing.
        if (scrollState == SCROLL_STATE_IDLE) {
            lastFirstVisible = firstVisibleItem;
            return;
        }
        // Fires when a scroll that started lower reaches the first row, for example from 3 to 0.
        if (lastFirstVisible >= 0 && firstVisibleItem < lastFirstVisible && firstVisibleItem == 0 && listener != null) {
            listener.onUp();
        }
        // Loads only if there is a data row beyond the footer and the last visible row reaches the
        // end. With 20 rows plus the footer, first 15 and visible 6 gives 21, which starts a load.
        if (footAdded && totalItemCount > getFooterViewsCount() && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadMore();
        }
        lastFirstVisible = firstVisibleItem;
    }

    public interface ListViewScrollListener {
        /*滑回顶部*/
        void onUp();

        /*滑到底部，加载下一页*/
        void onDow();
    }
}
