/*
 * Supplies a WOTaskVM to Dagger. Each get() resolves the FragmentActivity provider and passes the
 * activity to provideWOTaskVM, which asks the WOTaskModule singleton for the view model.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.module;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOTaskVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WOTaskModule_ProvideWOTaskVMFactory implements Factory<WOTaskVM> {
  private final Provider<FragmentActivity> contextProvider;

  public WOTaskModule_ProvideWOTaskVMFactory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WOTaskVM get() {
    return provideWOTaskVM(contextProvider.get());
  }

  public static WOTaskModule_ProvideWOTaskVMFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new WOTaskModule_ProvideWOTaskVMFactory(contextProvider);
  }

  public static WOTaskVM provideWOTaskVM(FragmentActivity context) {
    // A null return from the module method throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(WOTaskModule.INSTANCE.provideWOTaskVM(context));
  }
}
