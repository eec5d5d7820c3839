/*
 * Wires NRecipeDetailActivity's view fields to the views found under a source view, routes clicks
 * on seven of them to the target's onViewClicked, and undoes all of it in unbind. The constructor
 * looks up each view by id with the required-view helpers, which throw when a view is missing or
 * has the wrong type. It also keeps each clickable view in a view field so unbind can detach its
 * listener. The binding holds the target until unbind clears it, and a second unbind call throws
 * because target is already null.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.ListenScrollView;

/**
 * T lets the same binding fill the fields of any subclass of NRecipeDetailActivity.
 */
public class NRecipeDetailActivity_ViewBinding<T extends NRecipeDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it is non-null from construction until unbind, and its null
   * value is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * These seven fields keep the clickable views apart from the target's fields, so unbind can
   * still reach them to remove listeners after those fields are nulled; view2131296405 holds the
   * btBack view.
   */
  private View view2131296405;

  private View view2131297014;

  private View view2131297016;

  private View view2131297017;

  private View view2131297018;

  private View view2131297015;

  private View view2131297019;

  /**
   * Must run on the UI thread; source is the root under which every id is searched, so a layout
   * lacking any of these ids fails here, with the quoted field description, rather than later with
   * a null field.
   */
  @UiThread
  public NRecipeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.nrdetailIvBanner = Utils.findRequiredViewAsType(source, R.id.nrdetail_iv_banner, "field 'nrdetailIvBanner'", ImageView.class);
    // view is a scratch holder reused for each clickable view between its lookup, cast and
    // listener registration.
    View view;
    // Clickable views are found untyped first and then cast, so one View instance can be stored
    // both in the target's field and in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so one tap can't run
    // onViewClicked twice; all seven listeners forward to the same method, which must tell the
    // buttons apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nrdetailIvHead = Utils.findRequiredViewAsType(source, R.id.nrdetail_iv_head, "field 'nrdetailIvHead'", RoundedImageView.class);
    target.nrdetailTvAuthor = Utils.findRequiredViewAsType(source, R.id.nrdetail_tv_author, "field 'nrdetailTvAuthor'", TextView.class);
    target.nrdetailIvCare = Utils.findRequiredViewAsType(source, R.id.nrdetail_iv_care, "field 'nrdetailIvCare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nrdetail_bt_care, "field 'nrdetailBtCare' and method 'onViewClicked'");
    target.nrdetailBtCare = Utils.castView(view, R.id.nrdetail_bt_care, "field 'nrdetailBtCare'", LinearLayout.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nrdetailTvTitle = Utils.findRequiredViewAsType(source, R.id.nrdetail_tv_title, "field 'nrdetailTvTitle'", TextView.class);
    target.nrdetailTvTag1 = Utils.findRequiredViewAsType(source, R.id.nrdetail_tv_tag1, "field 'nrdetailTvTag1'", TextView.class);
    target.nrdetailTvTag2 = Utils.findRequiredViewAsType(source, R.id.nrdetail_tv_tag2, "field 'nrdetailTvTag2'", TextView.class);
    target.nrdetailTvTag3 = Utils.findRequiredViewAsType(source, R.id.nrdetail_tv_tag3, "field 'nrdetailTvTag3'", TextView.class);
    target.nrdetailTvTime = Utils.findRequiredViewAsType(source, R.id.nrdetail_tv_time, "field 'nrdetailTvTime'", TextView.class);
    target.nrdetailTvDes = Utils.findRequiredViewAsType(source, R.id.nrdetail_tv_des, "field 'nrdetailTvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nrdetail_bt_tab1, "field 'nrdetailBtTab1' and method 'onViewClicked'");
    target.nrdetailBtTab1 = Utils.castView(view, R.id.nrdetail_bt_tab1, "field 'nrdetailBtTab1'", TextView.class);
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrdetail_bt_tab2, "field 'nrdetailBtTab2' and method 'onViewClicked'");
    target.nrdetailBtTab2 = Utils.castView(view, R.id.nrdetail_bt_tab2, "field 'nrdetailBtTab2'", TextView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrdetail_bt_tab3, "field 'nrdetailBtTab3' and method 'onViewClicked'");
    target.nrdetailBtTab3 = Utils.castView(view, R.id.nrdetail_bt_tab3, "field 'nrdetailBtTab3'", TextView.class);
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nrdetailRv = Utils.findRequiredViewAsType(source, R.id.nrdetail_rv, "field 'nrdetailRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nrdetail_bt_collect, "field 'nrdetailBtCollect' and method 'onViewClicked'");
    target.nrdetailBtCollect = Utils.castView(view, R.id.nrdetail_bt_collect, "field 'nrdetailBtCollect'", TextView.class);
    view2131297015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nrdetailTvViews = Utils.findRequiredViewAsType(source, R.id.nrdetail_tv_views, "field 'nrdetailTvViews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nrdetail_bt_use, "field 'nrdetailBtUse' and method 'onViewClicked'");
    target.nrdetailBtUse = Utils.castView(view, R.id.nrdetail_bt_use, "field 'nrdetailBtUse'", TextView.class);
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nrdetailLsv = Utils.findRequiredViewAsType(source, R.id.nrdetail_lsv, "field 'nrdetailLsv'", ListenScrollView.class);
    target.nrecipeTvTitle = Utils.findRequiredViewAsType(source, R.id.nrecipe_tv_title, "field 'nrecipeTvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // line is bound as a plain View because no cast type is requested for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields means the activity no longer holds these views after unbind.
    target.nrdetailIvBanner = null;
    target.btBack = null;
    target.nrdetailIvHead = null;
    target.nrdetailTvAuthor = null;
    target.nrdetailIvCare = null;
    target.nrdetailBtCare = null;
    target.nrdetailTvTitle = null;
    target.nrdetailTvTag1 = null;
    target.nrdetailTvTag2 = null;
    target.nrdetailTvTag3 = null;
    target.nrdetailTvTime = null;
    target.nrdetailTvDes = null;
    target.nrdetailBtTab1 = null;
    target.nrdetailBtTab2 = null;
    target.nrdetailBtTab3 = null;
    target.nrdetailRv = null;
    target.nrdetailBtCollect = null;
    target.nrdetailTvViews = null;
    target.nrdetailBtUse = null;
    target.nrdetailLsv = null;
    target.nrecipeTvTitle = null;
    target.rlTitle = null;
    target.line = null;

    // Listeners are removed through the kept views because the target's fields were just nulled;
    // removing them also drops the anonymous listeners' hold on target.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;

    // Clearing target last makes any later unbind hit the IllegalStateException above.
    this.target = null;
  }
}
