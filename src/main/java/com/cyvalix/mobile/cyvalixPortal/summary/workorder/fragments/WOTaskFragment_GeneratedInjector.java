/*
 * Declares the one method through which a WOTaskFragment gets its dependencies injected.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments;

public interface WOTaskFragment_GeneratedInjector {
  void injectWOTaskFragment(WOTaskFragment wOTaskFragment);
}
