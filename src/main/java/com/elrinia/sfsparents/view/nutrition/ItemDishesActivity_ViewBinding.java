/*
 * Connects ItemDishesActivity's annotated fields and its click handler to the views under a given
 * root view. The constructor looks up every view by id, checks its type and stores it in the
 * target's matching field. The two clickable views, nddetail_bt_morepart and bt_back, are also
 * kept in view2131296876 and view2131296405, and each is given a listener that forwards to
 * onViewClicked. unbind reverses this: it nulls every field, removes both listeners and clears
 * target, so a second call throws. The ids and field names here must stay in step with the
 * @BindView fields and @OnClick ids in the activity.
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

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.ListenScrollView;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

public class ItemDishesActivity_ViewBinding<T extends ItemDishesActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the bt_back listener.
   */
  private View view2131296405;

  /**
   * Kept only so unbind can detach the nddetail_bt_morepart listener.
   */
  private View view2131296876;

  /**
   * Must run on the UI thread. Each findRequired call fails with an exception built from its
   * description string if the id is missing from source. The AsType variants also fail when the
   * view has a different class, so a layout change surfaces here rather than as a later null
   * field.
   */
  @UiThread
  public ItemDishesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary for the two views that need both a field and a click listener.
    View view;
    target.nddetailIvBanner = Utils.findRequiredViewAsType(source, R.id.nddetail_iv_banner, "field 'nddetailIvBanner'", ImageView.class);
    target.nddetailTvTitle = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_title, "field 'nddetailTvTitle'", TextView.class);
    target.nddetailTvTag1 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_tag1, "field 'nddetailTvTag1'", TextView.class);
    target.nddetailTvTag2 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_tag2, "field 'nddetailTvTag2'", TextView.class);
    target.nddetailTvTag3 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_tag3, "field 'nddetailTvTag3'", TextView.class);
    target.nddetailTvDes = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_des, "field 'nddetailTvDes'", TextView.class);
    target.nddetailDsPart = Utils.findRequiredViewAsType(source, R.id.nddetail_ds_part, "field 'nddetailDsPart'", DisplaySubtitle.class);
    target.nddetailTvPart = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_part, "field 'nddetailTvPart'", TextView.class);
    target.nddetailTvParttitle1 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_parttitle1, "field 'nddetailTvParttitle1'", TextView.class);
    target.nddetailCbPart1 = Utils.findRequiredViewAsType(source, R.id.nddetail_cb_part1, "field 'nddetailCbPart1'", CBProgressBar.class);
    target.nddetailTvPartcb1 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partcb1, "field 'nddetailTvPartcb1'", TextView.class);
    target.nddetailTvPartnum1 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partnum1, "field 'nddetailTvPartnum1'", TextView.class);
    target.nddetailTvPartunit1 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partunit1, "field 'nddetailTvPartunit1'", TextView.class);
    target.nddetailBtPart1 = Utils.findRequiredViewAsType(source, R.id.nddetail_bt_part1, "field 'nddetailBtPart1'", LinearLayout.class);
    target.nddetailTvParttitle2 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_parttitle2, "field 'nddetailTvParttitle2'", TextView.class);
    target.nddetailCbPart2 = Utils.findRequiredViewAsType(source, R.id.nddetail_cb_part2, "field 'nddetailCbPart2'", CBProgressBar.class);
    target.nddetailTvPartcb2 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partcb2, "field 'nddetailTvPartcb2'", TextView.class);
    target.nddetailTvPartnum2 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partnum2, "field 'nddetailTvPartnum2'", TextView.class);
    target.nddetailTvPartunit2 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partunit2, "field 'nddetailTvPartunit2'", TextView.class);
    target.nddetailBtPart2 = Utils.findRequiredViewAsType(source, R.id.nddetail_bt_part2, "field 'nddetailBtPart2'", LinearLayout.class);
    target.nddetailTvParttitle3 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_parttitle3, "field 'nddetailTvParttitle3'", TextView.class);
    target.nddetailCbPart3 = Utils.findRequiredViewAsType(source, R.id.nddetail_cb_part3, "field 'nddetailCbPart3'", CBProgressBar.class);
    target.nddetailTvPartcb3 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partcb3, "field 'nddetailTvPartcb3'", TextView.class);
    target.nddetailTvPartnum3 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partnum3, "field 'nddetailTvPartnum3'", TextView.class);
    target.nddetailTvPartunit3 = Utils.findRequiredViewAsType(source, R.id.nddetail_tv_partunit3, "field 'nddetailTvPartunit3'", TextView.class);
    target.nddetailBtPart3 = Utils.findRequiredViewAsType(source, R.id.nddetail_bt_part3, "field 'nddetailBtPart3'", LinearLayout.class);
    // Looked up untyped first so the same View can be cast for the field, saved for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.nddetail_bt_morepart, "field 'nddetailBtMorepart' and method 'onViewClicked'");
    target.nddetailBtMorepart = Utils.castView(view, R.id.nddetail_bt_morepart, "field 'nddetailBtMorepart'", TextView.class);
    view2131296876 = view;
    // DebouncingOnClickListener drops quick repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nddetailRv1 = Utils.findRequiredViewAsType(source, R.id.nddetail_rv1, "field 'nddetailRv1'", RecyclerView.class);
    target.nddetailRv2 = Utils.findRequiredViewAsType(source, R.id.nddetail_rv2, "field 'nddetailRv2'", RecyclerView.class);
    target.nddetailRv3 = Utils.findRequiredViewAsType(source, R.id.nddetail_rv3, "field 'nddetailRv3'", RecyclerView.class);
    target.nddetailLsv = Utils.findRequiredViewAsType(source, R.id.nddetail_lsv, "field 'nddetailLsv'", ListenScrollView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nrecipeTvTitle = Utils.findRequiredViewAsType(source, R.id.nrecipe_tv_title, "field 'nrecipeTvTitle'", TextView.class);
    // line is declared as a plain View, so no type cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  /**
   * Can be called only once: a second call finds target null and throws. Fields are nulled first,
   * then the listeners are removed, and target is cleared last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nddetailIvBanner = null;
    target.nddetailTvTitle = null;
    target.nddetailTvTag1 = null;
    target.nddetailTvTag2 = null;
    target.nddetailTvTag3 = null;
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
    target.btBack = null;
    target.nrecipeTvTitle = null;
    target.line = null;
    target.rlTitle = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
