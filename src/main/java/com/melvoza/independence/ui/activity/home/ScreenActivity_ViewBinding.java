/*
 * Finds the filter bar, list and refresh views of a ScreenActivity and stores them in the
 * activity's fields. Taps on the four filter rows all go to the activity's single OnClick, which
 * must tell them apart by view id. Build it only after the activity's layout is set, since every
 * lookup is required. unbind() undoes all of this and may run only once.
 */
package com.melvoza.independence.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvoza.independence.myview.MoreWithEmptyListView;
import com.melvoza.independence.R;

/**
 * Binds the views of ScreenActivity by id and wires its click
 * handlers. unbind() clears every binding made here.
 */
public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  /**
   * Each row view is held here as well as in the activity, so unbind() can still reach it to
   * remove the click listener after the activity fields are set to null.
   */
  private View lycityView;
  private View ly_screenView;
  private View ly_timeView;
  private View ly_typeView;

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    target.backBtId = Utils.findRequiredViewAsType(source, R.id.back_bt_id, "field 'backBtId'", ImageView.class);
    // Each row is first found as a plain view and then cast to LinearLayout, so the same view
    // carries both the typed field and the listener. A missing id or a different widget type
    // throws here, at bind time.
    view = Utils.findRequiredView(source, R.id.ly_city, "field 'lycity' and method 'OnClick'");
    target.lycity = Utils.castView(view, R.id.ly_city, "field 'lycity'", LinearLayout.class);
    lycityView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap on a row calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_screen, "field 'ly_screen' and method 'OnClick'");
    target.ly_screen = Utils.castView(view, R.id.ly_screen, "field 'ly_screen'", LinearLayout.class);
    ly_screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_time, "field 'ly_time' and method 'OnClick'");
    target.ly_time = Utils.castView(view, R.id.ly_time, "field 'ly_time'", LinearLayout.class);
    ly_timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_type, "field 'ly_type' and method 'OnClick'");
    target.ly_type = Utils.castView(view, R.id.ly_type, "field 'ly_type'", LinearLayout.class);
    ly_typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views only show text or data and need no listener, so they are found and typed in one
    // step.
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tv_screen'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.morelist = Utils.findRequiredViewAsType(source, R.id.morelist, "field 'morelist'", MoreWithEmptyListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held activity first makes a second unbind() hit the check above and throw,
    // instead of touching the activity again.
    this.target = null;

    target.backBtId = null;
    target.lycity = null;
    target.ly_screen = null;
    target.ly_time = null;
    target.ly_type = null;
    target.tv_city = null;
    target.tv_screen = null;
    target.tv_time = null;
    target.tv_type = null;
    target.morelist = null;
    target.swipeRefreshLayout = null;

    // The anonymous listeners capture the activity, so they are removed from the stored row views
    // to drop that reference.
    lycityView.setOnClickListener(null);
    lycityView = null;
    ly_screenView.setOnClickListener(null);
    ly_screenView = null;
    ly_timeView.setOnClickListener(null);
    ly_timeView = null;
    ly_typeView.setOnClickListener(null);
    ly_typeView = null;
  }
}
