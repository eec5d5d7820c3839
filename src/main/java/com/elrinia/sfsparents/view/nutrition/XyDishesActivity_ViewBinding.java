/*
 * Binds XyDishesActivity's six view fields to views found by id under a root view. It also gives
 * the back button a debouncing listener that calls the activity's no-argument onViewClicked.
 * unbind may run only once: it nulls the fields, detaches that listener through the saved view,
 * and clears target so a repeat call throws IllegalStateException.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class XyDishesActivity_ViewBinding<T extends XyDishesActivity> implements Unbinder {
  protected T target;

  private View view2131296405;

  @UiThread
  public XyDishesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if bt_back is missing from source; the string is used in that error message.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    // Kept so unbind can reach the back button after target.btBack is nulled.
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.xudishesRv = Utils.findRequiredViewAsType(source, R.id.xudishes_rv, "field 'xudishesRv'", RecyclerView.class);
    target.xudishesSrl = Utils.findRequiredViewAsType(source, R.id.xudishes_srl, "field 'xudishesSrl'", SmartRefreshLayout.class);
    target.xudishesTvNodata = Utils.findRequiredViewAsType(source, R.id.xudishes_tv_nodata, "field 'xudishesTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.xudishesRv = null;
    target.xudishesSrl = null;
    target.xudishesTvNodata = null;

    // Uses the saved view because target.btBack was cleared just above.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
