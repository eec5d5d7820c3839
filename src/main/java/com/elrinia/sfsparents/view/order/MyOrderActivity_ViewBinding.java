/*
 * Wires MyOrderActivity to its layout. The constructor looks up the back button, title, right-hand
 * text, tab indicator and pager in the given root view and stores them in the activity's fields,
 * and unbind releases them again. Construction is marked for the UI thread, and unbind can succeed
 * only once per binding.
 */
package com.elrinia.sfsparents.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.SViewPager;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  private View btBackView;

  @UiThread
  public MyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view makes this lookup throw, and the quoted description names the field and the
    // click method that needed it.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    // Kept so that unbind can remove the click listener after the activity's own field has been
    // cleared.
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.myorderTab = Utils.findRequiredViewAsType(source, R.id.myorder_tab, "field 'myorderTab'", FixedIndicatorView.class);
    target.myorderVp = Utils.findRequiredViewAsType(source, R.id.myorder_vp, "field 'myorderVp'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.myorderTab = null;
    target.myorderVp = null;

    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
