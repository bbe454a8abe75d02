/*
 * Declares the Hilt entry point, installed in the fragment component, through which fields are
 * injected into an OcrFormBottomSheet.
 */
package com.cyvalix.mobile.cyvalixPortal.ocr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OcrFormBottomSheet_GeneratedInjector {
  void injectOcrFormBottomSheet(
      OcrFormBottomSheet ocrFormBottomSheet);
}
