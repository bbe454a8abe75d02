/*
 * Lets a component fill a ModuleCreateActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

public interface ModuleCreateActivity_GeneratedInjector {
  void injectModuleCreateActivity(ModuleCreateActivity moduleCreateActivity);
}
