/*
 * Abstract binding that holds direct references to the seven views of the activity_main layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_main. The component-free overloads pass DataBindingUtil's default component. A
 * concrete subclass hands the views over through the protected constructor, so callers only ever
 * reach them through these public final fields.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ViewPager2 mainContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView noTabsTv;

  @NonNull
  public final ImageView prodLogo;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Each view argument is stored unchanged in its final field, and the first three arguments go
   * straight to ViewDataBinding. The argument order must match what the concrete subclass passes,
   * because views of the same type (two TextViews here) would otherwise be swapped without any
   * error.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, TextView companyName, ViewPager2 mainContainer, ConstraintLayout mainLayout, TextView noTabsTv, ImageView prodLogo, ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.companyName = companyName;
    this.mainContainer = mainContainer;
    this.mainLayout = mainLayout;
    this.noTabsTv = noTabsTv;
    this.prodLogo = prodLogo;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so the caller needs none. With attachToRoot
    // true, the inflated layout is added to root and root's layout params apply to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns its binding already typed as
    // ActivityMainBinding, so no cast is needed here.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_main. The cast only holds when the
    // view really comes from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
