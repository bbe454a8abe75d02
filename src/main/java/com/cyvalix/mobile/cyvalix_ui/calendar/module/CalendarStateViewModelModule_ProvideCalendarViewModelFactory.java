/*
 * Supplies CalendarStateViewModel to Dagger by calling provideCalendarViewModel on a held
 * CalendarStateViewModelModule instance with the Fragment obtained from the provider each time
 * get() runs.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.module;

import androidx.fragment.app.Fragment;

import com.cyvalix.mobile.cyvalix_ui.calendar.viewmodel.CalendarStateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarStateViewModelModule_ProvideCalendarViewModelFactory implements Factory<CalendarStateViewModel> {
  /**
   * Held because provideCalendarViewModel is invoked on this module object rather than statically.
   */
  private final CalendarStateViewModelModule module;

  private final Provider<Fragment> contextProvider;

  public CalendarStateViewModelModule_ProvideCalendarViewModelFactory(
      CalendarStateViewModelModule module, Provider<Fragment> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarStateViewModel get() {
    return provideCalendarViewModel(module, contextProvider.get());
  }

  public static CalendarStateViewModelModule_ProvideCalendarViewModelFactory create(
      CalendarStateViewModelModule module, Provider<Fragment> contextProvider) {
    return new CalendarStateViewModelModule_ProvideCalendarViewModelFactory(module, contextProvider);
  }

  public static CalendarStateViewModel provideCalendarViewModel(
      CalendarStateViewModelModule instance, Fragment context) {
    // Throws instead of returning null if the module's method yields null, so injected fields
    // never hold a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarViewModel(context));
  }
}
