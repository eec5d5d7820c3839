/*
 * Connects DeliveryFinishedActivity to its layout. The constructor fills every bound field with
 * the view that has the matching id. Taps on the back button and on the package block go through
 * debouncing listeners to the single onViewClicked(View), which tells them apart by view id.
 * unbind clears all the fields, both listeners and then the target, so a second call throws
 * IllegalStateException.
 */
package com.elrinia.sfsparents.view.delivery;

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
import com.elrinia.sfsparents.widget.display.DisplayFlowTag;
import com.elrinia.sfsparents.widget.display.DisplaySign;
import com.elrinia.sfsparents.widget.display.DisplayText;

public class DeliveryFinishedActivity_ViewBinding<T extends DeliveryFinishedActivity> implements Unbinder {
  protected T target;

  /**
   * The back button view, kept so unbind can detach its listener.
   */
  private View backView;

  /**
   * The package block view, kept for the same reason.
   */
  private View packView;

  @UiThread
  public DeliveryFinishedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field's type, and
    // given a listener; the description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    backView = view;
    // The tapped view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws an exception naming the field if its id is missing or the view has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRighttxt = Utils.findRequiredViewAsType(source, R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
    target.dfDtextSchoolname = Utils.findRequiredViewAsType(source, R.id.df_dtext_schoolname, "field 'dfDtextSchoolname'", DisplayText.class);
    target.dfDtextPsy = Utils.findRequiredViewAsType(source, R.id.df_dtext_psy, "field 'dfDtextPsy'", DisplayText.class);
    target.dfDtextKssj = Utils.findRequiredViewAsType(source, R.id.df_dtext_kssj, "field 'dfDtextKssj'", DisplayText.class);
    target.dfDtextSdsj = Utils.findRequiredViewAsType(source, R.id.df_dtext_sdsj, "field 'dfDtextSdsj'", DisplayText.class);
    target.dfDtextZys = Utils.findRequiredViewAsType(source, R.id.df_dtext_zys, "field 'dfDtextZys'", DisplayText.class);
    target.dfDtextSchooldate = Utils.findRequiredViewAsType(source, R.id.df_dtext_schooldate, "field 'dfDtextSchooldate'", DisplayText.class);
    target.dfDtextSchoolcanci = Utils.findRequiredViewAsType(source, R.id.df_dtext_schoolcanci, "field 'dfDtextSchoolcanci'", DisplayText.class);
    target.dfIvPack = Utils.findRequiredViewAsType(source, R.id.df_iv_pack, "field 'dfIvPack'", RoundedImageView.class);
    target.dfTvPackname = Utils.findRequiredViewAsType(source, R.id.df_tv_packname, "field 'dfTvPackname'", TextView.class);
    target.dfDf = Utils.findRequiredViewAsType(source, R.id.df_df, "field 'dfDf'", DisplayFlowTag.class);
    target.dfTvPacktag = Utils.findRequiredViewAsType(source, R.id.df_tv_packtag, "field 'dfTvPacktag'", TextView.class);
    // Same steps as the back button; taps here open the package detail only once the data has
    // loaded.
    view = Utils.findRequiredView(source, R.id.df_bt_pack, "field 'dfBtPack' and method 'onViewClicked'");
    target.dfBtPack = Utils.castView(view, R.id.df_bt_pack, "field 'dfBtPack'", LinearLayout.class);
    packView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dfDtextSdwd = Utils.findRequiredViewAsType(source, R.id.df_dtext_sdwd, "field 'dfDtextSdwd'", DisplayText.class);
    target.dfDtextJsr = Utils.findRequiredViewAsType(source, R.id.df_dtext_jsr, "field 'dfDtextJsr'", DisplayText.class);
    target.dfDsign = Utils.findRequiredViewAsType(source, R.id.df_dsign, "field 'dfDsign'", DisplaySign.class);
    target.dfTvPackdishname = Utils.findRequiredViewAsType(source, R.id.df_tv_packdishname, "field 'dfTvPackdishname'", TextView.class);
    target.dfDtextSdsd = Utils.findRequiredViewAsType(source, R.id.df_dtext_sdsd, "field 'dfDtextSdsd'", DisplayText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvTitle = null;
    target.btRighttxt = null;
    target.dfDtextSchoolname = null;
    target.dfDtextPsy = null;
    target.dfDtextKssj = null;
    target.dfDtextSdsj = null;
    target.dfDtextZys = null;
    target.dfDtextSchooldate = null;
    target.dfDtextSchoolcanci = null;
    target.dfIvPack = null;
    target.dfTvPackname = null;
    target.dfDf = null;
    target.dfTvPacktag = null;
    target.dfBtPack = null;
    target.dfDtextSdwd = null;
    target.dfDtextJsr = null;
    target.dfDsign = null;
    target.dfTvPackdishname = null;
    target.dfDtextSdsd = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    packView.setOnClickListener(null);
    packView = null;

    // Cleared last; this null is what the check at the start of unbind detects.
    this.target = null;
  }
}
