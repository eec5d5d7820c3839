/*
 * Fills NutritionStuffFragment's annotated fields from its view and sends clicks on the two "more"
 * headers to onViewClicked. The constructor looks up all eight views and wires the two listeners.
 * unbind nulls the fields, detaches the listeners and clears target, so calling unbind a second
 * time throws.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.ListViewForScrollView;
import com.elrinia.sfsparents.widget.ListenScrollView;

public class NutritionStuffFragment_ViewBinding<T extends NutritionStuffFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind clears it, and that cleared value makes a repeated unbind
   * fail.
   */
  protected T target;

  /**
   * The two clickable header views are kept only so that unbind can remove their listeners.
   */
  private View view2131296918;

  private View view2131296919;

  @UiThread
  public NutritionStuffFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout mismatch fails at bind time.
    target.nsIvBanner = Utils.findRequiredViewAsType(source, R.id.ns_iv_banner, "field 'nsIvBanner'", RoundedImageView.class);
    target.nsGvType = Utils.findRequiredViewAsType(source, R.id.ns_gv_type, "field 'nsGvType'", GridViewForScrollView.class);
    // These views are both stored in a field and given a click listener, so they are looked up
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.ndheader_bt_moreswxk, "field 'ndheaderBtMoreswxk' and method 'onViewClicked'");
    target.ndheaderBtMoreswxk = Utils.castView(view, R.id.ndheader_bt_moreswxk, "field 'ndheaderBtMoreswxk'", LinearLayout.class);
    view2131296918 = view;
    // Debounced so that a quick second tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ndheaderLvSwxk = Utils.findRequiredViewAsType(source, R.id.ndheader_lv_swxk, "field 'ndheaderLvSwxk'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.ndheader_bt_moreswxy, "field 'ndheaderBtMoreswxy' and method 'onViewClicked'");
    target.ndheaderBtMoreswxy = Utils.castView(view, R.id.ndheader_bt_moreswxy, "field 'ndheaderBtMoreswxy'", LinearLayout.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ndheaderLvSwxy = Utils.findRequiredViewAsType(source, R.id.ndheader_lv_swxy, "field 'ndheaderLvSwxy'", ListViewForScrollView.class);
    target.ndheaderLvAllergen = Utils.findRequiredViewAsType(source, R.id.ndheader_lv_allergen, "field 'ndheaderLvAllergen'", ListViewForScrollView.class);
    target.nsLsv = Utils.findRequiredViewAsType(source, R.id.ns_lsv, "field 'nsLsv'", ListenScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nsIvBanner = null;
    target.nsGvType = null;
    target.ndheaderBtMoreswxk = null;
    target.ndheaderLvSwxk = null;
    target.ndheaderBtMoreswxy = null;
    target.ndheaderLvSwxy = null;
    target.ndheaderLvAllergen = null;
    target.nsLsv = null;

    // Detaching the listeners drops the anonymous classes that reference the fragment.
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;

    this.target = null;
  }
}
