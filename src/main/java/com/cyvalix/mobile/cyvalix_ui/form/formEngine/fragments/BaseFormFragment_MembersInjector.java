/*
 * Injects a LifeCycleResultObserver into a BaseFormFragment, either through injectMembers with a
 * stored provider or directly through the static injectObserver.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments;

import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFormFragment_MembersInjector implements MembersInjector<BaseFormFragment> {
  private final Provider<LifeCycleResultObserver> observerProvider;

  public BaseFormFragment_MembersInjector(Provider<LifeCycleResultObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<BaseFormFragment> create(
      Provider<LifeCycleResultObserver> observerProvider) {
    return new BaseFormFragment_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(BaseFormFragment instance) {
    // Asks the provider for an observer on every call, so injecting the same fragment twice
    // replaces the field with whatever the provider returns then.
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(BaseFormFragment instance, LifeCycleResultObserver observer) {
    instance.observer = observer;
  }
}
