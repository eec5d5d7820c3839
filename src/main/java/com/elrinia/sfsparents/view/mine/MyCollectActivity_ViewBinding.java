/*
 * Binds MyCollectActivity's title, both tab buttons and the pager from the source view. Clicks on
 * the two tabs and the back button go to the target's onViewClicked(View). The tab views are
 * stored on the target and also kept here for unbind(); the back button is held only in
 * btBackView. unbind() nulls the four target fields, detaches the three listeners and clears
 * target, so it can run only once.
 */
package com.elrinia.sfsparents.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.SViewPager;

public class MyCollectActivity_ViewBinding<T extends MyCollectActivity> implements Unbinder {
  protected T target;

  private View ncBtTab1View;

  private View ncBtTab2View;

  private View btBackView;

  @UiThread
  public MyCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description names both the field and the method, so the exception for a missing view
    // mentions both uses. castView then requires a TextView.
    view = Utils.findRequiredView(source, R.id.nc_bt_tab1, "field 'ncBtTab1' and method 'onViewClicked'");
    target.ncBtTab1 = Utils.castView(view, R.id.nc_bt_tab1, "field 'ncBtTab1'", TextView.class);
    ncBtTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nc_bt_tab2, "field 'ncBtTab2' and method 'onViewClicked'");
    target.ncBtTab2 = Utils.castView(view, R.id.nc_bt_tab2, "field 'ncBtTab2'", TextView.class);
    ncBtTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ncVp = Utils.findRequiredViewAsType(source, R.id.nc_vp, "field 'ncVp'", SViewPager.class);
    // The back button has no target field. A missing bt_back throws here, after the earlier fields
    // are already set on the target.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ncBtTab1 = null;
    target.ncBtTab2 = null;
    target.ncVp = null;

    ncBtTab1View.setOnClickListener(null);
    ncBtTab1View = null;
    ncBtTab2View.setOnClickListener(null);
    ncBtTab2View = null;
    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
