/*
 * Wires FirstActivity's WebView and two buttons to their fields, and attaches click listeners that
 * pass taps to onViewClicked. The constructor does all the binding, and unbind reverses it. Unbind
 * clears the fields and listeners, and a second call throws.
 */
package com.elrinia.sfsparents.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class FirstActivity_ViewBinding<T extends FirstActivity> implements Unbinder {
  protected T target;

  private View firstBtNoView;

  private View firstBtYesView;

  @UiThread
  public FirstActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup fails with the given description when the id is missing from the layout.
    target.firstWeb = Utils.findRequiredViewAsType(source, R.id.first_web, "field 'firstWeb'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.first_bt_no, "field 'firstBtNo' and method 'onViewClicked'");
    target.firstBtNo = Utils.castView(view, R.id.first_bt_no, "field 'firstBtNo'", TextView.class);
    // Kept so that unbind can detach this button's listener later.
    firstBtNoView = view;
    // A debouncing listener ignores rapid repeated taps, so one burst of taps does not call
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_bt_yes, "field 'firstBtYes' and method 'onViewClicked'");
    target.firstBtYes = Utils.castView(view, R.id.first_bt_yes, "field 'firstBtYes'", TextView.class);
    firstBtYesView = view;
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
    // A null target means unbind has already run, so calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstWeb = null;
    target.firstBtNo = null;
    target.firstBtYes = null;

    firstBtNoView.setOnClickListener(null);
    firstBtNoView = null;
    firstBtYesView.setOnClickListener(null);
    firstBtYesView = null;

    this.target = null;
  }
}
