/*
 * Injects an AttributeFieldsBuilder into an already constructed AttributesView by assigning its
 * field, taking the value from a provider at injection time.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributesView_MembersInjector implements MembersInjector<AttributesView> {
  private final Provider<AttributeFieldsBuilder> attributeFieldsBuilderProvider;

  public AttributesView_MembersInjector(
      Provider<AttributeFieldsBuilder> attributeFieldsBuilderProvider) {
    this.attributeFieldsBuilderProvider = attributeFieldsBuilderProvider;
  }

  public static MembersInjector<AttributesView> create(
      Provider<AttributeFieldsBuilder> attributeFieldsBuilderProvider) {
    return new AttributesView_MembersInjector(attributeFieldsBuilderProvider);
  }

  @Override
  public void injectMembers(AttributesView instance) {
    // Reads the provider on each call, so every injection may receive a different builder.
    injectAttributeFieldsBuilder(instance, attributeFieldsBuilderProvider.get());
  }

  public static void injectAttributeFieldsBuilder(AttributesView instance,
      AttributeFieldsBuilder attributeFieldsBuilder) {
    // Assigns directly, which requires the field to stay non-private and non-final.
    instance.attributeFieldsBuilder = attributeFieldsBuilder;
  }
}
