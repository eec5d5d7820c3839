/*
 * Binds the health-info layout into an activity's annotated fields. The constructor looks up each
 * required view by id, casts it to the field's type, and wires the help icon and the back button
 * to the activity's onViewClicked. unbind reverses this by clearing the fields, detaching both
 * listeners and dropping the target. It can run only once per binding instance.
 */
package com.elrinia.sfsparents.view.home;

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
import com.elrinia.sfsparents.widget.FakeBoldTextView;

public class UserHealthInfoActivity_ViewBinding<T extends UserHealthInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after the fields are nulled.
   */
  private View healthinfoBtHelpView;

  private View btBackView;

  @UiThread
  public UserHealthInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The help view is both a field and a click source, so it is found once as a plain View, cast
    // for the field, and reused for the listener. The description string appears in the failure if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.healthinfo_bt_help, "field 'healthinfoBtHelp' and method 'onViewClicked'");
    target.healthinfoBtHelp = Utils.castView(view, R.id.healthinfo_bt_help, "field 'healthinfoBtHelp'", ImageView.class);
    healthinfoBtHelpView = view;
    // The debouncing listener drops a rapid second tap, so the popup or finish is not triggered
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.healthinfoTvName = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_name, "field 'healthinfoTvName'", FakeBoldTextView.class);
    target.healthinfoTvTag = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_tag, "field 'healthinfoTvTag'", TextView.class);
    target.healthinfoIvTag = Utils.findRequiredViewAsType(source, R.id.healthinfo_iv_tag, "field 'healthinfoIvTag'", ImageView.class);
    target.healthinfoLlTag = Utils.findRequiredViewAsType(source, R.id.healthinfo_ll_tag, "field 'healthinfoLlTag'", LinearLayout.class);
    target.healthinfoTvNowweight = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_nowweight, "field 'healthinfoTvNowweight'", TextView.class);
    target.healthinfoTvBetweenweight = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_betweenweight, "field 'healthinfoTvBetweenweight'", TextView.class);
    target.healthinfoTvHealthweight = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_healthweight, "field 'healthinfoTvHealthweight'", TextView.class);
    target.healthinfoTvDate = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_date, "field 'healthinfoTvDate'", TextView.class);
    target.healthinfoTvSuggest = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_suggest, "field 'healthinfoTvSuggest'", TextView.class);
    // The back button has no field on the activity; only its view is kept, for listener removal.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the "bound" flag, so a second unbind fails fast instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.healthinfoBtHelp = null;
    target.healthinfoTvName = null;
    target.healthinfoTvTag = null;
    target.healthinfoIvTag = null;
    target.healthinfoLlTag = null;
    target.healthinfoTvNowweight = null;
    target.healthinfoTvBetweenweight = null;
    target.healthinfoTvHealthweight = null;
    target.healthinfoTvDate = null;
    target.healthinfoTvSuggest = null;

    // Listeners are detached before the references are dropped so the views no longer hold
    // callbacks into the activity.
    healthinfoBtHelpView.setOnClickListener(null);
    healthinfoBtHelpView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
