/*
 * Gives typed, final access to the toolbar, about-us view and title text of the activity_about_us
 * layout. Callers get an instance in one of two ways: they inflate that layout through an inflate
 * overload, or they wrap an already inflated view with bind. Both routes end in ViewDataBinding,
 * which produces the concrete subclass. The view fields are set once by the constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.moreFragment.view.AboutUsView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar aboutUsToolbar;

  @NonNull
  public final AboutUsView aboutUsView;

  @NonNull
  public final TextView createTitle;

  /**
   * Receives views the subclass has already looked up. The fields are final, so the set of views
   * stays fixed for the binding's lifetime.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar aboutUsToolbar, AboutUsView aboutUsView, TextView createTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsToolbar = aboutUsToolbar;
    this.aboutUsView = aboutUsView;
    this.createTitle = createTitle;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null when none has been
    // set, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false, so the returned root view
    // is not added to any container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for this view, and the general ViewDataBinding result is
    // cast back to this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
