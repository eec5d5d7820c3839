/*
 * Connects an AnalyzeCanciIntakeActivity to its inflated layout. The constructor stores each
 * required child view in its annotated field and wires the back button to the activity's
 * no-argument onViewClicked. unbind reverses this exactly once. It nulls every field and removes
 * that one listener; bt_back is the only view this binding gives a listener, so it alone is also
 * held privately.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.progress.ArcProgressView;
import com.elrinia.sfsparents.widget.progress.CirProgressView;

/**
 * T can be any subclass of AnalyzeCanciIntakeActivity, so the fields written below are those
 * declared on AnalyzeCanciIntakeActivity or inherited by the subclass.
 */
public class AnalyzeCanciIntakeActivity_ViewBinding<T extends AnalyzeCanciIntakeActivity> implements Unbinder {
  protected T target;

  /**
   * This holds the back button so that unbind can remove its listener.
   */
  private View view2131296405;

  @UiThread
  public AnalyzeCanciIntakeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps, so the same View receives both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click, further clicks are ignored until the main thread re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because this handler serves only the back button.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.intakeTvDate = Utils.findRequiredViewAsType(source, R.id.intake_tv_date, "field 'intakeTvDate'", TextView.class);
    target.intakeBtDate = Utils.findRequiredViewAsType(source, R.id.intake_bt_date, "field 'intakeBtDate'", LinearLayout.class);
    target.intakeArc = Utils.findRequiredViewAsType(source, R.id.intake_arc, "field 'intakeArc'", ArcProgressView.class);
    target.intakeTvLave = Utils.findRequiredViewAsType(source, R.id.intake_tv_lave, "field 'intakeTvLave'", FakeBoldTextView.class);
    target.intakeTvForecast = Utils.findRequiredViewAsType(source, R.id.intake_tv_forecast, "field 'intakeTvForecast'", TextView.class);
    target.intakeCb1 = Utils.findRequiredViewAsType(source, R.id.intake_cb1, "field 'intakeCb1'", CirProgressView.class);
    target.intakeTvCb1 = Utils.findRequiredViewAsType(source, R.id.intake_tv_cb1, "field 'intakeTvCb1'", FakeBoldTextView.class);
    target.intakeTvCbname1 = Utils.findRequiredViewAsType(source, R.id.intake_tv_cbname1, "field 'intakeTvCbname1'", FakeBoldTextView.class);
    target.intakeTvCbforecast1 = Utils.findRequiredViewAsType(source, R.id.intake_tv_cbforecast1, "field 'intakeTvCbforecast1'", TextView.class);
    target.intakeCb2 = Utils.findRequiredViewAsType(source, R.id.intake_cb2, "field 'intakeCb2'", CirProgressView.class);
    target.intakeTvCb2 = Utils.findRequiredViewAsType(source, R.id.intake_tv_cb2, "field 'intakeTvCb2'", FakeBoldTextView.class);
    target.intakeTvCbname2 = Utils.findRequiredViewAsType(source, R.id.intake_tv_cbname2, "field 'intakeTvCbname2'", FakeBoldTextView.class);
    target.intakeTvCbforecast2 = Utils.findRequiredViewAsType(source, R.id.intake_tv_cbforecast2, "field 'intakeTvCbforecast2'", TextView.class);
    target.intakeCb3 = Utils.findRequiredViewAsType(source, R.id.intake_cb3, "field 'intakeCb3'", CirProgressView.class);
    target.intakeTvCb3 = Utils.findRequiredViewAsType(source, R.id.intake_tv_cb3, "field 'intakeTvCb3'", FakeBoldTextView.class);
    target.intakeTvCbname3 = Utils.findRequiredViewAsType(source, R.id.intake_tv_cbname3, "field 'intakeTvCbname3'", FakeBoldTextView.class);
    target.intakeTvCbforecast3 = Utils.findRequiredViewAsType(source, R.id.intake_tv_cbforecast3, "field 'intakeTvCbforecast3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any activity code that reads these fields gets null. Nothing should touch them
    // once unbind has run.
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.intakeTvDate = null;
    target.intakeBtDate = null;
    target.intakeArc = null;
    target.intakeTvLave = null;
    target.intakeTvForecast = null;
    target.intakeCb1 = null;
    target.intakeTvCb1 = null;
    target.intakeTvCbname1 = null;
    target.intakeTvCbforecast1 = null;
    target.intakeCb2 = null;
    target.intakeTvCb2 = null;
    target.intakeTvCbname2 = null;
    target.intakeTvCbforecast2 = null;
    target.intakeCb3 = null;
    target.intakeTvCb3 = null;
    target.intakeTvCbname3 = null;
    target.intakeTvCbforecast3 = null;

    // Removing the listener drops the view's path back to target through the captured anonymous
    // listener.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    // Clearing target last is what lets the null check above catch a repeat call.
    this.target = null;
  }
}
