/*
 * Binds NTypeActivity's view fields from a root view and routes clicks on four views (back button,
 * search button, menu button and menu background) to the activity's single onViewClicked(View)
 * handler. Each view is looked up by id and cast to its field type. The four clickable views are
 * also kept in private fields so that unbind can detach their listeners. unbind nulls every bound
 * field, removes those listeners and clears target, so bindings are meant to be created once on
 * the UI thread and released once.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class NTypeActivity_ViewBinding<T extends NTypeActivity> implements Unbinder {
  protected T target;

  private View view2131296405;

  private View view2131297079;

  private View view2131297078;

  private View view2131297077;

  @UiThread
  public NTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted description names
    // the field and method in that error, so renaming a field means updating this text.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    // The view is kept here as well as on the target because unbind nulls target.btBack before it
    // removes the listener.
    view2131296405 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not fire the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one handler can branch on which of the four views
        // was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.ntypeEdSearch = Utils.findRequiredViewAsType(source, R.id.ntype_ed_search, "field 'ntypeEdSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ntype_bt_search, "field 'ntypeBtSearch' and method 'onViewClicked'");
    target.ntypeBtSearch = Utils.castView(view, R.id.ntype_bt_search, "field 'ntypeBtSearch'", TextView.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ntypeTvMenu = Utils.findRequiredViewAsType(source, R.id.ntype_tv_menu, "field 'ntypeTvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ntype_bt_menu, "field 'ntypeBtMenu' and method 'onViewClicked'");
    target.ntypeBtMenu = Utils.castView(view, R.id.ntype_bt_menu, "field 'ntypeBtMenu'", LinearLayout.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ntypeRv = Utils.findRequiredViewAsType(source, R.id.ntype_rv, "field 'ntypeRv'", RecyclerView.class);
    target.ntypeSrl = Utils.findRequiredViewAsType(source, R.id.ntype_srl, "field 'ntypeSrl'", SmartRefreshLayout.class);
    target.ntypeTvNodata = Utils.findRequiredViewAsType(source, R.id.ntype_tv_nodata, "field 'ntypeTvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ntype_bg_menu, "field 'ntypeBgMenu' and method 'onViewClicked'");
    // ntypeBgMenu is declared as a plain View, so no cast is needed and any view type in the
    // layout is accepted.
    target.ntypeBgMenu = view;
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ntypeRvMenu = Utils.findRequiredViewAsType(source, R.id.ntype_rv_menu, "field 'ntypeRvMenu'", RecyclerView.class);
    target.ntypeRlMenu = Utils.findRequiredViewAsType(source, R.id.ntype_rl_menu, "field 'ntypeRlMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the last step of a successful unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.ntypeEdSearch = null;
    target.ntypeBtSearch = null;
    target.ntypeTvMenu = null;
    target.ntypeBtMenu = null;
    target.ntypeRv = null;
    target.ntypeSrl = null;
    target.ntypeTvNodata = null;
    target.ntypeBgMenu = null;
    target.ntypeRvMenu = null;
    target.ntypeRlMenu = null;

    // Listeners are removed through the private fields, which still hold the views after the
    // target's fields were nulled above.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;

    this.target = null;
  }
}
