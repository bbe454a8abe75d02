/*
 * Sets the observer field of an AddItemBottomList to a BaseLifecycleObserver. injectMembers takes
 * one value from the stored provider per call and passes it to the static injectObserver. That
 * setter assigns the value directly and can also be called on its own.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.bottomLists;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemBottomList_MembersInjector implements MembersInjector<AddItemBottomList> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public AddItemBottomList_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<AddItemBottomList> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new AddItemBottomList_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(AddItemBottomList instance) {
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(AddItemBottomList instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
