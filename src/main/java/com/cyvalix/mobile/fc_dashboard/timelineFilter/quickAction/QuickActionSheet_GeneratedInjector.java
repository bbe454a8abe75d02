/*
 * Declares a single hook for injecting dependencies into a QuickActionSheet instance.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction;

public interface QuickActionSheet_GeneratedInjector {
  void injectQuickActionSheet(QuickActionSheet unused);
}
