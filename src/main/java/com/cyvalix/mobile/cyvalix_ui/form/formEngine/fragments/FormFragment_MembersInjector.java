/*
 * Injects a LifeCycleResultObserver into the observer field of FormFragment, the same way
 * BaseFormFragment_MembersInjector does for BaseFormFragment.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments;

import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormFragment_MembersInjector implements MembersInjector<FormFragment> {
  private final Provider<LifeCycleResultObserver> observerProvider;

  public FormFragment_MembersInjector(Provider<LifeCycleResultObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<FormFragment> create(
      Provider<LifeCycleResultObserver> observerProvider) {
    return new FormFragment_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(FormFragment instance) {
    injectObserver(instance, observerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null observer passed here is stored as it is.
   */
  public static void injectObserver(FormFragment instance, LifeCycleResultObserver observer) {
    instance.observer = observer;
  }
}
