/*
 * Supplies a ModuleListViewModel for Dagger by taking a FragmentActivity from the injected
 * provider and passing it to ViewModelModule.INSTANCE.provideModuleListViewModel. The factory
 * keeps only the provider and no result, so every get() runs the lookup and the module call again.
 */
package com.cyvalix.mobile.facilioframework.list.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideModuleListViewModelFactory implements Factory<ModuleListViewModel> {
  private final Provider<FragmentActivity> contextProvider;

  public ViewModelModule_ProvideModuleListViewModelFactory(
      Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ModuleListViewModel get() {
    // The activity comes from the provider on each call; whether the same view model comes back
    // depends on the module method.
    return provideModuleListViewModel(contextProvider.get());
  }

  public static ViewModelModule_ProvideModuleListViewModelFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new ViewModelModule_ProvideModuleListViewModelFactory(contextProvider);
  }

  public static ModuleListViewModel provideModuleListViewModel(FragmentActivity context) {
    // A null from the module method is rejected with a NullPointerException, so injection sites
    // never receive a null ModuleListViewModel.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideModuleListViewModel(context));
  }
}
