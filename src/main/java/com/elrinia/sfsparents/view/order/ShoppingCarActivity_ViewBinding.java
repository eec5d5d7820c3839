/*
 * Binds the ShoppingCarActivity layout's views to its fields and sends clicks on the back, edit,
 * select-all, ok and delete views to the activity's onViewClicked, which branches on the view id.
 * The constructor looks up each view under the given root, assigns it to the target and keeps its
 * own reference to every clickable one. unbind detaches those listeners, nulls all bound fields
 * and drops the target, so the pair must be called once each and in that order.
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

public class ShoppingCarActivity_ViewBinding<T extends ShoppingCarActivity> implements Unbinder {
  protected T target;

  /**
   * These references outlive the target's fields during unbind, which nulls the fields before
   * removing the listeners.
   */
  private View clickBtBack;

  private View clickBtRighttxt;

  private View clickShoppingcarBtAll;

  private View clickShoppingcarBtOk;

  private View clickShoppingcarBtDel;

  @UiThread
  public ShoppingCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if bt_back is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    // castView throws when the found view is not an ImageView, so the field type and layout must
    // match.
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    clickBtBack = view;
    // Because the listener debounces, a fast double tap on a button such as the edit toggle is
    // delivered once instead of flipping the mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_righttxt, "field 'btRighttxt' and method 'onViewClicked'");
    target.btRighttxt = Utils.castView(view, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    clickBtRighttxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the select-all image and the info views below are only stored on the target and
    // get no click listener.
    target.shoppingcarRv = Utils.findRequiredViewAsType(source, R.id.shoppingcar_rv, "field 'shoppingcarRv'", RecyclerView.class);
    target.shoppingcarCbAll = Utils.findRequiredViewAsType(source, R.id.shoppingcar_cb_all, "field 'shoppingcarCbAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shoppingcar_bt_all, "field 'shoppingcarBtAll' and method 'onViewClicked'");
    target.shoppingcarBtAll = Utils.castView(view, R.id.shoppingcar_bt_all, "field 'shoppingcarBtAll'", LinearLayout.class);
    clickShoppingcarBtAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both info texts are filled later by the activity's display, so they must exist here or
    // binding fails first.
    target.shoppingcarTvInfo1 = Utils.findRequiredViewAsType(source, R.id.shoppingcar_tv_info1, "field 'shoppingcarTvInfo1'", TextView.class);
    target.shoppingcarTvInfo2 = Utils.findRequiredViewAsType(source, R.id.shoppingcar_tv_info2, "field 'shoppingcarTvInfo2'", TextView.class);
    target.shoppingcarLlInfo = Utils.findRequiredViewAsType(source, R.id.shoppingcar_ll_info, "field 'shoppingcarLlInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shoppingcar_bt_ok, "field 'shoppingcarBtOk' and method 'onViewClicked'");
    target.shoppingcarBtOk = Utils.castView(view, R.id.shoppingcar_bt_ok, "field 'shoppingcarBtOk'", TextView.class);
    clickShoppingcarBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shoppingcarBtDel is bound and clickable even while hidden. Its visibility is managed only by
    // the activity's edit toggle.
    view = Utils.findRequiredView(source, R.id.shoppingcar_bt_del, "field 'shoppingcarBtDel' and method 'onViewClicked'");
    target.shoppingcarBtDel = Utils.castView(view, R.id.shoppingcar_bt_del, "field 'shoppingcarBtDel'", TextView.class);
    clickShoppingcarBtDel = view;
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
    // The target is set to null at the end of unbind, so a second call throws here instead of
    // failing on null click references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.shoppingcarRv = null;
    target.shoppingcarCbAll = null;
    target.shoppingcarBtAll = null;
    target.shoppingcarTvInfo1 = null;
    target.shoppingcarTvInfo2 = null;
    target.shoppingcarLlInfo = null;
    target.shoppingcarBtOk = null;
    target.shoppingcarBtDel = null;

    // Every listener captured target, so clearing them stops the views from keeping the activity
    // alive.
    clickBtBack.setOnClickListener(null);
    clickBtBack = null;
    clickBtRighttxt.setOnClickListener(null);
    clickBtRighttxt = null;
    clickShoppingcarBtAll.setOnClickListener(null);
    clickShoppingcarBtAll = null;
    clickShoppingcarBtOk.setOnClickListener(null);
    clickShoppingcarBtOk = null;
    clickShoppingcarBtDel.setOnClickListener(null);
    clickShoppingcarBtDel = null;

    // Clearing target last arms the guard against any later unbind call.
    this.target = null;
  }
}
