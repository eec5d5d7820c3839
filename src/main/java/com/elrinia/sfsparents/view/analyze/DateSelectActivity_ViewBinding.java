/*
 * Wires the activity's layout views into its fields and routes clicks on six of them to
 * onViewClicked, then undoes this on unbind. The constructor looks up each required view by id,
 * casts it and stores it in the target. For each clickable view it also keeps the view in a
 * private field and installs a DebouncingOnClickListener. unbind nulls the target's view fields,
 * detaches those listeners, and clears the target so that a second unbind fails.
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

/**
 * The type parameter lets a subclass of the activity reuse these bindings.
 */
public class DateSelectActivity_ViewBinding<T extends DateSelectActivity> implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * These View fields keep the six clickable views only so that unbind can remove their listeners.
   */
  private View view2131296405;

  private View view2131296417;

  private View view2131296487;

  private View view2131296485;

  private View view2131296488;

  private View view2131296486;

  @UiThread
  public DateSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // The debouncing listener drops rapid repeat clicks; every listener forwards to the one
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle, dateselectRv and dateselectLlFast are bound without a listener, so no View field is
    // kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_righttxt, "field 'btRighttxt' and method 'onViewClicked'");
    target.btRighttxt = Utils.castView(view, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateselect_bt_starttime, "field 'dateselectBtStarttime' and method 'onViewClicked'");
    target.dateselectBtStarttime = Utils.castView(view, R.id.dateselect_bt_starttime, "field 'dateselectBtStarttime'", TextView.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateselect_bt_endtime, "field 'dateselectBtEndtime' and method 'onViewClicked'");
    target.dateselectBtEndtime = Utils.castView(view, R.id.dateselect_bt_endtime, "field 'dateselectBtEndtime'", TextView.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateselectRv = Utils.findRequiredViewAsType(source, R.id.dateselect_rv, "field 'dateselectRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dateselect_bt_week, "field 'dateselectBtWeek' and method 'onViewClicked'");
    target.dateselectBtWeek = Utils.castView(view, R.id.dateselect_bt_week, "field 'dateselectBtWeek'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateselect_bt_month, "field 'dateselectBtMonth' and method 'onViewClicked'");
    target.dateselectBtMonth = Utils.castView(view, R.id.dateselect_bt_month, "field 'dateselectBtMonth'", TextView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateselectLlFast = Utils.findRequiredViewAsType(source, R.id.dateselect_ll_fast, "field 'dateselectLlFast'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.dateselectBtStarttime = null;
    target.dateselectBtEndtime = null;
    target.dateselectRv = null;
    target.dateselectBtWeek = null;
    target.dateselectBtMonth = null;
    target.dateselectLlFast = null;

    // Removing the listeners drops the anonymous objects that refer to the activity through
    // target.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;

    // Clearing target last makes a repeated unbind reach the IllegalStateException above.
    this.target = null;
  }
}
