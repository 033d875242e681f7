/*
 * Looks up the activity's vertical pager and step indicator in its view tree and stores them in
 * the activity's fields; unbind() later nulls those fields and drops the held activity. The
 * one-argument constructor searches the window's decor view, so it must run after the activity has
 * set its content view, or the required lookups fail.
 */
package com.melvoza.independence.ui.activity.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldezo.dlrbase.uiview.groupview.StepsView;
import com.teldezo.dlrbase.uiview.groupview.VerticalViewPager;
import com.melvoza.independence.R;

/**
 * Binds the views of WriteResumeActivity by id. unbind() clears every field set here.
 */
public class WriteResumeActivity_ViewBinding implements Unbinder {
  private WriteResumeActivity target;

  @UiThread
  public WriteResumeActivity_ViewBinding(WriteResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteResumeActivity_ViewBinding(WriteResumeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", VerticalViewPager.class);
    target.stepsview = Utils.findRequiredViewAsType(source, R.id.stepsview, "field 'stepsview'", StepsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteResumeActivity target = this.target;
    // Because this.target is nulled just below, a second unbind() finds null here and throws
    // instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.stepsview = null;
  }
}
