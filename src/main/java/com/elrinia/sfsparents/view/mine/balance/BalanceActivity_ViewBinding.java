/*
 * Connects a BalanceActivity to its layout. The constructor fills the title, student label,
 * balance list and no-data fields, and sends clicks on back and the student selector to the
 * activity's onViewClicked. unbind reverses this by nulling those fields and detaching both
 * listeners, and it throws if called again after the target has been cleared.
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

import com.elrinia.sfsparents.R;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  private View view2131296405;

  private View view2131296373;

  @UiThread
  public BalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or the view is not of the stated class,
    // so a layout mismatch shows up as soon as the binding is built.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.balanceTvStudent = Utils.findRequiredViewAsType(source, R.id.balance_tv_student, "field 'balanceTvStudent'", TextView.class);
    target.balanceRv = Utils.findRequiredViewAsType(source, R.id.balance_rv, "field 'balanceRv'", RecyclerView.class);
    target.balanceTvNodata = Utils.findRequiredViewAsType(source, R.id.balance_tv_nodata, "field 'balanceTvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_bt_student, "method 'onViewClicked'");
    view2131296373 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind these activity fields are null, so any code that reaches them afterwards, such
    // as a late network callback, would find null.
    target.tvTitle = null;
    target.balanceTvStudent = null;
    target.balanceRv = null;
    target.balanceTvNodata = null;

    // Listeners are detached before the references are dropped so that the views no longer hold
    // callbacks into the activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;

    this.target = null;
  }
}
