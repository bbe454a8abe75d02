/*
 * Fills the observer and viewModel fields of an AddInventoryFragment from two providers.
 * injectMembers fetches the observer first and the AddInventoryViewModel second, one value from
 * each per call. It passes them to static setters that assign the fields directly. Because a value
 * is drawn from the view model provider on every injection, whether fragments share one
 * AddInventoryViewModel depends on how that provider is bound.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.fragments;

import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.viewModels.AddInventoryViewModel;
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddInventoryFragment_MembersInjector implements MembersInjector<AddInventoryFragment> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  private final Provider<AddInventoryViewModel> viewModelProvider;

  public AddInventoryFragment_MembersInjector(Provider<BaseLifecycleObserver> observerProvider,
      Provider<AddInventoryViewModel> viewModelProvider) {
    this.observerProvider = observerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddInventoryFragment> create(
      Provider<BaseLifecycleObserver> observerProvider,
      Provider<AddInventoryViewModel> viewModelProvider) {
    return new AddInventoryFragment_MembersInjector(observerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddInventoryFragment instance) {
    injectObserver(instance, observerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectObserver(AddInventoryFragment instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }

  public static void injectViewModel(AddInventoryFragment instance,
      AddInventoryViewModel viewModel) {
    // Assigns the object as received, so the fragment uses exactly the instance the provider
    // handed out.
    instance.viewModel = viewModel;
  }
}
