/*
 * Sets the context field of an InvRequestLineItemSheet to a FragmentActivity taken from a
 * provider. injectMembers fetches a value from the provider on every call and hands it to the
 * static injectContext. A caller that already holds an activity can call injectContext on its own.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvRequestLineItemSheet_MembersInjector implements MembersInjector<InvRequestLineItemSheet> {
  private final Provider<FragmentActivity> contextProvider;

  public InvRequestLineItemSheet_MembersInjector(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<InvRequestLineItemSheet> create(
      Provider<FragmentActivity> contextProvider) {
    return new InvRequestLineItemSheet_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(InvRequestLineItemSheet instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(InvRequestLineItemSheet instance, FragmentActivity context) {
    instance.context = context;
  }
}
