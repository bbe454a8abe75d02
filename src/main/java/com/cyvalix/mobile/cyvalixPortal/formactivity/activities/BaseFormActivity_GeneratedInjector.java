/*
 * Lets a component fill a BaseFormActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

public interface BaseFormActivity_GeneratedInjector {
  void injectBaseFormActivity(BaseFormActivity baseFormActivity);
}
