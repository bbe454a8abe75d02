/*
 * Holds the progress bar, the OCRScanView and the root FrameLayout of
 * R.layout.activity_delivery_scan. Each inflate overload ends in inflateInternal, and each bind
 * overload in the base bind, with that one layout id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.ocr.ui.OCRScanView;

public abstract class ActivityDeliveryScanBinding extends ViewDataBinding {
  /**
   * The annotation applies to ocrProgressbar. Each view field is final and assigned only once, in
   * the constructor.
   */
  @NonNull

  public final ProgressBar ocrProgressbar;

  /**
   * Typed as the app's OCRScanView so its own methods can be called directly. This class starts or
   * stops nothing on it.
   */
  @NonNull

  public final OCRScanView ocrScanView;

  @NonNull

  public final FrameLayout rootFrame;

  /**
   * The parameter order here (progress bar, scan view, frame) is the order the fields are
   * assigned, with no null check.
   */
  protected ActivityDeliveryScanBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, ProgressBar ocrProgressbar,
                                        OCRScanView ocrScanView, FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ocrProgressbar = ocrProgressbar;
    this.ocrScanView = ocrScanView;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static ActivityDeliveryScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root before the
    // binding is returned.
    return ViewDataBinding.<ActivityDeliveryScanBinding>inflateInternal(inflater, R.layout.activity_delivery_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add the root view to a hierarchy for it to
    // appear.
    return ViewDataBinding.<ActivityDeliveryScanBinding>inflateInternal(inflater, R.layout.activity_delivery_scan, null, false, component);
  }

  public static ActivityDeliveryScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only for a view inflated from activity_delivery_scan.
    return (ActivityDeliveryScanBinding)bind(component, view, R.layout.activity_delivery_scan);
  }
}
