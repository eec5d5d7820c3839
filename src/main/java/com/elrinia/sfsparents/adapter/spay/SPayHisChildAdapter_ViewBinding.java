/*
 * Attaches four views of a payment-history row to the matching fields of an SPayHisChildAdapter
 * and clears them again. It is created before the fields are used, and unbind can succeed only
 * once.
 */
package com.elrinia.sfsparents.adapter.spay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.FakeBoldTextView;

public class SPayHisChildAdapter_ViewBinding<T extends SPayHisChildAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public SPayHisChildAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view's class differs, so
    // the source view must hold all four ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", FakeBoldTextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.price = null;
    target.info = null;
    target.time = null;

    // Nulling target last is what lets the check above catch a repeat call.
    this.target = null;
  }
}
