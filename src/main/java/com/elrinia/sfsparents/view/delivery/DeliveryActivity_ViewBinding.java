/*
 * Connects DeliveryActivity to its layout. The constructor looks up four required views by id and
 * stores them in the activity's fields, and it routes taps on the back button to onViewClicked
 * through a debouncing listener. unbind reverses this by clearing those fields and the back button
 * listener. It can run only once: a second call finds target null and throws.
 */
package com.elrinia.sfsparents.view.delivery;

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

public class DeliveryActivity_ViewBinding<T extends DeliveryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View btBackView;

  @UiThread
  public DeliveryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.deliveryRv = Utils.findRequiredViewAsType(source, R.id.delivery_rv, "field 'deliveryRv'", RecyclerView.class);
    target.deliverySrl = Utils.findRequiredViewAsType(source, R.id.delivery_srl, "field 'deliverySrl'", SmartRefreshLayout.class);
    target.deliveryTvNodata = Utils.findRequiredViewAsType(source, R.id.delivery_tv_nodata, "field 'deliveryTvNodata'", TextView.class);
    View view;
    // Fails if bt_back is absent from the layout, like the field lookups above.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.deliveryRv = null;
    target.deliverySrl = null;
    target.deliveryTvNodata = null;

    btBackView.setOnClickListener(null);
    btBackView = null;

    // Cleared last; this null is what the check at the start of unbind detects.
    this.target = null;
  }
}
