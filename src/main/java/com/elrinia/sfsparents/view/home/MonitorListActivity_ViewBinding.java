/*
 * Binds a MonitorListActivity's view fields to views found in a source hierarchy, and releases
 * them again. The constructor looks up each required view by id and assigns it to the matching
 * field on the target. It also wires the back button to the target's onViewClicked. unbind nulls
 * those same fields, removes that click listener and forgets the target, so it can succeed only
 * once per binding.
 */
package com.elrinia.sfsparents.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class MonitorListActivity_ViewBinding<T extends MonitorListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so that unbind can still reach the back button to remove
   * its listener.
   */
  private View btBackView;

  @UiThread
  public MonitorListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method that need this id, so a missing view fails with a
    // message saying what required it.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // The debouncing listener drops further clicks until its re-enable has run, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.monitorlistRv = Utils.findRequiredViewAsType(source, R.id.monitorlist_rv, "field 'monitorlistRv'", RecyclerView.class);
    target.monitorlistSrl = Utils.findRequiredViewAsType(source, R.id.monitorlist_srl, "field 'monitorlistSrl'", SmartRefreshLayout.class);
    target.monitorlistTvNodata = Utils.findRequiredViewAsType(source, R.id.monitorlist_tv_nodata, "field 'monitorlistTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.monitorlistRv = null;
    target.monitorlistSrl = null;
    target.monitorlistTvNodata = null;

    // Detached through the kept reference, because the target's field was nulled just above.
    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
