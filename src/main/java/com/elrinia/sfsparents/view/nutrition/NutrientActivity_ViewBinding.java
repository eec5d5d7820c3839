/*
 * Binds NutrientActivity's back button, title, right-hand text, image and six text views from a
 * root view. Only the back button gets a click listener, which calls the activity's no-argument
 * onViewClicked through a debouncing listener. The back button is also kept in a private field so
 * unbind can remove that listener. unbind nulls every bound field, detaches the listener and
 * clears target, so a second call throws.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class NutrientActivity_ViewBinding<T extends NutrientActivity> implements Unbinder {
  protected T target;

  private View view2131296405;

  @UiThread
  public NutrientActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: if any id is missing from the layout, binding fails with an
    // error built from this description.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    // Saved so unbind can still reach the view after target.btBack has been nulled.
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routes the debounced click to the activity, which finishes itself.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    // The image and six text views are display-only and get no listeners, so unbind only needs to
    // null them.
    target.nutrientIv = Utils.findRequiredViewAsType(source, R.id.nutrient_iv, "field 'nutrientIv'", ImageView.class);
    target.nutrientTvName1 = Utils.findRequiredViewAsType(source, R.id.nutrient_tv_name1, "field 'nutrientTvName1'", TextView.class);
    target.nutrientTvName2 = Utils.findRequiredViewAsType(source, R.id.nutrient_tv_name2, "field 'nutrientTvName2'", TextView.class);
    target.nutrientTvName3 = Utils.findRequiredViewAsType(source, R.id.nutrient_tv_name3, "field 'nutrientTvName3'", TextView.class);
    target.nutrientTvInfo1 = Utils.findRequiredViewAsType(source, R.id.nutrient_tv_info1, "field 'nutrientTvInfo1'", TextView.class);
    target.nutrientTvInfo2 = Utils.findRequiredViewAsType(source, R.id.nutrient_tv_info2, "field 'nutrientTvInfo2'", TextView.class);
    target.nutrientTvInfo3 = Utils.findRequiredViewAsType(source, R.id.nutrient_tv_info3, "field 'nutrientTvInfo3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this turns a repeated call into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.nutrientIv = null;
    target.nutrientTvName1 = null;
    target.nutrientTvName2 = null;
    target.nutrientTvName3 = null;
    target.nutrientTvInfo1 = null;
    target.nutrientTvInfo2 = null;
    target.nutrientTvInfo3 = null;

    // Detaching the listener drops the anonymous listener's reference to the activity held through
    // target.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
