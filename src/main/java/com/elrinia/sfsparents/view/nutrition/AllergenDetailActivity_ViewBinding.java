/*
 * Butter Knife binding for AllergenDetailActivity: the constructor looks up each required view in
 * source, stores it in the matching activity field, and routes clicks on the back button to
 * onViewClicked. unbind undoes this by nulling the fields, removing the click listener and
 * clearing target, so it can run once per binding.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class AllergenDetailActivity_ViewBinding<T extends AllergenDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view so unbind can remove its listener even after target.btBack has been
   * nulled.
   */
  private View view2131296405;

  @UiThread
  public AllergenDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so a
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.allergendetailWeb = Utils.findRequiredViewAsType(source, R.id.allergendetail_web, "field 'allergendetailWeb'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.allergendetailWeb = null;

    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
