/*
 * Binds OboutUsActivity's views in ButterKnife style. The constructor finds the title text view
 * and the back button in source, keeps the button so its listener can be removed later, and
 * forwards its clicks to onViewClicked. unbind undoes all of it.
 */
package com.elrinia.sfsparents.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class OboutUsActivity_ViewBinding<T extends OboutUsActivity> implements Unbinder {
  protected T target;

  private View view2131296405;

  @UiThread
  public OboutUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    view2131296405 = view;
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
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
