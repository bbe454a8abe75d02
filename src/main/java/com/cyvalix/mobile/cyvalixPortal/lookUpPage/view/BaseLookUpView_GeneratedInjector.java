/*
 * Declares the single component method that injects members into a given BaseLookUpView.
 */
package com.cyvalix.mobile.cyvalixPortal.lookUpPage.view;

public interface BaseLookUpView_GeneratedInjector {
  void injectBaseLookUpView(BaseLookUpView baseLookUpView);
}
