/*
 * Builds AttributeFieldsBuilder instances for Dagger, taking the FragmentActivity from an injected
 * provider at the moment each instance is requested.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributeFieldsBuilder_Factory implements Factory<AttributeFieldsBuilder> {
  private final Provider<FragmentActivity> contextProvider;

  public AttributeFieldsBuilder_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttributeFieldsBuilder get() {
    // Asks the provider for the activity on every call, so each get() constructs a separate
    // builder rather than reusing one.
    return newInstance(contextProvider.get());
  }

  public static AttributeFieldsBuilder_Factory create(
      Provider<FragmentActivity> contextProvider) {
    return new AttributeFieldsBuilder_Factory(contextProvider);
  }

  public static AttributeFieldsBuilder newInstance(FragmentActivity context) {
    return new AttributeFieldsBuilder(context);
  }
}
