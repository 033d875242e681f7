/*
 * Builds every page in code when the pager asks for it. createPage splits that page's window of
 * the list into rows of COLUMNS cells, and createItem builds each cell with its icon, title and
 * listeners. The page count and every index come from pageSize and datas as they stand when a page
 * is created, so setPageSize belongs before init. Listeners are read from their fields at tap
 * time, so they can be set at any point. onMeasure lets the pager take its height from its pages
 * when the parent does not fix it.
 */
package com.melvoza.independence.myview.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvoza.independence.beans.JobProfileBean;
import com.melvoza.independence.tools.glide.GlideShowLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of buttons, pageSize buttons to a page in rows of four; each button is the profile's icon
 * over its title. A tap calls the click listener with (page, index in the whole list, title), a
 * long press the long-click listener.
 */
public class GridViewPager extends ViewPager {

    private static final int COLUMNS = 4;
    /**
     * Cells per page; setPageSize turns zero or a negative value into 1.
     */
    private int pageSize = 8;
    private GridItemClickListener gridItemClickListener;
    private GridItemLongClickListener gridItemLongClickListener;
    /**
     * init keeps the caller's list itself, not a copy, so pages are built from whatever that list
     * holds at the time.
     */
    private List<JobProfileBean> datas = new ArrayList<>();

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager setPageSize(int pageSize) {
        this.pageSize = pageSize > 0 ? pageSize : 1;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener gridItemClickListener) {
        this.gridItemClickListener = gridItemClickListener;
        return this;
    }

    public GridViewPager setGridItemLongClickListener(GridItemLongClickListener gridItemLongClickListener) {
        this.gridItemLongClickListener = gridItemLongClickListener;
        return this;
    }

    /**
     * Shows the buttons; a null list shows none.
     */
    public void init(List<JobProfileBean> list) {
        datas = list == null ? new ArrayList<JobProfileBean>() : list;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Rounds up: 9 items at 8 per page gives (9 + 7) / 8 = 2 pages; an empty list
                // gives 0 pages.
                return (datas.size() + pageSize - 1) / pageSize;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = createPage(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Asks for a new measure, since the height chosen in onMeasure depends on the pages.
        requestLayout();
    }

    private View createPage(final int page) {
        LinearLayout pageView = new LinearLayout(getContext());
        pageView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        // Always runs through pageSize cells, so the last page is filled out to the full grid.
        for (int i = 0; i < pageSize; i++) {
            // A new row starts at every multiple of COLUMNS: with pageSize 8 that is cells 0 and
            // 4, giving two rows. If pageSize is not a multiple of COLUMNS, the last row of each
            // page is short.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                pageView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Index into the whole list: on page 1 with pageSize 8, cell 2 is index 10.
            final int index = page * pageSize + i;
            // Zero width with weight 1 gives every cell in a row the same width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            if (index >= datas.size()) {
                // An empty cell keeps the columns of a short last page in place.
                row.addView(new View(getContext()), lp);
                continue;
            }
            row.addView(createItem(page, index), lp);
        }
        return pageView;
    }

    private View createItem(final int page, final int index) {
        final JobProfileBean bean = datas.get(index);
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, dp(10), 0, dp(10));
        ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
        // An icon is only requested for a non-empty image; otherwise the ImageView stays blank.
        if (bean.getImage() != null && !bean.getImage().equals("")) {
            GlideShowLoad.show(bean.getImage(), icon, getContext());
        }
        TextView title = new TextView(getContext());
        title.setTextColor(Color.parseColor("#313131"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        title.setText(bean.getTitle());
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tlp.topMargin = dp(6);
        item.addView(title, tlp);
        // page and index are captured when the cell is built, so the listener reports that cell's
        // position.
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridItemClickListener != null) {
                    gridItemClickListener.click(page, index, bean.getTitle());
                }
            }
        });
        item.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns true only when a listener handled the long press; otherwise false
                // reports it as not consumed.
                if (gridItemLongClickListener != null) {
                    gridItemLongClickListener.click(page, index, bean.getTitle());
                    return true;
                }
                return false;
            }
        });
        return item;
    }

    /**
     * A ViewPager does not wrap its pages; its height here is that of its tallest page.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an EXACTLY height from the parent, the pager keeps that height and skips the extra
        // measuring.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The first pass adds the pages, the second takes their height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each page is measured with the pager's width spec and no height limit, so it
                // reports the height it needs.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no pages yet, height stays 0 and the pager is measured 0 tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
