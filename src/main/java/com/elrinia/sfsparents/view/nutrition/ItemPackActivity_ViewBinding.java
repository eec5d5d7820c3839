/*
 * Connects ItemPackActivity's @BindView fields and its @OnClick method to the views under a given
 * layout root. The constructor looks up each id under source, checks its type and assigns it to
 * the matching target field. It also wires the more-nutrients button and the back button to
 * onViewClicked through debouncing click listeners. Those two views are kept in fields so that
 * unbind can clear their listeners before it nulls every target field and its own target
 * reference. unbind may be called only once; a second call throws.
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

public class ItemPackActivity_ViewBinding<T extends ItemPackActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind.
   */
  protected T target;

  /**
   * More-nutrients button, kept so unbind can remove its click listener.
   */
  private View view2131296971;

  /**
   * Back button, kept for the same reason.
   */
  private View view2131296405;

  @UiThread
  public ItemPackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted text names the field in that error.
    target.npdetailIvBanner = Utils.findRequiredViewAsType(source, R.id.npdetail_iv_banner, "field 'npdetailIvBanner'", ImageView.class);
    target.npdetailTvTitle = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_title, "field 'npdetailTvTitle'", TextView.class);
    target.npdetailTvTag1 = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_tag1, "field 'npdetailTvTag1'", TextView.class);
    target.npdetailTvTag2 = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_tag2, "field 'npdetailTvTag2'", TextView.class);
    target.npdetailTvTag3 = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_tag3, "field 'npdetailTvTag3'", TextView.class);
    target.npdetailTvDes = Utils.findRequiredViewAsType(source, R.id.npdetail_tv_des, "field 'npdetailTvDes'", TextView.class);
    target.npackDsPart = Utils.findRequiredViewAsType(source, R.id.npack_ds_part, "field 'npackDsPart'", DisplaySubtitle.class);
    target.npackTvPart = Utils.findRequiredViewAsType(source, R.id.npack_tv_part, "field 'npackTvPart'", TextView.class);
    target.npackTvParttitle1 = Utils.findRequiredViewAsType(source, R.id.npack_tv_parttitle1, "field 'npackTvParttitle1'", TextView.class);
    target.npackCbPart1 = Utils.findRequiredViewAsType(source, R.id.npack_cb_part1, "field 'npackCbPart1'", CBProgressBar.class);
    target.npackTvPartcb1 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partcb1, "field 'npackTvPartcb1'", TextView.class);
    target.npackTvPartnum1 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partnum1, "field 'npackTvPartnum1'", TextView.class);
    target.npackTvPartunit1 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partunit1, "field 'npackTvPartunit1'", TextView.class);
    target.npackBtPart1 = Utils.findRequiredViewAsType(source, R.id.npack_bt_part1, "field 'npackBtPart1'", LinearLayout.class);
    target.npackTvParttitle2 = Utils.findRequiredViewAsType(source, R.id.npack_tv_parttitle2, "field 'npackTvParttitle2'", TextView.class);
    target.npackCbPart2 = Utils.findRequiredViewAsType(source, R.id.npack_cb_part2, "field 'npackCbPart2'", CBProgressBar.class);
    target.npackTvPartcb2 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partcb2, "field 'npackTvPartcb2'", TextView.class);
    target.npackTvPartnum2 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partnum2, "field 'npackTvPartnum2'", TextView.class);
    target.npackTvPartunit2 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partunit2, "field 'npackTvPartunit2'", TextView.class);
    target.npackBtPart2 = Utils.findRequiredViewAsType(source, R.id.npack_bt_part2, "field 'npackBtPart2'", LinearLayout.class);
    target.npackTvParttitle3 = Utils.findRequiredViewAsType(source, R.id.npack_tv_parttitle3, "field 'npackTvParttitle3'", TextView.class);
    target.npackCbPart3 = Utils.findRequiredViewAsType(source, R.id.npack_cb_part3, "field 'npackCbPart3'", CBProgressBar.class);
    target.npackTvPartcb3 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partcb3, "field 'npackTvPartcb3'", TextView.class);
    target.npackTvPartnum3 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partnum3, "field 'npackTvPartnum3'", TextView.class);
    target.npackTvPartunit3 = Utils.findRequiredViewAsType(source, R.id.npack_tv_partunit3, "field 'npackTvPartunit3'", TextView.class);
    target.npackBtPart3 = Utils.findRequiredViewAsType(source, R.id.npack_bt_part3, "field 'npackBtPart3'", LinearLayout.class);
    // Clickable views are found once with findRequiredView and then cast with castView, so the
    // same instance is stored in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.npack_bt_morepart, "field 'npackBtMorepart' and method 'onViewClicked'");
    target.npackBtMorepart = Utils.castView(view, R.id.npack_bt_morepart, "field 'npackBtMorepart'", TextView.class);
    view2131296971 = view;
    // DebouncingOnClickListener drops further taps until the current one has been handled, so a
    // quick double tap does not start NpPartInfoActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.npdetailRv = Utils.findRequiredViewAsType(source, R.id.npdetail_rv, "field 'npdetailRv'", RecyclerView.class);
    target.npdetailLsv = Utils.findRequiredViewAsType(source, R.id.npdetail_lsv, "field 'npdetailLsv'", ListenScrollView.class);
    // The back button is bound the same way, and both listeners forward to onViewClicked, which
    // dispatches on the view id.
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
    // line is bound as a plain View, so no type check applies to it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a repeat call fails here instead of writing
    // into the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, so the activity stops referring to the view
    // tree.
    target.npdetailIvBanner = null;
    target.npdetailTvTitle = null;
    target.npdetailTvTag1 = null;
    target.npdetailTvTag2 = null;
    target.npdetailTvTag3 = null;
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
    target.btBack = null;
    target.nrecipeTvTitle = null;
    target.line = null;
    target.rlTitle = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference to
    // target.
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    // Clearing target last marks this binding as used, which the check at the top of unbind relies
    // on.
    this.target = null;
  }
}
