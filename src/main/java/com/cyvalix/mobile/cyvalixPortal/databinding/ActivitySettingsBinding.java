/*
 * Abstract binding that exposes the ten views of the activity_settings layout as public final
 * fields. These are an app bar with toolbar and title, a ConstraintLayout container, a
 * CyvalixCommonPbView, three section views and two button views. The static factories inflate
 * R.layout.activity_settings, or bind a view already inflated from it, through ViewDataBinding.
 * The overloads without a component pass DataBindingUtil's default one. A concrete subclass
 * provides every view through the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixCommonPbView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout containerSettings;

  @NonNull
  public final TextView createTitle;

  /**
   * Typed as the app's own CyvalixCommonPbView, so the layout must declare that class under this
   * id.
   */
  @NonNull
  public final CyvalixCommonPbView fcpv;

  /**
   * The three section fields and both button fields are plain Views. Anything beyond View methods
   * needs a cast to the actual type in the layout.
   */
  @NonNull
  public final View generalLayout;

  @NonNull
  public final View otherLayout;

  @NonNull
  public final View profileLayout;

  /**
   * Declared as View rather than a Button type, so click listeners work directly but text changes
   * need a cast.
   */
  @NonNull
  public final View returnOldVersionBtn;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final View tryNewVersionBtn;

  /**
   * Assigns each argument to its field. Six arguments share the View type, so the subclass must
   * pass them in exactly this order or sections and buttons swap without any error.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ConstraintLayout containerSettings, TextView createTitle, CyvalixCommonPbView fcpv, View generalLayout, View otherLayout, View profileLayout, View returnOldVersionBtn, Toolbar settingsToolbar, View tryNewVersionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.containerSettings = containerSettings;
    this.createTitle = createTitle;
    this.fcpv = fcpv;
    this.generalLayout = generalLayout;
    this.otherLayout = otherLayout;
    this.profileLayout = profileLayout;
    this.returnOldVersionBtn = returnOldVersionBtn;
    this.settingsToolbar = settingsToolbar;
    this.tryNewVersionBtn = tryNewVersionBtn;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. attachToRoot decides whether the inflated
    // layout joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_settings and returns the binding typed as this class.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the detached-inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached until the caller adds it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Passes the default component to find or create the binding for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
