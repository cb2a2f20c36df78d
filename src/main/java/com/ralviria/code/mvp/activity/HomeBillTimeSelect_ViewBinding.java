/*
 * Connects HomeBillTimeSelect's layout to its fields and click handler. The constructor looks up
 * each view by id and casts it into the matching activity field. For clickable views it installs a
 * DebouncingOnClickListener that forwards to onViewClicked, where the view id picks the action.
 * Each clickable view is also kept in one of this class's own view fields so unbind can detach its
 * listener. unbind nulls the activity's view fields and removes those listeners, and it may only
 * run once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class HomeBillTimeSelect_ViewBinding implements Unbinder {
	/**
	 * Becomes null in unbind, and that null is what makes a second unbind throw.
	 */
	private HomeBillTimeSelect target;

	/**
	 * Each of these holds one clickable view so that unbind can remove its listener. The names
	 * stand as written.
	 */
	private View view2131230875;
	private View view2131233240;
	private View view2131233320;
	private View view2131232907;
	private View view2131233217;
	private View view2131232822;
	private View view2131230903;
	private View view2131233226;
	private View view2131231037;
	private View view2131232459;
	private View view2131232460;
	private View view2131231127;
	private View view2131231126;

	@UiThread
	public HomeBillTimeSelect_ViewBinding(HomeBillTimeSelect target) {
		// Searches from the window's decor view, so every id must exist somewhere in the
		// activity's content.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HomeBillTimeSelect_ViewBinding(final HomeBillTimeSelect target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing, and the description string names the field
		// and method in that error. castView throws if the view is not the expected type.
		view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
		target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
		view2131230875 = view;
		// The debouncing listener filters taps that arrive in quick succession before they reach
		// onViewClicked. That matters here because OK finishes the activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The label views are only looked up and cast, with no listener. Taps on a preset are
		// handled through its tv_ row instead.
		target.imgToday = Utils.findRequiredViewAsType(source, R.id.img_today, "field 'imgToday'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
		target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", RelativeLayout.class);
		view2131233240 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.imgYesterday = Utils.findRequiredViewAsType(source, R.id.img_yesterday, "field 'imgYesterday'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
		target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", RelativeLayout.class);
		view2131233320 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.imgNear7day = Utils.findRequiredViewAsType(source, R.id.img_near7day, "field 'imgNear7day'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_near7day, "field 'tvNear7day' and method 'onViewClicked'");
		target.tvNear7day = Utils.castView(view, R.id.tv_near7day, "field 'tvNear7day'", RelativeLayout.class);
		view2131232907 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.imgThismonth = Utils.findRequiredViewAsType(source, R.id.img_thismonth, "field 'imgThismonth'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_thismonth, "field 'tvThismonth' and method 'onViewClicked'");
		target.tvThismonth = Utils.castView(view, R.id.tv_thismonth, "field 'tvThismonth'", RelativeLayout.class);
		view2131233217 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.imgLastmonth = Utils.findRequiredViewAsType(source, R.id.img_lastmonth, "field 'imgLastmonth'", TextView.class);
		// The field name imgcustom differs from its id img_cusum. The activity's @BindView
		// annotation uses the same id.
		target.imgcustom = Utils.findRequiredViewAsType(source, R.id.img_cusum, "field 'imgcustom'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_lastmonth, "field 'tvLastmonth' and method 'onViewClicked'");
		target.tvLastmonth = Utils.castView(view, R.id.tv_lastmonth, "field 'tvLastmonth'", RelativeLayout.class);
		view2131232822 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Tapping the cusum row selects the custom preset and shows the panel with the four
		// date/time labels.
		view = Utils.findRequiredView(source, R.id.cusum, "field 'cusum' and method 'onViewClicked'");
		target.cusum = Utils.castView(view, R.id.cusum, "field 'cusum'", RelativeLayout.class);
		view2131231037 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rl_dismisorshow = Utils.findRequiredViewAsType(source, R.id.rl_dismisorshow, "field 'rl_dismisorshow'", RelativeLayout.class);
		// The OK button is the only click that returns a result and finishes the activity.
		view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
		target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
		view2131230903 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The four date/time labels below all forward to onViewClicked, which opens the same
		// picker for each.
		view = Utils.findRequiredView(source, R.id.timepickerstartdata, "field 'timepickerstartdata' and method 'onViewClicked'");
		target.timepickerstartdata = Utils.castView(view, R.id.timepickerstartdata, "field 'timepickerstartdata'", TextView.class);
		view2131232459 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.timpickerstarttime, "field 'timpickerstarttime' and method 'onViewClicked'");
		target.timpickerstarttime = Utils.castView(view, R.id.timpickerstarttime, "field 'timpickerstarttime'", TextView.class);
		view2131232460 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.enddatatimepicker, "field 'enddatatimepicker' and method 'onViewClicked'");
		target.enddatatimepicker = Utils.castView(view, R.id.enddatatimepicker, "field 'enddatatimepicker'", TextView.class);
		view2131231126 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.endtimetimepicker, "field 'endtimetimepicker' and method 'onViewClicked'");
		target.endtimetimepicker = Utils.castView(view, R.id.endtimetimepicker, "field 'endtimetimepicker'", TextView.class);
		view2131231127 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// No activity field is set for this id; only its click is wired. Its id matches no case in
		// onViewClicked's switch, so the click falls through with no action.
		view = Utils.findRequiredView(source, R.id.tv_timepicker, "method 'onViewClicked'");
		view2131233226 = view;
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
		HomeBillTimeSelect target = this.target;
		// Guards against a second unbind, since all fields below would already be null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling these drops the activity's references to the views.
		target.btnBack = null;
		target.imgToday = null;
		target.tvToday = null;
		target.imgYesterday = null;
		target.tvYesterday = null;
		target.imgNear7day = null;
		target.tvNear7day = null;
		target.imgThismonth = null;
		target.tvThismonth = null;
		target.imgLastmonth = null;
		target.imgcustom = null;
		target.tvLastmonth = null;
		target.cusum = null;
		target.rl_dismisorshow = null;
		target.btnOk = null;
		target.timepickerstartdata = null;
		target.timpickerstarttime = null;
		target.enddatatimepicker = null;
		target.endtimetimepicker = null;

		// Each clickable view loses its listener and then its reference, so none of them can call
		// into the activity after unbind.
		view2131230875.setOnClickListener(null);
		view2131230875 = null;
		view2131233240.setOnClickListener(null);
		view2131233240 = null;
		view2131233320.setOnClickListener(null);
		view2131233320 = null;
		view2131232907.setOnClickListener(null);
		view2131232907 = null;
		view2131233217.setOnClickListener(null);
		view2131233217 = null;
		view2131232822.setOnClickListener(null);
		view2131232822 = null;
		view2131231037.setOnClickListener(null);
		view2131231037 = null;
		view2131230903.setOnClickListener(null);
		view2131230903 = null;
		view2131232459.setOnClickListener(null);
		view2131232459 = null;
		view2131232460.setOnClickListener(null);
		view2131232460 = null;
		view2131231126.setOnClickListener(null);
		view2131231126 = null;
		view2131231127.setOnClickListener(null);
		view2131231127 = null;
		view2131233226.setOnClickListener(null);
		view2131233226 = null;
	}
}
