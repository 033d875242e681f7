/*
 * Splits a gesture between the wrapped list and this layout. onInterceptTouchEvent watches the
 * list's touches and takes over once a drag qualifies, after which onTouchEvent moves the list and
 * the hint with the finger. The list must be the first child, since onFinishInflate adds the hint
 * after the inflated children. On release the distance the list has moved decides the outcome, and
 * both views are animated back. The scroll listener is told on every pulling move that a pull is
 * in progress, and once more when it ends.
 */
package com.melvoza.independence.pulllefttorefreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Wraps a horizontal list. Dragging left once the list is at its right end pulls the list aside
 * and shows a "more" hint; letting go past a threshold calls OnRefreshListener.onRefresh. The
 * list then slides back.
 */
public class PullLeftToRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener onRefreshListener;
    private OnScrollListener onScrollListener;
    private TextView hintView;
    private int touchSlop;
    /**
     * Pull distance, 50dp in pixels, past which a release calls onRefresh.
     */
    private float threshold;
    private float downX;
    private float downY;
    /**
     * Set once the gesture is taken over. onTouchEvent only moves the list while it is true, and
     * both a release and each new down clear it.
     */
    private boolean isPulling = false;

    public PullLeftToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullLeftToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hintView = new TextView(getContext());
        // One em wide, so the hint text wraps about one character to a line and reads down the
        // side.
        hintView.setEms(1);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextColor(Color.parseColor("#999999"));
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        hintView.setText("左滑查看更多");
        // Hidden until the first pulling move; it sits at the right edge, vertically centred.
        hintView.setVisibility(INVISIBLE);
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        // There is nothing to pull when the layout has no children, or when the hint is its only
        // child.
        if (content == null || content == hintView) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Each new gesture starts out not pulling.
                isPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a leftward drag, mostly horizontal, with the list already at its end.
                if (dx < -touchSlop && Math.abs(dx) > Math.abs(dy) && !content.canScrollHorizontally(1)) {
                    isPulling = true;
                    // Restarting downX here makes the list start moving from where the pull began,
                    // not from the first touch, so it does not jump by the slop distance.
                    downX = ev.getX();
                    // Keeps ancestors from taking the gesture for the rest of the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContent();
        if (!isPulling || content == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The list follows the finger at half speed.
                float offset = Math.min(0, event.getX() - downX) / 2;
                content.setTranslationX(offset);
                hintView.setVisibility(VISIBLE);
                // Shifted right by its own width, less the pull, so the hint slides in alongside
                // the list.
                hintView.setTranslationX(hintView.getWidth() + offset);
                // Past the threshold the text switches to the release wording.
                hintView.setText(-offset > threshold ? "释放查看更多" : "左滑查看更多");
                if (onScrollListener != null) {
                    onScrollListener.onScrollChange(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only lifting the finger past the threshold refreshes; a cancelled gesture never
                // does. The distance is read from the list's translation before the animation
                // below resets it.
                boolean refresh = event.getAction() == MotionEvent.ACTION_UP && -content.getTranslationX() > threshold;
                isPulling = false;
                // Both views slide back over 200 ms; the hint ends one width to the right of where
                // it was laid out.
                content.animate().translationX(0).setDuration(200).start();
                hintView.animate().translationX(hintView.getWidth()).setDuration(200).start();
                if (onScrollListener != null) {
                    onScrollListener.onScrollChange(false);
                }
                if (refresh && onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
                return true;
        }
        // Other actions during a pull are consumed as well.
        return true;
    }
}
