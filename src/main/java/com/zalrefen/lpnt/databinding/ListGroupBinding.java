/*
 * Binds the list_group layout, keeping its arrow ImageView, a second ImageView and the bold header
 * text view. inflate inflates without attaching, adds the root to the parent when asked, and calls
 * bind, which finds the three views in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;

public final class ListGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrowIV;

  public final ImageView image;

  public final CustomBoldTextView lblListHeader;

  private ListGroupBinding(LinearLayout rootView, ImageView arrowIV, ImageView image,
      CustomBoldTextView lblListHeader) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.image = image;
    this.lblListHeader = lblListHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams; attachment happens through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  public static ListGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found by ID but of a different class fails with ClassCastException when assigned to its
   * typed local.
   */
  public static ListGroupBinding bind(View rootView) {
    // Each lookup leaves the labeled block when a required view is missing.
    int id;
    missingId: {
      id = R.id.arrowIV;
      ImageView arrowIV = rootView.findViewById(id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      CustomBoldTextView lblListHeader = rootView.findViewById(id);
      if (lblListHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another class fails this cast even when all three IDs
      // resolve.
      return new ListGroupBinding((LinearLayout) rootView, arrowIV, image, lblListHeader);
    }
    // id holds the first missing ID in the order arrowIV, image, lblListHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
