/*
 * Supplies AttributeFieldsBuilder to Dagger by delegating to the shared AttributesModule.INSTANCE
 * provides-method instead of calling a constructor, passing it the FragmentActivity fetched from
 * the provider on each get().
 */
package com.cyvalix.mobile.cyvalix_ui.attributes;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttributesModule_ProvideAttributesBuilderFactory implements Factory<AttributeFieldsBuilder> {
  private final Provider<FragmentActivity> contextProvider;

  public AttributesModule_ProvideAttributesBuilderFactory(
      Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttributeFieldsBuilder get() {
    return provideAttributesBuilder(contextProvider.get());
  }

  public static AttributesModule_ProvideAttributesBuilderFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new AttributesModule_ProvideAttributesBuilderFactory(contextProvider);
  }

  public static AttributeFieldsBuilder provideAttributesBuilder(FragmentActivity context) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null builder.
    return Preconditions.checkNotNullFromProvides(AttributesModule.INSTANCE.provideAttributesBuilder(context));
  }
}
