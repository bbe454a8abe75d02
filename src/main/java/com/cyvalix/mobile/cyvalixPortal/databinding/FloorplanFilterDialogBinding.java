/*
 * Defines the typed view holder for the floorplan_filter_dialog layout, exposing each view with an
 * id as a public final field: the employee, locker and parking switches, the desk type radio
 * buttons, the room capacity spinner, the done button and their container layouts. A concrete
 * subclass looks the views up and passes them to the protected constructor. The static inflate
 * overloads create the layout from a LayoutInflater, and the bind overloads wrap a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin then hands
 * R.layout.floorplan_filter_dialog to ViewDataBinding.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * All fields are assigned once in the constructor and are annotated non-null, so callers may use
 * them without null checks for the life of the binding.
 */
public abstract class FloorplanFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView assignedLbl;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final Spinner capacitySpinner;

  @NonNull
  public final RelativeLayout deskFilter;

  @NonNull
  public final RadioGroup deskTypeGroup;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final CheckBox employeeAll;

  @NonNull
  public final RelativeLayout employeeFilter;

  @NonNull
  public final SwitchCompat employeeSwitch;

  @NonNull
  public final Space filler;

  @NonNull
  public final TextView fiterLbl;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final TextView lockerAssignedLbl;

  @NonNull
  public final RelativeLayout lockerFilter;

  @NonNull
  public final SwitchCompat lockerSwitch;

  @NonNull
  public final TextView parkAssignedLbl;

  @NonNull
  public final RelativeLayout parkingFilter;

  @NonNull
  public final SwitchCompat parkingSwitch;

  @NonNull
  public final RadioButton radioAssignableDesk;

  @NonNull
  public final RadioButton radioHotDesk;

  @NonNull
  public final RadioButton radioHotelingDesk;

  @NonNull
  public final TextView roomCapacity;

  @NonNull
  public final RelativeLayout roomFilter;

  /**
   * Typed as a plain View rather than a specific widget, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View sortOptionsLayout;

  @NonNull
  public final TextView titleMarker;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout topCard;

  @NonNull
  public final View vDivider;

  /**
   * View arguments follow the alphabetical field order, not the layout order, so a subclass must
   * pass them in exactly this sequence; swapping two views of the same type would compile but wire
   * the wrong widget.
   */
  protected FloorplanFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assignedLbl, ConstraintLayout bottomSheetLayout,
      Spinner capacitySpinner, RelativeLayout deskFilter, RadioGroup deskTypeGroup,
      TextView doneBtn, CheckBox employeeAll, RelativeLayout employeeFilter,
      SwitchCompat employeeSwitch, Space filler, TextView fiterLbl, ImageView headerArrow,
      TextView lockerAssignedLbl, RelativeLayout lockerFilter, SwitchCompat lockerSwitch,
      TextView parkAssignedLbl, RelativeLayout parkingFilter, SwitchCompat parkingSwitch,
      RadioButton radioAssignableDesk, RadioButton radioHotDesk, RadioButton radioHotelingDesk,
      TextView roomCapacity, RelativeLayout roomFilter, View sortOptionsLayout,
      TextView titleMarker, RelativeLayout topBar, LinearLayout topCard, View vDivider) {
    // The local field count is the number of observable objects the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedLbl = assignedLbl;
    this.bottomSheetLayout = bottomSheetLayout;
    this.capacitySpinner = capacitySpinner;
    this.deskFilter = deskFilter;
    this.deskTypeGroup = deskTypeGroup;
    this.doneBtn = doneBtn;
    this.employeeAll = employeeAll;
    this.employeeFilter = employeeFilter;
    this.employeeSwitch = employeeSwitch;
    this.filler = filler;
    this.fiterLbl = fiterLbl;
    this.headerArrow = headerArrow;
    this.lockerAssignedLbl = lockerAssignedLbl;
    this.lockerFilter = lockerFilter;
    this.lockerSwitch = lockerSwitch;
    this.parkAssignedLbl = parkAssignedLbl;
    this.parkingFilter = parkingFilter;
    this.parkingSwitch = parkingSwitch;
    this.radioAssignableDesk = radioAssignableDesk;
    this.radioHotDesk = radioHotDesk;
    this.radioHotelingDesk = radioHotelingDesk;
    this.roomCapacity = roomCapacity;
    this.roomFilter = roomFilter;
    this.sortOptionsLayout = sortOptionsLayout;
    this.titleMarker = titleMarker;
    this.topBar = topBar;
    this.topCard = topCard;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FloorplanFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has been configured with, so this overload
    // behaves like the four-argument one without the caller choosing a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FloorplanFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root and the returned binding still
    // refers to the new layout's views; with false, root only supplies layout parameters.
    return ViewDataBinding.<FloorplanFilterDialogBinding>inflateInternal(inflater, R.layout.floorplan_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FloorplanFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FloorplanFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<FloorplanFilterDialogBinding>inflateInternal(inflater, R.layout.floorplan_filter_dialog, null, false, component);
  }

  @NonNull
  public static FloorplanFilterDialogBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by a dialog, and only the typed
    // field access is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FloorplanFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it to this
    // binding for the floorplan_filter_dialog layout.
    return (FloorplanFilterDialogBinding)bind(component, view, R.layout.floorplan_filter_dialog);
  }
}
