/*
 * Reuses the pull-to-refresh list with its own header prompts; the refreshing text and all
 * behaviour stay the same.
 */
package com.teldezo.dlrbase.uiview.listview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A chat list: pulling down at the top loads earlier messages through onRefresh.
 */
public class SmoothMsgListView extends SmoothListView {

    public SmoothMsgListView(Context context) {
        super(context);
    }

    public SmoothMsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothMsgListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getPullText() {
        // Changes only the prompt shown while the header is pulled.
        return "下拉查看更多消息";
    }

    @Override
    protected String getReadyText() {
        // Changes only the prompt shown once the pull is far enough.
        return "松开查看更多消息";
    }

    /**
     * Adds no methods; since it extends the base listener, the base setter accepts it.
     */
    public interface ISmoothListViewListener extends SmoothListView.ISmoothListViewListener {
    }
}
