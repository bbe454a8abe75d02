/*
 * Lets a component fill a StateflowFormActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

public interface StateflowFormActivity_GeneratedInjector {
  void injectStateflowFormActivity(StateflowFormActivity stateflowFormActivity);
}
