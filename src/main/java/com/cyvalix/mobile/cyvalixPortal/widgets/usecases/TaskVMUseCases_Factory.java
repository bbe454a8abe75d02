/*
 * Dagger factory for TaskVMUseCases that constructs the class directly from a FragmentActivity,
 * while UseCasesModule_ProvideTaskUseCasesFactory obtains the same type through the module
 * instead. get() fetches the activity from contextProvider and calls newInstance, building a new
 * object every time.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.usecases;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaskVMUseCases_Factory implements Factory<TaskVMUseCases> {
  private final Provider<FragmentActivity> contextProvider;

  public TaskVMUseCases_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskVMUseCases get() {
    return newInstance(contextProvider.get());
  }

  public static TaskVMUseCases_Factory create(Provider<FragmentActivity> contextProvider) {
    return new TaskVMUseCases_Factory(contextProvider);
  }

  public static TaskVMUseCases newInstance(FragmentActivity context) {
    return new TaskVMUseCases(context);
  }
}
