/*
 * Finds the recipe fragment's list, refresh layout and no-data text by id in the given view and
 * stores them in the fragment's fields. Each lookup throws if the id is absent or the view has
 * another type. unbind sets those fields and the stored target to null, so calling it again throws
 * IllegalStateException, and the fragment's views must not be used after it.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class NutritionistRecipeFragment_ViewBinding<T extends NutritionistRecipeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NutritionistRecipeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rv = null;
    target.srl = null;
    target.tvNodata = null;

    this.target = null;
  }
}
