/*
 * Binds each view field of a NutritionDishesFragment.HeaderHolder to the view with the matching id
 * inside a header layout, and clears those fields again on unbind. The constructor looks up ten
 * views under source and casts each one to the field's declared type. unbind nulls the same ten
 * fields and then drops its own reference to the holder, so it can succeed only once.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.MyPieChart;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;

public class NutritionDishesFragment$HeaderHolder_ViewBinding<T extends NutritionDishesFragment.HeaderHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: if an id is absent from source, or the view found has another type,
   * ButterKnife throws and the holder is left partly filled. The string argument names the field
   * in that error message.
   */
  @UiThread
  public NutritionDishesFragment$HeaderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ndheaderBtMorenutritionist = Utils.findRequiredViewAsType(source, R.id.ndheader_bt_morenutritionist, "field 'ndheaderBtMorenutritionist'", LinearLayout.class);
    target.ndheaderRvNutritionist = Utils.findRequiredViewAsType(source, R.id.ndheader_rv_nutritionist, "field 'ndheaderRvNutritionist'", RecyclerView.class);
    target.ndheaderBtZdy = Utils.findRequiredViewAsType(source, R.id.ndheader_bt_zdy, "field 'ndheaderBtZdy'", LinearLayout.class);
    target.ndheaderPchart = Utils.findRequiredViewAsType(source, R.id.ndheader_pchart, "field 'ndheaderPchart'", MyPieChart.class);
    target.ndheaderBtMorerecipe = Utils.findRequiredViewAsType(source, R.id.ndheader_bt_morerecipe, "field 'ndheaderBtMorerecipe'", LinearLayout.class);
    target.ndheaderRvRecipe = Utils.findRequiredViewAsType(source, R.id.ndheader_rv_recipe, "field 'ndheaderRvRecipe'", RecyclerView.class);
    target.ndheaderBtMorepack = Utils.findRequiredViewAsType(source, R.id.ndheader_bt_morepack, "field 'ndheaderBtMorepack'", LinearLayout.class);
    target.ndheaderXbannerPack = Utils.findRequiredViewAsType(source, R.id.ndheader_xbanner_pack, "field 'ndheaderXbannerPack'", XBanner.class);
    target.ndheaderBtMoredishes = Utils.findRequiredViewAsType(source, R.id.ndheader_bt_moredishes, "field 'ndheaderBtMoredishes'", LinearLayout.class);
    target.ndheaderTabDishes = Utils.findRequiredViewAsType(source, R.id.ndheader_tab_dishes, "field 'ndheaderTabDishes'", FixedIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ndheaderBtMorenutritionist = null;
    target.ndheaderRvNutritionist = null;
    target.ndheaderBtZdy = null;
    target.ndheaderPchart = null;
    target.ndheaderBtMorerecipe = null;
    target.ndheaderRvRecipe = null;
    target.ndheaderBtMorepack = null;
    target.ndheaderXbannerPack = null;
    target.ndheaderBtMoredishes = null;
    target.ndheaderTabDishes = null;

    // Dropping the reference lets the holder and its views be collected, and marks this binding as
    // used up.
    this.target = null;
  }
}
