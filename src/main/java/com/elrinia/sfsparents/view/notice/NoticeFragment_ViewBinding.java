/*
 * Assigns NoticeFragment's four view fields from views looked up by ID in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.elrinia.sfsparents.view.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NoticeFragment_ViewBinding<T extends NoticeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the ID, and the error message names the field that
    // failed.
    target.fakebar = Utils.findRequiredView(source, R.id.fakebar, "field 'fakebar'");
    target.noticeRv = Utils.findRequiredViewAsType(source, R.id.notice_rv, "field 'noticeRv'", SwipeRecyclerView.class);
    target.noticeSrl = Utils.findRequiredViewAsType(source, R.id.notice_srl, "field 'noticeSrl'", SmartRefreshLayout.class);
    target.noticeTvNodata = Utils.findRequiredViewAsType(source, R.id.notice_tv_nodata, "field 'noticeTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The binding can only be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakebar = null;
    target.noticeRv = null;
    target.noticeSrl = null;
    target.noticeTvNodata = null;

    // Dropping the reference stops the binding from keeping the fragment reachable.
    this.target = null;
  }
}
