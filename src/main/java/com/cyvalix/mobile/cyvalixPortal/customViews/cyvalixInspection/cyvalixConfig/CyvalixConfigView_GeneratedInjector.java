package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixConfig;

/**
 * Injection entry for a CyvalixConfigView that was constructed elsewhere.
 */
public interface CyvalixConfigView_GeneratedInjector {
  void injectCyvalixConfigView(CyvalixConfigView cyvalixConfigView);
}
