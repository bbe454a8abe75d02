/*
 * Creates CalendarListWidget objects for Dagger from three providers: a host Fragment, a module
 * name and a view name. get() reads each provider once per call, in that order, and passes the
 * values to newInstance, which calls the constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarListWidget_Factory implements Factory<CalendarListWidget> {
  private final Provider<Fragment> contextProvider;

  private final Provider<String> moduleNameProvider;

  private final Provider<String> viewNameProvider;

  public CalendarListWidget_Factory(Provider<Fragment> contextProvider,
      Provider<String> moduleNameProvider, Provider<String> viewNameProvider) {
    this.contextProvider = contextProvider;
    this.moduleNameProvider = moduleNameProvider;
    this.viewNameProvider = viewNameProvider;
  }

  @Override
  public CalendarListWidget get() {
    return newInstance(contextProvider.get(), moduleNameProvider.get(), viewNameProvider.get());
  }

  public static CalendarListWidget_Factory create(Provider<Fragment> contextProvider,
      Provider<String> moduleNameProvider, Provider<String> viewNameProvider) {
    return new CalendarListWidget_Factory(contextProvider, moduleNameProvider, viewNameProvider);
  }

  public static CalendarListWidget newInstance(Fragment context, String moduleName,
      String viewName) {
    // Arguments go through in the order context, moduleName, viewName. Swapping the two String
    // parameters would still compile but would mix up the names.
    return new CalendarListWidget(context, moduleName, viewName);
  }
}
