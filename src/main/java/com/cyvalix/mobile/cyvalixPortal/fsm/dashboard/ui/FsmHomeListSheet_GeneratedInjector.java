/*
 * Declares the one method a component implements to fill the injected fields of an
 * FsmHomeListSheet.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui;

public interface FsmHomeListSheet_GeneratedInjector {
  void injectFsmHomeListSheet(FsmHomeListSheet fsmHomeListSheet);
}
