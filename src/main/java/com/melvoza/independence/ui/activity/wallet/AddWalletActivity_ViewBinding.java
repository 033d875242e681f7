/*
 * Connects AddWalletActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each view by id, assigns the fields and installs debouncing click listeners
 * that call zhifubao, yhk and commit. unbind reverses this exactly once, clearing the fields and
 * removing the listeners.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvoza.independence.R;

public class AddWalletActivity_ViewBinding implements Unbinder {
  private AddWalletActivity target;

  private View zfbView;
  private View yhkView;
  private View commitView;

  @UiThread
  public AddWalletActivity_ViewBinding(AddWalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWalletActivity_ViewBinding(final AddWalletActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.seek = Utils.findRequiredView(source, R.id.seek, "field 'seek'");
    // The zfb_tv view serves as both a field and a click target, so it is looked up once and also
    // kept in zfbView for unbind.
    view = Utils.findRequiredView(source, R.id.zfb_tv, "field 'zfb' and method 'zhifubao'");
    target.zfb = Utils.castView(view, R.id.zfb_tv, "field 'zfb'", TextView.class);
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifubao();
      }
    });
    view = Utils.findRequiredView(source, R.id.yhk_tv, "field 'yhk' and method 'yhk'");
    target.yhk = Utils.castView(view, R.id.yhk_tv, "field 'yhk'", TextView.class);
    yhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yhk();
      }
    });
    // The commit button has a handler but no field, so commitView is the only reference kept to
    // it.
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWalletActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.seek = null;
    target.zfb = null;
    target.yhk = null;

    // Removing the listeners stops the views from holding references back to the activity.
    zfbView.setOnClickListener(null);
    zfbView = null;
    yhkView.setOnClickListener(null);
    yhkView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
