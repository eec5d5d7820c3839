/*
 * Connects an UpDemandActivity to the views under a root view and later disconnects them. The
 * constructor looks up each required view by id, casts it and stores it in the activity's field.
 * The back button, the phone text and the confirm button each get a debouncing click listener that
 * passes the clicked view to onViewClicked. unbind must run once after the constructor: it nulls
 * the bound fields, removes the three listeners and clears target, so a second call throws.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

/**
 * T can be UpDemandActivity or a subclass of it, and target stays non-null from construction until
 * unbind.
 */
public class UpDemandActivity_ViewBinding<T extends UpDemandActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button view so unbind can still remove its listener after target.btBack has
   * been nulled.
   */
  private View view2131296405;

  private View view2131297503;

  private View view2131297501;

  @UiThread
  public UpDemandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.updemandEdContent = Utils.findRequiredViewAsType(source, R.id.updemand_ed_content, "field 'updemandEdContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.updemand_tv_tel, "field 'updemandTvTel' and method 'onViewClicked'");
    target.updemandTvTel = Utils.castView(view, R.id.updemand_tv_tel, "field 'updemandTvTel'", TextView.class);
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updemand_bt_ok, "field 'updemandBtOk' and method 'onViewClicked'");
    target.updemandBtOk = Utils.castView(view, R.id.updemand_bt_ok, "field 'updemandBtOk'", TextView.class);
    view2131297501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a repeated unbind fails here instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.updemandEdContent = null;
    target.updemandTvTel = null;
    target.updemandBtOk = null;
    target.layoutContent = null;

    // Listeners are removed through the saved view fields, because the target fields were already
    // cleared above.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131297501.setOnClickListener(null);
    view2131297501 = null;

    this.target = null;
  }
}
