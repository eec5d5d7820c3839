/*
 * Connects NewsDetailActivity's view fields to views in a source hierarchy, and routes clicks on
 * five views to the target's single onViewClicked(View), which tells them apart by id. The
 * constructor looks up every required view by id and casts it to the field type. For each
 * clickable view it keeps a reference of its own and attaches a debouncing listener. unbind nulls
 * the twelve fields, detaches the five listeners through those references and drops the target.
 */
package com.elrinia.sfsparents.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.WebViewForScrollView;

public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * One reference per clickable view lets unbind remove the listeners after the target's fields
   * have been nulled.
   */
  private View btBackView;

  private View newsdetailIvHeadView;

  private View newsdetailTvNameView;

  private View sourceView;

  /**
   * The save layout has no field on the target, so this reference is the binding's only handle to
   * it.
   */
  private View shoucangLaoutView;

  @UiThread
  public NewsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.newsdetailTvTitle = Utils.findRequiredViewAsType(source, R.id.newsdetail_tv_title, "field 'newsdetailTvTitle'", TextView.class);
    // Fetched as a plain view first so the same object can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.newsdetail_iv_head, "field 'newsdetailIvHead' and method 'onViewClicked'");
    target.newsdetailIvHead = Utils.castView(view, R.id.newsdetail_iv_head, "field 'newsdetailIvHead'", RoundedImageView.class);
    newsdetailIvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoucangImg = Utils.findRequiredViewAsType(source, R.id.shoucang_img, "field 'shoucangImg'", RoundedImageView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newsdetail_tv_name, "field 'newsdetailTvName' and method 'onViewClicked'");
    target.newsdetailTvName = Utils.castView(view, R.id.newsdetail_tv_name, "field 'newsdetailTvName'", TextView.class);
    newsdetailTvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsdetailTvViews = Utils.findRequiredViewAsType(source, R.id.newsdetail_tv_views, "field 'newsdetailTvViews'", TextView.class);
    target.newsdetailTvTimes = Utils.findRequiredViewAsType(source, R.id.newsdetail_tv_times, "field 'newsdetailTvTimes'", TextView.class);
    target.newsdetailWeb = Utils.findRequiredViewAsType(source, R.id.newsdetail_web, "field 'newsdetailWeb'", WebViewForScrollView.class);
    target.newsdetailTvTag = Utils.findRequiredViewAsType(source, R.id.newsdetail_tv_tag, "field 'newsdetailTvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.source, "field 'source' and method 'onViewClicked'");
    target.source = Utils.castView(view, R.id.source, "field 'source'", TextView.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, since the target declares no field for this view.
    view = Utils.findRequiredView(source, R.id.shoucang_laout, "method 'onViewClicked'");
    shoucangLaoutView = view;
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
    // A cleared target means the bindings were already released, so a repeated call fails instead
    // of doing the work twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.newsdetailTvTitle = null;
    target.newsdetailIvHead = null;
    target.shoucangImg = null;
    target.shoucang = null;
    target.newsdetailTvName = null;
    target.newsdetailTvViews = null;
    target.newsdetailTvTimes = null;
    target.newsdetailWeb = null;
    target.newsdetailTvTag = null;
    target.source = null;

    // Listeners are removed through the kept references, because the target's fields were set to
    // null just above.
    btBackView.setOnClickListener(null);
    btBackView = null;
    newsdetailIvHeadView.setOnClickListener(null);
    newsdetailIvHeadView = null;
    newsdetailTvNameView.setOnClickListener(null);
    newsdetailTvNameView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
    shoucangLaoutView.setOnClickListener(null);
    shoucangLaoutView = null;

    // Clearing target last is what makes a repeated unbind throw.
    this.target = null;
  }
}
