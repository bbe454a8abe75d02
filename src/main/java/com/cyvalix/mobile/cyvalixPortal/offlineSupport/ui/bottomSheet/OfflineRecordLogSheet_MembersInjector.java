/*
 * Injects the context field (a FragmentActivity) and the observer field (a
 * LifeCycleResultObserver) of an OfflineRecordLogSheet. Both values come from providers held since
 * construction. injectMembers reads context first, then observer, and hands each to its static
 * setter. The setters don't depend on each other, and callers may invoke them directly.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.bottomSheet;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
public final class OfflineRecordLogSheet_MembersInjector implements MembersInjector<OfflineRecordLogSheet> {
  // Gives the activity assigned to context. It is queried once per injectMembers call, ahead of
  // the observer provider.
  private final Provider<FragmentActivity> contextProvider;

  // Gives the result observer assigned to observer. It is queried once per injectMembers call,
  // after the context provider.
  private final Provider<LifeCycleResultObserver> observerProvider;

  public OfflineRecordLogSheet_MembersInjector(Provider<FragmentActivity> contextProvider,
      Provider<LifeCycleResultObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<OfflineRecordLogSheet> create(
      Provider<FragmentActivity> contextProvider,
      Provider<LifeCycleResultObserver> observerProvider) {
    return new OfflineRecordLogSheet_MembersInjector(contextProvider, observerProvider);
  }

  @Override
  public void injectMembers(OfflineRecordLogSheet instance) {
    injectContext(instance, contextProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  // Direct field assignment, which needs package access. Any value passed, null included, replaces
  // the old one.
  @InjectedFieldSignature("com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.bottomSheet.OfflineRecordLogSheet.context")
  public static void injectContext(OfflineRecordLogSheet instance, FragmentActivity context) {
    instance.context = context;
  }

  // Writes the observer field directly. The passed value overwrites whatever was there.
  @InjectedFieldSignature("com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.bottomSheet.OfflineRecordLogSheet.observer")
  public static void injectObserver(OfflineRecordLogSheet instance,
      LifeCycleResultObserver observer) {
    instance.observer = observer;
  }
}
