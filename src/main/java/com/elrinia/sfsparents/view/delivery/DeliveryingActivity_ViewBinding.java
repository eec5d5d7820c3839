/*
 * Wires DeliveryingActivity to its inflated layout. The constructor looks up each required view in
 * source by id, assigns it to the matching activity field with a type check, and attaches click
 * listeners on the back and locate buttons that forward to onViewClicked. unbind undoes this by
 * nulling every field and removing both listeners, and a second unbind throws.
 */
package com.elrinia.sfsparents.view.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.elrinia.sfsparents.R;

public class DeliveryingActivity_ViewBinding<T extends DeliveryingActivity> implements Unbinder {
  /**
   * This becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View view2131230759;

  private View view2131230782;

  @UiThread
  public DeliveryingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.deliveryingMapview = Utils.findRequiredViewAsType(source, R.id.deliverying_mapview, "field 'deliveryingMapview'", MapView.class);
    target.deliveryingTvSchoolname = Utils.findRequiredViewAsType(source, R.id.deliverying_tv_schoolname, "field 'deliveryingTvSchoolname'", TextView.class);
    target.deliveryingTvAddress = Utils.findRequiredViewAsType(source, R.id.deliverying_tv_address, "field 'deliveryingTvAddress'", TextView.class);
    target.deliveryingTvPerson = Utils.findRequiredViewAsType(source, R.id.deliverying_tv_person, "field 'deliveryingTvPerson'", TextView.class);
    target.deliveryingTvTag = Utils.findRequiredViewAsType(source, R.id.deliverying_tv_tag, "field 'deliveryingTvTag'", TextView.class);
    target.deliveryingTvTime = Utils.findRequiredViewAsType(source, R.id.deliverying_tv_time, "field 'deliveryingTvTime'", TextView.class);
    target.deliveryingTvTimetitle = Utils.findRequiredViewAsType(source, R.id.deliverying_tv_timetitle, "field 'deliveryingTvTimetitle'", TextView.class);
    target.deliveryingTvCarnum = Utils.findRequiredViewAsType(source, R.id.deliverying_tv_carnum, "field 'deliveryingTvCarnum'", TextView.class);
    target.deliveryingTvWendu = Utils.findRequiredViewAsType(source, R.id.deliverying_tv_wendu, "field 'deliveryingTvWendu'", TextView.class);
    target.deliveryingTvShidu = Utils.findRequiredViewAsType(source, R.id.deliverying_tv_shidu, "field 'deliveryingTvShidu'", TextView.class);
    target.deliveryingLlCar = Utils.findRequiredViewAsType(source, R.id.deliverying_ll_car, "field 'deliveryingLlCar'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    view2131230759 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliverying_bt_loc, "method 'onViewClicked'");
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.deliveryingMapview = null;
    target.deliveryingTvSchoolname = null;
    target.deliveryingTvAddress = null;
    target.deliveryingTvPerson = null;
    target.deliveryingTvTag = null;
    target.deliveryingTvTime = null;
    target.deliveryingTvTimetitle = null;
    target.deliveryingTvCarnum = null;
    target.deliveryingTvWendu = null;
    target.deliveryingTvShidu = null;
    target.deliveryingLlCar = null;
    target.ll = null;

    // Removing the listeners drops the anonymous handlers, which capture target, so the activity
    // is no longer reachable through the buttons.
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;

    this.target = null;
  }
}
