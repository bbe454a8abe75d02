/*
 * Fills the observer field of an EditDeleteBottomList with a BaseLifecycleObserver taken from the
 * given provider.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.listActions;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDeleteBottomList_MembersInjector implements MembersInjector<EditDeleteBottomList> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public EditDeleteBottomList_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<EditDeleteBottomList> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new EditDeleteBottomList_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(EditDeleteBottomList instance) {
    // The provider is asked once for each injectMembers call, so whether instances share one
    // observer depends on how that binding is scoped.
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(EditDeleteBottomList instance, BaseLifecycleObserver observer) {
    // Writes the field directly, so observer cannot be private in EditDeleteBottomList.
    instance.observer = observer;
  }
}
