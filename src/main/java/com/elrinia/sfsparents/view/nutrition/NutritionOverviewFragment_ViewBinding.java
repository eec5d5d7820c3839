/*
 * Looks up the nine views that NutritionOverviewFragment needs under a root and assigns them to
 * its fields. tv_more also gets a click listener that forwards to the fragment's onViewClicked.
 * unbind nulls every field, removes that listener and may run only once.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.MyPieChart;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

public class NutritionOverviewFragment_ViewBinding<T extends NutritionOverviewFragment> implements Unbinder {
    protected T target;

    private View tvMoreView;

    @UiThread
    public NutritionOverviewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.myPieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'myPieChart'", MyPieChart.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // tv_more is looked up once and used both as the iv_arrow_down field and as the click
        // source; the description names both uses for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'iv_arrow_down' and method 'onViewClicked'");
        target.iv_arrow_down = Utils.castView(view, R.id.tv_more, "field 'iv_arrow_down'", TextView.class);
        // The view is kept so that unbind can remove its listener after the fragment's fields are
        // cleared.
        tvMoreView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap does not open the age
        // picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_barChart_tip = Utils.findRequiredViewAsType(source, R.id.tv_barChart_tip, "field 'tv_barChart_tip'", TextView.class);
        target.ds_age = Utils.findRequiredViewAsType(source, R.id.ds_age, "field 'ds_age'", DisplaySubtitle.class);
        target.rg_age = Utils.findRequiredViewAsType(source, R.id.rg_age, "field 'rg_age'", RadioGroup.class);
        target.tv_normalWeight = Utils.findRequiredViewAsType(source, R.id.tv_normalWeight, "field 'tv_normalWeight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.myPieChart = null;
        target.barChart = null;
        target.recyclerView = null;
        target.iv_arrow_down = null;
        target.tv_tip = null;
        target.tv_barChart_tip = null;
        target.ds_age = null;
        target.rg_age = null;
        target.tv_normalWeight = null;

        // Removing the listener stops the view from holding the fragment through the anonymous
        // class after unbinding.
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;

        this.target = null;
    }
}
