/*
 * Connects NutritionistDetailActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each view by id into the target's fields. For the five
 * clickable views it also installs a listener that forwards to onViewClicked, and it keeps each
 * such view so unbind can later detach it. unbind reverses all of this once; calling it a second
 * time throws.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.SViewPager;
import com.elrinia.sfsparents.widget.ShadowLayout;

public class NutritionistDetailActivity_ViewBinding<T extends NutritionistDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener set on the back button; the next four fields do
   * the same for the other clickable views.
   */
  private View backClickView;

  private View careClickView;

  private View recipeClickView;

  private View packClickView;

  private View dishesClickView;

  @UiThread
  public NutritionistDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception quoting this description if the layout lacks the
    // id, so a missing view shows up at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports the same field name if the type
    // differs.
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops further clicks until the main thread next runs its queued
    // work, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.nndetailIvCare = Utils.findRequiredViewAsType(source, R.id.nndetail_iv_care, "field 'nndetailIvCare'", ImageView.class);
    // The care button is bound like the back button; all five clickable views send their clicks to
    // the one onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.nndetail_bt_care, "field 'nndetailBtCare' and method 'onViewClicked'");
    target.nndetailBtCare = Utils.castView(view, R.id.nndetail_bt_care, "field 'nndetailBtCare'", LinearLayout.class);
    careClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.nndetailIvHead = Utils.findRequiredViewAsType(source, R.id.nndetail_iv_head, "field 'nndetailIvHead'", RoundedImageView.class);
    target.nndetailTvName = Utils.findRequiredViewAsType(source, R.id.nndetail_tv_name, "field 'nndetailTvName'", TextView.class);
    target.nndetailTvSign = Utils.findRequiredViewAsType(source, R.id.nndetail_tv_sign, "field 'nndetailTvSign'", TextView.class);
    target.nndetailTvMsg = Utils.findRequiredViewAsType(source, R.id.nndetail_tv_msg, "field 'nndetailTvMsg'", TextView.class);
    target.nndetailTvRecipe = Utils.findRequiredViewAsType(source, R.id.nndetail_tv_recipe, "field 'nndetailTvRecipe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nndetail_bt_recipe, "field 'nndetailBtRecipe' and method 'onViewClicked'");
    target.nndetailBtRecipe = Utils.castView(view, R.id.nndetail_bt_recipe, "field 'nndetailBtRecipe'", ShadowLayout.class);
    recipeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nndetailTvPack = Utils.findRequiredViewAsType(source, R.id.nndetail_tv_pack, "field 'nndetailTvPack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nndetail_bt_pack, "field 'nndetailBtPack' and method 'onViewClicked'");
    target.nndetailBtPack = Utils.castView(view, R.id.nndetail_bt_pack, "field 'nndetailBtPack'", ShadowLayout.class);
    packClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nndetailTvDishes = Utils.findRequiredViewAsType(source, R.id.nndetail_tv_dishes, "field 'nndetailTvDishes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nndetail_bt_dishes, "field 'nndetailBtDishes' and method 'onViewClicked'");
    target.nndetailBtDishes = Utils.castView(view, R.id.nndetail_bt_dishes, "field 'nndetailBtDishes'", ShadowLayout.class);
    dishesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nndetailVp must be an SViewPager, since the activity calls its setCanScroll.
    target.nndetailVp = Utils.findRequiredViewAsType(source, R.id.nndetail_vp, "field 'nndetailVp'", SViewPager.class);
    target.nndetailIvBanner = Utils.findRequiredViewAsType(source, R.id.nndetail_iv_banner, "field 'nndetailIvBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity holds no views after unbinding.
    target.btBack = null;
    target.nndetailIvCare = null;
    target.nndetailBtCare = null;
    target.rlTitle = null;
    target.nndetailIvHead = null;
    target.nndetailTvName = null;
    target.nndetailTvSign = null;
    target.nndetailTvMsg = null;
    target.nndetailTvRecipe = null;
    target.nndetailBtRecipe = null;
    target.nndetailTvPack = null;
    target.nndetailBtPack = null;
    target.nndetailTvDishes = null;
    target.nndetailBtDishes = null;
    target.nndetailVp = null;
    target.nndetailIvBanner = null;

    // Listeners are removed so these views no longer reach the activity through
    // target.onViewClicked.
    backClickView.setOnClickListener(null);
    backClickView = null;
    careClickView.setOnClickListener(null);
    careClickView = null;
    recipeClickView.setOnClickListener(null);
    recipeClickView = null;
    packClickView.setOnClickListener(null);
    packClickView = null;
    dishesClickView.setOnClickListener(null);
    dishesClickView = null;

    // Cleared last, marking this binder as used up.
    this.target = null;
  }
}
