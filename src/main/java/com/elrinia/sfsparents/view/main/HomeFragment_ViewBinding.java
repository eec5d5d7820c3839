/*
 * Connects a HomeFragment's view fields to views found in an inflated layout, and later clears
 * them. The constructor looks up four views by resource id, each required, using the quoted field
 * text in the failure message, and writes them straight into the fragment's fields. unbind nulls
 * those same four fields and drops the held fragment, so a second unbind call finds no target and
 * throws.
 */
package com.elrinia.sfsparents.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.fakebar = Utils.findRequiredView(source, R.id.fakebar, "field 'fakebar'");
        target.homeRv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'homeRv'", RecyclerView.class);
        target.homeSrl = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'homeSrl'", SmartRefreshLayout.class);
        target.homeTvTitle = Utils.findRequiredViewAsType(source, R.id.home_tv_title, "field 'homeTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fakebar = null;
        target.homeRv = null;
        target.homeSrl = null;
        target.homeTvTitle = null;

        this.target = null;
    }
}
