/*
 * Declares the method through which Dagger fills the injected members of
 * WorkRequestSummaryActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workrequest.activities;

public interface WorkRequestSummaryActivity_GeneratedInjector {
  void injectWorkRequestSummaryActivity(WorkRequestSummaryActivity workRequestSummaryActivity);
}
