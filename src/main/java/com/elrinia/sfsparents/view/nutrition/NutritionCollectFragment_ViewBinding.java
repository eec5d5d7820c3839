/*
 * Looks up the fragment's tab and pager views in the inflated layout, assigns them to its fields
 * and sends clicks on the four tabs to onViewClicked. Each tab view is also kept in a field of its
 * own so unbind can remove its listener. Construct once per inflated view and call unbind once; a
 * second call throws.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.SViewPager;

public class NutritionCollectFragment_ViewBinding<T extends NutritionCollectFragment> implements Unbinder {
  protected T target;

  private View tab1ClickView;

  private View tab2ClickView;

  private View tab3ClickView;

  private View tab4ClickView;

  @UiThread
  public NutritionCollectFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and this text names the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.nc_bt_tab1, "field 'ncBtTab1' and method 'onViewClicked'");
    target.ncBtTab1 = Utils.castView(view, R.id.nc_bt_tab1, "field 'ncBtTab1'", TextView.class);
    tab1ClickView = view;
    // The debouncing listener collapses rapid repeated clicks, so one burst of taps reaches
    // onViewClicked once; this applies to each of the four tabs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nc_bt_tab2, "field 'ncBtTab2' and method 'onViewClicked'");
    target.ncBtTab2 = Utils.castView(view, R.id.nc_bt_tab2, "field 'ncBtTab2'", TextView.class);
    tab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nc_bt_tab3, "field 'ncBtTab3' and method 'onViewClicked'");
    target.ncBtTab3 = Utils.castView(view, R.id.nc_bt_tab3, "field 'ncBtTab3'", TextView.class);
    tab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nc_bt_tab4, "field 'ncBtTab4' and method 'onViewClicked'");
    target.ncBtTab4 = Utils.castView(view, R.id.nc_bt_tab4, "field 'ncBtTab4'", TextView.class);
    tab4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager has no click binding, so only its field is assigned, after checking the view's
    // type.
    target.ncVp = Utils.findRequiredViewAsType(source, R.id.nc_vp, "field 'ncVp'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ncBtTab1 = null;
    target.ncBtTab2 = null;
    target.ncBtTab3 = null;
    target.ncBtTab4 = null;
    target.ncVp = null;

    // Removing each listener drops the tab view's reference to the fragment before the held view
    // is cleared.
    tab1ClickView.setOnClickListener(null);
    tab1ClickView = null;
    tab2ClickView.setOnClickListener(null);
    tab2ClickView = null;
    tab3ClickView.setOnClickListener(null);
    tab3ClickView = null;
    tab4ClickView.setOnClickListener(null);
    tab4ClickView = null;

    this.target = null;
  }
}
