/*
 * Attaches the report screen's views to the activity's fields and routes back-button clicks to
 * onViewClicked. unbind clears those fields and the listener, and throws if the bindings were
 * already cleared.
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

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.SViewPager;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;

public class AnalyzeReportActivity_ViewBinding<T extends AnalyzeReportActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131296405;

  @UiThread
  public AnalyzeReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id; castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because this onViewClicked takes no argument and only
        // finishes the activity.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.analyzereportTab = Utils.findRequiredViewAsType(source, R.id.analyzereport_tab, "field 'analyzereportTab'", FixedIndicatorView.class);
    target.analyzereportVp = Utils.findRequiredViewAsType(source, R.id.analyzereport_vp, "field 'analyzereportVp'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target is nulled at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.analyzereportTab = null;
    target.analyzereportVp = null;

    // Detaches the listener, which captures target, so the view no longer references the activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
