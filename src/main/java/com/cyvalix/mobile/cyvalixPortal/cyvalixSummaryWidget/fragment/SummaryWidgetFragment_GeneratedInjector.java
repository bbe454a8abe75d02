/*
 * Lets a component fill a SummaryWidgetFragment's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.fragment;

public interface SummaryWidgetFragment_GeneratedInjector {
  void injectSummaryWidgetFragment(SummaryWidgetFragment summaryWidgetFragment);
}
