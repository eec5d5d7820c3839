/*
 * Wires the feedback screen's views into FeedbackActivity when constructed from the inflated
 * source view, and undoes that wiring in unbind. Six views get a click listener that forwards to
 * the target's onViewClicked, while tvTitle, the switch, the multiline edit and the image grid are
 * bound without one. unbind may be called only once, after construction, because it nulls target
 * last.
 */
package com.elrinia.sfsparents.view.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.input.InputMultlineEdit;
import com.elrinia.sfsparents.widget.input.InputSelect;
import com.elrinia.sfsparents.widget.input.InputSwitch;

/**
 * ButterKnife binding for FeedbackActivity, written by hand like the generated ones. Binds its ten
 * fields and sends clicks from the back button, the record button, the three selects and the OK
 * button to onViewClicked(View).
 */
public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these keeps a clicked view on its own, so unbind can still remove the listener after
   * the target's field has been nulled.
   */
  private View btBackView;

  private View btRighttxtView;

  private View feedbackIselectCompanyView;

  private View feedbackIselectCateView;

  private View feedbackIselectTypeView;

  private View feedbackBtOkView;

  /**
   * target is final so the anonymous listeners can capture it; each listener calls back into that
   * same activity.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not the expected type, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
    // re-enable runs, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so clicks on the title are not forwarded.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_righttxt, "field 'btRighttxt' and method 'onViewClicked'");
    target.btRighttxt = Utils.castView(view, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    btRighttxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_iselect_company, "field 'feedbackIselectCompany' and method 'onViewClicked'");
    target.feedbackIselectCompany = Utils.castView(view, R.id.feedback_iselect_company, "field 'feedbackIselectCompany'", InputSelect.class);
    feedbackIselectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_iselect_cate, "field 'feedbackIselectCate' and method 'onViewClicked'");
    target.feedbackIselectCate = Utils.castView(view, R.id.feedback_iselect_cate, "field 'feedbackIselectCate'", InputSelect.class);
    feedbackIselectCateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_iselect_type, "field 'feedbackIselectType' and method 'onViewClicked'");
    target.feedbackIselectType = Utils.castView(view, R.id.feedback_iselect_type, "field 'feedbackIselectType'", InputSelect.class);
    feedbackIselectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only bound; any clicks or input on them must be handled by the
    // activity itself.
    target.feedbackIswith = Utils.findRequiredViewAsType(source, R.id.feedback_iswith, "field 'feedbackIswith'", InputSwitch.class);
    target.feedbackImeContent = Utils.findRequiredViewAsType(source, R.id.feedback_ime_content, "field 'feedbackImeContent'", InputMultlineEdit.class);
    target.feedbackGvImg = Utils.findRequiredViewAsType(source, R.id.feedback_gv_img, "field 'feedbackGvImg'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.feedback_bt_ok, "field 'feedbackBtOk' and method 'onViewClicked'");
    target.feedbackBtOk = Utils.castView(view, R.id.feedback_bt_ok, "field 'feedbackBtOk'", TextView.class);
    feedbackBtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.feedbackIselectCompany = null;
    target.feedbackIselectCate = null;
    target.feedbackIselectType = null;
    target.feedbackIswith = null;
    target.feedbackImeContent = null;
    target.feedbackGvImg = null;
    target.feedbackBtOk = null;

    // Listeners are removed through the kept views, because the target's fields were already set
    // to null above.
    btBackView.setOnClickListener(null);
    btBackView = null;
    btRighttxtView.setOnClickListener(null);
    btRighttxtView = null;
    feedbackIselectCompanyView.setOnClickListener(null);
    feedbackIselectCompanyView = null;
    feedbackIselectCateView.setOnClickListener(null);
    feedbackIselectCateView = null;
    feedbackIselectTypeView.setOnClickListener(null);
    feedbackIselectTypeView = null;
    feedbackBtOkView.setOnClickListener(null);
    feedbackBtOkView = null;

    // Nulling target last is what makes a repeated unbind throw at the check above.
    this.target = null;
  }
}
