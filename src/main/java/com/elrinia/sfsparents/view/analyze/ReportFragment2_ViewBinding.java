/*
 * Connects ReportFragment2's RecyclerView and suggestion TextView to the inflated view with
 * findRequiredViewAsType, which throws if either is missing or has the wrong type. unbind nulls
 * both fields and the target, and throws IllegalStateException on a second call.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class ReportFragment2_ViewBinding<T extends ReportFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public ReportFragment2_ViewBinding(T target, View source) {
    this.target = target;

    target.reportRvOther = Utils.findRequiredViewAsType(source, R.id.report_rv_other, "field 'reportRvOther'", RecyclerView.class);
    target.reportTvSuggest = Utils.findRequiredViewAsType(source, R.id.report_tv_suggest, "field 'reportTvSuggest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reportRvOther = null;
    target.reportTvSuggest = null;

    // Clearing target makes any later unbind call fail.
    this.target = null;
  }
}
