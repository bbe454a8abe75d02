/*
 * Builds AttendanceViewModel instances for Dagger by passing a FragmentActivity from the provider
 * to the module's provide method. The constructor and create() only store the module and the
 * provider, and all the work happens in get().
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.viewmodel;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceViewModelModule_ProvideAttendanceViewModelFactory implements Factory<AttendanceViewModel> {
  private final AttendanceViewModelModule module;

  private final Provider<FragmentActivity> contextProvider;

  public AttendanceViewModelModule_ProvideAttendanceViewModelFactory(
      AttendanceViewModelModule module, Provider<FragmentActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttendanceViewModel get() {
    // The provider is queried on every call, so each get() runs the module method again; nothing
    // is cached here.
    return provideAttendanceViewModel(module, contextProvider.get());
  }

  public static AttendanceViewModelModule_ProvideAttendanceViewModelFactory create(
      AttendanceViewModelModule module, Provider<FragmentActivity> contextProvider) {
    return new AttendanceViewModelModule_ProvideAttendanceViewModelFactory(module, contextProvider);
  }

  public static AttendanceViewModel provideAttendanceViewModel(AttendanceViewModelModule instance,
      FragmentActivity context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAttendanceViewModel(context));
  }
}
