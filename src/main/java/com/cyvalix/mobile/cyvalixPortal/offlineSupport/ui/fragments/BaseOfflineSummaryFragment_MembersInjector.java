/*
 * Fills three fields of a BaseOfflineSummaryFragment from providers fixed at construction:
 * summaryVMUseCases, offlineWidgetBuilder and observer. injectMembers reads the providers in that
 * order and passes each value to a matching static setter. No setter reads another field, so the
 * order only sets when each provider is queried. The setters are public, so code outside injection
 * can replace any one field alone.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments;

import com.cyvalix.mobile.cyvalixPortal.widgets.ui.WidgetsBuilder;
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.SummaryVMUseCases;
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
public final class BaseOfflineSummaryFragment_MembersInjector implements MembersInjector<BaseOfflineSummaryFragment> {
  // Queried first in injectMembers, once per call, for the SummaryVMUseCases stored in
  // summaryVMUseCases.
  private final Provider<SummaryVMUseCases> summaryVMUseCasesProvider;

  // Queried second in injectMembers. It supplies a WidgetsBuilder, which is stored in the field
  // named offlineWidgetBuilder.
  private final Provider<WidgetsBuilder> offlineWidgetBuilderProvider;

  // Queried last in injectMembers. It supplies the LifeCycleResultObserver for the observer field.
  private final Provider<LifeCycleResultObserver> observerProvider;

  // The argument order matches the field order and the order of the reads in injectMembers. A
  // caller must pass the providers in this order, because the parameter types differ and each one
  // is tied to its own field.
  public BaseOfflineSummaryFragment_MembersInjector(
      Provider<SummaryVMUseCases> summaryVMUseCasesProvider,
      Provider<WidgetsBuilder> offlineWidgetBuilderProvider,
      Provider<LifeCycleResultObserver> observerProvider) {
    this.summaryVMUseCasesProvider = summaryVMUseCasesProvider;
    this.offlineWidgetBuilderProvider = offlineWidgetBuilderProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<BaseOfflineSummaryFragment> create(
      Provider<SummaryVMUseCases> summaryVMUseCasesProvider,
      Provider<WidgetsBuilder> offlineWidgetBuilderProvider,
      Provider<LifeCycleResultObserver> observerProvider) {
    return new BaseOfflineSummaryFragment_MembersInjector(summaryVMUseCasesProvider, offlineWidgetBuilderProvider, observerProvider);
  }

  @Override
  public void injectMembers(BaseOfflineSummaryFragment instance) {
    injectSummaryVMUseCases(instance, summaryVMUseCasesProvider.get());
    injectOfflineWidgetBuilder(instance, offlineWidgetBuilderProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  // Assigns the field directly, so package access is needed. The value is stored as given and
  // replaces any earlier one.
  @InjectedFieldSignature("com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments.BaseOfflineSummaryFragment.summaryVMUseCases")
  public static void injectSummaryVMUseCases(BaseOfflineSummaryFragment instance,
      SummaryVMUseCases summaryVMUseCases) {
    instance.summaryVMUseCases = summaryVMUseCases;
  }

  // The parameter is a WidgetsBuilder, stored under the offlineWidgetBuilder field name. Whatever
  // is passed, null included, overwrites that field.
  @InjectedFieldSignature("com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments.BaseOfflineSummaryFragment.offlineWidgetBuilder")
  public static void injectOfflineWidgetBuilder(BaseOfflineSummaryFragment instance,
      WidgetsBuilder offlineWidgetBuilder) {
    instance.offlineWidgetBuilder = offlineWidgetBuilder;
  }

  // Sets the observer field directly. Each call replaces the previous observer with the one
  // passed.
  @InjectedFieldSignature("com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments.BaseOfflineSummaryFragment.observer")
  public static void injectObserver(BaseOfflineSummaryFragment instance,
      LifeCycleResultObserver observer) {
    instance.observer = observer;
  }
}
