package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview;

/**
 * Injection entry for a CyvalixWOOverviewView that was constructed elsewhere.
 */
public interface CyvalixWOOverviewView_GeneratedInjector {
  void injectCyvalixWOOverviewView(CyvalixWOOverviewView cyvalixWOOverviewView);
}
