/*
 * Supplies SectionBuilder instances to dependency injection, with the FragmentActivity read from a
 * provider at each request.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionBuilder_Factory implements Factory<SectionBuilder> {
  private final Provider<FragmentActivity> contextProvider;

  public SectionBuilder_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SectionBuilder get() {
    // Nothing is cached here: every get() reads the provider and constructs a new SectionBuilder
    // around that activity.
    return newInstance(contextProvider.get());
  }

  public static SectionBuilder_Factory create(Provider<FragmentActivity> contextProvider) {
    return new SectionBuilder_Factory(contextProvider);
  }

  public static SectionBuilder newInstance(FragmentActivity context) {
    return new SectionBuilder(context);
  }
}
