/*
 * Connects ReportFragment1's sixteen view fields to an inflated view and later clears them. The
 * constructor looks up each id in source with findRequiredViewAsType, which throws, quoting the
 * field description, if the view is missing or has the wrong type. unbind sets every field and the
 * stored target to null, so the fragment no longer holds views. A second call to unbind fails.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.progress.ArcProgressView;
import com.elrinia.sfsparents.widget.progress.CirProgressView;

public class ReportFragment1_ViewBinding<T extends ReportFragment1> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already unbound.
   */
  protected T target;

  /**
   * Runs on the UI thread against the fragment's inflated root. After it returns, every bound
   * field is non-null for display to use.
   */
  @UiThread
  public ReportFragment1_ViewBinding(T target, View source) {
    this.target = target;

    target.reportCb1 = Utils.findRequiredViewAsType(source, R.id.report_cb1, "field 'reportCb1'", CirProgressView.class);
    target.reportTvCb1 = Utils.findRequiredViewAsType(source, R.id.report_tv_cb1, "field 'reportTvCb1'", FakeBoldTextView.class);
    target.reportTvCbname1 = Utils.findRequiredViewAsType(source, R.id.report_tv_cbname1, "field 'reportTvCbname1'", FakeBoldTextView.class);
    target.reportTvCbforecast1 = Utils.findRequiredViewAsType(source, R.id.report_tv_cbforecast1, "field 'reportTvCbforecast1'", TextView.class);
    target.reportCb2 = Utils.findRequiredViewAsType(source, R.id.report_cb2, "field 'reportCb2'", CirProgressView.class);
    target.reportTvCb2 = Utils.findRequiredViewAsType(source, R.id.report_tv_cb2, "field 'reportTvCb2'", FakeBoldTextView.class);
    target.reportTvCbname2 = Utils.findRequiredViewAsType(source, R.id.report_tv_cbname2, "field 'reportTvCbname2'", FakeBoldTextView.class);
    target.reportTvCbforecast2 = Utils.findRequiredViewAsType(source, R.id.report_tv_cbforecast2, "field 'reportTvCbforecast2'", TextView.class);
    target.reportCb3 = Utils.findRequiredViewAsType(source, R.id.report_cb3, "field 'reportCb3'", CirProgressView.class);
    target.reportTvCb3 = Utils.findRequiredViewAsType(source, R.id.report_tv_cb3, "field 'reportTvCb3'", FakeBoldTextView.class);
    target.reportTvCbname3 = Utils.findRequiredViewAsType(source, R.id.report_tv_cbname3, "field 'reportTvCbname3'", FakeBoldTextView.class);
    target.reportTvCbforecast3 = Utils.findRequiredViewAsType(source, R.id.report_tv_cbforecast3, "field 'reportTvCbforecast3'", TextView.class);
    target.reportTvSuggest = Utils.findRequiredViewAsType(source, R.id.report_tv_suggest, "field 'reportTvSuggest'", TextView.class);
    target.analyzeArc = Utils.findRequiredViewAsType(source, R.id.analyze_arc, "field 'analyzeArc'", ArcProgressView.class);
    target.analyzeTvLave = Utils.findRequiredViewAsType(source, R.id.analyze_tv_lave, "field 'analyzeTvLave'", FakeBoldTextView.class);
    target.analyzeTvForecast = Utils.findRequiredViewAsType(source, R.id.analyze_tv_forecast, "field 'analyzeTvForecast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the fragment's references to the destroyed view tree.
    target.reportCb1 = null;
    target.reportTvCb1 = null;
    target.reportTvCbname1 = null;
    target.reportTvCbforecast1 = null;
    target.reportCb2 = null;
    target.reportTvCb2 = null;
    target.reportTvCbname2 = null;
    target.reportTvCbforecast2 = null;
    target.reportCb3 = null;
    target.reportTvCb3 = null;
    target.reportTvCbname3 = null;
    target.reportTvCbforecast3 = null;
    target.reportTvSuggest = null;
    target.analyzeArc = null;
    target.analyzeTvLave = null;
    target.analyzeTvForecast = null;

    // Clearing target last is what makes a repeated unbind fail with the check above.
    this.target = null;
  }
}
