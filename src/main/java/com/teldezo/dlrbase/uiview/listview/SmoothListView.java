/*
 * Adds pull-to-refresh and load-more to a ListView. onTouchEvent grows an invisible header while
 * the list is at the top and a finger drags down; on release it either starts a refresh, holding
 * the header open, or animates the header shut. onScroll starts a load when the footer comes into
 * view; tapping the footer also does. The flags refreshing, loadingMore and noMoreData keep the
 * two from overlapping. Only the caller's stopRefresh, stopLoadMore or loadNoData clears them.
 * Scroll events are forwarded to the caller's own listener.
 */
package com.teldezo.dlrbase.uiview.listview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-down refresh (its first header) and load-more at the end (its footer).
 * The listener hears onRefresh and onLoadMore; the caller ends them with stopRefresh and
 * stopLoadMore.
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * The header grows slower than the finger: a 90 px drag opens it 50 px.
     */
    private static final float PULL_RATIO = 1.8f;
    private static final int HEADER_STATE_NORMAL = 0;
    private static final int HEADER_STATE_READY = 1;
    /**
     * Set when a release starts a refresh; only stopRefresh sets the state back.
     */
    private static final int HEADER_STATE_REFRESHING = 2;

    private ISmoothListViewListener listViewListener;
    /**
     * The caller's listener. The list registers itself with ListView and forwards events here.
     */
    private OnScrollListener scrollListener;

    private FrameLayout headerView;
    private FrameLayout headerContent;
    private TextView headerText;
    private int headerState = HEADER_STATE_NORMAL;
    /*释放即刷新的高度*/
    private int refreshHeight;

    private FrameLayout footerContainer;
    private TextView footerView;
    private boolean footerAdded;
    /**
     * Latest scroll state, so load-more starts only during a real scroll.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMoreData;

    /**
     * -1 means no touch position is known; each release resets it.
     */
    private float lastY = -1;
    /**
     * The animation in progress, kept so a new one can cancel it.
     */
    private ValueAnimator headerAnimator;

    public SmoothListView(Context context) {
        super(context);
        init(context);
    }

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmoothListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        refreshHeight = dp(context, 60);

        // A ListView measures a row whose height is 0 at its natural size, so the header wraps an
        // inner frame whose height is the pulled distance.
        headerView = new FrameLayout(context);
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        headerContent = new FrameLayout(context);
        // A height of 0 hides the header; while pulling, this height is the pulled distance.
        headerView.addView(headerContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        headerText = new TextView(context);
        headerText.setTextColor(Color.GRAY);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        headerText.setGravity(Gravity.CENTER);
        // The text area keeps its full height at the bottom of the growing frame, so only its
        // lower part shows until the pull reaches refreshHeight.
        headerContent.addView(headerText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                refreshHeight, Gravity.BOTTOM));
        // As the first row, the header is at the top exactly when the first visible position is 0.
        // It cannot be selected.
        addHeaderView(headerView, null, false);

        footerView = new TextView(context);
        footerView.setTextColor(Color.GRAY);
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        footerView.setGravity(Gravity.CENTER);
        // A GONE row still keeps its space in a ListView, so the footer text sits in a wrapping
        // container that shrinks to nothing when the text is hidden.
        footerContainer = new FrameLayout(context);
        footerContainer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footerContainer.addView(footerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Initial texts: the pull prompt, and the load-more prompt, since loading is enabled.
        updateHeaderText();
        updateFooter();

        // The override below only stores the caller's listener, so the list registers itself
        // through the superclass instead.
        super.setOnScrollListener(this);
    }

    /**
     * Converts dp to whole pixels: 60 dp at density 3 gives 180.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in before the adapter, so it always sits below the rows.
        if (!footerAdded) {
            addFooterView(footerContainer, null, false);
            footerAdded = true;
        }
        super.setAdapter(adapter);
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        this.listViewListener = listener;
    }

    /**
     * The listener also hears the list's own scrolling; an OnSmoothScrollListener also hears the
     * refresh header being pulled.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Replaces any previous listener; null stops the forwarding.
        this.scrollListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
        // A refresh in progress keeps its header open until stopRefresh.
        if (!enable && !refreshing) {
            setHeaderHeight(0);
        }
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        if (enable) {
            // Enabling loading again clears an earlier no-more-data state.
            noMoreData = false;
        }
        updateFooter();
    }

    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
        }
        // Also closes a header that was pulled but never released into a refresh.
        headerState = HEADER_STATE_NORMAL;
        updateHeaderText();
        animateHeaderTo(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        updateFooter();
    }

    /**
     * The footer says there is no more data and loading more stops until isHaveData.
     */
    public void loadNoData() {
        // Loading is blocked afterwards, because startLoadMore checks noMoreData.
        loadingMore = false;
        noMoreData = true;
        updateFooter();
    }

    /**
     * Clears the no-more-data state of the footer.
     */
    public void isHaveData() {
        noMoreData = false;
        updateFooter();
    }

    protected String getPullText() {
        return "下拉刷新";
    }

    protected String getReadyText() {
        return "松开刷新数据";
    }

    protected String getRefreshingText() {
        return "正在加载...";
    }

    private void updateHeaderText() {
        switch (headerState) {
            case HEADER_STATE_READY:
                headerText.setText(getReadyText());
                break;
            case HEADER_STATE_REFRESHING:
                headerText.setText(getRefreshingText());
                break;
            default:
                headerText.setText(getPullText());
                break;
        }
    }

    private void updateFooter() {
        // The footer hides only when loading is disabled and there is no end-of-data text to show;
        // the text is cleared too.
        if (!loadMoreEnable && !noMoreData) {
            footerView.setVisibility(View.GONE);
            footerView.setText("");
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        // The end-of-data text wins over the loading text.
        if (noMoreData) {
            footerView.setText("没有更多数据了");
        } else if (loadingMore) {
            footerView.setText("正在加载...");
        } else {
            footerView.setText("查看更多");
        }
    }

    private int getHeaderHeight() {
        // It reads the requested height, which is right even before a layout pass.
        return headerContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerContent.getLayoutParams();
        // Negative heights are clamped, so dragging up past closed stops at 0.
        lp.height = Math.max(0, height);
        headerContent.setLayoutParams(lp);
    }

    private void animateHeaderTo(int height) {
        if (headerAnimator != null) {
            // Cancelling first keeps two animations from writing the height in turns.
            headerAnimator.cancel();
        }
        // It starts from the current height, so a half-pulled header closes smoothly.
        headerAnimator = ValueAnimator.ofInt(getHeaderHeight(), height);
        headerAnimator.setDuration(250);
        headerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        headerAnimator.start();
    }

    private void startLoadMore() {
        // No load starts while loading is disabled, another load runs, a refresh runs, or the data
        // has ended.
        if (!loadMoreEnable || loadingMore || refreshing || noMoreData) {
            return;
        }
        loadingMore = true;
        updateFooter();
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If the DOWN went elsewhere, the first event seeds lastY, so its delta is 0.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Pulling works only with the header at the top and no refresh running. Once the
                // header is open, upward moves shrink it as well.
                if (refreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // A 36 px move changes the height by round(20.0) = 20.
                    setHeaderHeight(getHeaderHeight() + Math.round(deltaY / PULL_RATIO));
                    // The header is armed once its height reaches refreshHeight; dragging back
                    // below that disarms it.
                    headerState = getHeaderHeight() >= refreshHeight ? HEADER_STATE_READY : HEADER_STATE_NORMAL;
                    updateHeaderText();
                    if (scrollListener instanceof OnSmoothScrollListener) {
                        ((OnSmoothScrollListener) scrollListener).onSmoothScrolling(this);
                    }
                    // The event is consumed, and the selection keeps the growing header pinned at
                    // the top.
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // A release only acts when an opened header is at the top and no refresh is
                // running.
                if (getFirstVisiblePosition() == 0 && getHeaderHeight() > 0 && !refreshing) {
                    if (refreshEnable && headerState == HEADER_STATE_READY) {
                        refreshing = true;
                        headerState = HEADER_STATE_REFRESHING;
                        updateHeaderText();
                        // The header stays open while the caller refreshes; stopRefresh closes it.
                        animateHeaderTo(refreshHeight);
                        if (listViewListener != null) {
                            listViewListener.onRefresh();
                        }
                    } else {
                        animateHeaderTo(0);
                    }
                }
                break;
            default:
                break;
        }
        // Every event not consumed above still reaches ListView, so normal scrolling keeps
        // working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scrolling to the footer starts loading the next page; a short list loads more through a
        // tap on the footer.
        if (footerAdded && scrollState != SCROLL_STATE_IDLE && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startLoadMore();
        }
        // Forwarded after the load check, whatever that check decided.
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * Hears the refresh header being pulled, besides the list's scrolling.
     */
    public interface OnSmoothScrollListener extends OnScrollListener {
        /**
         * Called on every pull step that resizes the header.
         */
        void onSmoothScrolling(View view);
    }

    /**
     * onRefresh comes from releasing a pulled header; onLoadMore comes from scrolling to the
     * footer or tapping it.
     */
    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
