/*
 * Builds WebViewEditorWidget objects on request: the factory keeps five providers, and each get()
 * takes one value from every provider and hands all five to newInstance, which calls the widget
 * constructor. create is the static way to wrap a set of providers in a factory. newInstance also
 * lets a caller that already holds the context, data, observer and handlers build a widget without
 * any providers.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler;
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewEditorWidget_Factory implements Factory<WebViewEditorWidget> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<FcCommentsData> dataProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<CacheDataHandler> cacheDataHandlerProvider;

  public WebViewEditorWidget_Factory(Provider<FragmentActivity> contextProvider,
      Provider<FcCommentsData> dataProvider, Provider<BaseLifecycleObserver> observerProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<CacheDataHandler> cacheDataHandlerProvider) {
    // Providers are only stored here, not called, so no dependency is resolved until get() runs.
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.observerProvider = observerProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.cacheDataHandlerProvider = cacheDataHandlerProvider;
  }

  @Override
  public WebViewEditorWidget get() {
    // Every call asks each provider again and caches nothing, so whether two widgets share a
    // context, data or handler depends only on how each provider is scoped.
    return newInstance(contextProvider.get(), dataProvider.get(), observerProvider.get(), actionHandlerProvider.get(), cacheDataHandlerProvider.get());
  }

  public static WebViewEditorWidget_Factory create(
      Provider<FragmentActivity> contextProvider, Provider<FcCommentsData> dataProvider,
      Provider<BaseLifecycleObserver> observerProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<CacheDataHandler> cacheDataHandlerProvider) {
    return new WebViewEditorWidget_Factory(contextProvider, dataProvider, observerProvider, actionHandlerProvider, cacheDataHandlerProvider);
  }

  public static WebViewEditorWidget newInstance(FragmentActivity context, FcCommentsData data,
      BaseLifecycleObserver observer, ActionHandler actionHandler,
      CacheDataHandler cacheDataHandler) {
    // Arguments go in the constructor's order: context, data, observer, action handler, cache
    // handler; reordering parameters there means changing this call to match.
    return new WebViewEditorWidget(context, data, observer, actionHandler, cacheDataHandler);
  }
}
