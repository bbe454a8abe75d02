/*
 * Declares one method that receives a CalendarListView instance for member injection.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar;

public interface CalendarListView_GeneratedInjector {
  void injectCalendarListView(CalendarListView fcBaseWidget);
}
