/*
 * Fills two fields of a CustomCreateFormFrag, the observer and the globalIntent, each from its own
 * provider. Building the injector only stores the providers, and nothing is fetched until
 * injectMembers runs. injectMembers takes one value from each provider per call and sets the
 * observer before the globalIntent.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.fragment;

import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.BaseFormFragment_MembersInjector;
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver;
import com.cyvalix.mobile.fc_base.GlobalIntent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomCreateFormFrag_MembersInjector implements MembersInjector<CustomCreateFormFrag> {
  private final Provider<LifeCycleResultObserver> observerProvider;

  private final Provider<GlobalIntent> globalIntentProvider;

  public CustomCreateFormFrag_MembersInjector(Provider<LifeCycleResultObserver> observerProvider,
      Provider<GlobalIntent> globalIntentProvider) {
    this.observerProvider = observerProvider;
    this.globalIntentProvider = globalIntentProvider;
  }

  public static MembersInjector<CustomCreateFormFrag> create(
      Provider<LifeCycleResultObserver> observerProvider,
      Provider<GlobalIntent> globalIntentProvider) {
    return new CustomCreateFormFrag_MembersInjector(observerProvider, globalIntentProvider);
  }

  @Override
  public void injectMembers(CustomCreateFormFrag instance) {
    // Sets the observer through BaseFormFragment_MembersInjector's static setter, so this class
    // has no setter of its own for that field.
    BaseFormFragment_MembersInjector.injectObserver(instance, observerProvider.get());
    injectGlobalIntent(instance, globalIntentProvider.get());
  }

  /**
   * Static, so a caller that already holds a GlobalIntent can set it on a fragment without
   * building the injector.
   */
  public static void injectGlobalIntent(CustomCreateFormFrag instance, GlobalIntent globalIntent) {
    instance.globalIntent = globalIntent;
  }
}
