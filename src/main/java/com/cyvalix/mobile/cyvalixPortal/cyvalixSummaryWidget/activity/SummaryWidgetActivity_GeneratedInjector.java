package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.activity;

/**
 * Implemented by the component that fills a SummaryWidgetActivity's injected fields.
 */
public interface SummaryWidgetActivity_GeneratedInjector {
  void injectSummaryWidgetActivity(SummaryWidgetActivity summaryWidgetActivity);
}
