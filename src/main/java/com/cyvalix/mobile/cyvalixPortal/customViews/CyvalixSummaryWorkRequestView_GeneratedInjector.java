package com.cyvalix.mobile.cyvalixPortal.customViews;

/**
 * Injection entry for a CyvalixSummaryWorkRequestView that was constructed elsewhere.
 */
public interface CyvalixSummaryWorkRequestView_GeneratedInjector {
  void injectCyvalixSummaryWorkRequestView(CyvalixSummaryWorkRequestView cyvalixSummaryWorkRequestView);
}
