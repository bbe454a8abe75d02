/*
 * Declares the single component method that injects members into a given BaseLookupFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.lookUpPage.fragment;

public interface BaseLookupFragment_GeneratedInjector {
  void injectBaseLookupFragment(BaseLookupFragment baseLookupFragment);
}
