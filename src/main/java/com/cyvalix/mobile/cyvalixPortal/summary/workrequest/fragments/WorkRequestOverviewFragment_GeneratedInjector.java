/*
 * Declares one method through which an implementing component injects a
 * WorkRequestOverviewFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workrequest.fragments;

public interface WorkRequestOverviewFragment_GeneratedInjector {
  void injectWorkRequestOverviewFragment(WorkRequestOverviewFragment workRequestOverviewFragment);
}
