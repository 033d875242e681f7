/*
 * Serves a fixed list of prebuilt RecyclerViews to a ViewPager. It adds the view at a position
 * when the pager asks and removes it when the page is destroyed. The view object itself is the
 * page key.
 */
package com.melvoza.independence.my_calendar.sigin_calendar;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of a calendar pager: one month grid (a RecyclerView) per page, in list order.
 */
public class CalendarViewPageAdapter extends PagerAdapter {

    private List<RecyclerView> views;

    public CalendarViewPageAdapter(List<RecyclerView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws for a view that still has a parent, so the view is detached from any
        // earlier container first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
