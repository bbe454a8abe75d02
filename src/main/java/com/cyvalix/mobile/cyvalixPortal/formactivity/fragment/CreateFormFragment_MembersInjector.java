/*
 * Sets the observer field of a CreateFormFragment to a LifeCycleResultObserver taken from a
 * provider. A caller builds the injector with that provider through create or the constructor,
 * then calls injectMembers on each fragment. Each call asks the provider for a value again, so
 * whether fragments share one observer depends on how the provider is bound.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.fragment;

import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateFormFragment_MembersInjector implements MembersInjector<CreateFormFragment> {
  private final Provider<LifeCycleResultObserver> observerProvider;

  public CreateFormFragment_MembersInjector(Provider<LifeCycleResultObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<CreateFormFragment> create(
      Provider<LifeCycleResultObserver> observerProvider) {
    return new CreateFormFragment_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(CreateFormFragment instance) {
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(CreateFormFragment instance, LifeCycleResultObserver observer) {
    // Stores the argument as given, null included; being static, it lets a caller set the field
    // without building an injector.
    instance.observer = observer;
  }
}
