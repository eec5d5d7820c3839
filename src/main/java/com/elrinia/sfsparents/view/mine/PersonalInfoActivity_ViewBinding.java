/*
 * Binds PersonalInfoActivity's views in ButterKnife style. The constructor finds each required
 * view in source, casts the ones that become activity fields, and gives clickable ones a
 * DebouncingOnClickListener that forwards to the single onViewClicked, which switches on the view
 * id. Each clickable view is kept in a field here so unbind can remove its listener. unbind clears
 * every activity field and listener, and it can be called only once.
 */
package com.elrinia.sfsparents.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.display.DisplayText;
import com.elrinia.sfsparents.widget.input.InputSelect;

public class PersonalInfoActivity_ViewBinding<T extends PersonalInfoActivity> implements Unbinder {
  protected T target;

  /**
   * There is one field per clickable view, seven in all: the five that are also activity fields,
   * plus the back and avatar buttons, which take clicks but have no field on the activity.
   */
  private View view2131296405;

  private View view2131296397;

  private View view2131296865;

  private View view2131297148;

  private View view2131297171;

  private View view2131297167;

  private View view2131297197;

  @UiThread
  public PersonalInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tvTitle and pcIvHead get no listener. findRequiredViewAsType fails with an error that quotes
    // the description string when the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pcIvHead = Utils.findRequiredViewAsType(source, R.id.pc_iv_head, "field 'pcIvHead'", RoundedImageView.class);
    // For views that are both a field and a click target, the steps are split. findRequiredView
    // looks the view up once, castView checks its type for the field, and that same View gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", InputSelect.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", InputSelect.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianming, "field 'qianming' and method 'onViewClicked'");
    target.qianming = Utils.castView(view, R.id.qianming, "field 'qianming'", DisplayText.class);
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onViewClicked'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", InputSelect.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", TextView.class);
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_back and pc_bt_head are looked up only to take clicks. Tapping pc_bt_head opens the
    // picker, and pc_iv_head displays the image.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pc_bt_head, "method 'onViewClicked'");
    view2131297167 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are nulled first. Then each stored view loses its listener, so no
    // click reaches the activity after unbind.
    target.tvTitle = null;
    target.pcIvHead = null;
    target.name = null;
    target.phone = null;
    target.qianming = null;
    target.birthday = null;
    target.out = null;

    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;

    this.target = null;
  }
}
