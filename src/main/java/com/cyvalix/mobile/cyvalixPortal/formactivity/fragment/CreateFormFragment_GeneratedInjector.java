/*
 * Declares the one method a component implements to fill the injected fields of a
 * CreateFormFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.fragment;

public interface CreateFormFragment_GeneratedInjector {
  void injectCreateFormFragment(CreateFormFragment createFormFragment);
}
