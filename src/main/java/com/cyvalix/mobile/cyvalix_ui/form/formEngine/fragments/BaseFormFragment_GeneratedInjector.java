/*
 * Declares the single method through which a BaseFormFragment instance receives injection.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments;

public interface BaseFormFragment_GeneratedInjector {
  void injectBaseFormFragment(BaseFormFragment baseFormFragment);
}
