/*
 * Binds MoreNewsActivity's annotated view fields to views in a source hierarchy and releases them
 * on demand. The constructor fetches each required view by id, casts it to the field's type, and
 * gives the back button a click listener that calls the target's onViewClicked. unbind reverses
 * this by nulling the fields, detaching that listener and forgetting the target, so a second
 * unbind throws.
 */
package com.elrinia.sfsparents.view.home;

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

public class MoreNewsActivity_ViewBinding<T extends MoreNewsActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from the target's field so unbind can still reach this view to detach its listener.
   */
  private View btBackView;

  @UiThread
  public MoreNewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, so a layout without this id fails with a message
    // saying what needed it.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // Clicks that arrive before the debounce re-enable has run are dropped, so rapid taps finish
    // the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.morenewsRv = Utils.findRequiredViewAsType(source, R.id.morenews_rv, "field 'morenewsRv'", RecyclerView.class);
    target.morenewsSrl = Utils.findRequiredViewAsType(source, R.id.morenews_srl, "field 'morenewsSrl'", SmartRefreshLayout.class);
    target.morenewsTvNodata = Utils.findRequiredViewAsType(source, R.id.morenews_tv_nodata, "field 'morenewsTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.morenewsRv = null;
    target.morenewsSrl = null;
    target.morenewsTvNodata = null;

    // Reached through the kept reference, because the target's field was set to null above.
    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
