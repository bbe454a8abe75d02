/*
 * Abstract binding for offline_record_support_layout that exposes thirteen views as final fields:
 * a bottom ConstraintLayout with its title TextView and a divider View, then three rows, remove,
 * sync and view logs, each with a LinearLayout, an ImageView and a TextView, and the sync row also
 * a ProgressBar. Static inflate methods build the view and its binding, the forms without a
 * component forwarding DataBindingUtil's default component to deprecated overloads that call
 * ViewDataBinding with the layout id. bind attaches to a view already built from that layout, and
 * a concrete subclass supplies the views to the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class OfflineRecordSupportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomListView;

  @NonNull
  public final TextView bottomTitleTv;

  /**
   * Typed as a plain View because the divider needs no widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final LinearLayout removeLayout;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final ImageView syncIv;

  @NonNull
  public final LinearLayout syncLayout;

  /**
   * The only progress indicator here; it sits with the sync row's icon and label.
   */
  @NonNull
  public final ProgressBar syncPb;

  @NonNull
  public final TextView syncTv;

  @NonNull
  public final ImageView viewLogsIv;

  @NonNull
  public final LinearLayout viewLogsLayout;

  @NonNull
  public final TextView viewLogsTv;

  /**
   * Thirteen views arrive in alphabetical field order, and each is stored once; the subclass must
   * pass them in exactly this order since several share a type.
   */
  protected OfflineRecordSupportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomListView, TextView bottomTitleTv, View line, ImageView removeIv, LinearLayout removeLayout, TextView removeTv, ImageView syncIv, LinearLayout syncLayout, ProgressBar syncPb, TextView syncTv, ImageView viewLogsIv, LinearLayout viewLogsLayout, TextView viewLogsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomListView = bottomListView;
    this.bottomTitleTv = bottomTitleTv;
    this.line = line;
    this.removeIv = removeIv;
    this.removeLayout = removeLayout;
    this.removeTv = removeTv;
    this.syncIv = syncIv;
    this.syncLayout = syncLayout;
    this.syncPb = syncPb;
    this.syncTv = syncTv;
    this.viewLogsIv = viewLogsIv;
    this.viewLogsLayout = viewLogsLayout;
    this.viewLogsTv = viewLogsTv;
  }

  @NonNull
  public static OfflineRecordSupportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component can be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineRecordSupportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; it then only supplies layout params.
    return ViewDataBinding.<OfflineRecordSupportLayoutBinding>inflateInternal(inflater, R.layout.offline_record_support_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineRecordSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineRecordSupportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is returned without being added anywhere.
    return ViewDataBinding.<OfflineRecordSupportLayoutBinding>inflateInternal(inflater, R.layout.offline_record_support_layout, null, false, component);
  }

  public static OfflineRecordSupportLayoutBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineRecordSupportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from offline_record_support_layout.
    return (OfflineRecordSupportLayoutBinding)bind(component, view, R.layout.offline_record_support_layout);
  }
}
