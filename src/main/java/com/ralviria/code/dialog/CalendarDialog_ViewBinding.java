/*
 * Butter Knife binding that finds the calendarView in the dialog's layout, assigns it to the
 * dialog's field and clears that field on unbind. The lookup throws if the view is missing or is
 * not a CalendarView.
 */
package com.ralviria.code.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CalendarView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class CalendarDialog_ViewBinding implements Unbinder {
  private CalendarDialog target;

  @UiThread
  public CalendarDialog_ViewBinding(CalendarDialog target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDialog target = this.target;
    // The first unbind nulls target, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
  }
}
