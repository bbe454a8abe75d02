/*
 * Places a SummaryVMUseCases into the summaryVMUseCases field of an OfflineSummaryActivity. The
 * provider is kept from construction. injectMembers obtains one instance from it and passes it to
 * the static setter. That setter is public, so code outside injection can assign the field too.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities;

import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.SummaryVMUseCases;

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
public final class OfflineSummaryActivity_MembersInjector implements MembersInjector<OfflineSummaryActivity> {
  // Read once for every injectMembers call. Whether two activities receive the same
  // SummaryVMUseCases depends on how it is bound.
  private final Provider<SummaryVMUseCases> summaryVMUseCasesProvider;

  public OfflineSummaryActivity_MembersInjector(
      Provider<SummaryVMUseCases> summaryVMUseCasesProvider) {
    this.summaryVMUseCasesProvider = summaryVMUseCasesProvider;
  }

  public static MembersInjector<OfflineSummaryActivity> create(
      Provider<SummaryVMUseCases> summaryVMUseCasesProvider) {
    return new OfflineSummaryActivity_MembersInjector(summaryVMUseCasesProvider);
  }

  @Override
  public void injectMembers(OfflineSummaryActivity instance) {
    injectSummaryVMUseCases(instance, summaryVMUseCasesProvider.get());
  }

  // Assigns the field directly, so the field must be visible to this package. The value is stored
  // as given, null included, replacing any earlier one.
  @InjectedFieldSignature("com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineSummaryActivity.summaryVMUseCases")
  public static void injectSummaryVMUseCases(OfflineSummaryActivity instance,
      SummaryVMUseCases summaryVMUseCases) {
    instance.summaryVMUseCases = summaryVMUseCases;
  }
}
