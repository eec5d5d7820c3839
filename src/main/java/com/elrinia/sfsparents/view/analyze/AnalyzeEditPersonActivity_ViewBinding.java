/*
 * Connects the edit-person activity's views to its fields and its click handler. The constructor
 * looks up each view by id in source, casts it to the field's type and stores it on target. The
 * five clickable views get listeners that forward the click to target.onViewClicked, which
 * branches on the view id. unbind undoes all of this, so fields must not be used after it. A
 * second call throws.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.input.InputEdit;
import com.elrinia.sfsparents.widget.input.InputSelect;

public class AnalyzeEditPersonActivity_ViewBinding<T extends AnalyzeEditPersonActivity> implements Unbinder {
	/**
	 * Set to null by unbind. A null value marks the bindings as already cleared.
	 */
	protected T target;

	/**
	 * The clickable views are kept here so unbind can remove their listeners after it has nulled
	 * the target's fields.
	 */
	private View btBackView;
	private View apersonIselectSexView;
	private View apersonIselectActView;
	private View apersonBtOkView;
	private View apersonBtBindView;

	@UiThread
	public AnalyzeEditPersonActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the layout lacks the id. The message names the field and
		// method that need it.
		view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
		target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
		btBackView = view;
		// The debouncing listener suppresses a click that follows another too quickly and passes
		// the clicked view on, so one handler can serve every clickable view.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views without click handling are found and cast in one call.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.apersonIeditNick = Utils.findRequiredViewAsType(source,R.id.aperson_iedit_nick, "field 'apersonIeditNick'", InputEdit.class);
		view = Utils.findRequiredView(source, R.id.aperson_iselect_sex, "field 'apersonIselectSex' and method 'onViewClicked'");
		target.apersonIselectSex = Utils.castView(view, R.id.aperson_iselect_sex, "field 'apersonIselectSex'", InputSelect.class);
		apersonIselectSexView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.apersonIeditAge = Utils.findRequiredViewAsType(source,R.id.aperson_iedit_age, "field 'apersonIeditAge'", InputEdit.class);
		target.apersonIeditHigh = Utils.findRequiredViewAsType(source,R.id.aperson_iedit_high, "field 'apersonIeditHigh'", InputEdit.class);
		target.apersonIeditWeight = Utils.findRequiredViewAsType(source,R.id.aperson_iedit_weight, "field 'apersonIeditWeight'", InputEdit.class);
		view = Utils.findRequiredView(source, R.id.aperson_iselect_act, "field 'apersonIselectAct' and method 'onViewClicked'");
		target.apersonIselectAct = Utils.castView(view, R.id.aperson_iselect_act, "field 'apersonIselectAct'", InputSelect.class);
		apersonIselectActView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.apersonTvInfo = Utils.findRequiredViewAsType(source,R.id.aperson_tv_info, "field 'apersonTvInfo'", TextView.class);
		target.btRighttxt = Utils.findRequiredViewAsType(source,R.id.bt_righttxt, "field 'btRighttxt'", TextView.class);
		view = Utils.findRequiredView(source, R.id.aperson_bt_ok, "field 'apersonBtOk' and method 'onViewClicked'");
		target.apersonBtOk = Utils.castView(view, R.id.aperson_bt_ok, "field 'apersonBtOk'", TextView.class);
		apersonBtOkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.aperson_bt_bind, "field 'apersonBtBind' and method 'onViewClicked'");
		target.apersonBtBind = Utils.castView(view, R.id.aperson_bt_bind, "field 'apersonBtBind'", TextView.class);
		apersonBtBindView = view;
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
		// Guards against a repeated unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.btBack = null;
		target.tvTitle = null;
		target.apersonIeditNick = null;
		target.apersonIselectSex = null;
		target.apersonIeditAge = null;
		target.apersonIeditHigh = null;
		target.apersonIeditWeight = null;
		target.apersonIselectAct = null;
		target.apersonTvInfo = null;
		target.btRighttxt = null;
		target.apersonBtOk = null;
		target.apersonBtBind = null;

		// Each listener is detached before its view reference is dropped, so the views no longer
		// call back into the target.
		btBackView.setOnClickListener(null);
		btBackView = null;
		apersonIselectSexView.setOnClickListener(null);
		apersonIselectSexView = null;
		apersonIselectActView.setOnClickListener(null);
		apersonIselectActView = null;
		apersonBtOkView.setOnClickListener(null);
		apersonBtOkView = null;
		apersonBtBindView.setOnClickListener(null);
		apersonBtBindView = null;

		// Nulled last, because the steps above still go through target.
		this.target = null;
	}
}
