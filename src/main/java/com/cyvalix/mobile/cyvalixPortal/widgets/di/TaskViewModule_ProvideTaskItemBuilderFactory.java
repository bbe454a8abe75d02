/*
 * Supplies a TaskItemsBuilder: get takes a FragmentActivity from the provider and hands it to
 * provideTaskItemBuilder on the module's INSTANCE. Each get repeats the module call, because this
 * factory stores only the provider.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.TaskItemsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskViewModule_ProvideTaskItemBuilderFactory implements Factory<TaskItemsBuilder> {
  private final Provider<FragmentActivity> contextProvider;

  public TaskViewModule_ProvideTaskItemBuilderFactory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskItemsBuilder get() {
    // Delegates to the static method so the null check covers this path.
    return provideTaskItemBuilder(contextProvider.get());
  }

  public static TaskViewModule_ProvideTaskItemBuilderFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new TaskViewModule_ProvideTaskItemBuilderFactory(contextProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
   * get never returns a null builder.
   */
  public static TaskItemsBuilder provideTaskItemBuilder(FragmentActivity context) {
    return Preconditions.checkNotNullFromProvides(TaskViewModule.INSTANCE.provideTaskItemBuilder(context));
  }
}
