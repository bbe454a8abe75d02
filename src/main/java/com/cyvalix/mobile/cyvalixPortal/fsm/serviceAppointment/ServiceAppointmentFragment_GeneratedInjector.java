/*
 * Declares the call that injects fields into a ServiceAppointmentFragment instance.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment;

public interface ServiceAppointmentFragment_GeneratedInjector {
  // Injection methods
  void injectServiceAppointmentFragment(ServiceAppointmentFragment serviceAppointmentFragment);
}
