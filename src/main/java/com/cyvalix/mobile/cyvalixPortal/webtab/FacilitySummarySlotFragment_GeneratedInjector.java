/*
 * Declares one method through which an implementing component injects a
 * FacilitySummarySlotFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.webtab;

public interface FacilitySummarySlotFragment_GeneratedInjector {
  void injectFacilitySummarySlotFragment(FacilitySummarySlotFragment facilitySummarySlotFragment);
}
