/*
 * Binds the ShopOrderDetailActivity layout's views to its fields and sends clicks on the back,
 * search, ok and cart views to onViewClicked. The constructor finds every view under the root,
 * assigns it to the target and remembers each clickable view. unbind removes those listeners and
 * nulls the fields and the target, after which a further unbind throws.
 */
package com.elrinia.sfsparents.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;

public class ShopOrderDetailActivity_ViewBinding<T extends ShopOrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These references let unbind detach listeners after the target's fields are already cleared.
   * clickSodBtCar has no matching field on the activity at all.
   */
  private View clickSodBtBack;

  private View clickSodBtSearch;

  private View clickSodBtOk;

  private View clickSodBtCar;

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing sod_bt_back makes findRequiredView throw an IllegalStateException quoting this
    // description.
    view = Utils.findRequiredView(source, R.id.sod_bt_back, "field 'sodBtBack' and method 'onViewClicked'");
    target.sodBtBack = Utils.castView(view, R.id.sod_bt_back, "field 'sodBtBack'", ImageView.class);
    clickSodBtBack = view;
    // The debouncing listener lets only the first of several rapid clicks through to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sodEdSearch is only stored and gets no listener.
    target.sodEdSearch = Utils.findRequiredViewAsType(source, R.id.sod_ed_search, "field 'sodEdSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sod_bt_search, "field 'sodBtSearch' and method 'onViewClicked'");
    target.sodBtSearch = Utils.castView(view, R.id.sod_bt_search, "field 'sodBtSearch'", TextView.class);
    clickSodBtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // GridViewForScrollView and FixedIndicatorView must be the exact types in the layout, or the
    // cast throws.
    target.sodGvWeek = Utils.findRequiredViewAsType(source, R.id.sod_gv_week, "field 'sodGvWeek'", GridViewForScrollView.class);
    target.sodTab = Utils.findRequiredViewAsType(source, R.id.sod_tab, "field 'sodTab'", FixedIndicatorView.class);
    target.sodRvMenu = Utils.findRequiredViewAsType(source, R.id.sod_rv_menu, "field 'sodRvMenu'", RecyclerView.class);
    target.sodRvDishes = Utils.findRequiredViewAsType(source, R.id.sod_rv_dishes, "field 'sodRvDishes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sod_bt_ok, "field 'sodBtOk' and method 'onViewClicked'");
    target.sodBtOk = Utils.castView(view, R.id.sod_bt_ok, "field 'sodBtOk'", TextView.class);
    clickSodBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sodTvCar1 = Utils.findRequiredViewAsType(source, R.id.sod_tv_car1, "field 'sodTvCar1'", TextView.class);
    target.sodTvCar2 = Utils.findRequiredViewAsType(source, R.id.sod_tv_car2, "field 'sodTvCar2'", TextView.class);
    // sod_bt_car is bound only for its click, so the description names just the method and nothing
    // is assigned to the target.
    view = Utils.findRequiredView(source, R.id.sod_bt_car, "method 'onViewClicked'");
    clickSodBtCar = view;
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
    // The target is cleared at the end of unbind, so calling it twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sodBtBack = null;
    target.sodEdSearch = null;
    target.sodBtSearch = null;
    target.sodGvWeek = null;
    target.sodTab = null;
    target.sodRvMenu = null;
    target.sodRvDishes = null;
    target.sodBtOk = null;
    target.sodTvCar1 = null;
    target.sodTvCar2 = null;

    // Each listener holds target, so detaching it releases the activity from the view tree.
    clickSodBtBack.setOnClickListener(null);
    clickSodBtBack = null;
    clickSodBtSearch.setOnClickListener(null);
    clickSodBtSearch = null;
    clickSodBtOk.setOnClickListener(null);
    clickSodBtOk = null;
    clickSodBtCar.setOnClickListener(null);
    clickSodBtCar = null;

    // Clearing target last makes the guard catch any repeated unbind.
    this.target = null;
  }
}
