/*
 * Declares the one method through which a TaskSummaryActivity gets its dependencies injected.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities;

public interface TaskSummaryActivity_GeneratedInjector {
  void injectTaskSummaryActivity(TaskSummaryActivity taskSummaryActivity);
}
