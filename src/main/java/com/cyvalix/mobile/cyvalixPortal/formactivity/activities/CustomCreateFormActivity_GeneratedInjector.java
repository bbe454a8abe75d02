/*
 * Lets a component fill a CustomCreateFormActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

public interface CustomCreateFormActivity_GeneratedInjector {
  void injectCustomCreateFormActivity(CustomCreateFormActivity customCreateFormActivity);
}
