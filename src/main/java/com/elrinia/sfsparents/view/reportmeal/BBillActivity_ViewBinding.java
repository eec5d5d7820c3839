/*
 * Wires BBillActivity's annotated view fields and its back-button click for ButterKnife. The
 * constructor resolves each required view by id from source, and unbind later clears those fields
 * and the listener. The binding can be released only once.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class BBillActivity_ViewBinding<T extends BBillActivity> implements Unbinder {
    protected T target;

    private View btBack;

    @UiThread
    public BBillActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not the field's type, and the
        // field name is included in the error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.bbillRv = Utils.findRequiredViewAsType(source, R.id.bbill_rv, "field 'bbillRv'", RecyclerView.class);
        target.bbillSrl = Utils.findRequiredViewAsType(source, R.id.bbill_srl, "field 'bbillSrl'", SmartRefreshLayout.class);
        target.bbillTvNodata = Utils.findRequiredViewAsType(source, R.id.bbill_tv_nodata, "field 'bbillTvNodata'", TextView.class);

        btBack = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
        // A DebouncingOnClickListener ignores a repeat click until the current one has been
        // handled, so a double tap calls onViewClicked only once.
        btBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one ends by clearing target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.bbillRv = null;
        target.bbillSrl = null;
        target.bbillTvNodata = null;

        // Removing the listener drops the click callback's hold on target.
        btBack.setOnClickListener(null);
        btBack = null;

        this.target = null;
    }
}
