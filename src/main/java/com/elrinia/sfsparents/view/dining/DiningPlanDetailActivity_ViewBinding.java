/*
 * Fills DiningPlanDetailActivity's annotated fields with views found under a source view and
 * attaches click listeners. The constructor looks up each required view by id and casts it to the
 * field's type. For the ten ids named in onViewClicked, it also keeps the view in a private field
 * and sets a DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses
 * this: it nulls every target field, clears each kept view's listener, and finally drops target,
 * so a second unbind throws IllegalStateException. The description string passed to each lookup
 * names the field and method, and is used in the error raised when a view is missing or has the
 * wrong type.
 */
package com.elrinia.sfsparents.view.dining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.display.DisplayText;

/**
 * The type parameter lets the same binding serve a subclass of the activity.
 */
public class DiningPlanDetailActivity_ViewBinding<T extends DiningPlanDetailActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these ten fields keeps one clickable view so unbind can remove its listener without
   * searching the hierarchy again.
   */
  private View view2131296405;

  private View view2131296417;

  private View view2131296551;

  private View view2131296562;

  private View view2131296561;

  private View view2131296560;

  private View view2131296558;

  private View view2131296556;

  private View view2131296557;

  private View view2131296559;

  /**
   * Runs on the UI thread because it reads views and sets listeners on them.
   */
  @UiThread
  public DiningPlanDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable lookup; its value is copied into the matching
    // private field before the next lookup overwrites it.
    View view;
    // findRequiredView returns the raw View because it is needed both for the cast and for
    // attaching the listener; a missing id fails here with this description in the message.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main thread
    // after the current click, then calls doClick, which passes the clicked view on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handling use the single-step typed lookup and are not kept in a private
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The listener is attached even though initView later hides this view.
    view = Utils.findRequiredView(source, R.id.bt_righttxt, "field 'btRighttxt' and method 'onViewClicked'");
    target.btRighttxt = Utils.castView(view, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Read-only group of twelve DisplayText views; none of them receives a listener.
    target.diningplandetailDtextJcjhmc = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_jcjhmc, "field 'diningplandetailDtextJcjhmc'", DisplayText.class);
    target.diningplandetailDtextTzfs = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_tzfs, "field 'diningplandetailDtextTzfs'", DisplayText.class);
    target.diningplandetailDtextSt = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_st, "field 'diningplandetailDtextSt'", DisplayText.class);
    target.diningplandetailDtextSplx = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_splx, "field 'diningplandetailDtextSplx'", DisplayText.class);
    target.diningplandetailDtextJhzq = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_jhzq, "field 'diningplandetailDtextJhzq'", DisplayText.class);
    target.diningplandetailDtextFbms = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_fbms, "field 'diningplandetailDtextFbms'", DisplayText.class);
    target.diningplandetailDtextFbsj = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_fbsj, "field 'diningplandetailDtextFbsj'", DisplayText.class);
    target.diningplandetailDtextJztjsj = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_jztjsj, "field 'diningplandetailDtextJztjsj'", DisplayText.class);
    target.diningplandetailDtextYys = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_yys, "field 'diningplandetailDtextYys'", DisplayText.class);
    target.diningplandetailDtextSpr = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_spr, "field 'diningplandetailDtextSpr'", DisplayText.class);
    target.diningplandetailDtextPzr = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_pzr, "field 'diningplandetailDtextPzr'", DisplayText.class);
    target.diningplandetailDtextPs = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_ps, "field 'diningplandetailDtextPs'", DisplayText.class);
    target.llViews = Utils.findRequiredViewAsType(source, R.id.ll_views, "field 'llViews'", LinearLayout.class);
    // Start of the clickable edit-group views. Each one follows the same find, cast, keep and
    // listen sequence as the back button.
    view = Utils.findRequiredView(source, R.id.diningplandetail_iedit_jcjhmc, "field 'diningplandetailIeditJcjhmc' and method 'onViewClicked'");
    target.diningplandetailIeditJcjhmc = Utils.castView(view, R.id.diningplandetail_iedit_jcjhmc, "field 'diningplandetailIeditJcjhmc'", DisplayText.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.diningplandetail_iselect_tzfs, "field 'diningplandetailIselectTzfs' and method 'onViewClicked'");
    target.diningplandetailIselectTzfs = Utils.castView(view, R.id.diningplandetail_iselect_tzfs, "field 'diningplandetailIselectTzfs'", DisplayText.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.diningplandetail_iselect_st, "field 'diningplandetailIselectSt' and method 'onViewClicked'");
    target.diningplandetailIselectSt = Utils.castView(view, R.id.diningplandetail_iselect_st, "field 'diningplandetailIselectSt'", DisplayText.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.diningplandetail_iselect_splx, "field 'diningplandetailIselectSplx' and method 'onViewClicked'");
    target.diningplandetailIselectSplx = Utils.castView(view, R.id.diningplandetail_iselect_splx, "field 'diningplandetailIselectSplx'", DisplayText.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.diningplandetail_iselect_jhzq, "field 'diningplandetailIselectJhzq' and method 'onViewClicked'");
    target.diningplandetailIselectJhzq = Utils.castView(view, R.id.diningplandetail_iselect_jhzq, "field 'diningplandetailIselectJhzq'", DisplayText.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.diningplandetail_iselect_fbms, "field 'diningplandetailIselectFbms' and method 'onViewClicked'");
    target.diningplandetailIselectFbms = Utils.castView(view, R.id.diningplandetail_iselect_fbms, "field 'diningplandetailIselectFbms'", DisplayText.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view and the end-submit-time view below are the ones the activity's time pickers write
    // into; a click on them still goes only to onViewClicked.
    view = Utils.findRequiredView(source, R.id.diningplandetail_iselect_fbsj, "field 'diningplandetailIselectFbsj' and method 'onViewClicked'");
    target.diningplandetailIselectFbsj = Utils.castView(view, R.id.diningplandetail_iselect_fbsj, "field 'diningplandetailIselectFbsj'", DisplayText.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.diningplandetail_iselect_jztjsj, "field 'diningplandetailIselectJztjsj' and method 'onViewClicked'");
    target.diningplandetailIselectJztjsj = Utils.castView(view, R.id.diningplandetail_iselect_jztjsj, "field 'diningplandetailIselectJztjsj'", DisplayText.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining edit views are not in the onViewClicked list, so they are bound without
    // listeners.
    target.diningplandetailIeditYys = Utils.findRequiredViewAsType(source, R.id.diningplandetail_iedit_yys, "field 'diningplandetailIeditYys'", DisplayText.class);
    target.diningplandetailIeditSpr = Utils.findRequiredViewAsType(source, R.id.diningplandetail_iedit_spr, "field 'diningplandetailIeditSpr'", DisplayText.class);
    target.diningplandetailIeditPzr = Utils.findRequiredViewAsType(source, R.id.diningplandetail_iedit_pzr, "field 'diningplandetailIeditPzr'", DisplayText.class);
    target.diningplandetailIeditPs = Utils.findRequiredViewAsType(source, R.id.diningplandetail_iedit_ps, "field 'diningplandetailIeditPs'", DisplayText.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    // Looked up last but still required: if it is missing, construction fails after all the
    // earlier fields have already been set.
    target.diningplandetailDtextBmjzsj = Utils.findRequiredViewAsType(source, R.id.diningplandetail_dtext_bmjzsj, "field 'diningplandetailDtextBmjzsj'", DisplayText.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so any later call stops here before touching a
    // field or a listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the activity's references to its views so they are not held after
    // unbind.
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.diningplandetailDtextJcjhmc = null;
    target.diningplandetailDtextTzfs = null;
    target.diningplandetailDtextSt = null;
    target.diningplandetailDtextSplx = null;
    target.diningplandetailDtextJhzq = null;
    target.diningplandetailDtextFbms = null;
    target.diningplandetailDtextFbsj = null;
    target.diningplandetailDtextJztjsj = null;
    target.diningplandetailDtextYys = null;
    target.diningplandetailDtextSpr = null;
    target.diningplandetailDtextPzr = null;
    target.diningplandetailDtextPs = null;
    target.llViews = null;
    target.diningplandetailIeditJcjhmc = null;
    target.diningplandetailIselectTzfs = null;
    target.diningplandetailIselectSt = null;
    target.diningplandetailIselectSplx = null;
    target.diningplandetailIselectJhzq = null;
    target.diningplandetailIselectFbms = null;
    target.diningplandetailIselectFbsj = null;
    target.diningplandetailIselectJztjsj = null;
    target.diningplandetailIeditYys = null;
    target.diningplandetailIeditSpr = null;
    target.diningplandetailIeditPzr = null;
    target.diningplandetailIeditPs = null;
    target.llEdit = null;
    target.diningplandetailDtextBmjzsj = null;

    // Each listener captures target, so clearing it before dropping the view keeps the activity
    // from staying reachable through the view.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;

    // Cleared last so that the guard above fires on any later call.
    this.target = null;
  }
}
