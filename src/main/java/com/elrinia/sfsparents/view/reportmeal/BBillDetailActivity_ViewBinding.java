/*
 * Wires BBillDetailActivity's annotated view fields and its back-button click for ButterKnife. The
 * constructor looks up every field by id from source and installs the click handler, and unbind
 * clears them all in the same set. The binding object holds target until unbind, which can run
 * only once and throws if called again.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.display.DisplayText;

public class BBillDetailActivity_ViewBinding<T extends BBillDetailActivity> implements Unbinder {
    protected T target;

    private View btBack;

    @UiThread
    public BBillDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup checks that the view exists and matches the declared field type. The bill
        // fields therefore need FakeBoldTextView and DisplayText views in activity_bbill_detail,
        // and a mismatch fails when binding rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.bbilldetailTvTitle = Utils.findRequiredViewAsType(source, R.id.bbilldetail_tv_title, "field 'bbilldetailTvTitle'", FakeBoldTextView.class);
        target.bbilldetailTvPrice = Utils.findRequiredViewAsType(source, R.id.bbilldetail_tv_price, "field 'bbilldetailTvPrice'", FakeBoldTextView.class);
        target.bbilldetailTvType = Utils.findRequiredViewAsType(source, R.id.bbilldetail_tv_type, "field 'bbilldetailTvType'", DisplayText.class);
        target.bbilldetailTvTime = Utils.findRequiredViewAsType(source, R.id.bbilldetail_tv_time, "field 'bbilldetailTvTime'", DisplayText.class);
        target.bbilldetailTvBalance = Utils.findRequiredViewAsType(source, R.id.bbilldetail_tv_balance, "field 'bbilldetailTvBalance'", DisplayText.class);
        target.bbilldetailTvRemark = Utils.findRequiredViewAsType(source, R.id.bbilldetail_tv_remark, "field 'bbilldetailTvRemark'", DisplayText.class);

        // The "method 'onViewClicked'" text names the click handler in the error raised if bt_back
        // is missing.
        btBack = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
        btBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Goes through the final target captured by the constructor, so the click calls
                // the activity's own finish handler.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The null check guards against a repeated unbind, because target is cleared at the end of
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.bbilldetailTvTitle = null;
        target.bbilldetailTvPrice = null;
        target.bbilldetailTvType = null;
        target.bbilldetailTvTime = null;
        target.bbilldetailTvBalance = null;
        target.bbilldetailTvRemark = null;

        // Detaching the listener before dropping btBack removes the click callback's hold on
        // target.
        btBack.setOnClickListener(null);
        btBack = null;

        // Clearing target last marks the binding as released.
        this.target = null;
    }
}
