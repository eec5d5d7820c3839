/*
 * Connects a MorePackActivity to its inflated layout. The constructor looks up each view by id,
 * stores it in the matching field, and routes clicks on the back and search buttons to
 * onViewClicked. unbind undoes all of this. The fields are only usable after the constructor runs,
 * and a second unbind throws because target is already null.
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

public class MorePackActivity_ViewBinding<T extends MorePackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach this view's click listener after the field on target has been
   * cleared.
   */
  private View btBackView;

  private View moreBtSearchView;

  @UiThread
  public MorePackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and names the field if it is not.
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding them;
    // onViewClicked then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a field only; no click handling is wired for it.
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
    // Stops a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.moreEdSearch = null;
    target.moreBtSearch = null;
    target.moreRv = null;
    target.moreSrl = null;
    target.moreTvNodata = null;

    // Removing the listeners releases the anonymous listeners that capture target.
    btBackView.setOnClickListener(null);
    btBackView = null;
    moreBtSearchView.setOnClickListener(null);
    moreBtSearchView = null;

    this.target = null;
  }
}
