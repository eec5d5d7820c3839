/*
 * Binds an OrderFragment's @BindView fields from the source view. It routes both the menu and
 * search buttons to the target's onViewClicked(View), passing the clicked view so the target can
 * switch on its id. Every view must be found: a missing id or a wrong type throws, and the message
 * quotes the field description. unbind() nulls every bound field, detaches both listeners and
 * clears target, so it works once per binding.
 */
package com.elrinia.sfsparents.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  private View orderBtMenuView;

  private View orderBtSearchView;

  @UiThread
  public OrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.fakebar = Utils.findRequiredView(source, R.id.fakebar, "field 'fakebar'");
    target.orderTvMenu = Utils.findRequiredViewAsType(source, R.id.order_tv_menu, "field 'orderTvMenu'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler. castView checks that the view is a
    // LinearLayout before assigning it, and the untyped view is kept for unbind().
    view = Utils.findRequiredView(source, R.id.order_bt_menu, "field 'orderBtMenu' and method 'onViewClicked'");
    target.orderBtMenu = Utils.castView(view, R.id.order_bt_menu, "field 'orderBtMenu'", LinearLayout.class);
    orderBtMenuView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable step runs on
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderEdSearch = Utils.findRequiredViewAsType(source, R.id.order_ed_search, "field 'orderEdSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_bt_search, "field 'orderBtSearch' and method 'onViewClicked'");
    target.orderBtSearch = Utils.castView(view, R.id.order_bt_search, "field 'orderBtSearch'", TextView.class);
    orderBtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.orderSrl = Utils.findRequiredViewAsType(source, R.id.order_srl, "field 'orderSrl'", SmartRefreshLayout.class);
    target.orderTvNodata = Utils.findRequiredViewAsType(source, R.id.order_tv_nodata, "field 'orderTvNodata'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakebar = null;
    target.orderTvMenu = null;
    target.orderBtMenu = null;
    target.orderEdSearch = null;
    target.orderBtSearch = null;
    target.orderRv = null;
    target.orderSrl = null;
    target.orderTvNodata = null;

    orderBtMenuView.setOnClickListener(null);
    orderBtMenuView = null;
    orderBtSearchView.setOnClickListener(null);
    orderBtSearchView = null;

    this.target = null;
  }
}
