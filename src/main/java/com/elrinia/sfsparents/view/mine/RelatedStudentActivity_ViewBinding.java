package com.elrinia.sfsparents.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.input.InputEdit;

/**
 * ButterKnife binding for RelatedStudentActivity, written by hand like the generated ones. Only
 * rs_bt_search and bt_back get click listeners, both routed to onViewClicked.
 */
public class RelatedStudentActivity_ViewBinding<T extends RelatedStudentActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so that unbind can detach their listeners. The generated files name
   * them after the id's number; rs_bt_search's number in that build is not known.
   */
  private View viewRsBtSearch;

  private View view2131296405;

  @UiThread
  public RelatedStudentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rsIeditIdcard = Utils.findRequiredViewAsType(source, R.id.rs_iedit_idcard, "field 'rsIeditIdcard'", InputEdit.class);
    view = Utils.findRequiredView(source, R.id.rs_bt_search, "field 'rsBtSearch' and method 'onViewClicked'");
    target.rsBtSearch = Utils.castView(view, R.id.rs_bt_search, "field 'rsBtSearch'", TextView.class);
    viewRsBtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rsRv = Utils.findRequiredViewAsType(source, R.id.rs_rv, "field 'rsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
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
    target.rsIeditIdcard = null;
    target.rsBtSearch = null;
    target.rsRv = null;
    target.btBack = null;

    viewRsBtSearch.setOnClickListener(null);
    viewRsBtSearch = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
