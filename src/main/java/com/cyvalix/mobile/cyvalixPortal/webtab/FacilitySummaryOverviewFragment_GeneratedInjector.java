/*
 * Declares one method through which an implementing component injects a
 * FacilitySummaryOverviewFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.webtab;

public interface FacilitySummaryOverviewFragment_GeneratedInjector {
  void injectFacilitySummaryOverviewFragment(
      FacilitySummaryOverviewFragment facilitySummaryOverviewFragment);
}
