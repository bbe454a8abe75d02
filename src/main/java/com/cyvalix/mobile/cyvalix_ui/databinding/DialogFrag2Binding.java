/*
 * Holds typed handles to the dialog_frag_2 layout's progress bar, RecyclerView, team SearchView
 * and TextView, with static factories to inflate that layout or bind an existing view of it. The
 * non-deprecated factories each forward to a deprecated overload, passing DataBindingUtil's
 * default component, and those overloads call ViewDataBinding with R.layout.dialog_frag_2;
 * DialogFrag2BindingImpl supplies the concrete views.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalix_ui.R;

public abstract class DialogFrag2Binding extends ViewDataBinding {
  public final ProgressBar progressbar;

  public final RecyclerView recyclerview;

  public final SearchView teamSearchView;

  public final TextView textview;

  /**
   * Parameter order here must match the order DialogFrag2BindingImpl uses when casting entries
   * from its bindings array, or views land in the wrong fields.
   */
  protected DialogFrag2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar, RecyclerView recyclerview, SearchView teamSearchView,
      TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.teamSearchView = teamSearchView;
    this.textview = textview;
  }

  public static DialogFrag2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFrag2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogFrag2Binding>inflateInternal(inflater, R.layout.dialog_frag_2, root, attachToRoot, component);
  }

  public static DialogFrag2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFrag2Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogFrag2Binding>inflateInternal(inflater, R.layout.dialog_frag_2, null, false, component);
  }

  public static DialogFrag2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFrag2Binding bind(View view, Object component) {
    // Casts the generic result back to this type; the object comes from the binding class mapped
    // to dialog_frag_2.
    return (DialogFrag2Binding)bind(component, view, R.layout.dialog_frag_2);
  }
}
