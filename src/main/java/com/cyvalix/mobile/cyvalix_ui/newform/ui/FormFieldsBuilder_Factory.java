/*
 * Supplies FormFieldsBuilder instances to dependency injection, pulling the FragmentActivity they
 * need from a provider at request time.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormFieldsBuilder_Factory implements Factory<FormFieldsBuilder> {
  private final Provider<FragmentActivity> contextProvider;

  public FormFieldsBuilder_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormFieldsBuilder get() {
    // The activity is fetched on each call and a new builder is constructed, so no instance is
    // shared between calls.
    return newInstance(contextProvider.get());
  }

  public static FormFieldsBuilder_Factory create(Provider<FragmentActivity> contextProvider) {
    return new FormFieldsBuilder_Factory(contextProvider);
  }

  public static FormFieldsBuilder newInstance(FragmentActivity context) {
    return new FormFieldsBuilder(context);
  }
}
