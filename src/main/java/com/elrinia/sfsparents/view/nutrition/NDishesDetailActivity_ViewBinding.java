/*
 * Binds the views of an NDishesDetailActivity layout into fields of that activity and routes
 * clicks on eight of them to the activity's onViewClicked. The constructor walks the source view
 * tree once, looking up each view by resource id, casting it to its declared type and storing it
 * on the target. For each clickable view it also keeps a private reference and installs a
 * debouncing listener. unbind reverses this: it nulls every target field, then uses the private
 * references to detach the listeners, and finally drops the target. The constructor must run once
 * before unbind, and unbind may run only once.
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

/**
 * The type bound lets the same binding fill the fields of NDishesDetailActivity or any subclass of
 * it, since all the fields it writes are declared on that activity.
 */
public class NDishesDetailActivity_ViewBinding<T extends NDishesDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind treats null as the already-unbound
   * state.
   */
  protected T target;

  /**
   * Private copies of the clickable views exist because unbind nulls the matching target fields
   * before it removes listeners, so these are the only references still available for that step.
   */
  private View careView;

  /**
   * part1View, part2View and part3View hold the three clickable part rows, which are bound as
   * LinearLayout, while morepart, collect and use are bound as TextView.
   */
  private View part1View;

  private View part2View;

  private View part3View;

  private View morepartView;

  private View collectView;

  private View useView;

  private View backView;

  /**
   * Must be called on the UI thread with source being the root that contains every id below. If
   * any id is missing or has the wrong type, the lookup throws and the constructor stops partway;
   * fields assigned before that point stay set on the target and no later listeners are installed.
   */
  @UiThread
  public NDishesDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found untyped first so the same object can be cast
    // into the target field and also kept as a plain View for unbind.
    View view;
    target.nddetailIvBanner = Utils.findRequiredViewAsType(source, R.id.nddetail_iv_banner, "field 'nddetailIvBanner'", ImageView.class);
    target.nddetailIvHead = Utils.findRequiredViewAsType(source, R.id.nddetail_iv_head, "field 'nddetailIvHead'", RoundedImageView.class);
    target.nddetailTvAuthor = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_author, "field 'nddetailTvAuthor'", TextView.class);
    target.nddetailIvCare = Utils.findRequiredViewAsType(source, R.id.nddetail_iv_care, "field 'nddetailIvCare'", ImageView.class);
    // The description names both the field and the click method, so a failed lookup reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.nddetail_bt_care, "field 'nddetailBtCare' and method 'onViewClicked'");
    target.nddetailBtCare = Utils.castView(view, R.id.nddetail_bt_care, "field 'nddetailBtCare'", LinearLayout.class);
    careView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs the
    // re-enable it posts after a click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every one of the eight listeners forwards to this same method, so the activity has to
        // tell the buttons apart from clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Non-clickable views use the one-step typed lookup and are not stored locally, because unbind
    // has no listener to remove from them.
    target.nddetailTvTitle = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_title, "field 'nddetailTvTitle'", TextView.class);
    target.nddetailTvTag1 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_tag1, "field 'nddetailTvTag1'", TextView.class);
    target.nddetailTvTag2 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_tag2, "field 'nddetailTvTag2'", TextView.class);
    target.nddetailTvTag3 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_tag3, "field 'nddetailTvTag3'", TextView.class);
    target.nddetailTvTime = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_time, "field 'nddetailTvTime'", TextView.class);
    target.nddetailTvDes = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_des, "field 'nddetailTvDes'", TextView.class);
    target.nddetailDsPart = Utils.findRequiredViewAsType(source, R.id.nddetail_ds_part, "field 'nddetailDsPart'", DisplaySubtitle.class);
    target.nddetailTvPart = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_part, "field 'nddetailTvPart'", TextView.class);
    // The three part groups repeat one shape: a title, a CBProgressBar, three texts and a
    // clickable row. The suffixes 1, 2 and 3 match across ids and fields, so group 2 is
    // nddetail_tv_parttitle2 through nddetail_bt_part2.
    target.nddetailTvParttitle1 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_parttitle1, "field 'nddetailTvParttitle1'", TextView.class);
    target.nddetailCbPart1 = Utils.findRequiredViewAsType(source, R.id.nddetail_cb_part1, "field 'nddetailCbPart1'", CBProgressBar.class);
    target.nddetailTvPartcb1 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partcb1, "field 'nddetailTvPartcb1'", TextView.class);
    target.nddetailTvPartnum1 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partnum1, "field 'nddetailTvPartnum1'", TextView.class);
    target.nddetailTvPartunit1 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partunit1, "field 'nddetailTvPartunit1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nddetail_bt_part1, "field 'nddetailBtPart1' and method 'onViewClicked'");
    target.nddetailBtPart1 = Utils.castView(view, R.id.nddetail_bt_part1, "field 'nddetailBtPart1'", LinearLayout.class);
    part1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nddetailTvParttitle2 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_parttitle2, "field 'nddetailTvParttitle2'", TextView.class);
    target.nddetailCbPart2 = Utils.findRequiredViewAsType(source, R.id.nddetail_cb_part2, "field 'nddetailCbPart2'", CBProgressBar.class);
    target.nddetailTvPartcb2 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partcb2, "field 'nddetailTvPartcb2'", TextView.class);
    target.nddetailTvPartnum2 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partnum2, "field 'nddetailTvPartnum2'", TextView.class);
    target.nddetailTvPartunit2 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partunit2, "field 'nddetailTvPartunit2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nddetail_bt_part2, "field 'nddetailBtPart2' and method 'onViewClicked'");
    target.nddetailBtPart2 = Utils.castView(view, R.id.nddetail_bt_part2, "field 'nddetailBtPart2'", LinearLayout.class);
    part2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nddetailTvParttitle3 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_parttitle3, "field 'nddetailTvParttitle3'", TextView.class);
    target.nddetailCbPart3 = Utils.findRequiredViewAsType(source, R.id.nddetail_cb_part3, "field 'nddetailCbPart3'", CBProgressBar.class);
    target.nddetailTvPartcb3 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partcb3, "field 'nddetailTvPartcb3'", TextView.class);
    target.nddetailTvPartnum3 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partnum3, "field 'nddetailTvPartnum3'", TextView.class);
    target.nddetailTvPartunit3 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partunit3, "field 'nddetailTvPartunit3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nddetail_bt_part3, "field 'nddetailBtPart3' and method 'onViewClicked'");
    target.nddetailBtPart3 = Utils.castView(view, R.id.nddetail_bt_part3, "field 'nddetailBtPart3'", LinearLayout.class);
    part3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the part rows, this button is cast to TextView, so the layout element behind
    // nddetail_bt_morepart must be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.nddetail_bt_morepart, "field 'nddetailBtMorepart' and method 'onViewClicked'");
    target.nddetailBtMorepart = Utils.castView(view, R.id.nddetail_bt_morepart, "field 'nddetailBtMorepart'", TextView.class);
    morepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three RecyclerViews are only located here; nothing in this binding attaches adapters or
    // listeners to them.
    target.nddetailRv1 = Utils.findRequiredViewAsType(source, R.id.nddetail_rv1, "field 'nddetailRv1'", RecyclerView.class);
    target.nddetailRv2 = Utils.findRequiredViewAsType(source, R.id.nddetail_rv2, "field 'nddetailRv2'", RecyclerView.class);
    target.nddetailRv3 = Utils.findRequiredViewAsType(source, R.id.nddetail_rv3, "field 'nddetailRv3'", RecyclerView.class);
    target.nddetailLsv = Utils.findRequiredViewAsType(source, R.id.nddetail_lsv, "field 'nddetailLsv'", ListenScrollView.class);
    view = Utils.findRequiredView(source, R.id.nddetail_bt_collect, "field 'nddetailBtCollect' and method 'onViewClicked'");
    target.nddetailBtCollect = Utils.castView(view, R.id.nddetail_bt_collect, "field 'nddetailBtCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nddetailTvViews = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_views, "field 'nddetailTvViews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nddetail_bt_use, "field 'nddetailBtUse' and method 'onViewClicked'");
    target.nddetailBtUse = Utils.castView(view, R.id.nddetail_bt_use, "field 'nddetailBtUse'", TextView.class);
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // bt_back and the title views below use ids without the nddetail prefix, but they are still
    // required, so the activity's layout must include them as well.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nrecipeTvTitle = Utils.findRequiredViewAsType(source, R.id.nrecipe_tv_title, "field 'nrecipeTvTitle'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  /**
   * CallSuper obliges any overriding unbind to call this one so the field and listener cleanup
   * still happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the null check and all the clearing below act on one value.
    T target = this.target;
    // A second unbind, or one after a failed clear, throws instead of silently doing nothing,
    // because the target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every bound field lets the activity stop referencing the view tree, so a destroyed
    // layout is not kept reachable through these fields.
    target.nddetailIvBanner = null;
    target.nddetailIvHead = null;
    target.nddetailTvAuthor = null;
    target.nddetailIvCare = null;
    target.nddetailBtCare = null;
    target.nddetailTvTitle = null;
    target.nddetailTvTag1 = null;
    target.nddetailTvTag2 = null;
    target.nddetailTvTag3 = null;
    target.nddetailTvTime = null;
    target.nddetailTvDes = null;
    target.nddetailDsPart = null;
    target.nddetailTvPart = null;
    target.nddetailTvParttitle1 = null;
    target.nddetailCbPart1 = null;
    target.nddetailTvPartcb1 = null;
    target.nddetailTvPartnum1 = null;
    target.nddetailTvPartunit1 = null;
    target.nddetailBtPart1 = null;
    target.nddetailTvParttitle2 = null;
    target.nddetailCbPart2 = null;
    target.nddetailTvPartcb2 = null;
    target.nddetailTvPartnum2 = null;
    target.nddetailTvPartunit2 = null;
    target.nddetailBtPart2 = null;
    target.nddetailTvParttitle3 = null;
    target.nddetailCbPart3 = null;
    target.nddetailTvPartcb3 = null;
    target.nddetailTvPartnum3 = null;
    target.nddetailTvPartunit3 = null;
    target.nddetailBtPart3 = null;
    target.nddetailBtMorepart = null;
    target.nddetailRv1 = null;
    target.nddetailRv2 = null;
    target.nddetailRv3 = null;
    target.nddetailLsv = null;
    target.nddetailBtCollect = null;
    target.nddetailTvViews = null;
    target.nddetailBtUse = null;
    target.btBack = null;
    target.nrecipeTvTitle = null;
    target.line = null;
    target.rlTitle = null;

    // Each listener is an anonymous class that captures target, so removing it from the view
    // breaks the view's reference back to the activity. The private field is then nulled as well.
    careView.setOnClickListener(null);
    careView = null;
    part1View.setOnClickListener(null);
    part1View = null;
    part2View.setOnClickListener(null);
    part2View = null;
    part3View.setOnClickListener(null);
    part3View = null;
    morepartView.setOnClickListener(null);
    morepartView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    useView.setOnClickListener(null);
    useView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Done last so that the null check at the top of unbind only sees null after every field and
    // listener has been cleared.
    this.target = null;
  }
}
