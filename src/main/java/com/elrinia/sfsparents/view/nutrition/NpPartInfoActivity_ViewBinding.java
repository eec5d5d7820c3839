/*
 * Binds NpPartInfoActivity's back button, title, right-hand text and list view from a root view,
 * and sends back-button clicks to the activity's no-argument onViewClicked. The back button is
 * also kept in a private field so unbind can remove its listener after nulling the target's
 * fields. A second unbind call fails.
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

import com.elrinia.sfsparents.R;

public class NpPartInfoActivity_ViewBinding<T extends NpPartInfoActivity> implements Unbinder {
  protected T target;

  private View view2131296405;

  @UiThread
  public NpPartInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    // Kept separately because unbind clears target.btBack before detaching the listener.
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument because the back button is the only clickable view here.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.nppinfoRv = Utils.findRequiredViewAsType(source, R.id.nppinfo_rv, "field 'nppinfoRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so calling again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.nppinfoRv = null;

    // The view is reached through this field, which was not cleared with the target's fields.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
