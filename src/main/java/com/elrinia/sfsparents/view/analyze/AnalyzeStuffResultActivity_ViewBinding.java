/*
 * Assigns the search screen's views to the activity's fields by resource id and sends taps on the
 * back and search buttons to onViewClicked; unbind reverses it. A required id missing from the
 * layout, or a view of another type, makes construction throw, so the layout and the fields must
 * agree.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AnalyzeStuffResultActivity_ViewBinding<T extends AnalyzeStuffResultActivity> implements Unbinder {
  /**
   * Activity receiving the views; null after unbind.
   */
  protected T target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131296405;

  /**
   * Search button, kept for the same reason.
   */
  private View view2131296357;

  @UiThread
  public AnalyzeStuffResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
    // The right-hand text view is bound as a field only; no click listener is attached to it.
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.asrRv = Utils.findRequiredViewAsType(source, R.id.asr_rv, "field 'asrRv'", SwipeRecyclerView.class);
    target.asrSrl = Utils.findRequiredViewAsType(source, R.id.asr_srl, "field 'asrSrl'", SmartRefreshLayout.class);
    target.asrTvNodata = Utils.findRequiredViewAsType(source, R.id.asr_tv_nodata, "field 'asrTvNodata'", TextView.class);
    target.asrEdSearch = Utils.findRequiredViewAsType(source, R.id.asr_ed_search, "field 'asrEdSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.asr_bt_search, "field 'asrBtSearch' and method 'onViewClicked'");
    target.asrBtSearch = Utils.castView(view, R.id.asr_bt_search, "field 'asrBtSearch'", TextView.class);
    view2131296357 = view;
    // Debounced, so a quick second tap does not run onViewClicked and start the search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.asrTvNum = Utils.findRequiredViewAsType(source, R.id.asr_tv_num, "field 'asrTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.asrRv = null;
    target.asrSrl = null;
    target.asrTvNodata = null;
    target.asrEdSearch = null;
    target.asrBtSearch = null;
    target.asrTvNum = null;

    // Clearing the listeners drops the references from these views back to the activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
