// Replaces com.scwang.smartrefresh.layout.SmartRefreshLayout (1.0.x API): a layout around one content
// view. Pulling the content down past the header's height (while it is at its top), or autoRefresh(),
// calls onRefresh; pulling it up at its end calls onLoadmore; finishRefresh/finishLoadmore put it back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private final TextView header;
    private final TextView footer;
    private final int headerHeight;
    private final int touchSlop;

    private int state = STATE_NONE;
    private float downY;
    private float offset;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableScrollContentWhenLoaded = true;
    private OnRefreshLoadmoreListener listener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // Only FrameLayout reads attrs here, so the library's own srl-prefixed XML attributes
        // (enable refresh, enable load-more, header height and the like) have no effect, and the
        // header and footer are plain TextViews rather than the library's header and footer views.
        super(context, attrs);
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = indicator(context, Gravity.TOP);
        footer = indicator(context, Gravity.BOTTOM);
        moveTo(0);
    }

    private TextView indicator(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, gravity));
        return view;
    }

    /** The child that is not the header or the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void moveTo(float newOffset) {
        offset = newOffset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setTranslationY(offset - headerHeight);
        footer.setTranslationY(offset + headerHeight);
    }

    // ---- setters

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** This layout moves the content only while it is dragged, never on a fling, so it has no bounce to switch. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enable) {
        return this;
    }

    /** Whether the content scrolls on by a footer's height when a load-more finishes. */
    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enable) {
        enableScrollContentWhenLoaded = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
        return this;
    }

    // ---- refresh and load more

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, 0, 1f);
    }

    /** Starts a refresh after delayed ms (on the next pass of the looper at the earliest), as if pulled. */
    public boolean autoRefresh(int delayed, int duration, float dragrate) {
        if (state != STATE_NONE) {
            return false;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_NONE) {
                    startRefresh();
                }
            }
        }, delayed);
        return true;
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        header.setText("正在刷新...");
        moveTo(headerHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        state = STATE_LOADING;
        footer.setText("正在加载...");
        moveTo(-headerHeight);
        if (listener != null) {
            listener.onLoadmore(this);
        }
    }

    @Override
    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // In this stub the content snaps back at once with no animation or delay, so the finished
        // text is out of sight as soon as it is set; the library shows the finished state for a
        // moment and then animates the header away.
        if (state == STATE_REFRESHING) {
            header.setText(success ? "刷新完成" : "刷新失败");
            state = STATE_NONE;
            moveTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        if (state == STATE_LOADING) {
            footer.setText(success ? "加载完成" : "加载失败");
            state = STATE_NONE;
            moveTo(0);
            View content = content();
            if (success && enableScrollContentWhenLoaded && content != null) {
                content.scrollBy(0, headerHeight);
            }
        }
        return this;
    }

    // ---- touch

    private boolean startPull(float dy) {
        View content = content();
        if (state != STATE_NONE || content == null) {
            return false;
        }
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
            state = STATE_PULL_DOWN;
        } else if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) {
            state = STATE_PULL_UP;
        } else {
            return false;
        }
        downY += dy > 0 ? touchSlop : -touchSlop;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - downY);
            default:
                return state == STATE_PULL_DOWN || state == STATE_PULL_UP;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == STATE_NONE) {
                    startPull(dy);
                    dy = ev.getY() - downY;
                }
                // the content follows the finger at half speed, up to three header heights
                if (state == STATE_PULL_DOWN) {
                    moveTo(Math.min(Math.max(dy / 2, 0), headerHeight * 3));
                    header.setText(offset >= headerHeight ? "释放立即刷新" : "下拉刷新");
                } else if (state == STATE_PULL_UP) {
                    moveTo(Math.max(Math.min(dy / 2, 0), -headerHeight * 3));
                    footer.setText(-offset >= headerHeight ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_PULL_DOWN) {
                    state = STATE_NONE;
                    if (offset >= headerHeight) {
                        startRefresh();
                    } else {
                        moveTo(0);
                    }
                } else if (state == STATE_PULL_UP) {
                    state = STATE_NONE;
                    if (-offset >= headerHeight) {
                        startLoadmore();
                    } else {
                        moveTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
