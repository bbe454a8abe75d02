package com.cyvalix.mobile.cyvalixPortal.customViews;

/**
 * Injection entry for a CyvalixSummaryAnnouncementView that was constructed elsewhere.
 */
public interface CyvalixSummaryAnnouncementView_GeneratedInjector {
  void injectCyvalixSummaryAnnouncementView(CyvalixSummaryAnnouncementView cyvalixSummaryAnnouncementView);
}
