/*
 * Fills the baseObserver field of an SRCommentsActivity. injectMembers asks the stored Provider
 * for one BaseLifecycleObserver per call, and injectBaseObserver assigns it to the activity.
 */
package com.cyvalix.mobile.cyvalixPortal.sr;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRCommentsActivity_MembersInjector implements MembersInjector<SRCommentsActivity> {
  private final Provider<BaseLifecycleObserver> baseObserverProvider;

  public SRCommentsActivity_MembersInjector(Provider<BaseLifecycleObserver> baseObserverProvider) {
    this.baseObserverProvider = baseObserverProvider;
  }

  public static MembersInjector<SRCommentsActivity> create(
      Provider<BaseLifecycleObserver> baseObserverProvider) {
    return new SRCommentsActivity_MembersInjector(baseObserverProvider);
  }

  @Override
  public void injectMembers(SRCommentsActivity instance) {
    injectBaseObserver(instance, baseObserverProvider.get());
  }

  /**
   * Public and static, so the field can be set from an observer the caller already has. The direct
   * assignment needs baseObserver to stay non-private and in this package.
   */
  public static void injectBaseObserver(SRCommentsActivity instance,
      BaseLifecycleObserver baseObserver) {
    instance.baseObserver = baseObserver;
  }
}
