/*
 * Abstract binding for ocr_message_fragment that exposes a Button, a close ImageView and a message
 * TextView as final fields. The static inflate methods without a component forward to deprecated
 * overloads with DataBindingUtil's default component, and those call ViewDataBinding with the
 * layout id; bind attaches to an existing view the same way. A concrete subclass does the view
 * lookup and calls the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class OcrMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView ocrMsg;

  /**
   * The subclass passes the views it found by id; the local field count is the number of
   * observables it tracks.
   */
  protected OcrMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button add, ImageView close, TextView ocrMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.close = close;
    this.ocrMsg = ocrMsg;
  }

  @NonNull
  public static OcrMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<OcrMessageFragmentBinding>inflateInternal(inflater, R.layout.ocr_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OcrMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the view is neither attached nor given parent layout params.
    return ViewDataBinding.<OcrMessageFragmentBinding>inflateInternal(inflater, R.layout.ocr_message_fragment, null, false, component);
  }

  public static OcrMessageFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one built by a fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from ocr_message_fragment, whose id drives the
    // lookup.
    return (OcrMessageFragmentBinding)bind(component, view, R.layout.ocr_message_fragment);
  }
}
