/*
 * Declares the single method through which a FormFragment instance receives injection.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments;

public interface FormFragment_GeneratedInjector {
  void injectFormFragment(FormFragment formFragment);
}
