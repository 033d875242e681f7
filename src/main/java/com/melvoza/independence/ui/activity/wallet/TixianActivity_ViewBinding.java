/*
 * Fills TixianActivity's view fields from its layout and attaches click handlers that call its
 * forget(), setmm() and commit() methods. Each view that gets a handler is also kept in this
 * binding's own fields, so unbind() can detach the listeners after it has nulled the activity's
 * fields. Binding happens once, in the constructor; unbind() must be called at most once, since a
 * second call throws.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvoza.independence.R;

/**
 * Binds the views of TixianActivity by id and wires its click
 * handlers. unbind() clears every binding made here.
 */
public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  /**
   * These three references exist only so unbind() can remove the listeners; the commit view is not
   * stored on the activity, so commitView is its only reference here.
   */
  private View wjmmView;
  private View setmmView;
  private View commitView;

  @UiThread
  public TixianActivity_ViewBinding(TixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    // The description names both the field and the method, so a missing view reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.wjmm, "field 'wjmm' and method 'forget'");
    target.wjmm = Utils.castView(view, R.id.wjmm, "field 'wjmm'", TextView.class);
    wjmmView = view;
    // The listener holds the activity directly, so taps keep reaching forget() until unbind()
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setmm, "field 'setmm' and method 'setmm'");
    target.setmm = Utils.castView(view, R.id.setmm, "field 'setmm'", TextView.class);
    setmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setmm();
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relativeLayout'", RelativeLayout.class);
    target.type_s = Utils.findRequiredViewAsType(source, R.id.type_s, "field 'type_s'", TextView.class);
    target.backBtId = Utils.findRequiredViewAsType(source, R.id.back_bt_id, "field 'backBtId'", ImageView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    // commit is bound only as a click target: the view is fetched but never cast or assigned to
    // the activity.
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
    // The local copy lets this.target be nulled first, so a failure while clearing fields still
    // leaves the binding marked as cleared.
    TixianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.type = null;
    target.card = null;
    target.pwd = null;
    target.wjmm = null;
    target.money = null;
    target.setmm = null;
    target.relativeLayout = null;
    target.type_s = null;
    target.backBtId = null;
    target.select = null;

    // Removing the listeners drops the views' references to the activity held inside the anonymous
    // classes.
    wjmmView.setOnClickListener(null);
    wjmmView = null;
    setmmView.setOnClickListener(null);
    setmmView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
