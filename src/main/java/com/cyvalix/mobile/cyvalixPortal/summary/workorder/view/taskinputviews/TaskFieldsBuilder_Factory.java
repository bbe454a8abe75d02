/*
 * Builds a TaskFieldsBuilder for Dagger from four providers: the activity, an input value
 * listener, the work order creation time and an editable flag. On every call, get() asks each
 * provider for a value and passes the values in that order to newInstance, which calls the
 * constructor directly.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFieldsBuilder_Factory implements Factory<TaskFieldsBuilder> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<InputValueListener> inputValueListenerProvider;

  private final Provider<Long> woCreatedTimeProvider;

  private final Provider<Boolean> isTaskEditableProvider;

  public TaskFieldsBuilder_Factory(Provider<FragmentActivity> contextProvider,
      Provider<InputValueListener> inputValueListenerProvider,
      Provider<Long> woCreatedTimeProvider, Provider<Boolean> isTaskEditableProvider) {
    this.contextProvider = contextProvider;
    this.inputValueListenerProvider = inputValueListenerProvider;
    this.woCreatedTimeProvider = woCreatedTimeProvider;
    this.isTaskEditableProvider = isTaskEditableProvider;
  }

  @Override
  public TaskFieldsBuilder get() {
    // The Long and Boolean from the providers are unboxed into the primitive parameters of
    // newInstance, so a provider that returns null throws a NullPointerException here.
    return newInstance(contextProvider.get(), inputValueListenerProvider.get(), woCreatedTimeProvider.get(), isTaskEditableProvider.get());
  }

  public static TaskFieldsBuilder_Factory create(Provider<FragmentActivity> contextProvider,
      Provider<InputValueListener> inputValueListenerProvider,
      Provider<Long> woCreatedTimeProvider, Provider<Boolean> isTaskEditableProvider) {
    return new TaskFieldsBuilder_Factory(contextProvider, inputValueListenerProvider, woCreatedTimeProvider, isTaskEditableProvider);
  }

  /**
   * newInstance takes values that are already resolved, so it can build the object without any
   * provider.
   */
  public static TaskFieldsBuilder newInstance(FragmentActivity context,
      InputValueListener inputValueListener, long woCreatedTime, boolean isTaskEditable) {
    return new TaskFieldsBuilder(context, inputValueListener, woCreatedTime, isTaskEditable);
  }
}
