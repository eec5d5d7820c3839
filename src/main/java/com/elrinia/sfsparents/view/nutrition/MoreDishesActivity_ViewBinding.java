/*
 * Connects the views of MoreDishesActivity's layout to its fields and routes clicks on the back
 * and search buttons to onViewClicked; unbind undoes all of this. The constructor must run before
 * the activity touches those fields. unbind may run only once, because it clears target at the end
 * and throws if target is already null.
 */
package com.elrinia.sfsparents.view.nutrition;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class MoreDishesActivity_ViewBinding<T extends MoreDishesActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener that the constructor set.
   */
  private View btBackView;

  private View moreBtSearchView;

  @UiThread
  public MoreDishesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id fails here rather than leaving the field
    // null; the message names both the field and the click method for that error.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // The debouncing listener drops a second click that arrives before it re-enables, then passes
    // the clicked view to onViewClicked, whose switch on the view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.moreEdSearch = Utils.findRequiredViewAsType(source, R.id.more_ed_search, "field 'moreEdSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.more_bt_search, "field 'moreBtSearch' and method 'onViewClicked'");
    target.moreBtSearch = Utils.castView(view, R.id.more_bt_search, "field 'moreBtSearch'", TextView.class);
    moreBtSearchView = view;
    // The search button shares onViewClicked with the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreRv = Utils.findRequiredViewAsType(source, R.id.more_rv, "field 'moreRv'", RecyclerView.class);
    target.moreSrl = Utils.findRequiredViewAsType(source, R.id.more_srl, "field 'moreSrl'", SmartRefreshLayout.class);
    target.moreTvNodata = Utils.findRequiredViewAsType(source, R.id.more_tv_nodata, "field 'moreTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity drop its references to the view tree.
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.moreEdSearch = null;
    target.moreBtSearch = null;
    target.moreRv = null;
    target.moreSrl = null;
    target.moreTvNodata = null;

    // Removing the listeners stops later clicks from reaching the activity.
    btBackView.setOnClickListener(null);
    btBackView = null;
    moreBtSearchView.setOnClickListener(null);
    moreBtSearchView = null;

    this.target = null;
  }
}
