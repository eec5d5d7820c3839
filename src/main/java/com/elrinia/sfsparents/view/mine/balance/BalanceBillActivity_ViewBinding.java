/*
 * Binds a balance bill screen's title, list, refresh layout and empty-state text onto its
 * activity's fields, and sends back-button clicks to the activity's onViewClicked. The constructor
 * finds each view by id in the source view and throws if one is missing or has the wrong type.
 * unbind clears the fields, detaches the click listener and drops the target, so it can run only
 * once per binding.
 */
package com.elrinia.sfsparents.view.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class BalanceBillActivity_ViewBinding<T extends BalanceBillActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so that unbind can remove its listener. It is null after unbind.
   */
  private View view2131296405;

  @UiThread
  public BalanceBillActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bbillRv = Utils.findRequiredViewAsType(source, R.id.bbill_rv, "field 'bbillRv'", RecyclerView.class);
    target.bbillSrl = Utils.findRequiredViewAsType(source, R.id.bbill_srl, "field 'bbillSrl'", SmartRefreshLayout.class);
    target.bbillTvNodata = Utils.findRequiredViewAsType(source, R.id.bbill_tv_nodata, "field 'bbillTvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    view2131296405 = view;
    // A debouncing listener drops a click that follows another too quickly, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.bbillRv = null;
    target.bbillSrl = null;
    target.bbillTvNodata = null;

    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
