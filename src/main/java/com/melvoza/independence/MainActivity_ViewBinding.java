/*
 * Connects MainActivity's view fields to the views in its layout and routes taps on five tab
 * containers to the activity's single onClick. Every lookup is required: a missing id or a wrong
 * type throws an exception that quotes the description string. The clickable views are kept in
 * this object's own fields so unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's bound fields are null.
 */
package com.melvoza.independence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of MainActivity by id and wires its click
 * handlers. unbind() clears every binding made here.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its "already cleared" check.
   */
  private MainActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity has no field for four of
   * these views.
   */
  private View relative_main_webView;
  private View relative_main_homePageView;
  private View relative_main_findView;
  private View relative_main_attentionView;
  private View relative_main_meView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window from its decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.main_image_home, "field 'ivHome'", ImageView.class);
    target.ivManagement = Utils.findRequiredViewAsType(source, R.id.main_image_find, "field 'ivManagement'", ImageView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.main_image_attention, "field 'ivNews'", ImageView.class);
    target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.main_image_me, "field 'ivPersonal'", ImageView.class);
    target.ivWeb = Utils.findRequiredViewAsType(source, R.id.main_image_web, "field 'ivWeb'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.main_btn_homPage, "field 'tvHome'", TextView.class);
    target.tvManagement = Utils.findRequiredViewAsType(source, R.id.main_btn_find, "field 'tvManagement'", TextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.main_btn_look, "field 'tvNews'", TextView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.main_btn_me, "field 'tvPersonal'", TextView.class);
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.main_btn_web, "field 'tvWeb'", TextView.class);
    // This container is both a bound field and a click target, so it is looked up once, cast to
    // RelativeLayout and then given the listener.
    view = Utils.findRequiredView(source, R.id.relative_main_web, "field 'relative_main_web' and method 'onClick'");
    target.relative_main_web = Utils.castView(view, R.id.relative_main_web, "field 'relative_main_web'", RelativeLayout.class);
    relative_main_webView = view;
    // DebouncingOnClickListener drops further clicks on any such listener until the main thread
    // runs its re-enable step, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the tapped view, which is the only thing onClick receives to
        // tell the tabs apart.
        target.onClick(p0);
      }
    });
    target.tv_unresd = Utils.findRequiredViewAsType(source, R.id.unread_customer, "field 'tv_unresd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_main_homePage, "method 'onClick'");
    relative_main_homePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_main_find, "method 'onClick'");
    relative_main_findView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_main_attention, "method 'onClick'");
    relative_main_attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_main_me, "method 'onClick'");
    relative_main_meView = view;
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
    MainActivity target = this.target;
    // target is cleared before the fields, so a second call throws here instead of nulling the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.ivManagement = null;
    target.ivNews = null;
    target.ivPersonal = null;
    target.ivWeb = null;
    target.tvHome = null;
    target.tvManagement = null;
    target.tvNews = null;
    target.tvPersonal = null;
    target.tvWeb = null;
    target.relative_main_web = null;
    target.tv_unresd = null;

    // The anonymous listeners capture the activity; removing them stops the views from reaching it
    // after unbind.
    relative_main_webView.setOnClickListener(null);
    relative_main_webView = null;
    relative_main_homePageView.setOnClickListener(null);
    relative_main_homePageView = null;
    relative_main_findView.setOnClickListener(null);
    relative_main_findView = null;
    relative_main_attentionView.setOnClickListener(null);
    relative_main_attentionView = null;
    relative_main_meView.setOnClickListener(null);
    relative_main_meView = null;
  }
}
