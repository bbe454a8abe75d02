/*
 * Declares the one method Dagger uses to inject a ClassificationFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary;

public interface ClassificationFragment_GeneratedInjector {
  void injectClassificationFragment(ClassificationFragment classificationFragment);
}
