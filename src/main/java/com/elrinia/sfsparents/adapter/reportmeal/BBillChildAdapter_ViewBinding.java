/*
 * Attaches four views of a detail row to the matching fields of a BBillChildAdapter and later
 * detaches them. The constructor must run before those fields are read, and unbind may run only
 * once.
 */
package com.elrinia.sfsparents.adapter.reportmeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.FakeBoldTextView;

public class BBillChildAdapter_ViewBinding<T extends BBillChildAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public BBillChildAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view has another
    // type, so the source view must contain all four ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", FakeBoldTextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.price = null;
    target.info = null;
    target.time = null;

    // Clearing target is what makes a repeated unbind detectable.
    this.target = null;
  }
}
