/*
 * Supplies the offline TaskWidgetVM: get resolves a FragmentActivity and passes it to
 * provideOfflineTaskVM on the module's INSTANCE. The factory keeps no result, so every get makes a
 * fresh module call.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskWidgetVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskViewModule_ProvideOfflineTaskVMFactory implements Factory<TaskWidgetVM> {
  private final Provider<FragmentActivity> contextProvider;

  public TaskViewModule_ProvideOfflineTaskVMFactory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskWidgetVM get() {
    // Uses the static method so the null check is not bypassed.
    return provideOfflineTaskVM(contextProvider.get());
  }

  public static TaskViewModule_ProvideOfflineTaskVMFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new TaskViewModule_ProvideOfflineTaskVMFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module hands back null.
   */
  public static TaskWidgetVM provideOfflineTaskVM(FragmentActivity context) {
    return Preconditions.checkNotNullFromProvides(TaskViewModule.INSTANCE.provideOfflineTaskVM(context));
  }
}
