/*
 * Builds SurveyWidget objects from five providers: the host FragmentActivity, an Intent, a
 * BaseLifecycleObserver, an ActionHandler and a CacheDataHandler. get resolves every provider and
 * passes the values to newInstance, which runs the SurveyWidget constructor. create only wraps the
 * providers, so nothing is resolved until get is called. newInstance can also be called on its own
 * with ready-made values.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.widget;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler;
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyWidget_Factory implements Factory<SurveyWidget> {
  /**
   * The five provider fields are set once in the constructor and never reassigned, so a factory
   * always draws from the same sources.
   */
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<Intent> intentProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<CacheDataHandler> cacheDataHandlerProvider;

  public SurveyWidget_Factory(Provider<FragmentActivity> contextProvider,
      Provider<Intent> intentProvider, Provider<BaseLifecycleObserver> observerProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<CacheDataHandler> cacheDataHandlerProvider) {
    this.contextProvider = contextProvider;
    this.intentProvider = intentProvider;
    this.observerProvider = observerProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.cacheDataHandlerProvider = cacheDataHandlerProvider;
  }

  @Override
  public SurveyWidget get() {
    // Asks each provider in constructor-parameter order on every call, then constructs a new
    // SurveyWidget, so two get calls never return the same widget object.
    return newInstance(contextProvider.get(), intentProvider.get(), observerProvider.get(), actionHandlerProvider.get(), cacheDataHandlerProvider.get());
  }

  public static SurveyWidget_Factory create(Provider<FragmentActivity> contextProvider,
      Provider<Intent> intentProvider, Provider<BaseLifecycleObserver> observerProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<CacheDataHandler> cacheDataHandlerProvider) {
    return new SurveyWidget_Factory(contextProvider, intentProvider, observerProvider, actionHandlerProvider, cacheDataHandlerProvider);
  }

  /**
   * Argument order must match the SurveyWidget constructor exactly, since the values are forwarded
   * positionally.
   */
  public static SurveyWidget newInstance(FragmentActivity context, Intent intent,
      BaseLifecycleObserver observer, ActionHandler actionHandler,
      CacheDataHandler cacheDataHandler) {
    return new SurveyWidget(context, intent, observer, actionHandler, cacheDataHandler);
  }
}
