/*
 * Connects AccMealListActivity's view fields to views in a source view. Clicks on both the back
 * button and the picker button go to onViewClicked, which tells them apart by view id. unbind()
 * nulls the fields, removes both listeners and can run only once.
 */
package com.elrinia.sfsparents.view.home;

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

public class AccMealListActivity_ViewBinding<T extends AccMealListActivity> implements Unbinder {
  protected T target;

  private View btBackView;

  /**
   * The picker button has no field in the activity; this reference exists only so unbind can
   * remove its listener.
   */
  private View shitangView;

  @UiThread
  public AccMealListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.accmealmanagerRv = Utils.findRequiredViewAsType(source, R.id.accmealmanager_rv, "field 'accmealmanagerRv'", RecyclerView.class);
    target.accmealmanagerSrl = Utils.findRequiredViewAsType(source, R.id.accmealmanager_srl, "field 'accmealmanagerSrl'", SmartRefreshLayout.class);
    target.accmealmanagerTvNodata = Utils.findRequiredViewAsType(source, R.id.accmealmanager_tv_nodata, "field 'accmealmanagerTvNodata'", TextView.class);
    target.accmealmanagerTvShitang = Utils.findRequiredViewAsType(source, R.id.accmealmanager_tv_shitang, "field 'accmealmanagerTvShitang'", TextView.class);
    // Looked up without a cast because only its click is used.
    view = Utils.findRequiredView(source, R.id.accmealmanager_bt_shitang, "method 'onViewClicked'");
    shitangView = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btBack = null;
    target.tvTitle = null;
    target.accmealmanagerRv = null;
    target.accmealmanagerSrl = null;
    target.accmealmanagerTvNodata = null;
    target.accmealmanagerTvShitang = null;

    // Clearing both listeners drops the views' references back to the activity.
    btBackView.setOnClickListener(null);
    btBackView = null;
    shitangView.setOnClickListener(null);
    shitangView = null;

    this.target = null;
  }
}
