/*
 * Sets the baseObserver field of a CommentEditorSheet to a BaseLifecycleObserver taken from a
 * provider. injectMembers fetches the observer and hands it to the static injectBaseObserver,
 * which does the assignment and can be called with an observer already at hand.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentEditorSheet_MembersInjector implements MembersInjector<CommentEditorSheet> {
  private final Provider<BaseLifecycleObserver> baseObserverProvider;

  public CommentEditorSheet_MembersInjector(
      Provider<BaseLifecycleObserver> baseObserverProvider) {
    this.baseObserverProvider = baseObserverProvider;
  }

  public static MembersInjector<CommentEditorSheet> create(
      Provider<BaseLifecycleObserver> baseObserverProvider) {
    return new CommentEditorSheet_MembersInjector(baseObserverProvider);
  }

  @Override
  public void injectMembers(CommentEditorSheet instance) {
    injectBaseObserver(instance, baseObserverProvider.get());
  }

  public static void injectBaseObserver(CommentEditorSheet instance,
      BaseLifecycleObserver baseObserver) {
    // A second injection replaces any observer already in the field.
    instance.baseObserver = baseObserver;
  }
}
