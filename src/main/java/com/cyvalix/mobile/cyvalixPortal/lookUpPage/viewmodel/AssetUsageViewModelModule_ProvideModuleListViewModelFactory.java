/*
 * Builds an AssetUsageListViewModel for Dagger from a FragmentActivity provider. get() fetches the
 * activity and hands it to the static provideModuleListViewModel. That method delegates to the
 * AssetUsageViewModelModule singleton and rejects a null result.
 */
package com.cyvalix.mobile.cyvalixPortal.lookUpPage.viewmodel;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.summary.asset.viewmodel.AssetUsageListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetUsageViewModelModule_ProvideModuleListViewModelFactory implements Factory<AssetUsageListViewModel> {
  private final Provider<FragmentActivity> contextProvider;

  public AssetUsageViewModelModule_ProvideModuleListViewModelFactory(
      Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetUsageListViewModel get() {
    // Fetches the activity on every call, so each get() builds the view model from whatever
    // activity the provider currently returns.
    return provideModuleListViewModel(contextProvider.get());
  }

  public static AssetUsageViewModelModule_ProvideModuleListViewModelFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new AssetUsageViewModelModule_ProvideModuleListViewModelFactory(contextProvider);
  }

  public static AssetUsageListViewModel provideModuleListViewModel(FragmentActivity context) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this factory never
    // receive null.
    return Preconditions.checkNotNullFromProvides(AssetUsageViewModelModule.INSTANCE.provideModuleListViewModel(context));
  }
}
