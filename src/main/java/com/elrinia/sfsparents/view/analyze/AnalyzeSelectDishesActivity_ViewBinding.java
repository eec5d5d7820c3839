/*
 * Wires the activity's views to its fields by resource id and routes taps on the back and confirm
 * buttons to onViewClicked; unbind undoes all of it. findRequiredView and findRequiredViewAsType
 * throw when an id is absent from the inflated layout or the view has another type, so every bound
 * field must exist in the layout.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AnalyzeSelectDishesActivity_ViewBinding<T extends AnalyzeSelectDishesActivity> implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null to mark the binding as
   * cleared.
   */
  protected T target;

  /**
   * Back button, kept so unbind can detach its click listener.
   */
  private View view2131296405;

  /**
   * Confirm text button, kept for the same reason.
   */
  private View view2131296417;

  @UiThread
  public AnalyzeSelectDishesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // The debouncing listener ignores a tap arriving right after another, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.aselectdishesRv = Utils.findRequiredViewAsType(source, R.id.aselectdishes_rv, "field 'aselectdishesRv'", SwipeRecyclerView.class);
    target.aselectdishesSrl = Utils.findRequiredViewAsType(source, R.id.aselectdishes_srl, "field 'aselectdishesSrl'", SmartRefreshLayout.class);
    target.aselectdishesTvNodata = Utils.findRequiredViewAsType(source, R.id.aselectdishes_tv_nodata, "field 'aselectdishesTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.aselectdishesRv = null;
    target.aselectdishesSrl = null;
    target.aselectdishesTvNodata = null;

    // Removing the listeners drops the references from the views back to the activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
