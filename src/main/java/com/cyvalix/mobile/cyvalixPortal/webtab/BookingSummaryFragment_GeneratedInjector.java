/*
 * Declares one method through which an implementing component injects a BookingSummaryFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.webtab;

public interface BookingSummaryFragment_GeneratedInjector {
  void injectBookingSummaryFragment(BookingSummaryFragment bookingSummaryFragment);
}
