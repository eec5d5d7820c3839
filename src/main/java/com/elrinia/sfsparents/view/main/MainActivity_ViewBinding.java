/*
 * Connects MainActivity's bottom-bar and pager fields to views in the inflated layout, and routes
 * the five tab buttons' clicks to onViewClicked. The constructor looks up each required view by id
 * and fails with the quoted field text if one is missing or of the wrong type. For each button it
 * keeps the found view in a private field so its listener can be removed later. unbind reverses
 * all of this and may run only once, since a second call finds no target and throws.
 */
package com.elrinia.sfsparents.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.SViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    /**
     * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * These button views are kept only so unbind can detach their click listeners.
     */
    private View btHomeClick, btPublicityClick, btNutriClick, btOrderClick, btMineClick;

    @UiThread
    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", SViewPager.class);
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);

        View view;
        // One lookup serves both the field and the click binding, and castView then checks that
        // the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.bt_home, "field 'btHome' and method 'onViewClicked'");
        target.btHome = Utils.castView(view, R.id.bt_home, "field 'btHome'", LinearLayout.class);
        btHomeClick = view;
        // The debouncing listener drops extra clicks that arrive in quick succession. It forwards
        // each accepted click, with the clicked view, to onViewClicked, which tells the buttons
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPublicity = Utils.findRequiredViewAsType(source, R.id.iv_publicity, "field 'ivPublicity'", ImageView.class);
        target.tvPublicity = Utils.findRequiredViewAsType(source, R.id.tv_publicity, "field 'tvPublicity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_publicity, "field 'btPublicity' and method 'onViewClicked'");
        target.btPublicity = Utils.castView(view, R.id.bt_publicity, "field 'btPublicity'", LinearLayout.class);
        btPublicityClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNutri = Utils.findRequiredViewAsType(source, R.id.iv_nutri, "field 'ivNutri'", ImageView.class);
        target.tvNutri = Utils.findRequiredViewAsType(source, R.id.tv_nutri, "field 'tvNutri'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_nutri, "field 'btNutri' and method 'onViewClicked'");
        target.btNutri = Utils.castView(view, R.id.bt_nutri, "field 'btNutri'", LinearLayout.class);
        btNutriClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onViewClicked'");
        target.btOrder = Utils.castView(view, R.id.bt_order, "field 'btOrder'", LinearLayout.class);
        btOrderClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
        target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_mine, "field 'btMine' and method 'onViewClicked'");
        target.btMine = Utils.castView(view, R.id.bt_mine, "field 'btMine'", LinearLayout.class);
        btMineClick = view;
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
        // This check runs before any field is touched, so a second call fails without changing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mainVp = null;
        target.ivHome = null;
        target.tvHome = null;
        target.btHome = null;
        target.ivPublicity = null;
        target.tvPublicity = null;
        target.btPublicity = null;
        target.ivNutri = null;
        target.tvNutri = null;
        target.btNutri = null;
        target.ivOrder = null;
        target.tvOrder = null;
        target.btOrder = null;
        target.ivMine = null;
        target.tvMine = null;
        target.btMine = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity, after unbinding.
        btHomeClick.setOnClickListener(null);
        btHomeClick = null;
        btPublicityClick.setOnClickListener(null);
        btPublicityClick = null;
        btNutriClick.setOnClickListener(null);
        btNutriClick = null;
        btOrderClick.setOnClickListener(null);
        btOrderClick = null;
        btMineClick.setOnClickListener(null);
        btMineClick = null;

        this.target = null;
    }
}
