/*
 * Connects four view fields of ReportMealDishesNutsActivity to its layout and sends back-button
 * taps to the activity's onViewClicked(). The constructor does the binding. unbind() clears the
 * fields and the listener, and it may run only once.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class ReportMealDishesNutsActivity_ViewBinding<T extends ReportMealDishesNutsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can clear the back button's listener.
   */
  private View view2131296405;

  @UiThread
  public ReportMealDishesNutsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing bt_back is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, because this screen has a single clickable view.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.rv = null;

    // Drops the listener, which captures the target, before releasing the view.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
