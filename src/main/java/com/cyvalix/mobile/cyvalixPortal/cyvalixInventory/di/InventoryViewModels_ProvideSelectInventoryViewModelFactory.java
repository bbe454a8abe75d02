/*
 * Supplies SelectInventoryViewModel instances to Dagger. It passes the FragmentActivity from a
 * Provider to provideSelectInventoryViewModel on an InventoryViewModels module object. The module
 * object is a constructor argument and is reused for every call.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectInventoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryViewModels_ProvideSelectInventoryViewModelFactory implements Factory<SelectInventoryViewModel> {
  private final InventoryViewModels module;

  private final Provider<FragmentActivity> contextProvider;

  public InventoryViewModels_ProvideSelectInventoryViewModelFactory(InventoryViewModels module,
      Provider<FragmentActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectInventoryViewModel get() {
    // The activity is looked up again and the module is called on every get. Nothing is cached
    // here.
    return provideSelectInventoryViewModel(module, contextProvider.get());
  }

  public static InventoryViewModels_ProvideSelectInventoryViewModelFactory create(
      InventoryViewModels module, Provider<FragmentActivity> contextProvider) {
    return new InventoryViewModels_ProvideSelectInventoryViewModelFactory(module, contextProvider);
  }

  public static SelectInventoryViewModel provideSelectInventoryViewModel(InventoryViewModels instance,
      FragmentActivity context) {
    // A null result from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectInventoryViewModel(context));
  }
}
