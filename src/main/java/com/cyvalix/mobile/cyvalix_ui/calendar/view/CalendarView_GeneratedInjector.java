/*
 * Declares the entry point through which a CalendarView receives its injected fields.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.view;

public interface CalendarView_GeneratedInjector {
  void injectCalendarView(CalendarView calendarView);
}
