/*
 * Supplies LineItemSectionBuilder instances to dependency injection, taking the FragmentActivity
 * from a provider each time one is requested.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineItemSectionBuilder_Factory implements Factory<LineItemSectionBuilder> {
  private final Provider<FragmentActivity> contextProvider;

  public LineItemSectionBuilder_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LineItemSectionBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static LineItemSectionBuilder_Factory create(Provider<FragmentActivity> contextProvider) {
    return new LineItemSectionBuilder_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold an activity; get() also goes through it, so both
   * build the builder the same way.
   */
  public static LineItemSectionBuilder newInstance(FragmentActivity context) {
    return new LineItemSectionBuilder(context);
  }
}
