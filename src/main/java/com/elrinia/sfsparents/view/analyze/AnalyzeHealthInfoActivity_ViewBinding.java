/*
 * Wires the views of an AnalyzeHealthInfoActivity layout into the activity's fields and sends
 * clicks on three of them to its onViewClicked. The constructor finds each view by id under
 * source, casts it, and stores it on target. It also keeps the three clickable views in fields of
 * its own so that unbind can detach their listeners later. unbind must run after construction and
 * only once, because a second call throws.
 */
package com.elrinia.sfsparents.view.analyze;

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

public class AnalyzeHealthInfoActivity_ViewBinding<T extends AnalyzeHealthInfoActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This field and the two below are kept only so unbind can remove the click listeners from the
   * back, help and next views.
   */
  private View view2131296405;

  private View view2131296647;

  private View view2131296648;

  @UiThread
  public AnalyzeHealthInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the layout has no
    // such id. A layout that drops a bound view therefore fails at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView and fails with the field name if it is
    // not.
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once. The clicked view is passed along so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept on this binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.healthinfo_bt_help, "field 'healthinfoBtHelp' and method 'onViewClicked'");
    target.healthinfoBtHelp = Utils.castView(view, R.id.healthinfo_bt_help, "field 'healthinfoBtHelp'", ImageView.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.healthinfoTvName = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_name, "field 'healthinfoTvName'", TextView.class);
    target.healthinfoTvTag = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_tag, "field 'healthinfoTvTag'", TextView.class);
    target.healthinfoIvTag = Utils.findRequiredViewAsType(source, R.id.healthinfo_iv_tag, "field 'healthinfoIvTag'", ImageView.class);
    target.healthinfoLlTag = Utils.findRequiredViewAsType(source, R.id.healthinfo_ll_tag, "field 'healthinfoLlTag'", LinearLayout.class);
    target.healthinfoTvNowweight = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_nowweight, "field 'healthinfoTvNowweight'", TextView.class);
    target.healthinfoTvBetweenweight = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_betweenweight, "field 'healthinfoTvBetweenweight'", TextView.class);
    target.healthinfoTvHealthweight = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_healthweight, "field 'healthinfoTvHealthweight'", TextView.class);
    target.healthinfoTvDate = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_date, "field 'healthinfoTvDate'", TextView.class);
    target.healthinfoTvSuggest = Utils.findRequiredViewAsType(source, R.id.healthinfo_tv_suggest, "field 'healthinfoTvSuggest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.healthinfo_bt_next, "field 'healthinfoBtNext' and method 'onViewClicked'");
    target.healthinfoBtNext = Utils.castView(view, R.id.healthinfo_bt_next, "field 'healthinfoBtNext'", TextView.class);
    view2131296648 = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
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
    target.healthinfoBtNext = null;

    // Each anonymous listener captures target, so it is removed from its view here. Otherwise the
    // view would keep the activity reachable.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
