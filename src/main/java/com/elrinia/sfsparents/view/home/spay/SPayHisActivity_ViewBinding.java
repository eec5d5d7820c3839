/*
 * Binds the payment-history layout into the activity's fields. The constructor finds the title,
 * list, refresh layout and no-data text, and routes back-button taps to onViewClicked through a
 * debouncing listener. unbind clears these fields and detaches the listener.
 */
package com.elrinia.sfsparents.view.home.spay;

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

public class SPayHisActivity_ViewBinding<T extends SPayHisActivity> implements Unbinder {
  protected T target;

  private View btBackView;

  @UiThread
  public SPayHisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spayhisRv = Utils.findRequiredViewAsType(source, R.id.spayhis_rv, "field 'spayhisRv'", RecyclerView.class);
    target.spayhisSrl = Utils.findRequiredViewAsType(source, R.id.spayhis_srl, "field 'spayhisSrl'", SmartRefreshLayout.class);
    target.spayhisTvNodata = Utils.findRequiredViewAsType(source, R.id.spayhis_tv_nodata, "field 'spayhisTvNodata'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.spayhisRv = null;
    target.spayhisSrl = null;
    target.spayhisTvNodata = null;

    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
