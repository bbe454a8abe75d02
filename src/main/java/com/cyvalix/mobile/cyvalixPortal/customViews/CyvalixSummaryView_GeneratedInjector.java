package com.cyvalix.mobile.cyvalixPortal.customViews;

/**
 * Injection entry for a CyvalixSummaryView that was constructed elsewhere.
 */
public interface CyvalixSummaryView_GeneratedInjector {
  void injectCyvalixSummaryView(CyvalixSummaryView cyvalixSummaryView);
}
