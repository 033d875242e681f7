/*
 * Shows a swipeable month calendar as a ViewPager of five RecyclerView pages, each a seven-column
 * grid of RiliBean cells built from timeUtil1.getDdList. The middle page (position 2) always shows
 * the month `index` months away from today's month, and the pages on either side show the months
 * before and after it. When a swipe comes to rest, the pager jumps back to page 2 without
 * animation and all five pages are refilled around the new `index`, so the user can keep swiping
 * in either direction. The selected days are kept in selectDd1s, a single list passed to every
 * RiliAdapter, and the month label is sent through calendarCallback.
 */
package com.melvoza.independence.my_calendar.sigin_calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.teldezo.dlrbase.bean.Dd1;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.tools.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到日历
 */
public class SignCalendar extends ViewPager implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Height of one grid row in dp. measureHeight uses six rows, ITEM_H * 6 = 288 dp, when the
     * height is AT_MOST.
     */
    public static final int ITEM_H = 48;
    private TimeUtil timeUtil;

    /**
     * recyclerViews, riliAdapters and riliBeanList are parallel lists indexed by page 0..4. Each
     * adapter holds its page's riliBeanList entry, and pages are refilled by clearing and
     * re-adding that entry.
     */
    List<RecyclerView> recyclerViews = new ArrayList<>();
    List<RiliAdapter> riliAdapters = new ArrayList<>();
    List<List<RiliBean>> riliBeanList = new ArrayList<>();
    CalendarViewPageAdapter adapter;
    /**
     * Month offset of the middle page from today's month. It changes only in onPageSelected.
     */
    int index = 0;


    /**
     * Width spec size, stored by onMeasure before measureHeight reads it for the UNSPECIFIED case.
     */
    int measureWidth;
    private RiliAdapter.RiliCallback callback;

    /**
     * Only the middle adapter gets the callback. Pages are refilled in place and the pager returns
     * to page 2 after every swipe, so that adapter is the one on screen. This needs the five
     * adapters that only the two-argument constructor builds.
     */
    public void setCallBck(RiliAdapter.RiliCallback callback) {
        this.callback = callback;
        riliAdapters.get(2).callback = callback;
    }

    public Dd1 getSelectDd() {
        return riliAdapters.get(2).selectDd;
    }

    /**
     * Replaces the contents of the shared selectDd1s, keeping the same list instance that each
     * adapter received. It then refills every page with offsets index-2..index+2 so the marks are
     * redrawn.
     */
    public void setSelectDds(ArrayList<Dd1> selectDd) {
        selectDd1s.clear();
        selectDd1s.addAll(selectDd);
        for (int i = 0; i < recyclerViews.size(); i++) {
            riliBeanList.get(i).clear();
            riliBeanList.get(i).addAll(getDds(index + i - 2));
            riliAdapters.get(i).notifyDataSetChanged();
        }

    }

    /**
     * This field initializer runs before the constructor body, so the list already exists when it
     * is handed to the adapters.
     */
    private ArrayList<Dd1> selectDd1s = new ArrayList<>();

    public SignCalendar(Context context) {
        super(context);
    }

    /**
     * Set once in the constructor, so all month offsets stay relative to the day the view was
     * created.
     */
    TimeUtil timeUtil1;
    Dd1 today;

    public SignCalendar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor no pages are built and the lists stay empty.
        if (isInEditMode())
            return;

        timeUtil1 = new TimeUtil();
        today = timeUtil1.getToday();

        // five month pages, the middle one (index 2) is the current month
        for (int i = 0; i < 5; i++) {
            RecyclerView recyclerView = new RecyclerView(context);
            // Page i shows offset i-2. With index 0, page 0 is two months back and page 4 is two
            // months ahead.
            List<RiliBean> bean = getDds(i - 2);
            riliBeanList.add(bean);
            RiliAdapter riliAdapter = new RiliAdapter(bean, selectDd1s, i == 2);
            recyclerView.setAdapter(riliAdapter);
            riliAdapters.add(riliAdapter);
            recyclerViews.add(recyclerView);
            // Seven columns, one per weekday. Vertical scrolling is turned off so the grid only
            // lays out its cells.
            recyclerViews.get(i).setLayoutManager(new GridLayoutManager(context, 7) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        // A limit of 5 keeps all five pages attached.
        setOffscreenPageLimit(5);
        adapter = new CalendarViewPageAdapter(recyclerViews);
        setAdapter(adapter);
        setCurrentItem(2);

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager is always back on page 2 before a swipe starts, so position-2 is the
                // step. For example, index 0 and a swipe to page 3 gives 1, while a swipe to page
                // 1 gives -1.
                index = index + position - 2;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 0 is ViewPager.SCROLL_STATE_IDLE, meaning the swipe has come to rest.
                if (state == 0) {
                    // The middle page is refilled with the newly selected month before the jump,
                    // so page 2 already shows that month when the pager lands on it.
                    riliBeanList.get(2).clear();
                    riliBeanList.get(2).addAll(getDds(index));
                    riliAdapters.get(2).notifyDataSetChanged();

                    // jump back to the middle page and reload all pages around the new month
                    setCurrentItem(2, false);
                    for (int i = 0; i < recyclerViews.size(); i++) {
                        riliBeanList.get(i).clear();
                        riliBeanList.get(i).addAll(getDds(index + i - 2));

                        riliAdapters.get(i).notifyDataSetChanged();

                        // Reports the label of the new middle month, for example a year followed
                        // by 年, then the month number and 月.
                        if (calendarCallback != null) {
                            calendarCallback.getMoth(getMothStr());
                        }
                    }

                }
            }
        });

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }


    /**
     * Adds the offset `moth` to today's month and wraps each entry that getDdList returns in a new
     * RiliBean, keeping their order.
     */
    private List<RiliBean> getDds(int moth) {
        ArrayList<Dd1> dds = timeUtil1.getDdList(today.y, today.m + moth);
        List<RiliBean> rtList = new ArrayList<>();
        for (int i = 0; i < dds.size(); i++) {
            RiliBean riliBean = new RiliBean();
            riliBean.dd1 = dds.get(i);
            rtList.add(riliBean);
        }
        return rtList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMeasuredWidth();
        // Width is taken from the spec size. measureHeight derives its UNSPECIFIED height from it.
        measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);

    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            specSize = measureSpec;
        }
        return specSize;
    }

    /**
     * EXACTLY keeps the spec size. AT_MOST uses six rows of ITEM_H dp. UNSPECIFIED uses the width
     * plus a tenth, for example 1080 px giving 1188 px.
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            specSize = ScreenUtil.dip2px(getContext(), ITEM_H * 6);
        }
        if (specMode == MeasureSpec.UNSPECIFIED) {
            specSize = measureWidth + measureWidth / 10;
        }
        return specSize;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    public SignCalendarCallback calendarCallback;

    public interface SignCalendarCallback {
        void getMoth(String mothStr);
    }


    /**
     * The result of getDdList is discarded; it is called for its effect on the new TimeUtil, whose
     * getshowyear and getshowmouth are read afterward. One is added to getshowmouth before the
     * month is printed.
     */
    public String getMothStr() {
        timeUtil = new TimeUtil();
        timeUtil.getDdList(today.y,
                today.m + index);
        return timeUtil.getshowyear()
                + "年" + (timeUtil.getshowmouth() + 1) + "月";
    }
}
