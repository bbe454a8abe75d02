/*
 * Declares the one method a component implements to fill the injected fields of an
 * FsmDashboardFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui;

public interface FsmDashboardFragment_GeneratedInjector {
  void injectFsmDashboardFragment(FsmDashboardFragment fsmDashboardFragment);
}
