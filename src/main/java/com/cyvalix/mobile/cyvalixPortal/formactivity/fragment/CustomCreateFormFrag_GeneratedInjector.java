/*
 * Declares the one method a component implements to fill the injected fields of a
 * CustomCreateFormFrag.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.fragment;

public interface CustomCreateFormFrag_GeneratedInjector {
  void injectCustomCreateFormFrag(CustomCreateFormFrag customCreateFormFrag);
}
