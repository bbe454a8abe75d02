/*
 * Creates a TaskAttachmentUpdateWidget for Dagger from five providers: the activity, a
 * WidgetNavigator, a lifecycle observer, the task id and a task attachment module string. get()
 * resolves every provider again on each call and forwards the values in constructor order through
 * newInstance. create and the public constructor only store the providers, and nothing is resolved
 * until get() runs.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator;
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskAttachmentUpdateWidget_Factory implements Factory<TaskAttachmentUpdateWidget> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<WidgetNavigator> dataProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  /**
   * The value is boxed here but unboxed to a primitive long when it is passed to newInstance, so
   * this provider must not return null.
   */
  private final Provider<Long> taskIdProvider;

  private final Provider<String> taskAttachmentModuleProvider;

  public TaskAttachmentUpdateWidget_Factory(Provider<FragmentActivity> contextProvider,
      Provider<WidgetNavigator> dataProvider, Provider<BaseLifecycleObserver> observerProvider,
      Provider<Long> taskIdProvider, Provider<String> taskAttachmentModuleProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.observerProvider = observerProvider;
    this.taskIdProvider = taskIdProvider;
    this.taskAttachmentModuleProvider = taskAttachmentModuleProvider;
  }

  @Override
  public TaskAttachmentUpdateWidget get() {
    return newInstance(contextProvider.get(), dataProvider.get(), observerProvider.get(), taskIdProvider.get(), taskAttachmentModuleProvider.get());
  }

  public static TaskAttachmentUpdateWidget_Factory create(
      Provider<FragmentActivity> contextProvider, Provider<WidgetNavigator> dataProvider,
      Provider<BaseLifecycleObserver> observerProvider, Provider<Long> taskIdProvider,
      Provider<String> taskAttachmentModuleProvider) {
    return new TaskAttachmentUpdateWidget_Factory(contextProvider, dataProvider, observerProvider, taskIdProvider, taskAttachmentModuleProvider);
  }

  /**
   * Because newInstance takes resolved values instead of providers, callers can build the widget
   * without going through get().
   */
  public static TaskAttachmentUpdateWidget newInstance(FragmentActivity context,
      WidgetNavigator data, BaseLifecycleObserver observer, long taskId,
      String taskAttachmentModule) {
    return new TaskAttachmentUpdateWidget(context, data, observer, taskId, taskAttachmentModule);
  }
}
