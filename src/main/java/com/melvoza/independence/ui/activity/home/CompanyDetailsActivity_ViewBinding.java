/*
 * Looks up the list view of a CompanyDetailsActivity in the given view and stores it in the
 * activity's listview field. unbind() later nulls that field and the held activity, so each
 * binding is made once and cleared once, in that order.
 */
package com.melvoza.independence.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;

/**
 * Binds the views of CompanyDetailsActivity by id. unbind() clears every field set here.
 */
public class CompanyDetailsActivity_ViewBinding implements Unbinder {
  private CompanyDetailsActivity target;

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    // With no source view given, the search starts at the activity's decor view, which contains
    // its whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SmoothListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
