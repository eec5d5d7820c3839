/*
 * Binds SchoolCookbookActivity's back button, title, list and empty-state text to its fields.
 * Back-button clicks go to the no-argument onViewClicked. unbind clears those fields and the
 * listener, and may run only once.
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

import com.elrinia.sfsparents.R;

public class SchoolCookbookActivity_ViewBinding<T extends SchoolCookbookActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the click listener; the target's own field is nulled separately.
     */
    private View btBackView;

    @UiThread
    public SchoolCookbookActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
        target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
        btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target method takes no view, since the back button is the only view routed
                // here.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.managerRv = Utils.findRequiredViewAsType(source, R.id.manager_rv, "field 'managerRv'", RecyclerView.class);
        target.managerTvNodata = Utils.findRequiredViewAsType(source, R.id.manager_tv_nodata, "field 'managerTvNodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.btBack = null;
        target.tvTitle = null;
        target.managerRv = null;
        target.managerTvNodata = null;

        // Detaching the listener stops later taps from calling onViewClicked on a target whose
        // fields are now null.
        btBackView.setOnClickListener(null);
        btBackView = null;

        this.target = null;
    }
}
