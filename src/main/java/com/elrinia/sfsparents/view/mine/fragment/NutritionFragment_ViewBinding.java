/*
 * Takes the nutrition fragment's tab indicator and pager from its inflated view by id and assigns
 * them to its fields, throwing when either is missing or has another type. unbind clears both
 * fields and the target, and it may run only once per binding.
 */
package com.elrinia.sfsparents.view.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.SViewPager;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;

public class NutritionFragment_ViewBinding<T extends NutritionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NutritionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.nutritionTab = Utils.findRequiredViewAsType(source, R.id.nutrition_tab, "field 'nutritionTab'", FixedIndicatorView.class);
    target.nutritionVp = Utils.findRequiredViewAsType(source, R.id.nutrition_vp, "field 'nutritionVp'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is already null after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nutritionTab = null;
    target.nutritionVp = null;

    this.target = null;
  }
}
