/*
 * Binds the AnalyzeInsertPersonActivity layout's views to the activity's fields. Clicks on five of
 * them (back, the sex and activity pickers, confirm and bind) go to onViewClicked, which switches
 * on the view id. Those five views are also held here so unbind can strip their listeners. unbind
 * clears the activity's fields, detaches the listeners and then drops target; calling it again
 * throws.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.input.InputEdit;
import com.elrinia.sfsparents.widget.input.InputSelect;

public class AnalyzeInsertPersonActivity_ViewBinding<T extends AnalyzeInsertPersonActivity> implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, which the guard there relies on.
   */
  protected T target;

  /**
   * Kept only for unbind. This field and the four below hold the back button, sex picker, activity
   * picker, confirm button and bind button, in that order.
   */
  private View view2131296405;

  private View view2131296352;

  private View view2131296351;

  private View view2131296346;

  private View view2131296345;

  @UiThread
  public AnalyzeInsertPersonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, so
    // a missing view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on confirm reaches
    // check only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // InputEdit and InputSelect are the app's own widget types; a view of any other type under
    // these ids fails the cast when binding.
    target.apersonIeditNick = Utils.findRequiredViewAsType(source, R.id.aperson_iedit_nick, "field 'apersonIeditNick'", InputEdit.class);
    // The sex picker needs both a field and a listener, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.aperson_iselect_sex, "field 'apersonIselectSex' and method 'onViewClicked'");
    target.apersonIselectSex = Utils.castView(view, R.id.aperson_iselect_sex, "field 'apersonIselectSex'", InputSelect.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.apersonIeditAge = Utils.findRequiredViewAsType(source, R.id.aperson_iedit_age, "field 'apersonIeditAge'", InputEdit.class);
    target.apersonIeditHigh = Utils.findRequiredViewAsType(source, R.id.aperson_iedit_high, "field 'apersonIeditHigh'", InputEdit.class);
    target.apersonIeditWeight = Utils.findRequiredViewAsType(source, R.id.aperson_iedit_weight, "field 'apersonIeditWeight'", InputEdit.class);
    view = Utils.findRequiredView(source, R.id.aperson_iselect_act, "field 'apersonIselectAct' and method 'onViewClicked'");
    target.apersonIselectAct = Utils.castView(view, R.id.aperson_iselect_act, "field 'apersonIselectAct'", InputSelect.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get fields only, with no listener.
    target.apersonTvInfo = Utils.findRequiredViewAsType(source, R.id.aperson_tv_info, "field 'apersonTvInfo'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aperson_bt_ok, "field 'apersonBtOk' and method 'onViewClicked'");
    target.apersonBtOk = Utils.castView(view, R.id.aperson_bt_ok, "field 'apersonBtOk'", TextView.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aperson_bt_bind, "field 'apersonBtBind' and method 'onViewClicked'");
    target.apersonBtBind = Utils.castView(view, R.id.aperson_bt_bind, "field 'apersonBtBind'", TextView.class);
    view2131296345 = view;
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
    target.apersonIeditNick = null;
    target.apersonIselectSex = null;
    target.apersonIeditAge = null;
    target.apersonIeditHigh = null;
    target.apersonIeditWeight = null;
    target.apersonIselectAct = null;
    target.apersonTvInfo = null;
    target.btRighttxt = null;
    target.apersonBtOk = null;
    target.apersonBtBind = null;

    // The listeners capture target, so each is removed from its view to stop the view tree from
    // holding the activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;

    // Clearing target last marks this binding as spent.
    this.target = null;
  }
}
