/*
 * Gives Dagger a BaseLifecycleObserver by taking a FragmentActivity from its provider and passing
 * it to ResultObserverModule's provideObserver.
 */
package com.cyvalix.mobile.fc_base.fcWidget;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultObserverModule_ProvideObserverFactory implements Factory<BaseLifecycleObserver> {
  private final Provider<FragmentActivity> contextProvider;

  public ResultObserverModule_ProvideObserverFactory(
      Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseLifecycleObserver get() {
    // Every get reads the activity provider again and calls the module again. Nothing is cached
    // here.
    return provideObserver(contextProvider.get());
  }

  public static ResultObserverModule_ProvideObserverFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new ResultObserverModule_ProvideObserverFactory(contextProvider);
  }

  public static BaseLifecycleObserver provideObserver(FragmentActivity context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ResultObserverModule.INSTANCE.provideObserver(context));
  }
}
