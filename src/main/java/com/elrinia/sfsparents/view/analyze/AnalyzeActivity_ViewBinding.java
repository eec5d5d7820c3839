/*
 * Connects an AnalyzeActivity to its inflated layout. The constructor finds each required child
 * view by id, checks its type and stores it in the matching activity field. It also gives every
 * clickable view a listener that forwards to the activity's single onViewClicked(View) handler.
 * Those clickable views are also held in private fields, so that unbind can later remove their
 * listeners. The constructor needs a layout that already holds every listed id, and unbind may run
 * only once: it nulls every activity field and every reference this object holds.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.progress.ArcProgressView;
import com.elrinia.sfsparents.widget.progress.CirProgressView;

/**
 * T can be any subclass of AnalyzeActivity, so the fields written below are those declared on
 * AnalyzeActivity or inherited by the subclass.
 */
public class AnalyzeActivity_ViewBinding<T extends AnalyzeActivity> implements Unbinder {
  /**
   * This is the bound activity. It stays non-null until unbind, and unbind uses its null value to
   * reject a second call.
   */
  protected T target;

  /**
   * This field and the six like it hold the clickable views so that unbind can remove their
   * listeners. The analyze_bt_intake view is held only here, because the activity has no field for
   * it.
   */
  private View view2131296324;

  private View view2131296319;

  private View view2131296320;

  private View view2131296321;

  private View view2131296322;

  private View view2131296405;

  private View view2131296323;

  @UiThread
  public AnalyzeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This is a scratch variable, reused for every view that also gets a click listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.analyzeTvPerson = Utils.findRequiredViewAsType(source, R.id.analyze_tv_person, "field 'analyzeTvPerson'", FakeBoldTextView.class);
    // For clickable views, the lookup and the cast are separate steps, so the same View object
    // receives both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.analyze_bt_person, "field 'analyzeBtPerson' and method 'onViewClicked'");
    target.analyzeBtPerson = Utils.castView(view, R.id.analyze_bt_person, "field 'analyzeBtPerson'", LinearLayout.class);
    view2131296324 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click on any of these views, further clicks on all of them are ignored until the
    // main thread re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view through, so onViewClicked has to tell the
        // views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.analyzeTvLave = Utils.findRequiredViewAsType(source, R.id.analyze_tv_lave, "field 'analyzeTvLave'", FakeBoldTextView.class);
    target.analyzeTvForecast = Utils.findRequiredViewAsType(source, R.id.analyze_tv_forecast, "field 'analyzeTvForecast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.analyze_bt_cc1, "field 'analyzeBtCc1' and method 'onViewClicked'");
    target.analyzeBtCc1 = Utils.castView(view, R.id.analyze_bt_cc1, "field 'analyzeBtCc1'", LinearLayout.class);
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.analyze_bt_cc2, "field 'analyzeBtCc2' and method 'onViewClicked'");
    target.analyzeBtCc2 = Utils.castView(view, R.id.analyze_bt_cc2, "field 'analyzeBtCc2'", LinearLayout.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.analyze_bt_cc3, "field 'analyzeBtCc3' and method 'onViewClicked'");
    target.analyzeBtCc3 = Utils.castView(view, R.id.analyze_bt_cc3, "field 'analyzeBtCc3'", LinearLayout.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.analyze_bt_cc4, "field 'analyzeBtCc4' and method 'onViewClicked'");
    target.analyzeBtCc4 = Utils.castView(view, R.id.analyze_bt_cc4, "field 'analyzeBtCc4'", LinearLayout.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.analyzeArc = Utils.findRequiredViewAsType(source, R.id.analyze_arc, "field 'analyzeArc'", ArcProgressView.class);
    target.analyzeTvCbname1 = Utils.findRequiredViewAsType(source, R.id.analyze_tv_cbname1, "field 'analyzeTvCbname1'", FakeBoldTextView.class);
    target.analyzeTvCbforecast1 = Utils.findRequiredViewAsType(source, R.id.analyze_tv_cbforecast1, "field 'analyzeTvCbforecast1'", TextView.class);
    target.analyzeTvCb1 = Utils.findRequiredViewAsType(source, R.id.analyze_tv_cb1, "field 'analyzeTvCb1'", FakeBoldTextView.class);
    target.analyzeCb2 = Utils.findRequiredViewAsType(source, R.id.analyze_cb2, "field 'analyzeCb2'", CirProgressView.class);
    target.analyzeTvCb2 = Utils.findRequiredViewAsType(source, R.id.analyze_tv_cb2, "field 'analyzeTvCb2'", FakeBoldTextView.class);
    target.analyzeTvCbname2 = Utils.findRequiredViewAsType(source, R.id.analyze_tv_cbname2, "field 'analyzeTvCbname2'", FakeBoldTextView.class);
    target.analyzeTvCbforecast2 = Utils.findRequiredViewAsType(source, R.id.analyze_tv_cbforecast2, "field 'analyzeTvCbforecast2'", TextView.class);
    target.analyzeCb3 = Utils.findRequiredViewAsType(source, R.id.analyze_cb3, "field 'analyzeCb3'", CirProgressView.class);
    target.analyzeTvCb3 = Utils.findRequiredViewAsType(source, R.id.analyze_tv_cb3, "field 'analyzeTvCb3'", FakeBoldTextView.class);
    target.analyzeTvCbname3 = Utils.findRequiredViewAsType(source, R.id.analyze_tv_cbname3, "field 'analyzeTvCbname3'", FakeBoldTextView.class);
    target.analyzeTvCbforecast3 = Utils.findRequiredViewAsType(source, R.id.analyze_tv_cbforecast3, "field 'analyzeTvCbforecast3'", TextView.class);
    target.analyzeCb1 = Utils.findRequiredViewAsType(source, R.id.analyze_cb1, "field 'analyzeCb1'", CirProgressView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.analyzeFlEmpty = Utils.findRequiredViewAsType(source, R.id.analyze_fl_empty, "field 'analyzeFlEmpty'", FrameLayout.class);
    target.analyzeRv = Utils.findRequiredViewAsType(source, R.id.analyze_rv, "field 'analyzeRv'", RecyclerView.class);
    target.analyzeRlData = Utils.findRequiredViewAsType(source, R.id.analyze_rl_data, "field 'analyzeRlData'", RelativeLayout.class);
    // This button is bound only to the click method and not to a field, so its description names
    // the method alone.
    view = Utils.findRequiredView(source, R.id.analyze_bt_intake, "method 'onViewClicked'");
    view2131296323 = view;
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
    // The field is copied to a local so that the checks and the nulling below all work on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any activity code that reads these fields gets null. Code that runs
    // after unbind must not touch them.
    target.tvTitle = null;
    target.analyzeTvPerson = null;
    target.analyzeBtPerson = null;
    target.analyzeTvLave = null;
    target.analyzeTvForecast = null;
    target.analyzeBtCc1 = null;
    target.analyzeBtCc2 = null;
    target.analyzeBtCc3 = null;
    target.analyzeBtCc4 = null;
    target.btBack = null;
    target.btRighttxt = null;
    target.analyzeArc = null;
    target.analyzeTvCbname1 = null;
    target.analyzeTvCbforecast1 = null;
    target.analyzeTvCb1 = null;
    target.analyzeCb2 = null;
    target.analyzeTvCb2 = null;
    target.analyzeTvCbname2 = null;
    target.analyzeTvCbforecast2 = null;
    target.analyzeCb3 = null;
    target.analyzeTvCb3 = null;
    target.analyzeTvCbname3 = null;
    target.analyzeTvCbforecast3 = null;
    target.analyzeCb1 = null;
    target.tvEmpty = null;
    target.analyzeFlEmpty = null;
    target.analyzeRv = null;
    target.analyzeRlData = null;

    // Removing the listeners breaks the chain from the view hierarchy back to target through the
    // anonymous listeners that captured it.
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;

    // Clearing target last means a repeat call to unbind fails at the null check above.
    this.target = null;
  }
}
