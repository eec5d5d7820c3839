/*
 * Connects AccMealDetailActivity's view fields to views found in a source view, and routes
 * back-button clicks to onViewClicked. The constructor looks up each id and fails when a required
 * view is missing or has the wrong type. It keeps the back-button view so its listener can be
 * removed later. unbind() nulls every field and that listener, and it can run only once.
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

public class AccMealDetailActivity_ViewBinding<T extends AccMealDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already unbound".
   */
  protected T target;

  /**
   * Kept only so unbind can clear its click listener; the other bound views get no listeners here.
   */
  private View btBackView;

  @UiThread
  public AccMealDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method that need this view and appears in the error
    // raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has already handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining field is found and cast to its declared type in one step, with the same
    // failure on a missing view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.accmealdetailDtextPcry = Utils.findRequiredViewAsType(source, R.id.accmealdetail_dtext_pcry, "field 'accmealdetailDtextPcry'", DisplayText.class);
    target.accmealdetailDtextCzsj = Utils.findRequiredViewAsType(source, R.id.accmealdetail_dtext_czsj, "field 'accmealdetailDtextCzsj'", DisplayText.class);
    target.accmealdetailDtextQtpcry = Utils.findRequiredViewAsType(source, R.id.accmealdetail_dtext_qtpcry, "field 'accmealdetailDtextQtpcry'", DisplayText.class);
    target.accmealdetailDtextCc = Utils.findRequiredViewAsType(source, R.id.accmealdetail_dtext_cc, "field 'accmealdetailDtextCc'", DisplayText.class);
    target.accmealdetailDtextPcje = Utils.findRequiredViewAsType(source, R.id.accmealdetail_dtext_pcje, "field 'accmealdetailDtextPcje'", DisplayText.class);
    target.accmealdetailDtextFczl = Utils.findRequiredViewAsType(source, R.id.accmealdetail_dtext_fczl, "field 'accmealdetailDtextFczl'", DisplayText.class);
    target.accmealdetailDtextWsqk = Utils.findRequiredViewAsType(source, R.id.accmealdetail_dtext_wsqk, "field 'accmealdetailDtextWsqk'", DisplayText.class);
    target.accmealdetailTvYjfk = Utils.findRequiredViewAsType(source, R.id.accmealdetail_tv_yjfk, "field 'accmealdetailTvYjfk'", TextView.class);
    target.accmealdetailGvImg = Utils.findRequiredViewAsType(source, R.id.accmealdetail_gv_img, "field 'accmealdetailGvImg'", GridViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.accmealdetailDtextPcry = null;
    target.accmealdetailDtextCzsj = null;
    target.accmealdetailDtextQtpcry = null;
    target.accmealdetailDtextCc = null;
    target.accmealdetailDtextPcje = null;
    target.accmealdetailDtextFczl = null;
    target.accmealdetailDtextWsqk = null;
    target.accmealdetailTvYjfk = null;
    target.accmealdetailGvImg = null;

    // Removing the listener drops the button's reference back to the target activity.
    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
