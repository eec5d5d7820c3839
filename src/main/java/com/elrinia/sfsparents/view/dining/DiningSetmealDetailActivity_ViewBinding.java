/*
 * Binds DiningSetmealDetailActivity's annotated fields to views in a layout. The constructor finds
 * each view in source by id, assigns it to the target and routes back-button clicks through a
 * debouncing listener to onViewClicked. unbind clears the target reference, nulls every bound
 * field and removes the click listener. Calling unbind twice throws.
 */
package com.elrinia.sfsparents.view.dining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.ListenScrollView;

public class DiningSetmealDetailActivity_ViewBinding<T extends DiningSetmealDetailActivity> implements Unbinder {
  /**
   * Becomes null once unbind has run, which marks the binding as cleared.
   */
  protected T target;

  /**
   * The back button, kept so its click listener can be detached during unbind.
   */
  private View view2131296405;

  @UiThread
  public DiningSetmealDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has a different type. The
    // quoted text appears in that error.
    target.npdetailIvBanner = Utils.findRequiredViewAsType(source, R.id.npdetail_iv_banner, "field 'npdetailIvBanner'", ImageView.class);
    target.npdetailTvTitle = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_title, "field 'npdetailTvTitle'", TextView.class);
    target.npdetailTvTime = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_time, "field 'npdetailTvTime'", TextView.class);
    target.npdetailTvDes = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_des, "field 'npdetailTvDes'", TextView.class);
    target.npdetailRv = Utils.findRequiredViewAsType(source, R.id.npdetail_rv, "field 'npdetailRv'", RecyclerView.class);
    target.npdetailLsv = Utils.findRequiredViewAsType(source, R.id.npdetail_lsv, "field 'npdetailLsv'", ListenScrollView.class);
    // A single lookup feeds both the btBack field and the click wiring.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // The debouncing listener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nrecipeTvTitle = Utils.findRequiredViewAsType(source, R.id.nrecipe_tv_title, "field 'nrecipeTvTitle'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.nddetailRvNutrient = Utils.findRequiredViewAsType(source, R.id.nddetail_rv_nutrient, "field 'nddetailRvNutrient'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npdetailIvBanner = null;
    target.npdetailTvTitle = null;
    target.npdetailTvTime = null;
    target.npdetailTvDes = null;
    target.npdetailRv = null;
    target.npdetailLsv = null;
    target.btBack = null;
    target.nrecipeTvTitle = null;
    target.line = null;
    target.rlTitle = null;
    target.nddetailRvNutrient = null;

    // Detaching the listener drops the button's reference to the click callback.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
