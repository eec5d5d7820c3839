/*
 * Fills NutritionSearchActivity's annotated fields from its layout and sends clicks on the back,
 * search and delete buttons to onViewClicked. The constructor does the lookups and attaches the
 * listeners, and unbind undoes both. unbind can run only once, because the first call clears
 * target.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;

public class NutritionSearchActivity_ViewBinding<T extends NutritionSearchActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners.
   */
  private View view2131296405;

  private View view2131297073;

  private View view2131297072;

  @UiThread
  public NutritionSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method if the layout lacks
    // this id. A missing view therefore shows up at bind time instead of as a null later.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast to their field types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.nsearchEdSearch = Utils.findRequiredViewAsType(source, R.id.nsearch_ed_search, "field 'nsearchEdSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nsearch_bt_search, "field 'nsearchBtSearch' and method 'onViewClicked'");
    target.nsearchBtSearch = Utils.castView(view, R.id.nsearch_bt_search, "field 'nsearchBtSearch'", TextView.class);
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nsearch_bt_del, "field 'nsearchBtDel' and method 'onViewClicked'");
    target.nsearchBtDel = Utils.castView(view, R.id.nsearch_bt_del, "field 'nsearchBtDel'", ImageView.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsearchRv = Utils.findRequiredViewAsType(source, R.id.nsearch_rv, "field 'nsearchRv'", RecyclerView.class);
    target.nsearchLlHis = Utils.findRequiredViewAsType(source, R.id.nsearch_ll_his, "field 'nsearchLlHis'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.nsearchEdSearch = null;
    target.nsearchBtSearch = null;
    target.nsearchBtDel = null;
    target.nsearchRv = null;
    target.nsearchLlHis = null;

    // Detaching the listeners releases the anonymous classes that hold a reference to the
    // activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;

    this.target = null;
  }
}
