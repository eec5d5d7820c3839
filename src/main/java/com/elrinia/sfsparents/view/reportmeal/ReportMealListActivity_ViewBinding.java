/*
 * Connects ReportMealListActivity's view fields to the views in its layout and sends clicks from
 * five views to that activity's onViewClicked method. The constructor finds each view by id inside
 * the given source view, casts it to the field's type and stores it on the target. Views that get
 * a click listener are also kept in private fields here. unbind clears the target's fields,
 * detaches those listeners and then drops this binding's own reference, so it can run only once
 * per binding.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.main.ScrollIndicatorView;

/**
 * The type parameter lets one binding serve ReportMealListActivity or any subclass of it, while
 * the constructor and unbind see the exact target type.
 */
public class ReportMealListActivity_ViewBinding<T extends ReportMealListActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; unbind treats null as already cleared.
   */
  protected T target;

  /**
   * Each of these five fields holds a clicked view so unbind can remove its listener even after
   * the matching target field has been nulled.
   */
  private View rmlBtDateView;

  private View btBackView;

  private View btRightView;

  private View rmlBtStartView;

  private View rmlBtBillView;

  @UiThread
  public ReportMealListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rmlTabCanci = Utils.findRequiredViewAsType(source, R.id.rml_tab_canci, "field 'rmlTabCanci'", ScrollIndicatorView.class);
    target.rmlTvName = Utils.findRequiredViewAsType(source, R.id.rml_tv_name, "field 'rmlTvName'", TextView.class);
    target.rmlTvDate = Utils.findRequiredViewAsType(source, R.id.rml_tv_date, "field 'rmlTvDate'", TextView.class);
    // Clickable views are found untyped first so the same View can be cast into the target field
    // and also kept here for its listener.
    view = Utils.findRequiredView(source, R.id.rml_bt_date, "field 'rmlBtDate' and method 'onViewClicked'");
    target.rmlBtDate = Utils.castView(view, R.id.rml_bt_date, "field 'rmlBtDate'", LinearLayout.class);
    rmlBtDateView = view;
    // DebouncingOnClickListener calls doClick instead of onClick and suppresses rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, which must tell the clicks apart by the
        // id of the view it is given.
        target.onViewClicked(p0);
      }
    });
    target.dateselectRv = Utils.findRequiredViewAsType(source, R.id.dateselect_rv, "field 'dateselectRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rmlFlTab = Utils.findRequiredViewAsType(source, R.id.rml_fl_tab, "field 'rmlFlTab'", FrameLayout.class);
    target.rmlTvMoney = Utils.findRequiredViewAsType(source, R.id.rml_tv_money, "field 'rmlTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'btRight' and method 'onViewClicked'");
    target.btRight = Utils.castView(view, R.id.bt_right, "field 'btRight'", ImageView.class);
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rml_bt_start, "field 'rmlBtStart' and method 'onViewClicked'");
    target.rmlBtStart = Utils.castView(view, R.id.rml_bt_start, "field 'rmlBtStart'", TextView.class);
    rmlBtStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rmlLlStart = Utils.findRequiredViewAsType(source, R.id.rml_ll_start, "field 'rmlLlStart'", LinearLayout.class);
    target.rmlSw = Utils.findRequiredViewAsType(source, R.id.rml_sw, "field 'rmlSw'", Switch.class);
    target.rmlTvSw = Utils.findRequiredViewAsType(source, R.id.rml_tv_sw, "field 'rmlTvSw'", TextView.class);
    target.rmlTvNodata = Utils.findRequiredViewAsType(source, R.id.rml_tv_nodata, "field 'rmlTvNodata'", TextView.class);
    // rml_bt_bill has no field on the target, only a click handler, so unbind has no target field
    // to clear for it.
    view = Utils.findRequiredView(source, R.id.rml_bt_bill, "method 'onViewClicked'");
    rmlBtBillView = view;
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
    // A second unbind call ends here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.rmlTabCanci = null;
    target.rmlTvName = null;
    target.rmlTvDate = null;
    target.rmlBtDate = null;
    target.dateselectRv = null;
    target.btBack = null;
    target.rmlFlTab = null;
    target.rmlTvMoney = null;
    target.btRight = null;
    target.rmlBtStart = null;
    target.rmlLlStart = null;
    target.rmlSw = null;
    target.rmlTvSw = null;
    target.rmlTvNodata = null;

    // Removing the listeners stops these views from keeping the target reachable through the
    // anonymous listeners, which capture it.
    rmlBtDateView.setOnClickListener(null);
    rmlBtDateView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
    rmlBtStartView.setOnClickListener(null);
    rmlBtStartView = null;
    rmlBtBillView.setOnClickListener(null);
    rmlBtBillView = null;

    this.target = null;
  }
}
