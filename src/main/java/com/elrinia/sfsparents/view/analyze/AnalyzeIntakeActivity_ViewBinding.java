/*
 * Attaches the intake screen's layout views to the activity's fields. It wires the back, date and
 * report views so that a click calls the activity's onViewClicked with the clicked view. The
 * constructor must run before the activity touches any bound field. The three clickable views are
 * also kept in view fields so unbind can detach their listeners; unbind then clears every field
 * and the target, and a second call throws.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class AnalyzeIntakeActivity_ViewBinding<T extends AnalyzeIntakeActivity> implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view2131296405;

  /**
   * Kept only so unbind can remove the date button's click listener.
   */
  private View view2131296701;

  /**
   * Kept only so unbind can remove the report button's click listener.
   */
  private View view2131296702;

  @UiThread
  public AnalyzeIntakeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the layout
    // lacks this id. A missing view therefore fails at bind time rather than later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if it is another type.
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a quick double tap cannot act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step, with the same throw-on-missing
    // rule.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.intakeTvDate = Utils.findRequiredViewAsType(source, R.id.intake_tv_date, "field 'intakeTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intake_bt_date, "field 'intakeBtDate' and method 'onViewClicked'");
    target.intakeBtDate = Utils.castView(view, R.id.intake_bt_date, "field 'intakeBtDate'", LinearLayout.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.intakeRvOther = Utils.findRequiredViewAsType(source, R.id.intake_rv_other, "field 'intakeRvOther'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.intake_bt_report, "field 'intakeBtReport' and method 'onViewClicked'");
    target.intakeBtReport = Utils.castView(view, R.id.intake_bt_report, "field 'intakeBtReport'", TextView.class);
    view2131296702 = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released even while the activity object lives on.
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
    target.intakeRvOther = null;
    target.intakeBtReport = null;

    // Each listener captures target, so detaching it drops the view's reference to the activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;

    // Set last, so the null check above catches any later call.
    this.target = null;
  }
}
