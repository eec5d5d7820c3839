/*
 * Connects the payment-history detail screen to its layout. The constructor finds the title and
 * eight detail text views by id inside source and stores them in the target's fields, then sends
 * back-button clicks to target.onViewClicked(). unbind() undoes this by nulling those fields and
 * removing the listener. It may run only once, because it clears target and a second call throws.
 */
package com.elrinia.sfsparents.view.home.spay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.display.DisplayText;

public class SPayHisDetailActivity_ViewBinding<T extends SPayHisDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind() can remove the click listener from the back button.
   */
  private View btBackView;

  @UiThread
  public SPayHisDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A lookup throws an exception naming the field if the id is missing from source or the view
    // has another type, so a layout mismatch fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spayhisdetailTvCarteen = Utils.findRequiredViewAsType(source, R.id.spayhisdetail_tv_carteen, "field 'spayhisdetailTvCarteen'", FakeBoldTextView.class);
    target.spayhisdetailTvPrice = Utils.findRequiredViewAsType(source, R.id.spayhisdetail_tv_price, "field 'spayhisdetailTvPrice'", FakeBoldTextView.class);
    target.spayhisdetailTvPaytype = Utils.findRequiredViewAsType(source, R.id.spayhisdetail_tv_paytype, "field 'spayhisdetailTvPaytype'", DisplayText.class);
    target.spayhisdetailTvCreatetime = Utils.findRequiredViewAsType(source, R.id.spayhisdetail_tv_createtime, "field 'spayhisdetailTvCreatetime'", DisplayText.class);
    target.spayhisdetailTvOrdernum = Utils.findRequiredViewAsType(source, R.id.spayhisdetail_tv_ordernum, "field 'spayhisdetailTvOrdernum'", DisplayText.class);
    target.spayhisdetailTvPayfor = Utils.findRequiredViewAsType(source, R.id.spayhisdetail_tv_payfor, "field 'spayhisdetailTvPayfor'", DisplayText.class);
    target.spayhisdetailTvPayperiod = Utils.findRequiredViewAsType(source, R.id.spayhisdetail_tv_payperiod, "field 'spayhisdetailTvPayperiod'", DisplayText.class);
    target.spayhisdetailTvStudentname = Utils.findRequiredViewAsType(source, R.id.spayhisdetail_tv_studentname, "field 'spayhisdetailTvStudentname'", DisplayText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on back leads to a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.spayhisdetailTvCarteen = null;
    target.spayhisdetailTvPrice = null;
    target.spayhisdetailTvPaytype = null;
    target.spayhisdetailTvCreatetime = null;
    target.spayhisdetailTvOrdernum = null;
    target.spayhisdetailTvPayfor = null;
    target.spayhisdetailTvPayperiod = null;
    target.spayhisdetailTvStudentname = null;

    // Removing the listener drops the anonymous class that holds target, so the view no longer
    // keeps the activity reachable.
    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
