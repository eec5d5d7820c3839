/*
 * Binds DiningPlanDishDetailActivity's annotated fields to views in a layout. The constructor
 * looks up each view in source by id, assigns it into the target's fields and routes back-button
 * clicks to onViewClicked. unbind reverses this: it nulls each bound field and detaches the click
 * listener. Each binding instance can be unbound only once.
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

public class DiningPlanDishDetailActivity_ViewBinding<T extends DiningPlanDishDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Keeps the back button so unbind can detach its listener after the target's fields are cleared.
   */
  private View view2131296405;

  @UiThread
  public DiningPlanDishDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing or the view has the wrong
    // type. The quoted text names the field for that error message.
    target.nddetailTvTitle = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_title, "field 'nddetailTvTitle'", TextView.class);
    target.nddetailRv1 = Utils.findRequiredViewAsType(source, R.id.nddetail_rv1, "field 'nddetailRv1'", RecyclerView.class);
    target.nddetailRv2 = Utils.findRequiredViewAsType(source, R.id.nddetail_rv2, "field 'nddetailRv2'", RecyclerView.class);
    target.nddetailRv3 = Utils.findRequiredViewAsType(source, R.id.nddetail_rv3, "field 'nddetailRv3'", RecyclerView.class);
    target.nddetailLsv = Utils.findRequiredViewAsType(source, R.id.nddetail_lsv, "field 'nddetailLsv'", ListenScrollView.class);
    // One lookup serves both the field and the click method, so its description names both.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // Butterknife's debouncing listener filters rapid repeat clicks before forwarding to
    // onViewClicked.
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
    target.npdetailIvBanner = Utils.findRequiredViewAsType(source, R.id.npdetail_iv_banner, "field 'npdetailIvBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first, then the local copy is used to null each field.
    this.target = null;

    target.nddetailTvTitle = null;
    target.nddetailRv1 = null;
    target.nddetailRv2 = null;
    target.nddetailRv3 = null;
    target.nddetailLsv = null;
    target.btBack = null;
    target.nrecipeTvTitle = null;
    target.line = null;
    target.rlTitle = null;
    target.nddetailRvNutrient = null;
    target.npdetailIvBanner = null;

    // Removing the listener stops the button from keeping a callback into the activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
