/*
 * Butter Knife binding for CustomDishesActivity: the constructor finds every required view in
 * source, assigns it to the activity's fields, and wires both the back button and the right-hand
 * text button to onViewClicked. Both listeners pass the clicked view, so the activity tells them
 * apart by id. unbind nulls the fields, detaches both listeners and clears target, so it can run
 * once.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class CustomDishesActivity_ViewBinding<T extends CustomDishesActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view so unbind can detach its listener after the activity field is
   * nulled.
   */
  private View view2131296405;

  /**
   * Holds the right-hand text button for the same reason.
   */
  private View view2131296417;

  @UiThread
  public CustomDishesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The local view variable is reused here, since the back button is already stored in its own
    // field.
    view = Utils.findRequiredView(source, R.id.bt_righttxt, "field 'btRighttxt' and method 'onViewClicked'");
    target.btRighttxt = Utils.castView(view, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these must be present in the layout; findRequiredViewAsType throws if one is missing
    // or has another type.
    target.customRv = Utils.findRequiredViewAsType(source, R.id.custom_rv, "field 'customRv'", RecyclerView.class);
    target.customSrl = Utils.findRequiredViewAsType(source, R.id.custom_srl, "field 'customSrl'", SmartRefreshLayout.class);
    target.customTvNodata = Utils.findRequiredViewAsType(source, R.id.custom_tv_nodata, "field 'customTvNodata'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.customRv = null;
    target.customSrl = null;
    target.customTvNodata = null;

    // Listeners are removed through the stored views, because the activity fields holding the same
    // views were nulled just above.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;

    this.target = null;
  }
}
