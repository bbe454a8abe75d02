/*
 * Supplies LineItemFieldBuilder instances to dependency injection, resolving the FragmentActivity
 * from its provider only when one is requested.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineItemFieldBuilder_Factory implements Factory<LineItemFieldBuilder> {
  private final Provider<FragmentActivity> contextProvider;

  public LineItemFieldBuilder_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LineItemFieldBuilder get() {
    // Constructs a fresh builder on every call, using whatever activity the provider returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static LineItemFieldBuilder_Factory create(Provider<FragmentActivity> contextProvider) {
    return new LineItemFieldBuilder_Factory(contextProvider);
  }

  public static LineItemFieldBuilder newInstance(FragmentActivity context) {
    return new LineItemFieldBuilder(context);
  }
}
