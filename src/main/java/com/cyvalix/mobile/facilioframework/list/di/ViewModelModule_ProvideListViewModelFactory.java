/*
 * Supplies a BaseListViewModel for Dagger by taking a FragmentActivity from the injected provider
 * and passing it to ViewModelModule.INSTANCE.provideListViewModel. The factory keeps no result, so
 * every get() repeats both the provider lookup and the module call.
 */
package com.cyvalix.mobile.facilioframework.list.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.facilioframework.list.viewmodel.BaseListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideListViewModelFactory implements Factory<BaseListViewModel> {
  private final Provider<FragmentActivity> contextProvider;

  public ViewModelModule_ProvideListViewModelFactory(
      Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseListViewModel get() {
    // A fresh activity lookup happens on each call; how many view model instances exist depends on
    // the module method, not on this factory.
    return provideListViewModel(contextProvider.get());
  }

  public static ViewModelModule_ProvideListViewModelFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new ViewModelModule_ProvideListViewModelFactory(contextProvider);
  }

  public static BaseListViewModel provideListViewModel(FragmentActivity context) {
    // A null result from the module fails here with a NullPointerException instead of reaching the
    // code that asked for the view model.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideListViewModel(context));
  }
}
