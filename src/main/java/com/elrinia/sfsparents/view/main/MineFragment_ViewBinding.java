/*
 * Wires MineFragment's annotated fields and its click handler to an inflated layout. The
 * constructor looks up each view in source and throws when a required id is missing or has the
 * wrong type. Ten views get a DebouncingOnClickListener that forwards to onViewClicked, and each
 * of them is held in its own field so unbind can detach the listener later. unbind clears the
 * fragment's view fields and those listeners, and a second call throws IllegalStateException.
 */
package com.elrinia.sfsparents.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
    /**
     * The fragment being bound; set in the constructor and nulled at the end of unbind, which is
     * how a repeated unbind is detected.
     */
    protected T target;

    /**
     * This and the nine fields below hold the clicked views only so unbind can remove their
     * listeners and drop the references.
     */
    private View view2131296835;

    private View view2131296838;

    private View view2131296768;

    private View view2131296834;

    private View view2131296769;

    private View view2131296836;

    private View view2131296759;

    private View view2131296765;

    private View view2131296837;

    private View view2131297527;

    @UiThread
    public MineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused local for each clickable view in turn.
        View view;
        // The quoted description only names the field in the exception message when the lookup
        // fails.
        target.mineIvHead = Utils.findRequiredViewAsType(source, R.id.mine_iv_head, "field 'mineIvHead'", RoundedImageView.class);
        target.mineTvNick = Utils.findRequiredViewAsType(source, R.id.mine_tv_nick, "field 'mineTvNick'", TextView.class);
        target.mineTvPost = Utils.findRequiredViewAsType(source, R.id.mine_tv_post, "field 'mineTvPost'", TextView.class);
        target.mineTvSign = Utils.findRequiredViewAsType(source, R.id.mine_tv_sign, "field 'mineTvSign'", TextView.class);
        target.switchName = Utils.findRequiredViewAsType(source, R.id.switchName, "field 'switchName'", TextView.class);
        // One lookup serves both the field assignment and the click wiring for this view.
        view = Utils.findRequiredView(source, R.id.mine_bt_care, "field 'mineBtCare' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before assigning it to the
        // fragment.
        target.mineBtCare = Utils.castView(view, R.id.mine_bt_care, "field 'mineBtCare'", LinearLayout.class);
        this.view2131296835 = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_bt_info, "field 'mineBtInfo' and method 'onViewClicked'");
        target.mineBtInfo = Utils.castView(view, R.id.mine_bt_info, "field 'mineBtInfo'", LinearLayout.class);
        this.view2131296838 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_student, "field 'layout_student' and method 'onViewClicked'");
        target.layout_student = Utils.castView(view, R.id.layout_student, "field 'layout_student'", LinearLayout.class);
        this.view2131296768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has a click handler but no field in the fragment, so only the listener is set
        // and the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.mine_bt_balance, "method 'onViewClicked'");
        this.view2131296834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_update, "method 'onViewClicked'");
        this.view2131296769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_bt_feedback, "method 'onViewClicked'");
        this.view2131296836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_about, "method 'onViewClicked'");
        this.view2131296759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_personal, "method 'onViewClicked'");
        this.view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_bt_feedbeck, "method 'onViewClicked'");
        this.view2131296837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiugaimima, "method 'onViewClicked'");
        this.view2131297527 = view;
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
        // target doubles as the bound flag; null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's view fields stops it from holding views of a layout that is being
        // discarded.
        target.mineIvHead = null;
        target.mineTvNick = null;
        target.mineTvPost = null;
        target.mineTvSign = null;
        target.switchName = null;
        target.mineBtCare = null;
        target.mineBtInfo = null;
        target.layout_student = null;

        // Each listener is removed before its view reference is dropped; after unbind, taps on
        // these views no longer reach the fragment.
        this.view2131296835.setOnClickListener(null);
        this.view2131296835 = null;
        this.view2131296838.setOnClickListener(null);
        this.view2131296838 = null;
        this.view2131296768.setOnClickListener(null);
        this.view2131296768 = null;
        this.view2131296834.setOnClickListener(null);
        this.view2131296834 = null;
        this.view2131296769.setOnClickListener(null);
        this.view2131296769 = null;
        this.view2131296836.setOnClickListener(null);
        this.view2131296836 = null;
        this.view2131296759.setOnClickListener(null);
        this.view2131296759 = null;
        this.view2131296765.setOnClickListener(null);
        this.view2131296765 = null;
        this.view2131296837.setOnClickListener(null);
        this.view2131296837 = null;
        this.view2131297527.setOnClickListener(null);
        this.view2131297527 = null;

        // Cleared last, so a failure part way through leaves target set.
        this.target = null;
    }
}
