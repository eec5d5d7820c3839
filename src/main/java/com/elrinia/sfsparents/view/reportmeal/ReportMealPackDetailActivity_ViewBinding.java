/*
 * Connects ReportMealPackDetailActivity's view fields to the views in its layout and sends clicks
 * on the back button and the more-nutrients button to that activity's onViewClicked method. The
 * constructor finds each view by id inside the given source view, casts it to the field's type and
 * stores it on the target. The two clickable views are also kept in private fields. unbind nulls
 * every target field, detaches the two listeners and drops the target, so it can run only once per
 * binding.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.display.DisplayFlowTag;

/**
 * The type parameter lets one binding serve ReportMealPackDetailActivity or any subclass, with the
 * exact target type in the constructor and unbind.
 */
public class ReportMealPackDetailActivity_ViewBinding<T extends ReportMealPackDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * btBackView and lnBtMorenutView keep the clicked views so unbind can detach their listeners
   * after the target fields are nulled.
   */
  private View btBackView;

  private View lnBtMorenutView;

  @UiThread
  public ReportMealPackDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first so one View can be cast into the target field and
    // also kept here for its listener.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // DebouncingOnClickListener calls doClick and suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, which tells bt_back and ln_bt_morenut apart
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound only as fields; nothing here listens to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.rmpdIvPack = Utils.findRequiredViewAsType(source, R.id.rmpd_iv_pack, "field 'rmpdIvPack'", RoundedImageView.class);
    target.rmpdTvPackname = Utils.findRequiredViewAsType(source, R.id.rmpd_tv_packname, "field 'rmpdTvPackname'", TextView.class);
    target.rmpdDft = Utils.findRequiredViewAsType(source, R.id.rmpd_dft, "field 'rmpdDft'", DisplayFlowTag.class);
    target.rmpdTvNeardate = Utils.findRequiredViewAsType(source, R.id.rmpd_tv_neardate, "field 'rmpdTvNeardate'", TextView.class);
    target.lnTvReliang = Utils.findRequiredViewAsType(source, R.id.ln_tv_reliang, "field 'lnTvReliang'", TextView.class);
    target.nlCbDbz = Utils.findRequiredViewAsType(source, R.id.nl_cb_dbz, "field 'nlCbDbz'", CBProgressBar.class);
    target.nlTvCbdbz = Utils.findRequiredViewAsType(source, R.id.nl_tv_cbdbz, "field 'nlTvCbdbz'", TextView.class);
    target.nlTvWeightdbz = Utils.findRequiredViewAsType(source, R.id.nl_tv_weightdbz, "field 'nlTvWeightdbz'", TextView.class);
    target.nlCbZf = Utils.findRequiredViewAsType(source, R.id.nl_cb_zf, "field 'nlCbZf'", CBProgressBar.class);
    target.nlTvCbzf = Utils.findRequiredViewAsType(source, R.id.nl_tv_cbzf, "field 'nlTvCbzf'", TextView.class);
    target.nlTvWeightzf = Utils.findRequiredViewAsType(source, R.id.nl_tv_weightzf, "field 'nlTvWeightzf'", TextView.class);
    target.nlCbTs = Utils.findRequiredViewAsType(source, R.id.nl_cb_ts, "field 'nlCbTs'", CBProgressBar.class);
    target.nlTvCbts = Utils.findRequiredViewAsType(source, R.id.nl_tv_cbts, "field 'nlTvCbts'", TextView.class);
    target.nlTvWeightts = Utils.findRequiredViewAsType(source, R.id.nl_tv_weightts, "field 'nlTvWeightts'", TextView.class);
    target.lnTvPs = Utils.findRequiredViewAsType(source, R.id.ln_tv_ps, "field 'lnTvPs'", TextView.class);
    target.lnRvTrace = Utils.findRequiredViewAsType(source, R.id.ln_rv_trace, "field 'lnRvTrace'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ln_bt_morenut, "field 'lnBtMorenut' and method 'onViewClicked'");
    target.lnBtMorenut = Utils.castView(view, R.id.ln_bt_morenut, "field 'lnBtMorenut'", TextView.class);
    lnBtMorenutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rmpdTvDetail = Utils.findRequiredViewAsType(source, R.id.rmpd_tv_detail, "field 'rmpdTvDetail'", TextView.class);
    target.rmpdRvDishes = Utils.findRequiredViewAsType(source, R.id.rmpd_rv_dishes, "field 'rmpdRvDishes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.rmpdIvPack = null;
    target.rmpdTvPackname = null;
    target.rmpdDft = null;
    target.rmpdTvNeardate = null;
    target.lnTvReliang = null;
    target.nlCbDbz = null;
    target.nlTvCbdbz = null;
    target.nlTvWeightdbz = null;
    target.nlCbZf = null;
    target.nlTvCbzf = null;
    target.nlTvWeightzf = null;
    target.nlCbTs = null;
    target.nlTvCbts = null;
    target.nlTvWeightts = null;
    target.lnTvPs = null;
    target.lnRvTrace = null;
    target.lnBtMorenut = null;
    target.rmpdTvDetail = null;
    target.rmpdRvDishes = null;

    // Removing the listeners stops these views from keeping the target reachable through the
    // anonymous listeners, which capture it.
    btBackView.setOnClickListener(null);
    btBackView = null;
    lnBtMorenutView.setOnClickListener(null);
    lnBtMorenutView = null;

    this.target = null;
  }
}
