/*
 * Declares one method that receives a CalendarFragment instance for member injection.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
