/*
 * Declares the one method a component implements to fill the injected fields of a
 * ModuleCreateFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.fragment;

public interface ModuleCreateFragment_GeneratedInjector {
  void injectModuleCreateFragment(ModuleCreateFragment moduleCreateFragment);
}
