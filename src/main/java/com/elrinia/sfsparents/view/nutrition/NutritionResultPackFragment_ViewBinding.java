/*
 * Looks up the fragment's four views in the inflated layout, stores them in its fields and routes
 * taps on the no-data button to onViewClicked; unbind undoes all of it.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class NutritionResultPackFragment_ViewBinding<T extends NutritionResultPackFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listener installed here.
   */
  private View btNodataView;

  @UiThread
  public NutritionResultPackFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is of another type, so the layout
    // must keep all four ids.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_nodata, "field 'btNodata' and method 'onViewClicked'");
    target.btNodata = Utils.castView(view, R.id.bt_nodata, "field 'btNodata'", TextView.class);
    btNodataView = view;
    // The debouncing listener ignores a tap that follows too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.srl = null;
    target.btNodata = null;
    target.llNodata = null;

    // Removing the listener drops its reference to the fragment.
    btNodataView.setOnClickListener(null);
    btNodataView = null;

    this.target = null;
  }
}
