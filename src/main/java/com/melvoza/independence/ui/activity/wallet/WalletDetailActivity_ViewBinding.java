/*
 * Fills WalletDetailActivity's view fields from its layout and attaches click handlers that call
 * its select() and delet() methods. Views with handlers are kept in this binding too, so unbind()
 * can remove the listeners after nulling the activity's fields. unbind() may run once only; a
 * repeat call throws.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvoza.independence.R;

/**
 * Binds the views of WalletDetailActivity by id and wires its click
 * handlers. unbind() clears every binding made here.
 */
public class WalletDetailActivity_ViewBinding implements Unbinder {
  private WalletDetailActivity target;

  /**
   * Held only so unbind() can detach their listeners; the delet view is not stored on the activity
   * at all.
   */
  private View selectView;
  private View deletView;

  @UiThread
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type_s = Utils.findRequiredViewAsType(source, R.id.type_s, "field 'type_s'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relativeLayout'", RelativeLayout.class);
    // The select view is looked up once and then cast, so the activity's select field and the
    // click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'select'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    // delet is only a click target: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.delet, "method 'delet'");
    deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target nulled before the fields are cleared, so a
    // repeated call fails at the check above.
    WalletDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.type = null;
    target.card = null;
    target.name = null;
    target.type_s = null;
    target.relativeLayout = null;
    target.select = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    selectView.setOnClickListener(null);
    selectView = null;
    deletView.setOnClickListener(null);
    deletView = null;
  }
}
