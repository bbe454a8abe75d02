/*
 * Supplies a ListWidget for Dagger by taking a FragmentActivity from the injected provider and
 * passing it to ListModule.INSTANCE.provideListWidget. Nothing is cached, so each get() asks the
 * provider again and builds a new result.
 */
package com.cyvalix.mobile.facilioframework.list.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.facilioframework.list.domain.ListWidget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListModule_ProvideListWidgetFactory implements Factory<ListWidget> {
  private final Provider<FragmentActivity> contextProvider;

  public ListModule_ProvideListWidgetFactory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListWidget get() {
    // The provider is queried on every call, so the activity passed in is whatever the provider
    // returns at that moment.
    return provideListWidget(contextProvider.get());
  }

  public static ListModule_ProvideListWidgetFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new ListModule_ProvideListWidgetFactory(contextProvider);
  }

  public static ListWidget provideListWidget(FragmentActivity context) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // handed to the injection site.
    return Preconditions.checkNotNullFromProvides(ListModule.INSTANCE.provideListWidget(context));
  }
}
