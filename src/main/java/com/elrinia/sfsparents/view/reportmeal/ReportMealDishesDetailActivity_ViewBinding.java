/*
 * Binds the dish-detail screen's views into fields of the activity and sends taps on the back
 * button and the more-nutrients text to the activity's onViewClicked(View). The constructor looks
 * up each view by resource id and throws when one is absent or of the wrong type. It keeps the two
 * clickable views so that unbind() can detach their listeners. unbind() may run once, after
 * binding: it nulls every field it set and then releases the target, so a second call throws.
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
 * Because the target is a type parameter, this binding also accepts subclasses of the activity.
 */
public class ReportMealDishesDetailActivity_ViewBinding<T extends ReportMealDishesDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * The back-button view, kept only so that unbind() can remove its click listener.
   */
  private View view2131296405;

  /**
   * The more-nutrients view, kept for the same reason as the back button.
   */
  private View view2131296786;

  @UiThread
  public ReportMealDishesDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View first because the same reference is cast into the field
    // and also given a listener. The description string is what the exception reports when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread is free again, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that the activity's shared handler can tell the back button
        // from the more-nutrients button.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.rmpdIvDishes = Utils.findRequiredViewAsType(source, R.id.rmpd_iv_dishes, "field 'rmpdIvDishes'", RoundedImageView.class);
    target.rmpdTvDishesname = Utils.findRequiredViewAsType(source, R.id.rmpd_tv_dishesname, "field 'rmpdTvDishesname'", TextView.class);
    target.rmpdDft = Utils.findRequiredViewAsType(source, R.id.rmpd_dft, "field 'rmpdDft'", DisplayFlowTag.class);
    target.rmpdTvNeardate = Utils.findRequiredViewAsType(source, R.id.rmpd_tv_neardate, "field 'rmpdTvNeardate'", TextView.class);
    target.lnTvReliang = Utils.findRequiredViewAsType(source, R.id.ln_tv_reliang, "field 'lnTvReliang'", TextView.class);
    // Each of the three nutrient rows pairs a CBProgressBar with two TextViews, and the fields are
    // bound row by row.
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
    // Same pattern as bt_back: the view is kept for unbind() and wired to the same handler.
    view = Utils.findRequiredView(source, R.id.ln_bt_morenut, "field 'lnBtMorenut' and method 'onViewClicked'");
    target.lnBtMorenut = Utils.castView(view, R.id.ln_bt_morenut, "field 'lnBtMorenut'", TextView.class);
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rmpdRvStuff = Utils.findRequiredViewAsType(source, R.id.rmpd_rv_stuff, "field 'rmpdRvStuff'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the null check and the clearing work on one snapshot.
    T target = this.target;
    // The state check comes before any field is touched, so a repeated unbind changes nothing
    // before it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after teardown. Any later use of
    // them throws NullPointerException.
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.rmpdIvDishes = null;
    target.rmpdTvDishesname = null;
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
    target.rmpdRvStuff = null;

    // Listeners are removed before the view references are dropped; otherwise the views would keep
    // the anonymous listeners, which capture the target.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;

    // Cleared last so that the guard above trips on any repeat call.
    this.target = null;
  }
}
