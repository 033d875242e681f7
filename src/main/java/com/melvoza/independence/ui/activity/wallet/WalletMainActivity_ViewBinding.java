/*
 * Binds the six view fields of WalletMainActivity and attaches debouncing listeners that call
 * tixian, toShuoming and account. The edit_bt_id control has no field, only a listener. unbind
 * nulls every field, detaches all three listeners and throws if called a second time.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldezo.dlrbase.uiview.listview.MorePullListView;
import com.teldezo.dlrbase.uiview.textview.NubTextView;
import com.melvoza.independence.R;

public class WalletMainActivity_ViewBinding implements Unbinder {
  private WalletMainActivity target;

  /**
   * The clicked views are kept here, not just on the target, so unbind can detach listeners even
   * from the edit_bt_id view, which has no target field.
   */
  private View viewTixian;

  private View viewShuoming;

  private View viewAccount;

  @UiThread
  public WalletMainActivity_ViewBinding(WalletMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletMainActivity_ViewBinding(final WalletMainActivity target, View source) {
    this.target = target;

    View view;
    target.rmb = Utils.findRequiredViewAsType(source, R.id.test, "field 'rmb'", NubTextView.class);
    // tixian_tv is both a field and a click target, so it is looked up once and then cast; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tixian_tv, "field 'tixian_tv' and method 'tixian'");
    target.tixian_tv = Utils.castView(view, R.id.tixian_tv, "field 'tixian_tv'", TextView.class);
    viewTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixian();
      }
    });
    target.rmb_title = Utils.findRequiredViewAsType(source, R.id.rmb_tv, "field 'rmb_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shuoming, "field 'shuoming' and method 'toShuoming'");
    target.shuoming = Utils.castView(view, R.id.shuoming, "field 'shuoming'", TextView.class);
    viewShuoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShuoming();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MorePullListView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_bt_id, "method 'account'");
    viewAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.account();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been nulled to mark the
    // binding as spent.
    WalletMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rmb = null;
    target.tixian_tv = null;
    target.rmb_title = null;
    target.shuoming = null;
    target.listView = null;
    target.nodata = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    viewTixian.setOnClickListener(null);
    viewTixian = null;
    viewShuoming.setOnClickListener(null);
    viewShuoming = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
  }
}
