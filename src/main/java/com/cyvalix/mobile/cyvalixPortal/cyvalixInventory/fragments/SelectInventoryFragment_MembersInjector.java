/*
 * Fills two fields of a SelectInventoryFragment, observer and selectInventoryViewModel, from two
 * Providers. injectMembers pulls one value from each provider and hands it to a matching static
 * setter. Callers that already hold the values can use those setters directly and skip the
 * providers.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.fragments;

import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectInventoryViewModel;
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectInventoryFragment_MembersInjector implements MembersInjector<SelectInventoryFragment> {
  private final Provider<LifeCycleResultObserver> observerProvider;

  private final Provider<SelectInventoryViewModel> selectInventoryViewModelProvider;

  public SelectInventoryFragment_MembersInjector(
      Provider<LifeCycleResultObserver> observerProvider,
      Provider<SelectInventoryViewModel> selectInventoryViewModelProvider) {
    this.observerProvider = observerProvider;
    this.selectInventoryViewModelProvider = selectInventoryViewModelProvider;
  }

  public static MembersInjector<SelectInventoryFragment> create(
      Provider<LifeCycleResultObserver> observerProvider,
      Provider<SelectInventoryViewModel> selectInventoryViewModelProvider) {
    return new SelectInventoryFragment_MembersInjector(observerProvider, selectInventoryViewModelProvider);
  }

  @Override
  public void injectMembers(SelectInventoryFragment instance) {
    // The observer is assigned before the view model. Each provider is asked once per call, so
    // both fields are set when injectMembers returns.
    injectObserver(instance, observerProvider.get());
    injectSelectInventoryViewModel(instance, selectInventoryViewModelProvider.get());
  }

  /**
   * Direct field assignment, so observer and selectInventoryViewModel must be visible within this
   * package.
   */
  public static void injectObserver(SelectInventoryFragment instance, LifeCycleResultObserver observer) {
    instance.observer = observer;
  }

  public static void injectSelectInventoryViewModel(SelectInventoryFragment instance,
      SelectInventoryViewModel selectInventoryViewModel) {
    instance.selectInventoryViewModel = selectInventoryViewModel;
  }
}
