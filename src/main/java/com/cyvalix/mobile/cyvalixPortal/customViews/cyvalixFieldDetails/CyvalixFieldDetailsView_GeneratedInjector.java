package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails;

/**
 * Injection entry for a CyvalixFieldDetailsView that was constructed elsewhere.
 */
public interface CyvalixFieldDetailsView_GeneratedInjector {
  void injectCyvalixFieldDetailsView(CyvalixFieldDetailsView cyvalixFieldDetailsView);
}
