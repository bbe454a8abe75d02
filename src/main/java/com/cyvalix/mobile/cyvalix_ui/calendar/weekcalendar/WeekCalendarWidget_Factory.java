/*
 * Creates WeekCalendarWidget instances for Dagger from four providers: the host Fragment, two
 * Strings for module name and view name, and a ViewDetail. Each get() reads all four providers
 * anew and hands their values to the constructor in that fixed order, so no widget or argument is
 * cached here.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.weekcalendar;

import androidx.fragment.app.Fragment;

import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekCalendarWidget_Factory implements Factory<WeekCalendarWidget> {
  private final Provider<Fragment> contextProvider;

  private final Provider<String> moduleNameProvider;

  private final Provider<String> viewNameProvider;

  private final Provider<ViewDetail> viewDetailProvider;

  public WeekCalendarWidget_Factory(Provider<Fragment> contextProvider,
      Provider<String> moduleNameProvider, Provider<String> viewNameProvider,
      Provider<ViewDetail> viewDetailProvider) {
    this.contextProvider = contextProvider;
    this.moduleNameProvider = moduleNameProvider;
    this.viewNameProvider = viewNameProvider;
    this.viewDetailProvider = viewDetailProvider;
  }

  @Override
  public WeekCalendarWidget get() {
    // Both names are plain Strings, so swapping moduleNameProvider and viewNameProvider here or in
    // create() would compile yet feed each into the other's parameter.
    return newInstance(contextProvider.get(), moduleNameProvider.get(), viewNameProvider.get(), viewDetailProvider.get());
  }

  public static WeekCalendarWidget_Factory create(Provider<Fragment> contextProvider,
      Provider<String> moduleNameProvider, Provider<String> viewNameProvider,
      Provider<ViewDetail> viewDetailProvider) {
    return new WeekCalendarWidget_Factory(contextProvider, moduleNameProvider, viewNameProvider, viewDetailProvider);
  }

  public static WeekCalendarWidget newInstance(Fragment context, String moduleName,
      String viewName, ViewDetail viewDetail) {
    return new WeekCalendarWidget(context, moduleName, viewName, viewDetail);
  }
}
