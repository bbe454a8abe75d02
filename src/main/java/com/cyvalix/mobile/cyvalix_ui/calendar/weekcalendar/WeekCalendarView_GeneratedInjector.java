/*
 * Declares the entry point through which a WeekCalendarView receives its injected fields.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.weekcalendar;

public interface WeekCalendarView_GeneratedInjector {
  void injectWeekCalendarView(WeekCalendarView weekCalendarView);
}
