/*
 * Lets a dependency injection component set the listWidget field of a CyvalixBaseListView after
 * the view exists. create and the constructor only store the provider. Each injectMembers call
 * then pulls one ListWidget from it and writes it through injectListWidget.
 */
package com.cyvalix.mobile.facilioframework.list.ui.views;

import com.cyvalix.mobile.facilioframework.list.domain.ListWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected listWidget field of CyvalixBaseListView from the provider given at
 * construction.
 */
public final class CyvalixBaseListView_MembersInjector implements MembersInjector<CyvalixBaseListView> {
  private final Provider<ListWidget> listWidgetProvider;

  public CyvalixBaseListView_MembersInjector(Provider<ListWidget> listWidgetProvider) {
    this.listWidgetProvider = listWidgetProvider;
  }

  public static MembersInjector<CyvalixBaseListView> create(Provider<ListWidget> listWidgetProvider)
      {
    return new CyvalixBaseListView_MembersInjector(listWidgetProvider);
  }

  @Override
  public void injectMembers(CyvalixBaseListView instance) {
    // Each injection makes a new get call, so whether views share one ListWidget depends on how
    // the provider is scoped.
    injectListWidget(instance, listWidgetProvider.get());
  }

  public static void injectListWidget(CyvalixBaseListView instance, ListWidget listWidget) {
    instance.listWidget = listWidget;
  }
}
