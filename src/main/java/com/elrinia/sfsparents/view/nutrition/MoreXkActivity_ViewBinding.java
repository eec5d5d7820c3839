/*
 * Binds MoreXkActivity's layout views into the activity's fields and sends clicks on the back and
 * search buttons to its onViewClicked, in the ButterKnife pattern. The constructor looks up each
 * view in source once, and unbind reverses that work. Only the two clickable views are also kept
 * here, so that their listeners can be removed later. Whether the bindings are still live is
 * tracked by the target reference alone.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class MoreXkActivity_ViewBinding<T extends MoreXkActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the typed field on the target is cleared
   * separately.
   */
  private View btBackView;

  private View moreBtSearchView;

  @UiThread
  public MoreXkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes the description string when the
    // id is missing from source, so a layout without this id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // The debouncing listener drops a click that arrives before the main thread has finished
    // handling the previous one, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.moreEdSearch = Utils.findRequiredViewAsType(source, R.id.more_ed_search, "field 'moreEdSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.more_bt_search, "field 'moreBtSearch' and method 'onViewClicked'");
    target.moreBtSearch = Utils.castView(view, R.id.more_bt_search, "field 'moreBtSearch'", TextView.class);
    moreBtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreRv = Utils.findRequiredViewAsType(source, R.id.more_rv, "field 'moreRv'", RecyclerView.class);
    target.moreSrl = Utils.findRequiredViewAsType(source, R.id.more_srl, "field 'moreSrl'", SmartRefreshLayout.class);
    target.moreTvNodata = Utils.findRequiredViewAsType(source, R.id.more_tv_nodata, "field 'moreTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.moreEdSearch = null;
    target.moreBtSearch = null;
    target.moreRv = null;
    target.moreSrl = null;
    target.moreTvNodata = null;

    // The listeners are removed as well as the fields nulled, because the anonymous listeners
    // capture target and would keep the activity reachable through these views.
    btBackView.setOnClickListener(null);
    btBackView = null;
    moreBtSearchView.setOnClickListener(null);
    moreBtSearchView = null;
  }
}
