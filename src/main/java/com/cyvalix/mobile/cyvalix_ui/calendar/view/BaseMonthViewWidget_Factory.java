/*
 * Builds a new BaseMonthViewWidget for each get() call, passing the constructor the Fragment that
 * the provider returns at that moment.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.view;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMonthViewWidget_Factory implements Factory<BaseMonthViewWidget> {
  private final Provider<Fragment> contextProvider;

  public BaseMonthViewWidget_Factory(Provider<Fragment> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseMonthViewWidget get() {
    return newInstance(contextProvider.get());
  }

  public static BaseMonthViewWidget_Factory create(Provider<Fragment> contextProvider) {
    return new BaseMonthViewWidget_Factory(contextProvider);
  }

  /**
   * Static so callers holding a Fragment can build the widget without going through a provider.
   */
  public static BaseMonthViewWidget newInstance(Fragment context) {
    return new BaseMonthViewWidget(context);
  }
}
