/*
 * Wraps the base_list_shimmer_layout card and its four required children. inflate builds the
 * layout and passes the root to bind, which finds the item container and three text views by id
 * and keeps them in final fields. A binding is only returned when all four exist.
 */
package com.cyvalix.mobile.fc_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalix.mobile.fc_base.R;

public final class BaseListShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout defaultListItem;

  @NonNull
  public final TextView field1Tv;

  @NonNull
  public final TextView field2Tv;

  @NonNull
  public final TextView iconTv;

  private BaseListShimmerLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout defaultListItem, @NonNull TextView field1Tv,
      @NonNull TextView field2Tv, @NonNull TextView iconTv) {
    this.rootView = rootView;
    this.defaultListItem = defaultListItem;
    this.field1Tv = field1Tv;
    this.field2Tv = field2Tv;
    this.iconTv = iconTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and the root is added afterwards, so bind works on
    // the card itself; inflating with attach on would return the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.base_list_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListShimmerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id behind. If
    // field_2_tv is absent, the first two lookups pass and the message names field_2_tv.
    missingId: {
      id = R.id.default_list_item;
      ConstraintLayout defaultListItem = ViewBindings.findChildViewById(rootView, id);
      if (defaultListItem == null) {
        break missingId;
      }

      id = R.id.field_1_tv;
      TextView field1Tv = ViewBindings.findChildViewById(rootView, id);
      if (field1Tv == null) {
        break missingId;
      }

      id = R.id.field_2_tv;
      TextView field2Tv = ViewBindings.findChildViewById(rootView, id);
      if (field2Tv == null) {
        break missingId;
      }

      id = R.id.icon_tv;
      TextView iconTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even though every
      // child was found.
      return new BaseListShimmerLayoutBinding((CardView) rootView, defaultListItem, field1Tv,
          field2Tv, iconTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
