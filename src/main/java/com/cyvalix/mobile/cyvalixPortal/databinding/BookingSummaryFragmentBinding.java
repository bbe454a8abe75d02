/*
 * Exposes ten views of the booking_summary_fragment layout as typed, final fields: two buttons,
 * several button-holding linear layouts, a booking summary card, an approval card and the scroll
 * view. Static factories either inflate the layout or wrap an already inflated view; all of them
 * reach ViewDataBinding with R.layout.booking_summary_fragment, where the concrete subclass for
 * that id finds the views and passes them to the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.booking.BookingSummaryView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;

public abstract class BookingSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final LinearLayout bookingStateflowView;

  @NonNull
  public final BookingSummaryView bookingSummaryView;

  @NonNull
  public final LinearLayout btnBase;

  @NonNull
  public final LinearLayout btnLL;

  @NonNull
  public final LinearLayout extraBtnLayout;

  @NonNull
  public final CyvalixApprovalCardView facv;

  @NonNull
  public final Button moreActionBtn;

  @NonNull
  public final RelativeLayout moreBtnLayout;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Stores each view once in a final field; _localFieldCount is handed to ViewDataBinding, which
   * sizes its observed-field tracking from it.
   */
  protected BookingSummaryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionBtn, LinearLayout bookingStateflowView,
      BookingSummaryView bookingSummaryView, LinearLayout btnBase, LinearLayout btnLL,
      LinearLayout extraBtnLayout, CyvalixApprovalCardView facv, Button moreActionBtn,
      RelativeLayout moreBtnLayout, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.bookingStateflowView = bookingStateflowView;
    this.bookingSummaryView = bookingSummaryView;
    this.btnBase = btnBase;
    this.btnLL = btnLL;
    this.extraBtnLayout = extraBtnLayout;
    this.facv = facv;
    this.moreActionBtn = moreActionBtn;
    this.moreBtnLayout = moreBtnLayout;
    this.scrollview = scrollview;
  }

  @NonNull
  public static BookingSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot act as in LayoutInflater, so false keeps
    // the tree detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen together, so the returned binding has all ten fields set.
    return ViewDataBinding.<BookingSummaryFragmentBinding>inflateInternal(inflater, R.layout.booking_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation does not apply the layout_ attributes of the layout's top view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false, with the caller's component passed through.
    return ViewDataBinding.<BookingSummaryFragmentBinding>inflateInternal(inflater, R.layout.booking_summary_fragment, null, false, component);
  }

  /**
   * For a view tree already inflated from booking_summary_fragment, using the default component.
   */
  public static BookingSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper returns this layout's binding class for
    // R.layout.booking_summary_fragment.
    return (BookingSummaryFragmentBinding)bind(component, view, R.layout.booking_summary_fragment);
  }
}
