/*
 * Sets a CalendarFragment's calendarViewModel field from a CalendarStateViewModel provider.
 * injectMembers obtains the view model and hands it to the static injectCalendarViewModel, which
 * does the assignment and can be used without a provider.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar;

import com.cyvalix.mobile.cyvalix_ui.calendar.viewmodel.CalendarStateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarStateViewModel> calendarViewModelProvider;

  public CalendarFragment_MembersInjector(
      Provider<CalendarStateViewModel> calendarViewModelProvider) {
    this.calendarViewModelProvider = calendarViewModelProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarStateViewModel> calendarViewModelProvider) {
    return new CalendarFragment_MembersInjector(calendarViewModelProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Whether repeated injections share one view model depends on the provider, because this class
    // does not cache it.
    injectCalendarViewModel(instance, calendarViewModelProvider.get());
  }

  public static void injectCalendarViewModel(CalendarFragment instance,
      CalendarStateViewModel calendarViewModel) {
    instance.calendarViewModel = calendarViewModel;
  }
}
