/*
 * Builds an image carousel in code: a ViewPager filling the frame and a centred row of dots along
 * the bottom. setImageUris copies the keys, rebuilds one dot per image (none for a single image),
 * installs a fresh adapter and restarts the timer. The turn runnable, posted on this view's
 * handler, advances one page every INTERVAL and re-posts itself only while there are two or more
 * images. The page-change listener keeps the lit dot in step with the visible page, whether the
 * timer or a swipe turned it. Attaching restarts the timer and detaching stops it.
 */
package com.melvoza.independence.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvoza.independence.tools.glide.GlideShowLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: one page per image key, loaded through GlideShowLoad at the view's size, with a
 * row of dots at the bottom. With more than one image it turns the page every few seconds.
 */
public class SlideShowView extends FrameLayout {

    /**
     * Delay in milliseconds between automatic page turns, and before the first turn after a reset.
     */
    private static final long INTERVAL = 4000;
    private ViewPager viewPager;
    private LinearLayout dots;
    private List<String> imageUris = new ArrayList<>();

    /**
     * Wraps from the last page to the first through the modulo: with three images, page 2 goes to
     * (2 + 1) % 3 = 0. Returning without re-posting ends the cycle once the list holds one image
     * or none.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (imageUris.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUris.size(), true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(dots, lp);
        // Swipes and timer turns both land here, so the dot row always follows the visible page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * Shows the given image keys; null shows nothing.
     */
    public void setImageUris(List<String> uris) {
        // Stops any pending turn first, so repeated calls never leave two timers running.
        removeCallbacks(turn);
        // A private copy, so later changes to the caller's list cannot change the adapter's count.
        imageUris = uris == null ? new ArrayList<String>() : new ArrayList<>(uris);
        dots.removeAllViews();
        // The size check makes the loop add no dots for a single image; otherwise there is one 6dp
        // dot per image, with 3dp on each side.
        for (int i = 0; i < imageUris.size() && imageUris.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            dots.addView(dot, lp);
        }
        // A new adapter on each call makes the pager drop its old pages and start again from page
        // 0.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUris.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Uses this view's current width and height, which are still zero before its first
                // layout.
                GlideShowLoad.showBanner(imageUris.get(position), getWidth(), getHeight(), imageView, getContext());
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Lights the first dot, since the new adapter starts on page 0; with no dots this does
        // nothing.
        selectDot(0);
        postDelayed(turn, INTERVAL);
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // Every call builds a fresh oval for each dot: white for the selected one, translucent
            // white for the rest.
            d.setColor(i == position ? Color.WHITE : Color.parseColor("#80ffffff"));
            dots.getChildAt(i).setBackgroundDrawable(d);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting leaves exactly one pending turn, even if one was already queued.
        removeCallbacks(turn);
        postDelayed(turn, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    /**
     * Converts density-independent pixels to whole pixels, truncating: at density 1.5, dp(3) gives
     * 4.5, which becomes 4.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
