/*
 * Injects a FcViewFolderSheet by taking one FragmentActivity and one BaseLifecycleObserver from
 * its two providers and writing them straight into the sheet's context and observer fields. The
 * static helpers do the field writes, so callers that already hold the values can use them without
 * providers.
 */
package com.cyvalix.mobile.fc_module_list.widget.ui;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcViewFolderSheet_MembersInjector implements MembersInjector<FcViewFolderSheet> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  public FcViewFolderSheet_MembersInjector(Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<FcViewFolderSheet> create(
      Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    return new FcViewFolderSheet_MembersInjector(contextProvider, observerProvider);
  }

  @Override
  public void injectMembers(FcViewFolderSheet instance) {
    // Each call asks both providers anew, so whether the sheet gets a shared or a fresh object
    // depends on how each provider is bound.
    injectContext(instance, contextProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  public static void injectContext(FcViewFolderSheet instance, FragmentActivity context) {
    instance.context = context;
  }

  public static void injectObserver(FcViewFolderSheet instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
