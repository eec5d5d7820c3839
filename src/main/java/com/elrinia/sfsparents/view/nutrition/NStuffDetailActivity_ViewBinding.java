/*
 * Connects the NStuffDetailActivity layout to the activity. The constructor looks up each view
 * under source by id, casts it to the field's type and stores it in the matching field of target.
 * Eight of those views also get a click listener that forwards to target.onViewClicked, and each
 * is kept in a private field so its listener can be detached later. unbind undoes this once: it
 * clears this.target, sets every bound field back to null and removes the listeners. The
 * constructor must run before the activity reads any bound field.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.ListViewForScrollView;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

public class NStuffDetailActivity_ViewBinding<T extends NStuffDetailActivity> implements Unbinder {
  /**
   * Activity whose fields receive the views. The constructor sets it and unbind sets it to null,
   * so null means the bindings are already cleared.
   */
  protected T target;

  /**
   * This field and the seven below each hold one clickable view, saved as its listener is set.
   * This lets unbind reach the same view to remove the listener after the activity's own field has
   * been cleared.
   */
  private View view2131296405;

  private View view2131297037;

  private View view2131297041;

  private View view2131297042;

  private View view2131297043;

  private View view2131297038;

  private View view2131297039;

  private View view2131297040;

  /**
   * Must run on the UI thread, with source the root that contains every id below. Each lookup is
   * required: if an id is missing under source, or its view has the wrong type, ButterKnife throws
   * an IllegalStateException whose message includes the description string, which names the field
   * involved.
   */
  @UiThread
  public NStuffDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView plus castView because the untyped view is needed again
    // for the listener and the saved field.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131296405 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice. The anonymous class captures target, which is why unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call one handler with the clicked view, so onViewClicked has to tell
        // the buttons apart from p0.
        target.onViewClicked(p0);
      }
    });
    // Views that only display data are found and cast in one call, with no listener and no saved
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.nsdetailIvImg = Utils.findRequiredViewAsType(source, R.id.nsdetail_iv_img, "field 'nsdetailIvImg'", RoundedImageView.class);
    target.nsdetailTvName = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_name, "field 'nsdetailTvName'", TextView.class);
    target.nsdetailIvCollect = Utils.findRequiredViewAsType(source, R.id.nsdetail_iv_collect, "field 'nsdetailIvCollect'", ImageView.class);
    // nsdetailIvCollect above is bound with no listener, so in this binding clicks for collecting
    // reach the activity through this view.
    view = Utils.findRequiredView(source, R.id.nsdetail_bt_collect, "field 'nsdetailBtCollect' and method 'onViewClicked'");
    target.nsdetailBtCollect = Utils.castView(view, R.id.nsdetail_bt_collect, "field 'nsdetailBtCollect'", LinearLayout.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsdetailTvTag1 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_tag1, "field 'nsdetailTvTag1'", TextView.class);
    target.nsdetailTvTag2 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_tag2, "field 'nsdetailTvTag2'", TextView.class);
    target.nsdetailTvTag3 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_tag3, "field 'nsdetailTvTag3'", TextView.class);
    target.nsdetailTvEnergy = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_energy, "field 'nsdetailTvEnergy'", TextView.class);
    target.nsdetailLlWarning = Utils.findRequiredViewAsType(source, R.id.nsdetail_ll_warning, "field 'nsdetailLlWarning'", LinearLayout.class);
    target.nsdetailTvDes = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_des, "field 'nsdetailTvDes'", TextView.class);
    target.nsdetailDsPart = Utils.findRequiredViewAsType(source, R.id.nsdetail_ds_part, "field 'nsdetailDsPart'", DisplaySubtitle.class);
    target.nsdetailTvPart = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_part, "field 'nsdetailTvPart'", TextView.class);
    target.nsdetailTvParttitle1 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_parttitle1, "field 'nsdetailTvParttitle1'", TextView.class);
    // Each of the three numbered part rows binds the same set: a title, a CBProgressBar, two text
    // values and a clickable row. Its unit text is bound at the end of the constructor.
    target.nsdetailCbPart1 = Utils.findRequiredViewAsType(source, R.id.nsdetail_cb_part1, "field 'nsdetailCbPart1'", CBProgressBar.class);
    target.nsdetailTvPartcb1 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_partcb1, "field 'nsdetailTvPartcb1'", TextView.class);
    target.nsdetailTvPartnum1 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_partnum1, "field 'nsdetailTvPartnum1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nsdetail_bt_part1, "field 'nsdetailBtPart1' and method 'onViewClicked'");
    target.nsdetailBtPart1 = Utils.castView(view, R.id.nsdetail_bt_part1, "field 'nsdetailBtPart1'", LinearLayout.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsdetailTvParttitle2 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_parttitle2, "field 'nsdetailTvParttitle2'", TextView.class);
    target.nsdetailCbPart2 = Utils.findRequiredViewAsType(source, R.id.nsdetail_cb_part2, "field 'nsdetailCbPart2'", CBProgressBar.class);
    target.nsdetailTvPartcb2 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_partcb2, "field 'nsdetailTvPartcb2'", TextView.class);
    target.nsdetailTvPartnum2 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_partnum2, "field 'nsdetailTvPartnum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nsdetail_bt_part2, "field 'nsdetailBtPart2' and method 'onViewClicked'");
    target.nsdetailBtPart2 = Utils.castView(view, R.id.nsdetail_bt_part2, "field 'nsdetailBtPart2'", LinearLayout.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsdetailTvParttitle3 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_parttitle3, "field 'nsdetailTvParttitle3'", TextView.class);
    target.nsdetailCbPart3 = Utils.findRequiredViewAsType(source, R.id.nsdetail_cb_part3, "field 'nsdetailCbPart3'", CBProgressBar.class);
    target.nsdetailTvPartcb3 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_partcb3, "field 'nsdetailTvPartcb3'", TextView.class);
    target.nsdetailTvPartnum3 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_partnum3, "field 'nsdetailTvPartnum3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nsdetail_bt_part3, "field 'nsdetailBtPart3' and method 'onViewClicked'");
    target.nsdetailBtPart3 = Utils.castView(view, R.id.nsdetail_bt_part3, "field 'nsdetailBtPart3'", LinearLayout.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nsdetail_bt_morepart, "field 'nsdetailBtMorepart' and method 'onViewClicked'");
    // Unlike the other clickable views, this one is cast to TextView. The layout must declare it
    // as a TextView or a subclass, or castView throws.
    target.nsdetailBtMorepart = Utils.castView(view, R.id.nsdetail_bt_morepart, "field 'nsdetailBtMorepart'", TextView.class);
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nsdetail_bt_morexk, "field 'nsdetailBtMorexk' and method 'onViewClicked'");
    target.nsdetailBtMorexk = Utils.castView(view, R.id.nsdetail_bt_morexk, "field 'nsdetailBtMorexk'", LinearLayout.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field; the binding sets no adapter or listener on either list view.
    target.nsdetailLvXk = Utils.findRequiredViewAsType(source, R.id.nsdetail_lv_xk, "field 'nsdetailLvXk'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.nsdetail_bt_morexy, "field 'nsdetailBtMorexy' and method 'onViewClicked'");
    target.nsdetailBtMorexy = Utils.castView(view, R.id.nsdetail_bt_morexy, "field 'nsdetailBtMorexy'", LinearLayout.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsdetailLvXy = Utils.findRequiredViewAsType(source, R.id.nsdetail_lv_xy, "field 'nsdetailLvXy'", ListViewForScrollView.class);
    // Each lookup starts from source on its own, so binding these unit fields last has no effect
    // on the result. unbind clears them with the rest.
    target.nsdetailTvPartunit1 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_partunit1, "field 'nsdetailTvPartunit1'", TextView.class);
    target.nsdetailTvPartunit2 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_partunit2, "field 'nsdetailTvPartunit2'", TextView.class);
    target.nsdetailTvPartunit3 = Utils.findRequiredViewAsType(source, R.id.nsdetail_tv_partunit3, "field 'nsdetailTvPartunit3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared just below, before the fields are
    // reset.
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds the views. Activity code that touches these fields
    // afterwards sees null.
    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.nsdetailIvImg = null;
    target.nsdetailTvName = null;
    target.nsdetailIvCollect = null;
    target.nsdetailBtCollect = null;
    target.nsdetailTvTag1 = null;
    target.nsdetailTvTag2 = null;
    target.nsdetailTvTag3 = null;
    target.nsdetailTvEnergy = null;
    target.nsdetailLlWarning = null;
    target.nsdetailTvDes = null;
    target.nsdetailDsPart = null;
    target.nsdetailTvPart = null;
    target.nsdetailTvParttitle1 = null;
    target.nsdetailCbPart1 = null;
    target.nsdetailTvPartcb1 = null;
    target.nsdetailTvPartnum1 = null;
    target.nsdetailBtPart1 = null;
    target.nsdetailTvParttitle2 = null;
    target.nsdetailCbPart2 = null;
    target.nsdetailTvPartcb2 = null;
    target.nsdetailTvPartnum2 = null;
    target.nsdetailBtPart2 = null;
    target.nsdetailTvParttitle3 = null;
    target.nsdetailCbPart3 = null;
    target.nsdetailTvPartcb3 = null;
    target.nsdetailTvPartnum3 = null;
    target.nsdetailBtPart3 = null;
    target.nsdetailBtMorepart = null;
    target.nsdetailBtMorexk = null;
    target.nsdetailLvXk = null;
    target.nsdetailBtMorexy = null;
    target.nsdetailLvXy = null;
    target.nsdetailTvPartunit1 = null;
    target.nsdetailTvPartunit2 = null;
    target.nsdetailTvPartunit3 = null;

    // Removing each listener drops the view's link to the anonymous listener, which holds target.
    // The saved field is cleared after that. All eight views are non-null here, because the
    // constructor assigns each one.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
  }
}
