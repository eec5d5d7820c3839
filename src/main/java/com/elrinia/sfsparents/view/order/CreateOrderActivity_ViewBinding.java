/*
 * Connects a CreateOrderActivity to its views under a root view and later disconnects them. The
 * constructor finds each required view by id, casts it to the field's type and assigns it to the
 * activity. The back button, the student row and the confirm button each get a debouncing click
 * listener that passes the clicked view to the same onViewClicked, which routes by id. unbind may
 * run once after construction: it nulls all nine fields, removes the three listeners through the
 * saved views and clears target.
 */
package com.elrinia.sfsparents.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

/**
 * T can be CreateOrderActivity or a subclass; the final target parameter is captured by the
 * listener classes.
 */
public class CreateOrderActivity_ViewBinding<T extends CreateOrderActivity> implements Unbinder {
  protected T target;

  /**
   * The three view fields hold the clickable views so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View view2131296405;

  private View view2131296473;

  private View view2131296472;

  @UiThread
  public CreateOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if bt_back is absent under source; the description names the field and method in that
    // error.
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
    target.createorderTvSudentname = Utils.findRequiredViewAsType(source, R.id.createorder_tv_sudentname, "field 'createorderTvSudentname'", TextView.class);
    target.createorderTvSudentclass = Utils.findRequiredViewAsType(source, R.id.createorder_tv_sudentclass, "field 'createorderTvSudentclass'", TextView.class);
    // The student row is bound as a LinearLayout; castView throws if the found view has a
    // different type.
    view = Utils.findRequiredView(source, R.id.createorder_bt_sudent, "field 'createorderBtSudent' and method 'onViewClicked'");
    target.createorderBtSudent = Utils.castView(view, R.id.createorder_bt_sudent, "field 'createorderBtSudent'", LinearLayout.class);
    view2131296473 = view;
    // Each listener forwards p0, the clicked view, so onViewClicked can tell the three views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createorderRv = Utils.findRequiredViewAsType(source, R.id.createorder_rv, "field 'createorderRv'", RecyclerView.class);
    target.createorderTvPrice = Utils.findRequiredViewAsType(source, R.id.createorder_tv_price, "field 'createorderTvPrice'", TextView.class);
    // The confirm button gets the same handler as back and the student row.
    view = Utils.findRequiredView(source, R.id.createorder_bt_ok, "field 'createorderBtOk' and method 'onViewClicked'");
    target.createorderBtOk = Utils.castView(view, R.id.createorder_bt_ok, "field 'createorderBtOk'", TextView.class);
    view2131296472 = view;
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
    // Fails on a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.createorderTvSudentname = null;
    target.createorderTvSudentclass = null;
    target.createorderBtSudent = null;
    target.createorderRv = null;
    target.createorderTvPrice = null;
    target.createorderBtOk = null;

    // Listeners are removed through the saved views, since the matching target fields were cleared
    // above.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;

    // Clearing target releases the activity and arms the guard above.
    this.target = null;
  }
}
