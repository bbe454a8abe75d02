/*
 * Wraps the permission dialog layout in typed fields for its CardView root, an action image
 * container with its icon, action and cancel texts, a description and a title. Both inflate
 * overloads inflate the layout resource and end in bind. bind resolves each of the six children by
 * id, in declaration order, before building the instance. If any lookup fails, no binding is
 * created and a NullPointerException names the first id not found.
 */
package com.cyvalix.mobile.fc_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalix.mobile.fc_base.R;

public final class LayoutPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout actionImageCl;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private LayoutPermissionDialogBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout actionImageCl, @NonNull ImageView actionIv,
      @NonNull TextView actionTv, @NonNull TextView cancelTv, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionImageCl = actionImageCl;
    this.actionIv = actionIv;
    this.actionTv = actionTv;
    this.cancelTv = cancelTv;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root with no parent layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added afterward. Because of that, attachToParent
    // true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.layout_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the constructor with id set to the missing view's id. Only
    // when all six are found does control reach the return.
    missingId: {
      // The container is looked up before the icon, so a layout missing both is reported by the
      // container's id.
      id = R.id.action_image_cl;
      ConstraintLayout actionImageCl = ViewBindings.findChildViewById(rootView, id);
      if (actionImageCl == null) {
        break missingId;
      }

      id = R.id.action_iv;
      ImageView actionIv = ViewBindings.findChildViewById(rootView, id);
      if (actionIv == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView. A different root type throws ClassCastException here, even
      // when all six children were found.
      return new LayoutPermissionDialogBinding((CardView) rootView, actionImageCl, actionIv,
          actionTv, cancelTv, description, title);
    }
    // The resource name, not the raw number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
