/*
 * Connects OrderDetailActivity to the views in its layout and routes their clicks back to it. The
 * constructor finds each view by id in the source view, casts it to the field's type and stores it
 * on the target. It gives seven clickable views a debouncing listener that calls
 * target.onViewClicked, and keeps each of those views in a private field. unbind then clears every
 * target field, removes those seven listeners through the private fields, and drops the target. A
 * second unbind throws.
 */
package com.elrinia.sfsparents.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.display.DisplayText;

/**
 * Generic over T so that a subclass of OrderDetailActivity can use the same wiring; each instance
 * handles one bind and at most one successful unbind.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Set once by the constructor and nulled as the last step of unbind; unbind reads a null here as
   * "already unbound".
   */
  protected T target;

  /**
   * These seven fields keep the exact views that received click listeners, apart from the target's
   * fields, because unbind nulls the target's fields before it detaches the listeners.
   */
  private View btBackView;

  private View orderdetailBtWechatView;

  private View orderdetailBtAlipayView;

  private View orderdetailBtBankView;

  private View orderdetailBtUncommentView;

  private View orderdetailBtMoredishesView;

  private View orderdetailBtPayView;

  /**
   * Must run on the main thread, because it sets click listeners on live views; source is the root
   * the ids are searched under.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched untyped first, so the same View can be cast into the target
    // field and also kept for its listener; the description string is what ButterKnife puts in the
    // exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    // castView throws if the inflated view is not an ImageView, so a changed layout tag fails here
    // at bind time rather than at first use.
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap on any of the seven
    // wired views reaches onViewClicked once; all seven forward to the same method, which must
    // branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only fill a field use the combined find-and-cast call and keep no extra
    // reference, since they have no listener to remove.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.orderdetailTvUnpaytime = Utils.findRequiredViewAsType(source, R.id.orderdetail_tv_unpaytime, "field 'orderdetailTvUnpaytime'", TextView.class);
    target.orderdetailTvUnpayprice = Utils.findRequiredViewAsType(source, R.id.orderdetail_tv_unpayprice, "field 'orderdetailTvUnpayprice'", TextView.class);
    // The Cb and Bt pairs are separate ids: only the Bt rows take clicks, and the Cb ImageViews
    // are bound as plain fields.
    target.orderdetailCbWechat = Utils.findRequiredViewAsType(source, R.id.orderdetail_cb_wechat, "field 'orderdetailCbWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.orderdetail_bt_wechat, "field 'orderdetailBtWechat' and method 'onViewClicked'");
    target.orderdetailBtWechat = Utils.castView(view, R.id.orderdetail_bt_wechat, "field 'orderdetailBtWechat'", LinearLayout.class);
    orderdetailBtWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderdetailCbAlipay = Utils.findRequiredViewAsType(source, R.id.orderdetail_cb_alipay, "field 'orderdetailCbAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.orderdetail_bt_alipay, "field 'orderdetailBtAlipay' and method 'onViewClicked'");
    target.orderdetailBtAlipay = Utils.castView(view, R.id.orderdetail_bt_alipay, "field 'orderdetailBtAlipay'", LinearLayout.class);
    orderdetailBtAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderdetailCbBank = Utils.findRequiredViewAsType(source, R.id.orderdetail_cb_bank, "field 'orderdetailCbBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.orderdetail_bt_bank, "field 'orderdetailBtBank' and method 'onViewClicked'");
    target.orderdetailBtBank = Utils.castView(view, R.id.orderdetail_bt_bank, "field 'orderdetailBtBank'", LinearLayout.class);
    orderdetailBtBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Ll fields are the container layouts for each section; they are bound as fields without
    // listeners.
    target.orderdetailLlUnpay = Utils.findRequiredViewAsType(source, R.id.orderdetail_ll_unpay, "field 'orderdetailLlUnpay'", LinearLayout.class);
    target.orderdetailDtextUngetcode = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_ungetcode, "field 'orderdetailDtextUngetcode'", DisplayText.class);
    target.orderdetailDtextUngettime = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_ungettime, "field 'orderdetailDtextUngettime'", DisplayText.class);
    target.orderdetailDtextUngetaddress = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_ungetaddress, "field 'orderdetailDtextUngetaddress'", DisplayText.class);
    target.orderdetailDtextUngetperson = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_ungetperson, "field 'orderdetailDtextUngetperson'", DisplayText.class);
    target.orderdetailLlUnget = Utils.findRequiredViewAsType(source, R.id.orderdetail_ll_unget, "field 'orderdetailLlUnget'", LinearLayout.class);
    target.orderdetailEdUncomment = Utils.findRequiredViewAsType(source, R.id.orderdetail_ed_uncomment, "field 'orderdetailEdUncomment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.orderdetail_bt_uncomment, "field 'orderdetailBtUncomment' and method 'onViewClicked'");
    target.orderdetailBtUncomment = Utils.castView(view, R.id.orderdetail_bt_uncomment, "field 'orderdetailBtUncomment'", TextView.class);
    orderdetailBtUncommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderdetailLlUncomment = Utils.findRequiredViewAsType(source, R.id.orderdetail_ll_uncomment, "field 'orderdetailLlUncomment'", LinearLayout.class);
    target.orderdetailDtextClose = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_close, "field 'orderdetailDtextClose'", DisplayText.class);
    target.orderdetailLlClose = Utils.findRequiredViewAsType(source, R.id.orderdetail_ll_close, "field 'orderdetailLlClose'", LinearLayout.class);
    // The declared type must match both the layout tag and the target field, or castView throws.
    target.orderdetailIvHead = Utils.findRequiredViewAsType(source, R.id.orderdetail_iv_head, "field 'orderdetailIvHead'", RoundedImageView.class);
    target.orderdetailTvTitle = Utils.findRequiredViewAsType(source, R.id.orderdetail_tv_title, "field 'orderdetailTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderdetail_bt_moredishes, "field 'orderdetailBtMoredishes' and method 'onViewClicked'");
    target.orderdetailBtMoredishes = Utils.castView(view, R.id.orderdetail_bt_moredishes, "field 'orderdetailBtMoredishes'", LinearLayout.class);
    orderdetailBtMoredishesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderdetailDtextBzf = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_bzf, "field 'orderdetailDtextBzf'", DisplayText.class);
    target.orderdetailTvPrice = Utils.findRequiredViewAsType(source, R.id.orderdetail_tv_price, "field 'orderdetailTvPrice'", TextView.class);
    target.orderdetailDtextGetinfotime = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_getinfotime, "field 'orderdetailDtextGetinfotime'", DisplayText.class);
    target.orderdetailDtextGetinfoaddress = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_getinfoaddress, "field 'orderdetailDtextGetinfoaddress'", DisplayText.class);
    target.orderdetailDtextGetinfoperson = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_getinfoperson, "field 'orderdetailDtextGetinfoperson'", DisplayText.class);
    target.orderdetailLlGetinfo = Utils.findRequiredViewAsType(source, R.id.orderdetail_ll_getinfo, "field 'orderdetailLlGetinfo'", LinearLayout.class);
    target.orderdetailDtextOrderinfonumber = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_orderinfonumber, "field 'orderdetailDtextOrderinfonumber'", DisplayText.class);
    target.orderdetailDtextOrderinfotime = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_orderinfotime, "field 'orderdetailDtextOrderinfotime'", DisplayText.class);
    target.orderdetailDtextOrderinfopaytype = Utils.findRequiredViewAsType(source, R.id.orderdetail_dtext_orderinfopaytype, "field 'orderdetailDtextOrderinfopaytype'", DisplayText.class);
    target.orderdetailLlOrderinfo = Utils.findRequiredViewAsType(source, R.id.orderdetail_ll_orderinfo, "field 'orderdetailLlOrderinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.orderdetail_bt_pay, "field 'orderdetailBtPay' and method 'onViewClicked'");
    target.orderdetailBtPay = Utils.castView(view, R.id.orderdetail_bt_pay, "field 'orderdetailBtPay'", TextView.class);
    orderdetailBtPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderdetailLlBtpay = Utils.findRequiredViewAsType(source, R.id.orderdetail_ll_btpay, "field 'orderdetailLlBtpay'", LinearLayout.class);
    // Last binding; the RecyclerView is only stored, and no adapter or layout manager is set here.
    target.orderdetailRvDishes = Utils.findRequiredViewAsType(source, R.id.orderdetail_rv_dishes, "field 'orderdetailRvDishes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a released activity and
    // call setOnClickListener on null private fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all 38 fields that the constructor assigned, in the same order, so the activity holds
    // no view references after unbind.
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.orderdetailTvUnpaytime = null;
    target.orderdetailTvUnpayprice = null;
    target.orderdetailCbWechat = null;
    target.orderdetailBtWechat = null;
    target.orderdetailCbAlipay = null;
    target.orderdetailBtAlipay = null;
    target.orderdetailCbBank = null;
    target.orderdetailBtBank = null;
    target.orderdetailLlUnpay = null;
    target.orderdetailDtextUngetcode = null;
    target.orderdetailDtextUngettime = null;
    target.orderdetailDtextUngetaddress = null;
    target.orderdetailDtextUngetperson = null;
    target.orderdetailLlUnget = null;
    target.orderdetailEdUncomment = null;
    target.orderdetailBtUncomment = null;
    target.orderdetailLlUncomment = null;
    target.orderdetailDtextClose = null;
    target.orderdetailLlClose = null;
    target.orderdetailIvHead = null;
    target.orderdetailTvTitle = null;
    target.orderdetailBtMoredishes = null;
    target.orderdetailDtextBzf = null;
    target.orderdetailTvPrice = null;
    target.orderdetailDtextGetinfotime = null;
    target.orderdetailDtextGetinfoaddress = null;
    target.orderdetailDtextGetinfoperson = null;
    target.orderdetailLlGetinfo = null;
    target.orderdetailDtextOrderinfonumber = null;
    target.orderdetailDtextOrderinfotime = null;
    target.orderdetailDtextOrderinfopaytype = null;
    target.orderdetailLlOrderinfo = null;
    target.orderdetailBtPay = null;
    target.orderdetailLlBtpay = null;
    target.orderdetailRvDishes = null;

    // Each listener is an anonymous class that captures target, so detaching it stops the view
    // from keeping the activity alive. It has to go through the private field because the matching
    // target field is already null.
    btBackView.setOnClickListener(null);
    btBackView = null;
    orderdetailBtWechatView.setOnClickListener(null);
    orderdetailBtWechatView = null;
    orderdetailBtAlipayView.setOnClickListener(null);
    orderdetailBtAlipayView = null;
    orderdetailBtBankView.setOnClickListener(null);
    orderdetailBtBankView = null;
    orderdetailBtUncommentView.setOnClickListener(null);
    orderdetailBtUncommentView = null;
    orderdetailBtMoredishesView.setOnClickListener(null);
    orderdetailBtMoredishesView = null;
    orderdetailBtPayView.setOnClickListener(null);
    orderdetailBtPayView = null;

    // Nulling last marks this binder as used; any later unbind call fails at the guard above.
    this.target = null;
  }
}
