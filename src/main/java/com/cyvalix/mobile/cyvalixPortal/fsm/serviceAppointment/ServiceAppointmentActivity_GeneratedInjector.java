/*
 * Declares the call that injects fields into a ServiceAppointmentActivity instance.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment;

public interface ServiceAppointmentActivity_GeneratedInjector {
  // Injection methods
  void injectServiceAppointmentActivity(ServiceAppointmentActivity serviceAppointmentActivity);
}
