/*
 * Exposes the five views of the layout_team_list resource as final fields: a no-data TextView, a
 * ProgressBar, a SwipeRefreshLayout, a RecyclerView and a SearchView. Static factories either
 * inflate the resource or bind a tree already built from it. Factories without a component
 * argument substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads make the single library call keyed by R.layout.layout_team_list. The
 * protected constructor is the only place the fields are set, with the views supplied by a
 * subclass.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalix_ui.R;

public abstract class LayoutTeamListBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataTeams;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout srlTeam;

  @NonNull
  public final RecyclerView teamRv;

  @NonNull
  public final SearchView teamSearchView;

  /**
   * Each parameter has its own type. A subclass that casts a slot to the type the parameter
   * expects but passes it in the wrong position is therefore rejected by the compiler.
   */
  protected LayoutTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataTeams, ProgressBar progressBar, SwipeRefreshLayout srlTeam,
      RecyclerView teamRv, SearchView teamSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTeams = noDataTeams;
    this.progressBar = progressBar;
    this.srlTeam = srlTeam;
    this.teamRv = teamRv;
    this.teamSearchView = teamSearchView;
  }

  @NonNull
  public static LayoutTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters even if attachToRoot is false. A null root
    // yields a tree without them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTeamListBinding>inflateInternal(inflater, R.layout.layout_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the binding's root is unattached when returned.
    return ViewDataBinding.<LayoutTeamListBinding>inflateInternal(inflater, R.layout.layout_team_list, null, false, component);
  }

  public static LayoutTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // This holds only for the root of a tree inflated from layout_team_list; any other view breaks
    // the cast.
    return (LayoutTeamListBinding)bind(component, view, R.layout.layout_team_list);
  }
}
