/*
 * Creates CalendarWidget objects for Dagger from four providers: a host Fragment, a module name, a
 * view name and a ViewDetail. Each get() reads every provider once and forwards the values to
 * newInstance, which calls the CalendarWidget constructor. create() only wraps the providers in a
 * new factory.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar;

import androidx.fragment.app.Fragment;

import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarWidget_Factory implements Factory<CalendarWidget> {
  private final Provider<Fragment> contextProvider;

  private final Provider<String> moduleNameProvider;

  private final Provider<String> viewNameProvider;

  private final Provider<ViewDetail> viewDetailProvider;

  public CalendarWidget_Factory(Provider<Fragment> contextProvider,
      Provider<String> moduleNameProvider, Provider<String> viewNameProvider,
      Provider<ViewDetail> viewDetailProvider) {
    this.contextProvider = contextProvider;
    this.moduleNameProvider = moduleNameProvider;
    this.viewNameProvider = viewNameProvider;
    this.viewDetailProvider = viewDetailProvider;
  }

  @Override
  public CalendarWidget get() {
    // The providers are read in argument order on each call, so every call builds a new widget;
    // nothing is cached.
    return newInstance(contextProvider.get(), moduleNameProvider.get(), viewNameProvider.get(), viewDetailProvider.get());
  }

  public static CalendarWidget_Factory create(Provider<Fragment> contextProvider,
      Provider<String> moduleNameProvider, Provider<String> viewNameProvider,
      Provider<ViewDetail> viewDetailProvider) {
    return new CalendarWidget_Factory(contextProvider, moduleNameProvider, viewNameProvider, viewDetailProvider);
  }

  /**
   * moduleName and viewName are both String, so only their position keeps them apart.
   */
  public static CalendarWidget newInstance(Fragment context, String moduleName, String viewName,
      ViewDetail viewDetail) {
    return new CalendarWidget(context, moduleName, viewName, viewDetail);
  }
}
