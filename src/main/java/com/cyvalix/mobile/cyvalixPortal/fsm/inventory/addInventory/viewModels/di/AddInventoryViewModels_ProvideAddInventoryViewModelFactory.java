/*
 * Supplies AddInventoryViewModel instances by pairing an AddInventoryViewModels module with a
 * provider of the host FragmentActivity. Each get() call fetches the activity from the provider
 * and hands it to the module's provideAddInventoryViewModel. Any reuse of view models therefore
 * depends on the module or the provider's scope, not on this class.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.viewModels.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.viewModels.AddInventoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddInventoryViewModels_ProvideAddInventoryViewModelFactory implements Factory<AddInventoryViewModel> {
  private final AddInventoryViewModels module;

  private final Provider<FragmentActivity> contextProvider;

  public AddInventoryViewModels_ProvideAddInventoryViewModelFactory(AddInventoryViewModels module,
      Provider<FragmentActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddInventoryViewModel get() {
    return provideAddInventoryViewModel(module, contextProvider.get());
  }

  public static AddInventoryViewModels_ProvideAddInventoryViewModelFactory create(
      AddInventoryViewModels module, Provider<FragmentActivity> contextProvider) {
    return new AddInventoryViewModels_ProvideAddInventoryViewModelFactory(module, contextProvider);
  }

  public static AddInventoryViewModel provideAddInventoryViewModel(AddInventoryViewModels instance,
      FragmentActivity context) {
    // Throws a NullPointerException if the module method returns null, so null is never passed on
    // as an AddInventoryViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideAddInventoryViewModel(context));
  }
}
