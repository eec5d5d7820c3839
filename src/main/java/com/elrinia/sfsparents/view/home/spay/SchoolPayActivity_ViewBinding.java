/*
 * Connects SchoolPayActivity's fields to its layout. Clicks on the back button and on the
 * right-hand text both go to target.onViewClicked(View), which gets the clicked view so it can
 * tell them apart. unbind() nulls the four fields and removes both listeners. A second call throws
 * because target has already been cleared.
 */
package com.elrinia.sfsparents.view.home.spay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class SchoolPayActivity_ViewBinding<T extends SchoolPayActivity> implements Unbinder {
  protected T target;

  private View btRighttxtView;

  private View btBackView;

  @UiThread
  public SchoolPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The right-hand text is both a field and a click source, so it is found once and then cast,
    // and one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.bt_righttxt, "field 'btRighttxt' and method 'onViewClicked'");
    target.btRighttxt = Utils.castView(view, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    btRighttxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spayRv = Utils.findRequiredViewAsType(source, R.id.spay_rv, "field 'spayRv'", RecyclerView.class);
    target.spayTvNodata = Utils.findRequiredViewAsType(source, R.id.spay_tv_nodata, "field 'spayTvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.btRighttxt = null;
    target.spayRv = null;
    target.spayTvNodata = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // listeners that reach the activity.
    btRighttxtView.setOnClickListener(null);
    btRighttxtView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
