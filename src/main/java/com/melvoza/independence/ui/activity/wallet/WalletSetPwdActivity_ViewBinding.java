/*
 * Connects WalletSetPwdActivity's annotated fields to views under a given root and routes taps on
 * the yzm and commit views to code() and commit(). The two-argument constructor does the lookups,
 * and each lookup fails if the id is absent or has the wrong type. The one-argument form uses the
 * activity window's decor view as the root. unbind() reverses all of this and may run only once.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvoza.independence.R;

public class WalletSetPwdActivity_ViewBinding implements Unbinder {
  private WalletSetPwdActivity target;

  private View yzmView;
  private View commitView;

  @UiThread
  public WalletSetPwdActivity_ViewBinding(WalletSetPwdActivity target) {
    // The decor view is the window's root, so the lookups cover all content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletSetPwdActivity_ViewBinding(final WalletSetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.yzm_et = Utils.findRequiredViewAsType(source, R.id.yzm_et, "field 'yzm_et'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
    // The yzm view is both a field and a click target, so it is looked up once and reused for the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.yzm, "field 'yzm' and method 'code'");
    target.yzm = Utils.castView(view, R.id.yzm, "field 'yzm'", TextView.class);
    yzmView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, which limits double submission of
    // code() and commit().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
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
    WalletSetPwdActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.yzm_et = null;
    target.pwd = null;
    target.pwd1 = null;
    target.yzm = null;

    // Removing the listeners stops the views from holding references back to the activity.
    yzmView.setOnClickListener(null);
    yzmView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
