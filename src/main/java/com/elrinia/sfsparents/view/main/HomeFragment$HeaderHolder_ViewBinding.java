/*
 * Wires a HomeFragment.HeaderHolder to the views of an inflated header layout, and later releases
 * them. The constructor looks up twelve views by id in the source view, checks the class of each
 * one, and stores it in the holder's matching field. unbind nulls those same twelve fields and
 * then drops the holder reference, so a second unbind throws. The holder's fields and the ids used
 * here must match one for one.
 */
package com.elrinia.sfsparents.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.ShadowLayout;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

/**
 * The type bound lets this binder fill a HeaderHolder or any subclass of it. target is the only
 * state the binder keeps, and it is non-null from construction until unbind.
 */
public class HomeFragment$HeaderHolder_ViewBinding<T extends HomeFragment.HeaderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment$HeaderHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class.
    // The quoted field name is used only in that error message, so a layout lacking any of these
    // ids fails at bind time rather than later.
    target.homeheaderTvUser1 = Utils.findRequiredViewAsType(source, R.id.homeheader_tv_user1, "field 'homeheaderTvUser1'", FakeBoldTextView.class);
    target.homeheaderTvUser2 = Utils.findRequiredViewAsType(source, R.id.homeheader_tv_user2, "field 'homeheaderTvUser2'", TextView.class);
    target.homeheaderBtUser = Utils.findRequiredViewAsType(source, R.id.homeheader_bt_user, "field 'homeheaderBtUser'", ShadowLayout.class);
    target.homeheaderBanner1 = Utils.findRequiredViewAsType(source, R.id.homeheader_banner1, "field 'homeheaderBanner1'", XBanner.class);
    target.homeheaderBtBctc = Utils.findRequiredViewAsType(source, R.id.homeheader_bt_bctc, "field 'homeheaderBtBctc'", ImageView.class);
    target.homeheaderBtCfjn = Utils.findRequiredViewAsType(source, R.id.homeheader_bt_cfjn, "field 'homeheaderBtCfjn'", ImageView.class);
    target.homeheaderGvMenu = Utils.findRequiredViewAsType(source, R.id.homeheader_gv_menu, "field 'homeheaderGvMenu'", GridViewForScrollView.class);
    target.homeheaderRv = Utils.findRequiredViewAsType(source, R.id.homeheader_rv, "field 'homeheaderRv'", RecyclerView.class);
    target.homeheaderLlToday = Utils.findRequiredViewAsType(source, R.id.homeheader_ll_today, "field 'homeheaderLlToday'", LinearLayout.class);
    target.homeheaderBanner2 = Utils.findRequiredViewAsType(source, R.id.homeheader_banner2, "field 'homeheaderBanner2'", XBanner.class);
    target.homeheaderBtMorenews = Utils.findRequiredViewAsType(source, R.id.homeheader_bt_morenews, "field 'homeheaderBtMorenews'", TextView.class);
    target.homeheaderDsBanner2 = Utils.findRequiredViewAsType(source, R.id.homeheader_ds_banner2, "field 'homeheaderDsBanner2'", DisplaySubtitle.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected instead of being
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeheaderTvUser1 = null;
    target.homeheaderTvUser2 = null;
    target.homeheaderBtUser = null;
    target.homeheaderBanner1 = null;
    target.homeheaderBtBctc = null;
    target.homeheaderBtCfjn = null;
    target.homeheaderGvMenu = null;
    target.homeheaderRv = null;
    target.homeheaderLlToday = null;
    target.homeheaderBanner2 = null;
    target.homeheaderBtMorenews = null;
    target.homeheaderDsBanner2 = null;

    // The reference is cleared last, so the null check above can detect a repeated call and the
    // holder can be collected.
    this.target = null;
  }
}
