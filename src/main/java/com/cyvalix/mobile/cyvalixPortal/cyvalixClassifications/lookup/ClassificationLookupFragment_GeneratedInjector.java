/*
 * Declares the one method Dagger uses to inject a ClassificationLookupFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup;

public interface ClassificationLookupFragment_GeneratedInjector {
  void injectClassificationLookupFragment(
      ClassificationLookupFragment classificationLookupFragment);
}
