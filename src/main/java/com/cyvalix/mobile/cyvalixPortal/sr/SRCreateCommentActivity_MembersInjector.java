/*
 * Fills the observer field of an SRCreateCommentActivity. The Provider held since construction is
 * asked for one BaseLifecycleObserver on each injectMembers call, and injectObserver writes it
 * onto the activity.
 */
package com.cyvalix.mobile.cyvalixPortal.sr;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRCreateCommentActivity_MembersInjector implements MembersInjector<SRCreateCommentActivity> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public SRCreateCommentActivity_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<SRCreateCommentActivity> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new SRCreateCommentActivity_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(SRCreateCommentActivity instance) {
    injectObserver(instance, observerProvider.get());
  }

  /**
   * Public and static, so an observer can be assigned without a Provider. The field must stay
   * non-private and visible to this package for the write to compile.
   */
  public static void injectObserver(SRCreateCommentActivity instance,
      BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
