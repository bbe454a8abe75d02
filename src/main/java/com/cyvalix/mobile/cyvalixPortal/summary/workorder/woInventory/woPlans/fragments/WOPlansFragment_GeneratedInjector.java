/*
 * Declares the method through which Dagger injects into a WOPlansFragment instance.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments;

public interface WOPlansFragment_GeneratedInjector {
  void injectWOPlansFragment(WOPlansFragment wOPlansFragment);
}
