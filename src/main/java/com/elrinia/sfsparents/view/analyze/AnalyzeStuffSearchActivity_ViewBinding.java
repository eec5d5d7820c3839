/*
 * Connects AnalyzeStuffSearchActivity's annotated fields to the views in its layout and routes the
 * back, right-text and search buttons to onViewClicked. The constructor must run before the
 * activity uses those fields, and unbind reverses everything it set.
 */
package com.elrinia.sfsparents.view.analyze;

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
import com.elrinia.sfsparents.widget.GridViewForScrollView;

public class AnalyzeStuffSearchActivity_ViewBinding<T extends AnalyzeStuffSearchActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners; the other bound views
   * need no field here.
   */
  private View view2131296405;

  private View view2131296417;

  private View view2131296363;

  @UiThread
  public AnalyzeStuffSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the layout lacks the
    // view.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // The debouncing listener ignores taps that come too soon after the previous one before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_righttxt, "field 'btRighttxt' and method 'onViewClicked'");
    target.btRighttxt = Utils.castView(view, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.assGvType = Utils.findRequiredViewAsType(source, R.id.ass_gv_type, "field 'assGvType'", GridViewForScrollView.class);
    target.assRvHis = Utils.findRequiredViewAsType(source, R.id.ass_rv_his, "field 'assRvHis'", RecyclerView.class);
    // The search button is only wired to the click handler, so it is looked up without being
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.ass_bt_search, "method 'onViewClicked'");
    view2131296363 = view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields and the stored views' listeners drops the references between
    // views, activity and this object.
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.assGvType = null;
    target.assRvHis = null;

    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;

    this.target = null;
  }
}
