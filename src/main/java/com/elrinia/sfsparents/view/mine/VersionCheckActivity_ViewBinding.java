/*
 * Connects a VersionCheckActivity to its layout. The constructor finds the title text view and
 * five clickable views in source, and sends every click to the activity's single onViewClicked
 * handler. Each clickable view is kept in a field so that unbind can later detach its listener.
 * unbind may run only once, because a second call finds the target cleared and throws.
 */
package com.elrinia.sfsparents.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class VersionCheckActivity_ViewBinding<T extends VersionCheckActivity> implements Unbinder {
  protected T target;

  private View view2131296405;

  private View view2131297526;

  private View view2131297534;

  private View view2131297500;

  private View view2131296755;

  @UiThread
  public VersionCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing from source, and the quoted text names
    // the field or method in the message. A layout that lacks one of these ids therefore fails
    // when the binding is built, not later on a click.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    view2131296405 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // fast double tap on back or update runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jieshao, "method 'onViewClicked'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata, "method 'onViewClicked'");
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    view2131297526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
    view2131297534 = view;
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

    target.tvTitle = null;

    // Each listener holds the activity, so removing it before dropping the view reference stops
    // views that outlive the binding from keeping the activity reachable.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297526.setOnClickListener(null);
    view2131297526 = null;
    view2131297534.setOnClickListener(null);
    view2131297534 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;

    this.target = null;
  }
}
