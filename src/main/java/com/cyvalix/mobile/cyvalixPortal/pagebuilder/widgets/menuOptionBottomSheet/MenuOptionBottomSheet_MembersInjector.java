/*
 * Fills three fields of a MenuOptionBottomSheet: a FragmentActivity context, a
 * BaseLifecycleObserver widget observer and a LifeCycleResultObserver observer. Each field has its
 * own Provider, kept from construction, and its own static setter. injectMembers pulls one value
 * from each Provider and writes the values in a fixed order. The setters assign the fields
 * directly, so all three fields must stay visible to this package.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver;
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuOptionBottomSheet_MembersInjector implements MembersInjector<MenuOptionBottomSheet> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<BaseLifecycleObserver> widgetObserverProvider;

  /**
   * This Provider is separate from widgetObserverProvider. It yields the result-registry observer
   * type, which goes into the field named observer.
   */
  private final Provider<LifeCycleResultObserver> observerProvider;

  public MenuOptionBottomSheet_MembersInjector(Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> widgetObserverProvider,
      Provider<LifeCycleResultObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.widgetObserverProvider = widgetObserverProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<MenuOptionBottomSheet> create(
      Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> widgetObserverProvider,
      Provider<LifeCycleResultObserver> observerProvider) {
    return new MenuOptionBottomSheet_MembersInjector(contextProvider, widgetObserverProvider, observerProvider);
  }

  @Override
  public void injectMembers(MenuOptionBottomSheet instance) {
    // The order is context, then widget observer, then result observer. Each get() runs just
    // before its own write, so a Provider that throws leaves the later fields unset.
    injectContext(instance, contextProvider.get());
    injectWidgetObserver(instance, widgetObserverProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  public static void injectContext(MenuOptionBottomSheet instance, FragmentActivity context) {
    instance.context = context;
  }

  public static void injectWidgetObserver(MenuOptionBottomSheet instance,
      BaseLifecycleObserver widgetObserver) {
    instance.widgetObserver = widgetObserver;
  }

  public static void injectObserver(MenuOptionBottomSheet instance,
      LifeCycleResultObserver observer) {
    instance.observer = observer;
  }
}
