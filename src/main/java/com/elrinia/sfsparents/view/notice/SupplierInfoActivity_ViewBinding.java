/*
 * Binds nine view fields of SupplierInfoActivity by ID, and routes back-button clicks to
 * onViewClicked. unbind nulls every field and removes the listener.
 */
package com.elrinia.sfsparents.view.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.display.DisplayText;

public class SupplierInfoActivity_ViewBinding<T extends SupplierInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View btBackView;

  @UiThread
  public SupplierInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once and serves as both the btBack field and the click target,
    // so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    // The cast throws if the view with this ID is not an ImageView.
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.siTvQyfr = Utils.findRequiredViewAsType(source, R.id.si_tv_qyfr, "field 'siTvQyfr'", DisplayText.class);
    target.siTvQydl = Utils.findRequiredViewAsType(source, R.id.si_tv_qydl, "field 'siTvQydl'", DisplayText.class);
    target.siTvYyzz = Utils.findRequiredViewAsType(source, R.id.si_tv_yyzz, "field 'siTvYyzz'", DisplayText.class);
    target.isGvYyzz = Utils.findRequiredViewAsType(source, R.id.is_gv_yyzz, "field 'isGvYyzz'", GridViewForScrollView.class);
    target.siTvJyxkz = Utils.findRequiredViewAsType(source, R.id.si_tv_jyxkz, "field 'siTvJyxkz'", DisplayText.class);
    target.siGvJyxkz = Utils.findRequiredViewAsType(source, R.id.si_gv_jyxkz, "field 'siGvJyxkz'", GridViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The binding can only be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.siTvQyfr = null;
    target.siTvQydl = null;
    target.siTvYyzz = null;
    target.isGvYyzz = null;
    target.siTvJyxkz = null;
    target.siGvJyxkz = null;

    // Removing the listener drops its captured reference to the activity.
    btBackView.setOnClickListener(null);
    btBackView = null;

    // Clearing the target marks the binding as used, which the check above relies on.
    this.target = null;
  }
}
