/*
 * Connects an NPackDetailActivity to the views of its layout. The constructor looks up each view
 * under the given source by its R.id, stores it in the matching field of the target, and attaches
 * a click listener to eight of them. Every one of those listeners forwards to the same
 * target.onViewClicked, so the activity must tell the buttons apart by the view it receives. The
 * view-numbered fields keep the clickable views so unbind can later detach their listeners.
 * Construct this once per source on the UI thread, then call unbind exactly once when the
 * activity's views go away; unbind clears both the target's fields and this object's own
 * references.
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
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.ListenScrollView;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

public class NPackDetailActivity_ViewBinding<T extends NPackDetailActivity> implements Unbinder {
  /**
   * The activity whose fields get filled. Unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these eight fields holds one view that got a click listener in the constructor. They
   * are kept only so unbind can remove that listener; the activity's own fields for the same views
   * are nulled separately.
   */
  private View view2131296971;

  private View view2131296992;

  private View view2131296972;

  private View view2131296973;

  private View view2131296974;

  private View view2131296993;

  private View view2131296994;

  private View view2131296405;

  /**
   * Binds every field in one pass. Each lookup uses Utils.findRequiredView or
   * findRequiredViewAsType, which throw when the id is absent from source or the view has an
   * unexpected type. A layout missing any one of these ids therefore stops construction partway,
   * with the earlier target fields already assigned. The quoted string only describes the field in
   * that failure message.
   */
  @UiThread
  public NPackDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a typed field and a click listener.
    View view;
    target.npdetailIvBanner = Utils.findRequiredViewAsType(source, R.id.npdetail_iv_banner, "field 'npdetailIvBanner'", ImageView.class);
    target.npdetailIvHead = Utils.findRequiredViewAsType(source, R.id.npdetail_iv_head, "field 'npdetailIvHead'", RoundedImageView.class);
    target.npdetailTvAuthor = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_author, "field 'npdetailTvAuthor'", TextView.class);
    target.npdetailIvCare = Utils.findRequiredViewAsType(source, R.id.npdetail_iv_care, "field 'npdetailIvCare'", ImageView.class);
    // A clickable view takes three steps. First the untyped view is found, then it is cast into
    // the target's field, and finally the same instance is kept here so unbind can reach it
    // without going through the target.
    view = Utils.findRequiredView(source, R.id.npdetail_bt_care, "field 'npdetailBtCare' and method 'onViewClicked'");
    target.npdetailBtCare = Utils.castView(view, R.id.npdetail_bt_care, "field 'npdetailBtCare'", LinearLayout.class);
    view2131296992 = view;
    // DebouncingOnClickListener calls doClick instead of onClick and drops a tap that arrives
    // while a previous one is still being handled. A fast double tap on this button therefore runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The captured target is the final constructor parameter, not this.target. Clearing
        // this.target in unbind does not silence a listener; only setOnClickListener(null) does.
        target.onViewClicked(v);
      }
    });
    target.npdetailTvTitle = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_title, "field 'npdetailTvTitle'", TextView.class);
    target.npdetailTvTag1 = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_tag1, "field 'npdetailTvTag1'", TextView.class);
    target.npdetailTvTag2 = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_tag2, "field 'npdetailTvTag2'", TextView.class);
    target.npdetailTvTag3 = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_tag3, "field 'npdetailTvTag3'", TextView.class);
    target.npdetailTvTime = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_time, "field 'npdetailTvTime'", TextView.class);
    target.npdetailTvDes = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_des, "field 'npdetailTvDes'", TextView.class);
    // The three part rows below, numbered 1 to 3, repeat one shape: a title text, a CBProgressBar,
    // the text beside it, a number, a unit, and a clickable LinearLayout row.
    target.npackDsPart = Utils.findRequiredViewAsType(source, R.id.npack_ds_part, "field 'npackDsPart'", DisplaySubtitle.class);
    target.npackTvPart = Utils.findRequiredViewAsType(source, R.id.npack_tv_part, "field 'npackTvPart'", TextView.class);
    target.npackTvParttitle1 = Utils.findRequiredViewAsType(source, R.id.npack_tv_parttitle1, "field 'npackTvParttitle1'", TextView.class);
    target.npackCbPart1 = Utils.findRequiredViewAsType(source, R.id.npack_cb_part1, "field 'npackCbPart1'", CBProgressBar.class);
    target.npackTvPartcb1 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partcb1, "field 'npackTvPartcb1'", TextView.class);
    target.npackTvPartnum1 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partnum1, "field 'npackTvPartnum1'", TextView.class);
    target.npackTvPartunit1 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partunit1, "field 'npackTvPartunit1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.npack_bt_part1, "field 'npackBtPart1' and method 'onViewClicked'");
    target.npackBtPart1 = Utils.castView(view, R.id.npack_bt_part1, "field 'npackBtPart1'", LinearLayout.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.npackTvParttitle2 = Utils.findRequiredViewAsType(source, R.id.npack_tv_parttitle2, "field 'npackTvParttitle2'", TextView.class);
    target.npackCbPart2 = Utils.findRequiredViewAsType(source, R.id.npack_cb_part2, "field 'npackCbPart2'", CBProgressBar.class);
    target.npackTvPartcb2 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partcb2, "field 'npackTvPartcb2'", TextView.class);
    target.npackTvPartnum2 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partnum2, "field 'npackTvPartnum2'", TextView.class);
    target.npackTvPartunit2 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partunit2, "field 'npackTvPartunit2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.npack_bt_part2, "field 'npackBtPart2' and method 'onViewClicked'");
    target.npackBtPart2 = Utils.castView(view, R.id.npack_bt_part2, "field 'npackBtPart2'", LinearLayout.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.npackTvParttitle3 = Utils.findRequiredViewAsType(source, R.id.npack_tv_parttitle3, "field 'npackTvParttitle3'", TextView.class);
    target.npackCbPart3 = Utils.findRequiredViewAsType(source, R.id.npack_cb_part3, "field 'npackCbPart3'", CBProgressBar.class);
    target.npackTvPartcb3 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partcb3, "field 'npackTvPartcb3'", TextView.class);
    target.npackTvPartnum3 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partnum3, "field 'npackTvPartnum3'", TextView.class);
    target.npackTvPartunit3 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partunit3, "field 'npackTvPartunit3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.npack_bt_part3, "field 'npackBtPart3' and method 'onViewClicked'");
    target.npackBtPart3 = Utils.castView(view, R.id.npack_bt_part3, "field 'npackBtPart3'", LinearLayout.class);
    view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Morepart is a TextView rather than a LinearLayout like the three part rows, yet it feeds the
    // same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.npack_bt_morepart, "field 'npackBtMorepart' and method 'onViewClicked'");
    target.npackBtMorepart = Utils.castView(view, R.id.npack_bt_morepart, "field 'npackBtMorepart'", TextView.class);
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.npdetailRv = Utils.findRequiredViewAsType(source, R.id.npdetail_rv, "field 'npdetailRv'", RecyclerView.class);
    target.npdetailLsv = Utils.findRequiredViewAsType(source, R.id.npdetail_lsv, "field 'npdetailLsv'", ListenScrollView.class);
    // The collect and use buttons are TextViews that go to the shared handler as well, so a new
    // button added here needs its own case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.npdetail_bt_collect, "field 'npdetailBtCollect' and method 'onViewClicked'");
    target.npdetailBtCollect = Utils.castView(view, R.id.npdetail_bt_collect, "field 'npdetailBtCollect'", TextView.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.npdetailTvViews = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_views, "field 'npdetailTvViews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.npdetail_bt_use, "field 'npdetailBtUse' and method 'onViewClicked'");
    target.npdetailBtUse = Utils.castView(view, R.id.npdetail_bt_use, "field 'npdetailBtUse'", TextView.class);
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is an ImageView and follows the same find, cast, keep and listen sequence as
    // the other clickable views.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nrecipeTvTitle = Utils.findRequiredViewAsType(source, R.id.nrecipe_tv_title, "field 'nrecipeTvTitle'", TextView.class);
    // The line field is bound with plain findRequiredView, so no cast is applied and a view of any
    // type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the null check and all the field clearing below work from a single read of
    // this.target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field releases the activity's hold on the view hierarchy. After this
    // point, any activity code that reads these fields will see null.
    target.npdetailIvBanner = null;
    target.npdetailIvHead = null;
    target.npdetailTvAuthor = null;
    target.npdetailIvCare = null;
    target.npdetailBtCare = null;
    target.npdetailTvTitle = null;
    target.npdetailTvTag1 = null;
    target.npdetailTvTag2 = null;
    target.npdetailTvTag3 = null;
    target.npdetailTvTime = null;
    target.npdetailTvDes = null;
    target.npackDsPart = null;
    target.npackTvPart = null;
    target.npackTvParttitle1 = null;
    target.npackCbPart1 = null;
    target.npackTvPartcb1 = null;
    target.npackTvPartnum1 = null;
    target.npackTvPartunit1 = null;
    target.npackBtPart1 = null;
    target.npackTvParttitle2 = null;
    target.npackCbPart2 = null;
    target.npackTvPartcb2 = null;
    target.npackTvPartnum2 = null;
    target.npackTvPartunit2 = null;
    target.npackBtPart2 = null;
    target.npackTvParttitle3 = null;
    target.npackCbPart3 = null;
    target.npackTvPartcb3 = null;
    target.npackTvPartnum3 = null;
    target.npackTvPartunit3 = null;
    target.npackBtPart3 = null;
    target.npackBtMorepart = null;
    target.npdetailRv = null;
    target.npdetailLsv = null;
    target.npdetailBtCollect = null;
    target.npdetailTvViews = null;
    target.npdetailBtUse = null;
    target.btBack = null;
    target.nrecipeTvTitle = null;
    target.line = null;
    target.rlTitle = null;

    // Each anonymous listener captures the activity, so leaving listeners on views that outlive it
    // would keep the activity reachable. These fields are used here without null checks, which
    // relies on the constructor having run to completion.
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    // Cleared last, so the check at the top of unbind throws on any later call.
    this.target = null;
  }
}
