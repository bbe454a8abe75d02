/*
 * Dagger factory for WidgetsBuilder: get() takes the FragmentActivity that contextProvider
 * currently yields and hands it to newInstance, which calls the constructor. Nothing is cached, so
 * every get() builds a fresh WidgetsBuilder, and any scoping is decided outside this class.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetsBuilder_Factory implements Factory<WidgetsBuilder> {
  private final Provider<FragmentActivity> contextProvider;

  public WidgetsBuilder_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetsBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static WidgetsBuilder_Factory create(Provider<FragmentActivity> contextProvider) {
    return new WidgetsBuilder_Factory(contextProvider);
  }

  public static WidgetsBuilder newInstance(FragmentActivity context) {
    return new WidgetsBuilder(context);
  }
}
