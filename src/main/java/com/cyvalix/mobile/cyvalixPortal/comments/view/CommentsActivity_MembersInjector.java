/*
 * Sets the baseObserver field of a CommentsActivity to a BaseLifecycleObserver taken from a
 * provider, using the same pattern as for CommentEditorSheet. injectMembers reads the provider
 * once per call and passes the result to the static injectBaseObserver.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<BaseLifecycleObserver> baseObserverProvider;

  public CommentsActivity_MembersInjector(Provider<BaseLifecycleObserver> baseObserverProvider) {
    this.baseObserverProvider = baseObserverProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<BaseLifecycleObserver> baseObserverProvider) {
    return new CommentsActivity_MembersInjector(baseObserverProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // get() is called again on every injection, so whether each activity gets its own observer
    // depends on the provider.
    injectBaseObserver(instance, baseObserverProvider.get());
  }

  public static void injectBaseObserver(CommentsActivity instance,
      BaseLifecycleObserver baseObserver) {
    instance.baseObserver = baseObserver;
  }
}
