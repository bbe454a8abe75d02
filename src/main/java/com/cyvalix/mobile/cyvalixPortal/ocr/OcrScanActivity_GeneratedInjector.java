/*
 * Declares the Hilt entry point, installed in the activity component, through which fields are
 * injected into an OcrScanActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.ocr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OcrScanActivity_GeneratedInjector {
  void injectOcrScanActivity(
      OcrScanActivity ocrScanActivity);
}
