/*
 * Wires the layout's add control to the activity's add method through a debouncing click listener,
 * and removes that wiring in unbind. The one-argument constructor searches the activity window's
 * decor view. After unbind has run once, a second call throws.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvoza.independence.R;

public class WalletAccountActivity_ViewBinding implements Unbinder {
  private WalletAccountActivity target;

  private View viewAdd;

  @UiThread
  public WalletAccountActivity_ViewBinding(WalletAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAccountActivity_ViewBinding(final WalletAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and uses the quoted text to
    // name the missing binding in the error.
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the "still bound" flag, so it must be nulled before the listener is
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
