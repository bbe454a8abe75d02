/*
 * Builds TaskItemsBuilder objects for Dagger: each get() pulls a FragmentActivity from
 * contextProvider and passes it to the constructor through newInstance. No instance is kept, so
 * repeated calls return distinct builders, while create and newInstance give the construction
 * steps to callers without going through get().
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskItemsBuilder_Factory implements Factory<TaskItemsBuilder> {
  private final Provider<FragmentActivity> contextProvider;

  public TaskItemsBuilder_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskItemsBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static TaskItemsBuilder_Factory create(Provider<FragmentActivity> contextProvider) {
    return new TaskItemsBuilder_Factory(contextProvider);
  }

  public static TaskItemsBuilder newInstance(FragmentActivity context) {
    return new TaskItemsBuilder(context);
  }
}
