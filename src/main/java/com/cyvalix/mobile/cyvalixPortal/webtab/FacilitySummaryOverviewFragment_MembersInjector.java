/*
 * Fills two fields of a FacilitySummaryOverviewFragment: a LifeCycleResultObserver and a
 * ModuleListViewModel stored as specialAvailabilityListVM. Each field has its own provider and its
 * own static setter. injectMembers resolves both providers and calls both setters in a fixed
 * order. The setters can also be called directly when the caller already holds the values.
 */
package com.cyvalix.mobile.cyvalixPortal.webtab;

import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver;
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacilitySummaryOverviewFragment_MembersInjector implements MembersInjector<FacilitySummaryOverviewFragment> {
  /**
   * The two providers are independent; each is read once per injectMembers call.
   */
  private final Provider<LifeCycleResultObserver> observerProvider;

  private final Provider<ModuleListViewModel> specialAvailabilityListVMProvider;

  public FacilitySummaryOverviewFragment_MembersInjector(
      Provider<LifeCycleResultObserver> observerProvider,
      Provider<ModuleListViewModel> specialAvailabilityListVMProvider) {
    this.observerProvider = observerProvider;
    this.specialAvailabilityListVMProvider = specialAvailabilityListVMProvider;
  }

  public static MembersInjector<FacilitySummaryOverviewFragment> create(
      Provider<LifeCycleResultObserver> observerProvider,
      Provider<ModuleListViewModel> specialAvailabilityListVMProvider) {
    return new FacilitySummaryOverviewFragment_MembersInjector(observerProvider, specialAvailabilityListVMProvider);
  }

  @Override
  public void injectMembers(FacilitySummaryOverviewFragment instance) {
    // The observer is set before the view model. Calling injectMembers again replaces both fields
    // with fresh provider results.
    injectObserver(instance, observerProvider.get());
    injectSpecialAvailabilityListVM(instance, specialAvailabilityListVMProvider.get());
  }

  public static void injectObserver(FacilitySummaryOverviewFragment instance,
      LifeCycleResultObserver observer) {
    // The direct assignment requires observer to be non-private in the fragment.
    instance.observer = observer;
  }

  /**
   * Like injectObserver, this writes the field directly, so specialAvailabilityListVM must stay
   * non-private.
   */
  public static void injectSpecialAvailabilityListVM(FacilitySummaryOverviewFragment instance,
      ModuleListViewModel specialAvailabilityListVM) {
    instance.specialAvailabilityListVM = specialAvailabilityListVM;
  }
}
