/*
 * Binds the views of the PayActivity layout to the activity's fields and sends clicks on btBack,
 * payBtWechat, payBtAlipay, payBtBank and payBtPay to the activity's single onViewClicked method,
 * which must tell them apart by view id. The constructor looks up every view under the given root
 * and stores it on the target. It also keeps its own reference to each clickable view. unbind
 * later uses those references to detach the listeners and then clears the target's fields, so each
 * binding is meant to be unbound exactly once.
 */
package com.elrinia.sfsparents.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  /**
   * These click-view references are kept apart from the target's fields because unbind nulls the
   * target's fields first and still needs the views afterwards to remove their listeners.
   */
  private View clickBtBack;

  private View clickPayBtWechat;

  private View clickPayBtAlipay;

  private View clickPayBtBank;

  private View clickPayBtPay;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException whose message includes this description
    // when bt_back is missing from source, so a layout without the view fails at bind time instead
    // of with a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout type and the field type
    // must stay in step.
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    clickBtBack = view;
    // DebouncingOnClickListener ignores further clicks on any of its listeners until the main
    // thread has handled the first one, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step; views bound this way only fill
    // a field and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.payTvTime = Utils.findRequiredViewAsType(source, R.id.pay_tv_time, "field 'payTvTime'", TextView.class);
    target.payTvPrice = Utils.findRequiredViewAsType(source, R.id.pay_tv_price, "field 'payTvPrice'", TextView.class);
    // The pay_cb_* image views sit beside their clickable pay_bt_* rows but receive no clicks
    // themselves.
    target.payCbWechat = Utils.findRequiredViewAsType(source, R.id.pay_cb_wechat, "field 'payCbWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_bt_wechat, "field 'payBtWechat' and method 'onViewClicked'");
    target.payBtWechat = Utils.castView(view, R.id.pay_bt_wechat, "field 'payBtWechat'", LinearLayout.class);
    clickPayBtWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payCbAlipay = Utils.findRequiredViewAsType(source, R.id.pay_cb_alipay, "field 'payCbAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_bt_alipay, "field 'payBtAlipay' and method 'onViewClicked'");
    target.payBtAlipay = Utils.castView(view, R.id.pay_bt_alipay, "field 'payBtAlipay'", LinearLayout.class);
    clickPayBtAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payCbBank = Utils.findRequiredViewAsType(source, R.id.pay_cb_bank, "field 'payCbBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_bt_bank, "field 'payBtBank' and method 'onViewClicked'");
    target.payBtBank = Utils.castView(view, R.id.pay_bt_bank, "field 'payBtBank'", LinearLayout.class);
    clickPayBtBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payBtPay is a TextView, not a LinearLayout like the three option rows, so its cast uses a
    // different class.
    view = Utils.findRequiredView(source, R.id.pay_bt_pay, "field 'payBtPay' and method 'onViewClicked'");
    target.payBtPay = Utils.castView(view, R.id.pay_bt_pay, "field 'payBtPay'", TextView.class);
    clickPayBtPay = view;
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
    // The target is nulled at the end of unbind, so a second call lands here instead of failing on
    // the already-cleared click references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.payTvTime = null;
    target.payTvPrice = null;
    target.payCbWechat = null;
    target.payBtWechat = null;
    target.payCbAlipay = null;
    target.payBtAlipay = null;
    target.payCbBank = null;
    target.payBtBank = null;
    target.payBtPay = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable after unbind.
    clickBtBack.setOnClickListener(null);
    clickBtBack = null;
    clickPayBtWechat.setOnClickListener(null);
    clickPayBtWechat = null;
    clickPayBtAlipay.setOnClickListener(null);
    clickPayBtAlipay = null;
    clickPayBtBank.setOnClickListener(null);
    clickPayBtBank = null;
    clickPayBtPay.setOnClickListener(null);
    clickPayBtPay = null;

    // Clearing target last arms the guard above for any repeated unbind.
    this.target = null;
  }
}
