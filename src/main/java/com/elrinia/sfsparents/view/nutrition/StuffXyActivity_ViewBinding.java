/*
 * Finds the back button, title, right-hand text and list by id in the activity's view and assigns
 * them to its fields. It attaches a debouncing click listener that calls onViewClicked. unbind
 * nulls the fields, removes that listener and clears the target, so unbinding twice throws
 * IllegalStateException.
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

import com.elrinia.sfsparents.R;

public class StuffXyActivity_ViewBinding<T extends StuffXyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button between binding and unbind so its listener can be detached.
   */
  private View view2131296405;

  @UiThread
  public StuffXyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.rv = null;

    // Removed because the listener keeps a reference to the activity through target.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
