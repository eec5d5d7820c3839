/*
 * Wires MoreDiningPlanActivity's views to its fields and click handlers. The constructor looks up
 * each required view in source and assigns it to the target. Both clickable views go to the same
 * onViewClicked(View) method, which must tell them apart by view id. unbind reverses this once: it
 * clears the target's fields, detaches both listeners and drops the target, and a second call
 * throws.
 */
package com.elrinia.sfsparents.view.dining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class MoreDiningPlanActivity_ViewBinding<T extends MoreDiningPlanActivity> implements Unbinder {
    protected T target;

    private View btBackView;
    /**
     * Kept only so unbind can detach its listener; this button has no field on the target.
     */
    private View dplBtShitangView;

    @UiThread
    public MoreDiningPlanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails if the layout lacks this id, naming the field and method in the error text.
        view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
        target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
        btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.managerSrl = Utils.findRequiredViewAsType(source, R.id.manager_srl, "field 'managerSrl'", SmartRefreshLayout.class);
        target.managerTvNodata = Utils.findRequiredViewAsType(source, R.id.manager_tv_nodata, "field 'managerTvNodata'", TextView.class);
        target.managerRv = Utils.findRequiredViewAsType(source, R.id.manager_rv, "field 'managerRv'", RecyclerView.class);
        target.dplTvShitang = Utils.findRequiredViewAsType(source, R.id.dpl_tv_shitang, "field 'dplTvShitang'", TextView.class);

        // Looked up only for its click handler, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.dpl_bt_shitang, "method 'onViewClicked'");
        dplBtShitangView = view;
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
        // A null target means unbind already ran, so a second call fails instead of touching views
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.btBack = null;
        target.tvTitle = null;
        target.managerSrl = null;
        target.managerTvNodata = null;
        target.managerRv = null;
        target.dplTvShitang = null;

        // Listeners are cleared before the references are dropped, so these views no longer call
        // back into a target whose fields are now null.
        btBackView.setOnClickListener(null);
        btBackView = null;
        dplBtShitangView.setOnClickListener(null);
        dplBtShitangView = null;

        this.target = null;
    }
}
