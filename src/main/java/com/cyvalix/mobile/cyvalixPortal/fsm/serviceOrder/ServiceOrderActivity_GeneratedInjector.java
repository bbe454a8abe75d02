/*
 * Declares the call that injects fields into a ServiceOrderActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder;

public interface ServiceOrderActivity_GeneratedInjector {
  // Injection methods
  void injectServiceOrderActivity(ServiceOrderActivity serviceOrderActivity);
}
