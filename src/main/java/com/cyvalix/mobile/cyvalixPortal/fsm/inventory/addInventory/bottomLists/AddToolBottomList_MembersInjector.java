/*
 * Sets the observer field of an AddToolBottomList to a BaseLifecycleObserver drawn from a
 * provider. The provider is held from construction and queried once per injectMembers call. The
 * static injectObserver does the assignment, so a caller holding an observer can use it without an
 * injector.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.bottomLists;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddToolBottomList_MembersInjector implements MembersInjector<AddToolBottomList> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public AddToolBottomList_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<AddToolBottomList> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new AddToolBottomList_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(AddToolBottomList instance) {
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(AddToolBottomList instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
