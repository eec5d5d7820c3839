/*
 * Binds the views of SelectPersonActivity's layout to its fields and sends clicks on the back and
 * add buttons to onViewClicked. The constructor looks up each required view by id and casts it to
 * the field's type. It keeps the two clickable views so that unbind can detach their listeners.
 * unbind clears every bound field and listener and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectPersonActivity_ViewBinding<T extends SelectPersonActivity> implements Unbinder {
  protected T target;

  private View view2131296405;

  private View view2131296417;

  @UiThread
  public SelectPersonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // Clicks go through a debouncing listener, which filters out rapid repeated taps before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_righttxt, "field 'btRighttxt' and method 'onViewClicked'");
    target.btRighttxt = Utils.castView(view, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selectpersonRv = Utils.findRequiredViewAsType(source, R.id.selectperson_rv, "field 'selectpersonRv'", SwipeRecyclerView.class);
    target.selectpersonSrl = Utils.findRequiredViewAsType(source, R.id.selectperson_srl, "field 'selectpersonSrl'", SmartRefreshLayout.class);
    target.selectpersonTvNodata = Utils.findRequiredViewAsType(source, R.id.selectperson_tv_nodata, "field 'selectpersonTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.selectpersonRv = null;
    target.selectpersonSrl = null;
    target.selectpersonTvNodata = null;

    // Removing the listeners from the stored views means they no longer refer to the cleared
    // target.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;

    this.target = null;
  }
}
