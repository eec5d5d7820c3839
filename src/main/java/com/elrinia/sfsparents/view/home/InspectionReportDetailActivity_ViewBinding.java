/*
 * Connects InspectionReportDetailActivity to its layout. The constructor looks up each required
 * view in source, casts it to the field's type and stores it on target. It also wires the back
 * button to target.onViewClicked(). unbind reverses this by nulling every field and detaching the
 * click listener, and it may run only once per binding.
 */
package com.elrinia.sfsparents.view.home;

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

public class InspectionReportDetailActivity_ViewBinding<T extends InspectionReportDetailActivity> implements Unbinder {
  protected T target;

  private View btBackView;

  @UiThread
  public InspectionReportDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted field and method
    // names go into that error message. A layout without bt_back therefore fails here rather than
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has posted back
    // after the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.irdDtextYlmc = Utils.findRequiredViewAsType(source, R.id.ird_dtext_ylmc, "field 'irdDtextYlmc'", DisplayText.class);
    target.irdDtextQymc = Utils.findRequiredViewAsType(source, R.id.ird_dtext_qymc, "field 'irdDtextQymc'", DisplayText.class);
    target.irdDtextJcrq = Utils.findRequiredViewAsType(source, R.id.ird_dtext_jcrq, "field 'irdDtextJcrq'", DisplayText.class);
    target.irdDtextQfrq = Utils.findRequiredViewAsType(source, R.id.ird_dtext_qfrq, "field 'irdDtextQfrq'", DisplayText.class);
    target.irdGvImg = Utils.findRequiredViewAsType(source, R.id.ird_gv_img, "field 'irdGvImg'", GridViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.irdDtextYlmc = null;
    target.irdDtextQymc = null;
    target.irdDtextJcrq = null;
    target.irdDtextQfrq = null;
    target.irdGvImg = null;

    // Removing the listener drops its captured reference to target, so the view no longer keeps
    // the activity reachable.
    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
