/*
 * Binds a NutritionFragment's views: the constructor finds the tab indicator, the pager and the
 * fakebar in the source view, stores them on the target, and wires the search button to the
 * target's onViewClicked(). unbind() undoes all of this and can run only once per binding. It
 * clears target at the end, so a second call throws.
 */
package com.elrinia.sfsparents.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.SViewPager;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;

public class NutritionFragment_ViewBinding<T extends NutritionFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener, because the target has no field for this
   * button.
   */
  private View nutritionBtSearchView;

  @UiThread
  public NutritionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.nutritionTab = Utils.findRequiredViewAsType(source, R.id.nutrition_tab, "field 'nutritionTab'", FixedIndicatorView.class);
    target.nutritionVp = Utils.findRequiredViewAsType(source, R.id.nutrition_vp, "field 'nutritionVp'", SViewPager.class);
    target.fakebar = Utils.findRequiredView(source, R.id.fakebar, "field 'fakebar'");
    View view;
    view = Utils.findRequiredView(source, R.id.nutrition_bt_search, "method 'onViewClicked'");
    nutritionBtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nutritionTab = null;
    target.nutritionVp = null;
    target.fakebar = null;

    nutritionBtSearchView.setOnClickListener(null);
    nutritionBtSearchView = null;

    this.target = null;
  }
}
