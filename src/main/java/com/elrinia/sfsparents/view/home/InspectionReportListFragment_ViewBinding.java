/*
 * Binds the fragment's grid, refresh layout and empty-state text. The constructor looks up each
 * required view in source, failing if one is absent or of another type, and stores it on target.
 * unbind nulls the three fields and clears target; no click listeners are involved.
 */
package com.elrinia.sfsparents.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class InspectionReportListFragment_ViewBinding<T extends InspectionReportListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InspectionReportListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.irlRv = Utils.findRequiredViewAsType(source, R.id.irl_rv, "field 'irlRv'", RecyclerView.class);
    target.irlSrl = Utils.findRequiredViewAsType(source, R.id.irl_srl, "field 'irlSrl'", SmartRefreshLayout.class);
    target.irlTvNodata = Utils.findRequiredViewAsType(source, R.id.irl_tv_nodata, "field 'irlTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Running unbind twice throws, since the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.irlRv = null;
    target.irlSrl = null;
    target.irlTvNodata = null;

    this.target = null;
  }
}
