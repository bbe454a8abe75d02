/*
 * Wraps the list-state footer layout in typed fields for its root LinearLayout, error text,
 * progress bar and retry text. Both inflate overloads build the view tree from the layout resource
 * and then hand it to bind, which finds the three children by id and keeps them with the root. If
 * any of the three children is missing, bind throws a NullPointerException that names the first
 * missing id. The lookup order is error, progress, retry.
 */
package com.cyvalix.mobile.fc_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalix.mobile.fc_base.R;

public final class LayoutListStateFooterViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retryButton;

  private LayoutListStateFooterViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMsg, @NonNull ProgressBar progressBar,
      @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListStateFooterViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListStateFooterViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_list_state_footer_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListStateFooterViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failing id. Only a
    // full set of views reaches the return inside it.
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new LayoutListStateFooterViewItemBinding((LinearLayout) rootView, errorMsg,
          progressBar, retryButton);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
