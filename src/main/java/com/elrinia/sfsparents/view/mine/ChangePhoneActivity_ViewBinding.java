/*
 * Binds ChangePhoneActivity's title, three input fields and code button from the source view.
 * Clicks on the code, back and confirm buttons go to the target's onViewClicked(View). The back
 * and confirm buttons have no target field, so only btBackView and cpBtOkView hold them, for
 * unbind() to detach. unbind() clears every field and listener and then target, so a second call
 * throws.
 */
package com.elrinia.sfsparents.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  protected T target;

  private View cpBtCodeView;

  private View btBackView;

  private View cpBtOkView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cpEdOldphone = Utils.findRequiredViewAsType(source, R.id.cp_ed_oldphone, "field 'cpEdOldphone'", EditText.class);
    target.cpEdCode = Utils.findRequiredViewAsType(source, R.id.cp_ed_code, "field 'cpEdCode'", EditText.class);
    View view;
    // One lookup serves both the cpBtCode field and its click handler; castView fails if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.cp_bt_code, "field 'cpBtCode' and method 'onViewClicked'");
    target.cpBtCode = Utils.castView(view, R.id.cp_bt_code, "field 'cpBtCode'", TextView.class);
    cpBtCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cpEdNewphone = Utils.findRequiredViewAsType(source, R.id.cp_ed_newphone, "field 'cpEdNewphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    // The back button shares the handler with the others; the target tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cp_bt_ok, "method 'onViewClicked'");
    cpBtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's references to its views; the three stored button
    // views lose their listeners below.
    target.tvTitle = null;
    target.cpEdOldphone = null;
    target.cpEdCode = null;
    target.cpBtCode = null;
    target.cpEdNewphone = null;

    cpBtCodeView.setOnClickListener(null);
    cpBtCodeView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    cpBtOkView.setOnClickListener(null);
    cpBtOkView = null;

    this.target = null;
  }
}
