/*
 * Binds InspectionReportListActivity's layout. The constructor finds each required view in source,
 * casts it to its field type and stores it on target. It gives the back button and the four tab
 * buttons debouncing click listeners, and all of them call target.onViewClicked with the clicked
 * view, which the activity tells apart by id. unbind nulls each field, removes each of the five
 * listeners and clears target; it throws if run a second time.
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
import com.elrinia.sfsparents.widget.SViewPager;

public class InspectionReportListActivity_ViewBinding<T extends InspectionReportListActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here as well as on target, so unbind can still remove its listener
   * after the target fields are cleared.
   */
  private View btBackView;

  private View irlBtTab1View;

  private View irlBtTab2View;

  private View irlBtTab3View;

  private View irlBtTab4View;

  @UiThread
  public InspectionReportListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here with the quoted field and method names in the
    // message, so the layout has to keep these ids.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets a single onViewClicked switch on the view id for all five
        // buttons.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // bt_righttxt must exist in the layout but gets no click handler.
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    // The same find, cast, remember and listen steps repeat for each tab. The lookups are
    // independent, so the order of these blocks does not change the result.
    view = Utils.findRequiredView(source, R.id.irl_bt_tab1, "field 'irlBtTab1' and method 'onViewClicked'");
    target.irlBtTab1 = Utils.castView(view, R.id.irl_bt_tab1, "field 'irlBtTab1'", TextView.class);
    irlBtTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.irl_bt_tab2, "field 'irlBtTab2' and method 'onViewClicked'");
    target.irlBtTab2 = Utils.castView(view, R.id.irl_bt_tab2, "field 'irlBtTab2'", TextView.class);
    irlBtTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.irl_bt_tab3, "field 'irlBtTab3' and method 'onViewClicked'");
    target.irlBtTab3 = Utils.castView(view, R.id.irl_bt_tab3, "field 'irlBtTab3'", TextView.class);
    irlBtTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.irl_bt_tab4, "field 'irlBtTab4' and method 'onViewClicked'");
    target.irlBtTab4 = Utils.castView(view, R.id.irl_bt_tab4, "field 'irlBtTab4'", TextView.class);
    irlBtTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is bound without a listener; the activity adds its page change listener itself in
    // initListener.
    target.irlVp = Utils.findRequiredViewAsType(source, R.id.irl_vp, "field 'irlVp'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.irlBtTab1 = null;
    target.irlBtTab2 = null;
    target.irlBtTab3 = null;
    target.irlBtTab4 = null;
    target.irlVp = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    irlBtTab1View.setOnClickListener(null);
    irlBtTab1View = null;
    irlBtTab2View.setOnClickListener(null);
    irlBtTab2View = null;
    irlBtTab3View.setOnClickListener(null);
    irlBtTab3View = null;
    irlBtTab4View.setOnClickListener(null);
    irlBtTab4View = null;

    // Clearing target marks the binding as used, which the check at the top of unbind relies on.
    this.target = null;
  }
}
