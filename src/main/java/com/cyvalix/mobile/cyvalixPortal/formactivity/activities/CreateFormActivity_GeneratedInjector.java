/*
 * Lets a component fill a CreateFormActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

public interface CreateFormActivity_GeneratedInjector {
  void injectCreateFormActivity(CreateFormActivity createFormActivity);
}
