/*
 * Connects ReportMealDetailActivity to its inflated layout. The constructor looks up each view by
 * id and stores it in the activity's fields, and for the four clickable views it attaches a
 * listener that forwards to onViewClicked. It keeps its own references to those four views so that
 * unbind() can detach their listeners and clear the activity's fields. unbind() then marks the
 * binding as cleared, after which a second unbind() throws.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.display.DisplayFlowTag;
import com.elrinia.sfsparents.widget.input.InputSelect;

public class ReportMealDetailActivity_ViewBinding<T extends ReportMealDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields exist so that unbind() can remove the click listeners later.
   */
  private View btBackView;

  private View btRighttxtView;

  private View rmdBtPackView;

  private View rmdIselectBookingView;

  @UiThread
  public ReportMealDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method in this
    // description when the id is missing from the layout, so a layout edit that drops a bound view
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one call and need no stored
    // reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_righttxt, "field 'btRighttxt' and method 'onViewClicked'");
    target.btRighttxt = Utils.castView(view, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    btRighttxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rmdTvDate = Utils.findRequiredViewAsType(source, R.id.rmd_tv_date, "field 'rmdTvDate'", TextView.class);
    target.rmdIvPack = Utils.findRequiredViewAsType(source, R.id.rmd_iv_pack, "field 'rmdIvPack'", RoundedImageView.class);
    target.rmdTvPackname = Utils.findRequiredViewAsType(source, R.id.rmd_tv_packname, "field 'rmdTvPackname'", TextView.class);
    target.rmdDf = Utils.findRequiredViewAsType(source, R.id.rmd_df, "field 'rmdDf'", DisplayFlowTag.class);
    target.rmdTvPacktag = Utils.findRequiredViewAsType(source, R.id.rmd_tv_packtag, "field 'rmdTvPacktag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rmd_bt_pack, "field 'rmdBtPack' and method 'onViewClicked'");
    target.rmdBtPack = Utils.castView(view, R.id.rmd_bt_pack, "field 'rmdBtPack'", LinearLayout.class);
    rmdBtPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rmd_iselect_booking, "field 'rmdIselectBooking' and method 'onViewClicked'");
    target.rmdIselectBooking = Utils.castView(view, R.id.rmd_iselect_booking, "field 'rmdIselectBooking'", InputSelect.class);
    rmdIselectBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: it is nulled at the end, so a repeated unbind fails
    // here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.rmdTvDate = null;
    target.rmdIvPack = null;
    target.rmdTvPackname = null;
    target.rmdDf = null;
    target.rmdTvPacktag = null;
    target.rmdBtPack = null;
    target.rmdIselectBooking = null;

    // The listeners are removed through the stored views because the activity's view fields were
    // just nulled and can no longer reach them.
    btBackView.setOnClickListener(null);
    btBackView = null;
    btRighttxtView.setOnClickListener(null);
    btRighttxtView = null;
    rmdBtPackView.setOnClickListener(null);
    rmdBtPackView = null;
    rmdIselectBookingView.setOnClickListener(null);
    rmdIselectBookingView = null;

    this.target = null;
  }
}
