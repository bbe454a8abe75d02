/*
 * Lets a component fill an EditFormActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

public interface EditFormActivity_GeneratedInjector {
  void injectEditFormActivity(EditFormActivity editFormActivity);
}
