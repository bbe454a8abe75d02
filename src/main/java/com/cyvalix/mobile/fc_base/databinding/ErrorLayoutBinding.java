/*
 * Wraps error_layout, a ConstraintLayout with an action text view and an error text view. inflate
 * creates the layout and calls bind, which looks both children up by id. A binding is returned
 * only if both are present; otherwise bind throws, naming the first missing id.
 */
package com.cyvalix.mobile.fc_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalix.mobile.fc_base.R;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView errorTv;

  private ErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionTv,
      @NonNull TextView errorTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.errorTv = errorTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand so that bind receives the layout root rather than the
    // parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      // The id here is error_Tv with a capital T, a different resource from the error_tv used in
      // layout_fc_list.
      id = R.id.error_Tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ErrorLayoutBinding((ConstraintLayout) rootView, actionTv, errorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
