/*
 * Implements Dagger's MembersInjector for TaskSummaryActivity, which needs two members: a
 * BaseLifecycleObserver in observer and a WOTaskVM in woTaskVM. Both Providers are fixed at
 * construction. injectMembers fetches each value and assigns it through its own static setter.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities;

import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOTaskVM;
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSummaryActivity_MembersInjector implements MembersInjector<TaskSummaryActivity> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  private final Provider<WOTaskVM> woTaskVMProvider;

  public TaskSummaryActivity_MembersInjector(Provider<BaseLifecycleObserver> observerProvider,
      Provider<WOTaskVM> woTaskVMProvider) {
    this.observerProvider = observerProvider;
    this.woTaskVMProvider = woTaskVMProvider;
  }

  public static MembersInjector<TaskSummaryActivity> create(
      Provider<BaseLifecycleObserver> observerProvider, Provider<WOTaskVM> woTaskVMProvider) {
    return new TaskSummaryActivity_MembersInjector(observerProvider, woTaskVMProvider);
  }

  @Override
  public void injectMembers(TaskSummaryActivity instance) {
    // The observer is fetched and set before the view model. If either Provider throws, the fields
    // after it are not assigned.
    injectObserver(instance, observerProvider.get());
    injectWoTaskVM(instance, woTaskVMProvider.get());
  }

  public static void injectObserver(TaskSummaryActivity instance,
      BaseLifecycleObserver observer) {
    instance.observer = observer;
  }

  public static void injectWoTaskVM(TaskSummaryActivity instance, WOTaskVM woTaskVM) {
    instance.woTaskVM = woTaskVM;
  }
}
