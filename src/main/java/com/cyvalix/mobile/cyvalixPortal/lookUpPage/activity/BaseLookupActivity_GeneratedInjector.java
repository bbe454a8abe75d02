/*
 * Declares the single component method that injects members into a given BaseLookupActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.lookUpPage.activity;

public interface BaseLookupActivity_GeneratedInjector {
  void injectBaseLookupActivity(BaseLookupActivity baseLookupActivity);
}
