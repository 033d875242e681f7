/*
 * Finds the code, phone and password inputs and four tappable views of a RegisterActivity and
 * stores them in its fields. All four taps go to the activity's one onClick, which tells them
 * apart by view id. unbind() nulls every field and detaches the listeners through the views held
 * here, and it may run only once.
 */
package com.melvoza.independence.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvoza.independence.R;

/**
 * Binds the views of RegisterActivity by id and wires its click
 * handlers. unbind() clears every binding made here.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btn_serverView;
  private View btn__registerView;
  private View btn_codeView;
  private View btn_showView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The code input uses the id ed_code, while the tappable btn_code below uses the id code. Keep
    // the two ids apart when editing the layout, or the wrong widget gets bound.
    target.code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'code'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // Tappable views are found untyped first, so the same view gets both the typed field and the
    // listener. A missing id throws here.
    view = Utils.findRequiredView(source, R.id.btn_server, "field 'btn_server' and method 'onClick'");
    target.btn_server = Utils.castView(view, R.id.btn_server, "field 'btn_server'", TextView.class);
    btn_serverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn__register' and method 'onClick'");
    target.btn__register = Utils.castView(view, R.id.btn_register, "field 'btn__register'", TextView.class);
    btn__registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'btn_code' and method 'onClick'");
    target.btn_code = Utils.castView(view, R.id.code, "field 'btn_code'", TextView.class);
    btn_codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_show is the view with id eye and is cast to ImageView, so the layout must keep an
    // ImageView, or a subclass of it, under that id.
    view = Utils.findRequiredView(source, R.id.eye, "field 'btn_show' and method 'onClick'");
    target.btn_show = Utils.castView(view, R.id.eye, "field 'btn_show'", ImageView.class);
    btn_showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing makes any later unbind() throw at the check above.
    this.target = null;

    target.code = null;
    target.phone = null;
    target.password = null;
    target.btn_server = null;
    target.btn__register = null;
    target.btn_code = null;
    target.btn_show = null;

    // The listeners capture the activity, so they are removed from the held views to drop that
    // reference.
    btn_serverView.setOnClickListener(null);
    btn_serverView = null;
    btn__registerView.setOnClickListener(null);
    btn__registerView = null;
    btn_codeView.setOnClickListener(null);
    btn_codeView = null;
    btn_showView.setOnClickListener(null);
    btn_showView = null;
  }
}
