/*
 * Binds BindStudentActivity's annotated fields to its layout views and sends back and right-text
 * taps to onViewClicked; unbind undoes this and may be called only once.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BindStudentActivity_ViewBinding<T extends BindStudentActivity> implements Unbinder {
  protected T target;

  /**
   * Only the two clickable views are stored, so unbind can detach their listeners.
   */
  private View view2131296405;

  private View view2131296417;

  @UiThread
  public BindStudentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, when the layout has no such view, so
    // the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // Taps reach onViewClicked through a debouncing listener, which ignores taps that come too
    // soon after the previous one.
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
    // The list, refresh layout and empty-text view are bound without listeners, so no reference is
    // kept for them here.
    target.bindstudentRv = Utils.findRequiredViewAsType(source, R.id.bindstudent_rv, "field 'bindstudentRv'", SwipeRecyclerView.class);
    target.bindstudentSrl = Utils.findRequiredViewAsType(source, R.id.bindstudent_srl, "field 'bindstudentSrl'", SmartRefreshLayout.class);
    target.bindstudentTvNodata = Utils.findRequiredViewAsType(source, R.id.bindstudent_tv_nodata, "field 'bindstudentTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.bindstudentRv = null;
    target.bindstudentSrl = null;
    target.bindstudentTvNodata = null;

    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;

    this.target = null;
  }
}
