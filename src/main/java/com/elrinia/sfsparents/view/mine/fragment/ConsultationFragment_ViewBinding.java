/*
 * Assigns the consultation fragment's list, refresh layout and empty-state text from its inflated
 * view by id, throwing if any is missing or has another type. unbind nulls those fields and the
 * target, so the fragment must not touch them afterwards.
 */
package com.elrinia.sfsparents.view.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class ConsultationFragment_ViewBinding<T extends ConsultationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ConsultationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.homeRv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'homeRv'", RecyclerView.class);
    target.homeSrl = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'homeSrl'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind cleared the target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeRv = null;
    target.homeSrl = null;
    target.tv_nodata = null;

    this.target = null;
  }
}
