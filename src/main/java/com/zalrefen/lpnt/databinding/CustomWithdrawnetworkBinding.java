/*
 * Gives typed access to the check image, inner LinearLayout and name text of the
 * custom_withdrawnetwork layout. Both inflate overloads inflate unattached and hand the view to
 * bind. bind resolves checkbox, relMain and tvPackageName in that order and throws a
 * NullPointerException naming the first ID not found.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class CustomWithdrawnetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * A LinearLayout in this layout, although the field with the same name is a RelativeLayout in
   * CustomPackagesBinding.
   */
  @NonNull
  public final LinearLayout relMain;

  @NonNull
  public final CustomNormalTextView tvPackageName;

  private CustomWithdrawnetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull LinearLayout relMain, @NonNull CustomNormalTextView tvPackageName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.relMain = relMain;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWithdrawnetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWithdrawnetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the new root, not parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_withdrawnetwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWithdrawnetworkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.relMain;
      // findViewById is generic, so a view with this ID but of another type would throw
      // ClassCastException at this assignment rather than yield null.
      LinearLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      CustomNormalTextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      return new CustomWithdrawnetworkBinding((LinearLayout) rootView, checkbox, relMain,
          tvPackageName);
    }
    // id holds the last ID assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
