/*
 * Declares the one method Dagger uses to inject a ClassificationLookupActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup;

public interface ClassificationLookupActivity_GeneratedInjector {
  void injectClassificationLookupActivity(
      ClassificationLookupActivity classificationLookupActivity);
}
