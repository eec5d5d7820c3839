/*
 * Connects EditDiningPlanContentActivity's fields to views inside the given root and routes clicks
 * on the back and right-text buttons to its onViewClicked. The constructor looks up each view by
 * id and fails if a view is absent or of another type. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears every bound field and listener and may run only
 * once; a second call throws IllegalStateException.
 */
package com.elrinia.sfsparents.view.dining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;

public class EditDiningPlanContentActivity_ViewBinding<T extends EditDiningPlanContentActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131296405;

  private View view2131296417;

  @UiThread
  public EditDiningPlanContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after an
    // accepted one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_righttxt, "field 'btRighttxt' and method 'onViewClicked'");
    target.btRighttxt = Utils.castView(view, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edpcGvWeek = Utils.findRequiredViewAsType(source, R.id.edpc_gv_week, "field 'edpcGvWeek'", GridViewForScrollView.class);
    target.edpcTab = Utils.findRequiredViewAsType(source, R.id.edpc_tab, "field 'edpcTab'", FixedIndicatorView.class);
    target.edpcRv = Utils.findRequiredViewAsType(source, R.id.edpc_rv, "field 'edpcRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.edpcGvWeek = null;
    target.edpcTab = null;
    target.edpcRv = null;

    // Listeners are removed from the kept views so that later clicks no longer reach the released
    // activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
